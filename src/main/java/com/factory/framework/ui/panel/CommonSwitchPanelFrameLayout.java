/*
 * A FrameLayout panel whose height follows the keyboard, handing its keyboard and height work to
 * one of two handlers. The full-screen flag picks the path: when set, height refreshes are applied
 * directly and keyboard state goes to the full-screen handler; otherwise both go to the regular
 * handler, which also rewrites measure specs and can intercept visibility changes. Set the flag
 * before keyboard events arrive, since each handler keeps its own keyboard state.
 */
package com.factory.framework.ui.panel;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import com.factory.framework.ui.panel.handler.KPSwitchFSPanelLayoutHandler;
import com.factory.framework.ui.panel.handler.KPSwitchPanelLayoutHandler;

/**
 *  1，在全屏的 Activity 中，需要调用 setFullScreenActivity(true)
 *  2，监听全屏的 Activity 中键盘的显示隐藏，需要调前 recordKeyboardStatus
 */
public class CommonSwitchPanelFrameLayout extends FrameLayout implements IPanelHeightTarget, IFSPanelConflictLayout, IPanelConflictLayout {

    private boolean isFullScreenActivity = false;
    private KPSwitchFSPanelLayoutHandler fsPanelHandler;
    private KPSwitchPanelLayoutHandler panelLayoutHandler;

    public CommonSwitchPanelFrameLayout(Context context) {
        super(context);
        init(context, null);
    }

    public CommonSwitchPanelFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public CommonSwitchPanelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public CommonSwitchPanelFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Every constructor ends here, so both handlers exist once construction finishes; only the
     * regular handler reads the XML attributes.
     */
    private void init(Context context, AttributeSet attrs) {
        fsPanelHandler = new KPSwitchFSPanelLayoutHandler(this);
        panelLayoutHandler = new KPSwitchPanelLayoutHandler(this,attrs);
    }

    public void setFullScreenActivity(boolean isFullScreenActivity) {
        this.isFullScreenActivity = isFullScreenActivity;
    }

    public boolean isFullScreenActivity() {
        return isFullScreenActivity;
    }

    @Override
    public void refreshHeight(int height) {
        // Full-screen mode sets the height directly; otherwise the handler stores it as the
        // recommended panel height.
        if (isFullScreenActivity) {
            ViewUtil.refreshHeight(this, height);
        } else {
            panelLayoutHandler.resetToRecommendPanelHeight(height);
        }
    }


    @Override
    public void onKeyboardShowing(boolean showing) {
        if (isFullScreenActivity) {
            fsPanelHandler.onKeyboardShowing(showing);
        } else {
            panelLayoutHandler.setIsKeyboardShowing(showing);
        }
    }

    @Override
    public boolean isKeyboardShowing() {
        // Reads the same handler that onKeyboardShowing fed, so switching the flag between the two
        // calls reads the other handler's state.
        if (isFullScreenActivity) {
            return fsPanelHandler.isKeyboardShowing();
        }

        return panelLayoutHandler.isKeyboardShowing();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The handler returns possibly adjusted specs, index 0 for width and 1 for height, which
        // replace the ones passed in.
        int[] result = panelLayoutHandler.processOnMeasure(widthMeasureSpec, heightMeasureSpec);
        super.onMeasure(result[0], result[1]);
    }


    @Override
    public void setVisibility(int visibility) {
        // A true result means the handler took over the request, and this view's visibility is
        // left unchanged here.
        if (panelLayoutHandler.filterSetVisibility(visibility)) {
            return;
        }
        super.setVisibility(visibility);
    }

    @Override
    public void handleShow() {
        // Calls the superclass directly so the handler's visibility filter above is not consulted
        // again.
        super.setVisibility(View.VISIBLE);
    }

    @Override
    public void handleHide() {
        panelLayoutHandler.handleHide();
    }

    @Override
    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        panelLayoutHandler.setIgnoreRecommendHeight(ignoreRecommendHeight);
    }

    @Override
    public boolean isVisible() {
        return panelLayoutHandler.isVisible();
    }

    @Override
    public void recordKeyboardStatus(Window window) {
        // Always goes to the full-screen handler, whatever the flag says.
        fsPanelHandler.recordKeyboardStatus(window);
    }

    @Override
    public View getPanelView() {
        return CommonSwitchPanelFrameLayout.this;
    }

    public void hidePanelAndKeyboard() {
        KPSwitchConflictUtil.hidePanelAndKeyboard(this);
    }

    public boolean isPanelShowing() {
        // Only GONE counts as hidden, so an INVISIBLE panel still reports as showing.
        return getVisibility() != View.GONE;
    }

    public boolean isPanelOrKeyboardShowing() {
        return isPanelShowing() || isKeyboardShowing();
    }

    public void showKeyboard(View focusView) {
        KPSwitchConflictUtil.showKeyboard(this, focusView);
    }

    /**
     * Is status translucent
     *
     * @return is translucent status
     */
    public static boolean isTranslucentStatus(Activity activity) {
        return ViewUtil.isTranslucentStatus(activity);
    }

    /**
     * Is the system UI visibility flagged as full screen.
     */
    public static boolean isUiVisibilityFullscreen(Activity activity) {
        return ViewUtil.isSystemUiVisibilityFullScreen(activity);
    }

    /**
     * is panel in fullscreen，
     * true contains {@link #isTranslucentStatus(Activity)},
     * and {@link #isUiVisibilityFullscreen(Activity)}
     */
    public static boolean isPanelInFullscreen(Activity activity) {
        // True if either the status bar is translucent or the system UI is flagged full screen.
        return isTranslucentStatus(activity) || isUiVisibilityFullscreen(activity);
    }
}
