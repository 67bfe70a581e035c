// Stand-in for XPopup (li-xiaojun) CenterPopupView: the content sits in the middle of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        int w = getPopupWidth();
        int defaultWidth = (int) (getResources().getDisplayMetrics().widthPixels * 0.8f);
        addView(content, new LayoutParams(w > 0 ? w : defaultWidth, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
