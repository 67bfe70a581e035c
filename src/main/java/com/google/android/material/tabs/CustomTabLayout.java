package com.google.android.material.tabs;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

/**
 * Project-side TabLayout whose tabs are described by {@link TabInfo} (a custom tab view plus its
 * selection animation) and whose indicator can be drawn by an {@link ISlidingIndicator}.
 */
public class CustomTabLayout extends TabLayout {

    /**
     * Draws the selection indicator under the tab spanning left..right; positionOffset is the
     * pager's scroll offset (0..1) towards the next tab.
     */
    public interface ISlidingIndicator {
        void onDraw(Canvas canvas, int left, int top, int right, int bottom, float positionOffset);
    }

    /**
     * One tab: builds its custom view and follows the selection animation.
     */
    public abstract static class TabInfo {

        /** Builds the tab's view. */
        protected abstract View inflateCustomView(CustomTabLayout tabLayout);

        /**
         * @param fraction 0 for not selected up to 1 for fully selected
         */
        protected abstract void onAnimatorUpdate(CustomTabLayout tabLayout, View selectView, float fraction);

        /**
         * Gives a custom title view the tab layout's text colours (selected/normal) and centres it
         * on one line.
         */
        protected void inheritTabLayoutStyle(TextView textView, CustomTabLayout tabLayout) {
            if (textView == null || tabLayout == null) {
                return;
            }
            ColorStateList colors = tabLayout.getTabTextColors();
            if (colors != null) {
                textView.setTextColor(colors);
            }
            textView.setGravity(Gravity.CENTER);
            textView.setSingleLine(true);
        }
    }

    public CustomTabLayout(Context context) {
        super(context);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
