/*
 * Fades a collapsing header from clear to solid as its AppBarLayout scrolls, tinting the top bar,
 * the title text and the window status bar together. The constructor builds the colour gradients.
 * onCreate must be called with the views before any scrolling, since refreshHeader reads the
 * fields it sets. ActivityGetter supplies the Activity only when a colour is applied, so the
 * helper holds no Activity of its own.
 */
package com.factory.freeper.main.helper;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.factory.framework.ui.toolbar.GradientColor2Helper;
import com.factory.framework.utils.StatusBarUtil;
import com.factory.framework.utils.UIUtils;
import com.factory.freeperai.R;
import com.factory.mmutil.app.AppContext;
import com.google.android.material.appbar.AppBarLayout;

public class FragmentToolBarHelper {
    private AppBarLayout appBarLayout;
    private TextView titleView;
    private View appTopBar;
    private ActivityGetter activityGetter;

    /**
     * Each GradientColor2Helper maps an alpha in 0..1 to a colour between its first argument (at
     * 0) and its second (at 1); the background runs from transparent to the app background.
     */
    private final GradientColor2Helper backgroundColorHelper;
    /**
     * The title starts fully transparent and ends black, so it only appears as the header
     * collapses.
     */
    private final GradientColor2Helper textColorHelper;
    private final GradientColor2Helper backBtnColorHelper;

    public FragmentToolBarHelper(ActivityGetter activityGetter) {
        this.activityGetter = activityGetter;
        this.backgroundColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent),
                UIUtils.getColor(R.color.app_bg));
        this.textColorHelper = new GradientColor2Helper(UIUtils.getColor(android.R.color.transparent),
                UIUtils.getColor(com.factory.freeper.R.color.black));
        this.backBtnColorHelper = new GradientColor2Helper(UIUtils.getColor(com.factory.freeper.R.color.white),
                UIUtils.getColor(com.factory.freeper.R.color.black));
    }
    public void onCreate(View appTopBar, AppBarLayout appBarLayout, TextView titleView) {
        this.appBarLayout = appBarLayout;
        this.appTopBar = appTopBar;
        this.titleView = titleView;

        ViewGroup.MarginLayoutParams custom = (ViewGroup.MarginLayoutParams) appTopBar.getLayoutParams();
        // Pushes the bar below the status bar when StatusBarUtil draws under it; otherwise the
        // margin is 0.
        custom.topMargin = StatusBarUtil.shouldSetStatusBar() ?StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0;
        appTopBar.setLayoutParams(custom);

        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            // Scroll distance over which the fade completes: getPixels(200) less the status bar
            // height (when used) and the action bar height.
            int pivot = UIUtils.getPixels(200) - (StatusBarUtil.shouldSetStatusBar() ? StatusBarUtil.getStatusBarHeight(AppContext.getContext()) : 0) - UIUtils.getDimensionPixelSize(R.dimen.actionbar_height);
            // Starts at MAX_VALUE so the first real offset always differs and triggers a refresh.
            int lastVerticalOffset = Integer.MAX_VALUE;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Skips repeated callbacks with the same offset so the colours are not recomputed
                // for nothing.
                if (lastVerticalOffset == verticalOffset) {
                    return;
                }
                lastVerticalOffset = verticalOffset;
                // Offsets are zero or negative while collapsing, hence abs; the ratio is clamped
                // to 1 past the pivot.
                float middleRatio = Math.min(1, Math.abs(verticalOffset) * 1.0f / pivot);
                // Squaring eases the fade in: an offset of half the pivot gives ratio 0.5 but
                // alpha 0.25.
                float alpha = middleRatio * middleRatio;
                refreshHeader(alpha);
            }
        });
    }

    private void refreshHeader(float alpha) {
        int argb = backgroundColorHelper.getColor(alpha);
        titleView.setTextColor(textColorHelper.getColor(alpha));
        appTopBar.setBackgroundColor(argb);
        // Without an Activity only the bar and title change; the status bar keeps its old colour.
        if(activityGetter.getActivity() != null) {
            Window window = activityGetter.getActivity().getWindow();
            if (null != window && null != window.getDecorView()) {
                // Uses the same colour as the bar so the status bar and the bar read as one
                // surface.
                window.setStatusBarColor(argb);
            }
        }
    }
    public interface RightShowListener {
        void onRightShow(boolean show);
    }

    public interface ActivityGetter{
        Activity getActivity();
    }
}
