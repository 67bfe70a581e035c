/*
 * ScrollView that can cap its own height. The two constructors that receive XML attributes read a
 * maxHeight attribute, and onMeasure turns a positive cap into an AT_MOST height limit.
 */
package com.tencent.qcloud.tuikit.tuichat.minimalistui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

import com.tencent.qcloud.tuikit.tuichat.R;

public class TIMCustomScrollView extends ScrollView {
    private int mMaxHeight;

    public TIMCustomScrollView(Context context) {
        super(context);
    }

    public TIMCustomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context, attrs);
    }

    public TIMCustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize(context, attrs);
    }

    private void initialize(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.TIMCustomScrollView);
        // The current field value, 0, is the default, so a missing attribute, or a match_parent or
        // wrap_content value that reads as negative, leaves no cap.
        mMaxHeight = ta.getLayoutDimension(R.styleable.TIMCustomScrollView_maxHeight, mMaxHeight);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mMaxHeight > 0) {
            // This replaces the parent's height spec. For example, maxHeight 300 px with 800 px of
            // content measures at 300 px, and the rest scrolls.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(mMaxHeight, View.MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
