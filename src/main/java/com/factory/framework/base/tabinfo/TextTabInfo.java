/*
 * Shows a tab as a single TextView built by inflateCustomView and styled from the tab layout. The
 * title lives in a field, so setTitle works before the view exists and is applied when it is
 * built. Animation updates switch the title to bold once the fraction passes one half.
 */
package com.factory.framework.base.tabinfo;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.factory.framework.base.BaseTabOptionFragment;
import com.google.android.material.tabs.CustomTabLayout;
import com.google.android.material.tabs.ScaleLayout;

/**
 * 文本Tab，选中时标题加粗
 */
public class TextTabInfo extends FragmentTabInfo {
    protected ScaleLayout titleScaleLayout;
    protected TextView titleTextView;
    protected CharSequence title;

    public TextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment) {
        this(title, fragment, null, false);
    }

    public TextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args) {
        this(title, fragment, args, false);
    }

    /**
     * The title goes to the superclass and into the local field, but getTitle and the view read
     * only the field, which setTitle keeps current.
     */
    public TextTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args, boolean preLoad) {
        super(fragment, args, preLoad, title);
        this.title = title;
    }

    /**
     * The title is always stored; the view shows it once inflated.
     */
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
    protected void onAnimatorUpdate(CustomTabLayout tabLayout, View selectView, float fraction) {
        if (null != titleTextView) {
            // The cut is strict: 0.6 gives bold, while exactly 0.5 stays normal.
            titleTextView.setTypeface(null, fraction > 0.5f ? Typeface.BOLD : Typeface.NORMAL);
        }
    }

    @Override
    protected View inflateCustomView(CustomTabLayout tabLayout) {
        // titleTextView is null until this runs, hence the null checks in setTitle and
        // onAnimatorUpdate.
        titleTextView = new TextView(tabLayout.getContext());
        inheritTabLayoutStyle(titleTextView, tabLayout);
        titleTextView.setText(title);
        return titleTextView;
    }
}
