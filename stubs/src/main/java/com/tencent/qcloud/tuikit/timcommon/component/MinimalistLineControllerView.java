// Stand-in for Tencent TIMCommon's MinimalistLineControllerView (upstream UI-kit module): a settings line made of
// a name and a switch.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

public class MinimalistLineControllerView extends LinearLayout {
    private final TextView nameView;
    private final SwitchCustomWidth switchView;

    public MinimalistLineControllerView(Context context) {
        this(context, null);
    }

    /**
     * This stub passes attrs only to LinearLayout, so custom UI-kit attributes set in layout XML,
     * such as the line's name or switch settings, are ignored, unlike the UI kit's view, which
     * reads them.
     */
    public MinimalistLineControllerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        nameView = new TextView(context);
        addView(nameView, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        switchView = new SwitchCustomWidth(context);
        addView(switchView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setName(String name) {
        nameView.setText(name);
    }

    public boolean isChecked() {
        return switchView.isChecked();
    }

    public void setChecked(boolean checked) {
        switchView.setChecked(checked);
    }

    public void setCheckListener(CompoundButton.OnCheckedChangeListener listener) {
        switchView.setOnCheckedChangeListener(listener);
    }
}
