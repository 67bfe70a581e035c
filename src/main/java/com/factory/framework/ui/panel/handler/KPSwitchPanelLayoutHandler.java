package com.factory.framework.ui.panel.handler;

import android.util.AttributeSet;
import android.view.View;

/**
 * Panel logic for windows that resize with the keyboard: the panel takes the last keyboard height
 * (unless told to ignore it), and an INVISIBLE placeholder panel goes away once the keyboard shows.
 */
public class KPSwitchPanelLayoutHandler {
    private final View panelLayout;
    private boolean keyboardShowing = false;
    private boolean ignoreRecommendHeight = false;
    private int recommendHeight = 0;

    public KPSwitchPanelLayoutHandler(View panelLayout, AttributeSet attrs) {
        this.panelLayout = panelLayout;
    }

    /**
     * Returns {width, height} specs; the height is the recommended one when known.
     */
    public int[] processOnMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!ignoreRecommendHeight && recommendHeight > 0) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(recommendHeight, View.MeasureSpec.EXACTLY);
        }
        return new int[]{widthMeasureSpec, heightMeasureSpec};
    }

    /**
     * True when the change should be dropped: the panel already has that visibility.
     */
    public boolean filterSetVisibility(int visibility) {
        return visibility == panelLayout.getVisibility();
    }

    public void handleHide() {
        panelLayout.setVisibility(View.GONE);
    }

    public void resetToRecommendPanelHeight(int height) {
        if (height > 0 && height != recommendHeight) {
            recommendHeight = height;
            if (!ignoreRecommendHeight) {
                panelLayout.requestLayout();
            }
        }
    }

    public void setIsKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
        if (showing && panelLayout.getVisibility() == View.INVISIBLE) {
            panelLayout.setVisibility(View.GONE);
        }
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    public void setIgnoreRecommendHeight(boolean ignoreRecommendHeight) {
        this.ignoreRecommendHeight = ignoreRecommendHeight;
    }

    public boolean isVisible() {
        return panelLayout.getVisibility() == View.VISIBLE;
    }
}
