/*
 * Tab entry whose custom view adds a hint text and a dot beside the title. setHint and setHasDot
 * store their value and change the views only once inflateCustomView has created them.
 * inflateCustomView then reapplies the title, hint and dot, so values set before inflation still
 * show.
 */
package com.factory.freeper.components;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.factory.framework.base.BaseTabOptionFragment;
import com.factory.framework.base.tabinfo.TextTabInfo;
import com.factory.freeper.R;
import com.google.android.material.tabs.CustomTabLayout;
import com.google.android.material.tabs.ScaleLayout;

public class MyTextDotTabInfo extends TextTabInfo {

    private View dotView;
    private CharSequence hint;
    private TextView hintTextView;
    private boolean hasDot = false;

    public MyTextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentCls) {
        super(title, fragmentCls);
    }

    public MyTextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentCls, Bundle arguments) {
        super(title, fragmentCls, arguments);
    }

    public MyTextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragmentCls, Bundle arguments, boolean keepFragment) {
        super(title, fragmentCls, arguments, keepFragment);
    }

    public void setHint(CharSequence hint) {
        this.hint = hint;
        if (hintTextView != null) {
            // A null or empty hint clears the text and takes it out of the layout, and any other
            // hint shows it.
            if (!TextUtils.isEmpty(hint)) {
                hintTextView.setText(hint);
                hintTextView.setVisibility(View.VISIBLE);
            } else {
                hintTextView.setText("");
                hintTextView.setVisibility(View.GONE);
            }
        }
    }

    public boolean hasUnread() {
        // Unread means the hint is showing, so before inflation this is always false.
        return hintTextView != null && hintTextView.getVisibility() == View.VISIBLE;
    }

    public void setHasDot(boolean hasDot) {
        this.hasDot = hasDot;
        if (dotView != null) {
            dotView.setVisibility(hasDot ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected View inflateCustomView(CustomTabLayout parent){
        View customView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_my_text_dot_tab, parent, false);
        // The inherited title fields are filled here along with this class's own. The layout must
        // hold all four ids, or the lookups return null.
        titleScaleLayout = (ScaleLayout) customView.findViewById(R.id.tab_title_scale_layout);
        titleTextView = (TextView) customView.findViewById(R.id.tab_title);
        hintTextView = (TextView) customView.findViewById(R.id.tab_hint);
        dotView = customView.findViewById(R.id.tab_dot);
        // The setters run only after every view is found, so each of them can reach its view.
        inheritTabLayoutStyle(titleTextView, parent);
        setTitle(title);
        setHint(hint);
        setHasDot(hasDot);
        return customView;
    }
}
