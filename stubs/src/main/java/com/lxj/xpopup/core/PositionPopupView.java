// Stand-in for XPopup (li-xiaojun) PositionPopupView: the content sits at the top, centred horizontally.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

public abstract class PositionPopupView extends BasePopupView {
    public PositionPopupView(Context context) {
        super(context);
    }

    @Override
    protected void addContent(View content) {
        int w = getPopupWidth();
        addView(content, new LayoutParams(w > 0 ? w : LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.TOP | Gravity.CENTER_HORIZONTAL));
    }
}
