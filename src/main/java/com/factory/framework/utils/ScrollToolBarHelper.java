/*
 * Applies the same fade as the RecyclerView variant, but driven by a ScrollView's absolute
 * scrollY. It also fades the title text in from transparent and tints the left back icon from
 * white to black. The constructor finds R.id.titleBar and R.id.scrollView and prepares a mutated
 * back arrow. onCreate places the bar under the status bar, installs the arrow, registers the
 * scroll listener and paints progress 0.
 */
package com.factory.framework.utils;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import com.factory.framework.R;
import com.factory.framework.base.BaseToolbarActivity;
import com.factory.framework.ui.toolbar.GradientColor2Helper;
import com.factory.mmutil.app.AppContext;
import com.hjq.bar.TitleBar;

public class ScrollToolBarHelper {
    /**
     * 最大滚动距离
     */
    private final float maxDistance = UIUtils.getPixels(200);
    /**
     * 渐变色处理
     */
    private final GradientColor2Helper backgroundColorHelper;
    /**
     * 标题颜色处理
     */
    private final GradientColor2Helper textColorHelper;
    /**
     * 返回按钮颜色处理
     */
    private final GradientColor2Helper backBtnColorHelper;
    /**
     * Mutated copy of the back arrow, so its color filter does not tint other uses of that
     * resource.
     */
    private final Drawable backBtn;
    /**
     * 标题控件
     */
    private final TitleBar titleBar;
    private final ScrollView scrollView;
    /**
     * 所属页面
     */
    private final BaseToolbarActivity activity;

    public ScrollToolBarHelper(BaseToolbarActivity activity) {
        this.activity = activity;
        backgroundColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.app_bg));
        textColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.black));
        backBtnColorHelper = new GradientColor2Helper(UIUtils.getColor(R.color.white), UIUtils.getColor(R.color.black));
        backBtn = UIUtils.getDrawable(R.mipmap.icon_btn_common_back_arrow_mute).mutate();
        titleBar = activity.findViewById(R.id.titleBar);
        scrollView = activity.findViewById(R.id.scrollView);
    }

    /**
     * 布局初始化
     */
    public void onCreate() {
        ViewGroup.MarginLayoutParams layoutParams = ((ViewGroup.MarginLayoutParams) titleBar.getLayoutParams());
        layoutParams.topMargin = StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0; // 顶部内缩
        titleBar.setLayoutParams(layoutParams);
        // Installed up front so that refreshHeader normally finds a left icon and tints it in
        // place.
        titleBar.setLeftIcon(backBtn);

        scrollView.setOnScrollChangeListener((v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // scrollY here is the view's absolute offset, so nothing is accumulated. The int is
            // divided by a float, so the result keeps fractions. Example: maxDistance 600 and
            // scrollY 150 give 0.25.
            float progress = Math.min(1, Math.abs(scrollY / maxDistance));
            refreshHeader(progress);
        });

        refreshHeader(0.0F);
    }

    /**
     * 刷新头部
     */
    private void refreshHeader(float progress) {
        int colorBackground = backgroundColorHelper.getColor(progress);
        titleBar.setTitleColor(textColorHelper.getColor(progress));
        titleBar.setBackgroundColor(colorBackground);
        // If the left icon has been cleared, backBtn is tinted and set again.
        if (titleBar.getLeftIcon() != null) {
            titleBar.getLeftIcon().setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
        } else {
            backBtn.setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
            titleBar.setLeftIcon(backBtn);
        }

        if (activity != null) {
            Window window = activity.getWindow();
            if ((window != null) && (window.getDecorView() != null)) {
                // Dark status bar icons appear only at full fade, when the bar has its opaque end
                // color.
                int systemUiVisibility = (progress < 1) ?
                        (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
                        : (View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                window.getDecorView().setSystemUiVisibility(systemUiVisibility);
                window.setStatusBarColor(colorBackground);
            }
        }
    }

    public void setRightShowListener(RightShowListener listener) {
    }

    public interface RightShowListener {
        void onRightShow(boolean show);
    }

}
