package com.factory.framework.ui.panel;

import android.view.View;

/**
 * Panel whose height follows the keyboard height.
 */
public interface IPanelHeightTarget {

    void refreshHeight(int keyboardHeight);

    void onKeyboardShowing(boolean isShowing);

    /**
     * Matches View.getHeight, so a View subclass meets it without extra code.
     */
    int getHeight();

    View getPanelView();
}
