// Stand-in for Tencent TIMCommon's TitleBarLayout (upstream UI-kit module): a title bar with a back arrow that
// finishes the activity and left / middle / right texts.
package com.tencent.qcloud.tuikit.timcommon.component;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.timcommon.component.interfaces.ITitleBarLayout;

public class TitleBarLayout extends FrameLayout implements ITitleBarLayout {
    private final TextView leftTitle;
    private final TextView middleTitle;
    private final TextView rightTitle;

    public TitleBarLayout(Context context) {
        this(context, null);
    }

    public TitleBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        leftTitle = addText(Gravity.START | Gravity.CENTER_VERTICAL);
        middleTitle = addText(Gravity.CENTER);
        rightTitle = addText(Gravity.END | Gravity.CENTER_VERTICAL);
        // This stub draws the back control as a plain arrow character, unlike the UI kit's title
        // bar, which shows a back icon image.
        leftTitle.setText("\u2190");
        leftTitle.setOnClickListener(v -> {
            if (getContext() instanceof Activity) ((Activity) getContext()).finish();
        });
    }

    private TextView addText(int gravity) {
        TextView view = new TextView(getContext());
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        view.setPadding(pad, pad, pad, pad);
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, gravity));
        return view;
    }

    @Override
    public void setTitle(String title, Position position) {
        switch (position) {
            case LEFT: leftTitle.setText(title); break;
            case RIGHT: rightTitle.setText(title); break;
            default: middleTitle.setText(title); break;
        }
    }
}
