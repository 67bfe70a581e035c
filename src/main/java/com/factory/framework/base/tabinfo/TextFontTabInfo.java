/*
 * Gives a fragment tab a plain TextView title that grows and turns bold as the animation fraction
 * rises. The title is kept in its own mutable field, so setTitle can change it and getTitle
 * returns the latest value. The view exists only after inflateCustomView. Until then setTitle only
 * records the text, and onAnimatorUpdate does nothing.
 */
package com.factory.framework.base.tabinfo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.factory.framework.base.BaseTabOptionFragment;
import com.google.android.material.tabs.CustomTabLayout;

/**
 * 文字大小改变的Tab
 */
public class TextFontTabInfo extends FragmentTabInfo {
    protected TextView titleTextView;
    /**
     * This field shadows the final title in FragmentTabInfo; this copy is the one that setTitle
     * changes and getTitle returns.
     */
    protected CharSequence title;

    public TextFontTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment) {
        this(title, fragment, null, false);
    }

    public TextFontTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args) {
        this(title, fragment, args, false);
    }

    public TextFontTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args, boolean preLoad) {
        super(fragment, args, preLoad, title);
        this.title = title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        if (null != titleTextView) {
            titleTextView.setText(title);
        }
    }

    @Override
    public CharSequence getTitle() {
        return title;
    }

    @Override
    protected void onAnimatorUpdate(CustomTabLayout tabLayout, View selectView,float fraction) {
        if (null != titleTextView) {
            // The text turns bold once the fraction passes 0.3.
            titleTextView.setTypeface(null, fraction > 0.3 ? Typeface.BOLD : Typeface.NORMAL);
            // The size runs linearly from 16 at fraction 0 to 22.4 at fraction 1; a fraction of
            // 0.5 gives 19.2.
            titleTextView.setTextSize(16 + fraction*0.4f*16);
        }
    }

    @Override
    protected View inflateCustomView(CustomTabLayout tabLayout) {
        titleTextView = new TextView(tabLayout.getContext());
        inheritTabLayoutStyle(titleTextView, tabLayout);
        // Starts at the same size as fraction 0, so the first animation update causes no jump.
        titleTextView.setTextSize(16);
        titleTextView.setText(title);
        return titleTextView;
    }
}
