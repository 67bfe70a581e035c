/*
 * Binds the toolbar, title, right-hand icon and app bar from a BaseToolbarActivity's layout. It
 * installs the toolbar as the support action bar with an up button and lets a double tap on the
 * toolbar expand the app bar. Getters return the views found in onCreate.
 */
package com.factory.framework.ui.toolbar;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.factory.framework.R;
import com.factory.framework.base.BaseToolbarActivity;
import com.google.android.material.appbar.AppBarLayout;

public class ToolBarElement {
    /**
     * 快速点击的区间
     */
    private static final long INTERVAL_TIME_MILLIS_FOR_CLICK = 300;
    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private TextView toolbarTitle;
    private ImageView toolbarRight;
    private BaseToolbarActivity activity;

    public ToolBarElement(BaseToolbarActivity activity) {
        this.activity = activity;
    }

    /**
     * Must run after the activity's content view containing these ids has been set. Until then
     * every getter returns null.
     */
    protected void onCreate() {
        // 获取toolbar对象
        toolbar = activity.findViewById(R.id.toolbar_id);
        // 设置toolbar的标题
        toolbar.setTitle("");
        // 将toolbar当作actionBar，必须放在setTitle后面，否则显示不了标题
        activity.setSupportActionBar(toolbar);
        // 将返回键显示在左上角
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        activity.getSupportActionBar().setHomeButtonEnabled(true);
        appBarLayout = activity.findViewById(R.id.appbar_layout);
        toolbarTitle = activity.findViewById(R.id.toolbar_title);
        toolbarRight = activity.findViewById(R.id.toolbar_more);
        // A click within 300 ms of the previous one expands the app bar with animation.
        // lastClickTime starts at 0, so a first click never qualifies. It is updated on every
        // click, so clicks at 0, 200 and 400 ms expand on both the second and the third.
        toolbar.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime = 0;
            @Override
            public void onClick(View v) {
                if ((System.currentTimeMillis() - lastClickTime) < INTERVAL_TIME_MILLIS_FOR_CLICK){
                    appBarLayout.setExpanded(true,true);
                }
                lastClickTime = System.currentTimeMillis();
            }
        });
    }

    public TextView getToolbarTitle() {
        return toolbarTitle;
    }

    public ImageView getToolbarRight() {
        return toolbarRight;
    }

    protected Activity getActivity() {
        return activity;
    }

    public AppBarLayout getAppBarLayout() {
        return appBarLayout;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
