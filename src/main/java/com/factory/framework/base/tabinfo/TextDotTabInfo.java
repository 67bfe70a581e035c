/*
 * Adds an unread hint label and a dot marker to the text tab. The hint and the dot state are
 * stored in fields, so they can be set before any view exists. inflateCustomView builds the layout
 * and captures its views, then replays the title, hint and dot through the setters. After
 * inflation the same setters update the views directly.
 */
package com.factory.framework.base.tabinfo;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.factory.framework.R;
import com.factory.framework.base.BaseTabOptionFragment;
import com.google.android.material.tabs.CustomTabLayout;
import com.google.android.material.tabs.ScaleLayout;

/**
 * 文本Tab，可显示未读数和红点
 */
public class TextDotTabInfo extends TextTabInfo {
    /**
     * Kept so a value set before inflation is applied when the view is built.
     */
    private boolean hasDot = false;

    private View dotView;
    private CharSequence hint;
    private TextView hintTextView;

    public TextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment) {
        super(title, fragment);
    }

    public TextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args) {
        super(title, fragment, args);
    }

    public TextDotTabInfo(CharSequence title, Class<? extends BaseTabOptionFragment> fragment, Bundle args, boolean preLoad) {
        super(title, fragment, args, preLoad);
    }

    /**
     * 设置提示文本，如未读数
     */
    public void setHint(CharSequence hint) {
        // Stored before the null check, so inflateCustomView can reapply it later.
        this.hint = hint;
        if (null != hintTextView) {
            // A null or empty hint clears the label and uses GONE, so the hidden label takes no
            // space in the layout.
            if (!TextUtils.isEmpty(hint)) {
                hintTextView.setText(hint);
                hintTextView.setVisibility(View.VISIBLE);
            } else {
                hintTextView.setText("");
                hintTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Before inflation this is false even if a hint was already set, because it reads the view
     * rather than the stored hint.
     */
    public boolean hasUnread() {
        return null != hintTextView && hintTextView.getVisibility() == View.VISIBLE;
    }

    public void setHasDot(boolean hasDot) {
        this.hasDot = hasDot;
        if (null != dotView) {
            dotView.setVisibility(hasDot ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected View inflateCustomView(CustomTabLayout tabLayout) {
        LayoutInflater inflater = LayoutInflater.from(tabLayout.getContext());
        // Passing false leaves the view unattached here; it is only returned.
        View view = inflater.inflate(R.layout.layout_text_dot_tab, tabLayout, false);
        titleScaleLayout = (ScaleLayout) view.findViewById(R.id.tab_title_scale_layout);
        titleTextView = (TextView) view.findViewById(R.id.tab_title);
        hintTextView = (TextView) view.findViewById(R.id.tab_hint);
        dotView = view.findViewById(R.id.tab_dot);

        // Applies the tab layout's style to the title before the stored text is set.
        inheritTabLayoutStyle(titleTextView, tabLayout);
        // All views are captured by now, so each setter below updates its view as well as its
        // field.
        this.setTitle(title);
        this.setHint(hint);
        this.setHasDot(hasDot);

        return view;
    }
}
