/*
 * Fades a TitleBar laid over a ScrollView from transparent to solid as the user scrolls. The
 * scroll offset is mapped to a progress from 0 to 1 over maxDistance. refreshHeader uses that
 * progress to blend the background, title text and back-icon colours through GradientColor2Helper,
 * and to set the status bar colour and icon style. The constructor looks up R.id.titleBar and
 * R.id.scrollView in the activity, so it must be created after the content view is set, with
 * onCreate called afterwards.
 */
package com.factory.freeper.base;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ScrollView;

import com.factory.framework.ui.toolbar.GradientColor2Helper;
import com.factory.framework.utils.ScrollToolBarHelper;
import com.factory.framework.utils.StatusBarUtil;
import com.factory.framework.utils.UIUtils;
import com.factory.freeper.R;
import com.factory.mmutil.app.AppContext;
import com.hjq.bar.TitleBar;

public class CustomScrollToolBarHelper {
    private CustomBaseToolbarActivity activity;

    private TitleBar titleBar;
    private ScrollView scrollView;
    private GradientColor2Helper backgroundColorHelper;
    private GradientColor2Helper backBtnColorHelper;
    private Drawable backBtn;

    public void setRightShowListener(ScrollToolBarHelper.RightShowListener rightShowListener) {
    }

    /**
     * Scroll distance at which the header reaches full colour; progress = min(1, |scrollY /
     * maxDistance|). For example, if getPixels(200) gave 600, scrollY 300 yields 0.5 and scrollY
     * 900 is clamped to 1.
     */
    private float maxDistance = UIUtils.getPixels(200);
    private GradientColor2Helper textColorHelper;

    public interface RightShowListener {
        void onRightShow(boolean show);
    }

    public CustomScrollToolBarHelper(CustomBaseToolbarActivity activity) {
        this.activity = activity;
        backgroundColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.color_app_bg));
        textColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent), UIUtils.getColor(R.color.black));
        backBtnColorHelper = new GradientColor2Helper(UIUtils.getColor(R.color.white), UIUtils.getColor(R.color.black));
        // mutate() gives this helper its own drawable state, so the tint applied while scrolling
        // does not change other uses of the same icon.
        backBtn = UIUtils.getDrawable(com.factory.freeperai.R.mipmap.img_black_back).mutate();
        titleBar = activity.findViewById(R.id.titleBar);
        scrollView = activity.findViewById(R.id.scrollView);
    }

    public void onCreate() {
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) titleBar.getLayoutParams();
        // Moves the title bar below the status bar, because refreshHeader sets LAYOUT_FULLSCREEN
        // and content is drawn under the status bar.
        lp.topMargin = StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0;
        titleBar.setLayoutParams(lp);

        titleBar.setLeftIcon(backBtn);

        scrollView.setOnScrollChangeListener((View.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) ->
                refreshHeader(Math.min(1, Math.abs(scrollY / maxDistance))));

        // Paints the starting, fully transparent state before any scroll event arrives.
        refreshHeader(0);
    }

    private void refreshHeader(float progress) {
        int backgroundColor = backgroundColorHelper.getColor(progress);
        titleBar.setTitleColor(textColorHelper.getColor(progress));
        titleBar.setBackgroundColor(backgroundColor);

        // Tints the icon the title bar holds now; if it has none, the helper's own back icon is
        // tinted and put back.
        if (titleBar.getLeftIcon() != null) {
            titleBar.getLeftIcon().setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
        } else {
            backBtn.setColorFilter(backBtnColorHelper.getColor(progress), PorterDuff.Mode.SRC_IN);
            titleBar.setLeftIcon(backBtn);
        }

        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null && window.getDecorView() != null) {
                // Below full progress the light-status-bar flag stays off, which gives light icons
                // over the see-through header; at 1 it is added, which gives dark icons over the
                // solid background.
                int uiFlags = progress < 1 ? View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                        : View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
                window.getDecorView().setSystemUiVisibility(uiFlags);
                window.setStatusBarColor(backgroundColor);
            }
        }
    }
}
