/*
 * Fades a TitleBar from transparent to the app background as a RecyclerView scrolls, and recolors
 * the status bar to match. The constructor looks up R.id.titleBar and R.id.recyclerview in the
 * activity, so the layout must contain both. onCreate then moves the bar below the status bar,
 * adds the scroll listener and paints the unscrolled state once.
 */
package com.factory.framework.utils;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.R;
import com.factory.framework.base.BaseToolbarActivity;
import com.factory.framework.ui.toolbar.GradientColor2Helper;
import com.factory.mmutil.app.AppContext;
import com.hjq.bar.TitleBar;

public class RecycleViewToolBarHelper {
    /**
     * 最大滚动距离
     */
    private final float maxDistance = UIUtils.getPixels(200);
    /**
     * 渐变色处理
     */
    private final GradientColor2Helper backgroundColorHelper;
    /**
     * 标题控件
     */
    private final TitleBar titleBar;

    private final RecyclerView recyclerview;
    /**
     * 所属页面
     */
    private final BaseToolbarActivity activity;
    /**
     * 累计滚动距离
     */
    private float scrollY = 0;

    public RecycleViewToolBarHelper(BaseToolbarActivity activity) {
        this.activity = activity;
        backgroundColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.app_bg));
        titleBar = activity.findViewById(R.id.titleBar);
        recyclerview = activity.findViewById(R.id.recyclerview);
    }

    /**
     * 布局初始化
     */
    public void onCreate() {
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) titleBar.getLayoutParams());
        layoutParams.topMargin = StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0; // 顶部内缩
        titleBar.setLayoutParams(layoutParams);

        recyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // dy is positive when content moves up and negative when it moves back, so the sum
                // follows the list's offset from its start. Example: with maxDistance 600 px, dy
                // events of 200 and 100 give scrollY 300 and progress 0.5. Any sum of 600 or more
                // clamps to 1.
                scrollY += (float) dy;
                float progress = Math.min(1, Math.abs(scrollY / maxDistance));
                refreshHeader(progress);
            }
        });

        // Paints the transparent start state before any scroll event arrives.
        refreshHeader(0.0F);
    }

    /**
     * 刷新头部
     */
    private void refreshHeader(float progress) {
        int colorBackground = backgroundColorHelper.getColor(progress);
        titleBar.setBackgroundColor(colorBackground);

        if (activity != null) {
            Window window = activity.getWindow();
            if ((window != null) && (window.getDecorView() != null)) {
                // Dark status bar icons appear only at progress 1, once the bar is fully opaque.
                int systemUiVisibility = (progress < 1) ?
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
                window.setStatusBarColor(colorBackground);
            }
        }
    }

    public interface RightShowListener {
        void onRightShow(boolean show);
    }

}
