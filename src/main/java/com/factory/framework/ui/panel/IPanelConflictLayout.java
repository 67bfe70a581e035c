package com.factory.framework.ui.panel;

/**
 * Layout whose panel visibility must be coordinated with the soft keyboard.
 * CommonSwitchPanelFrameLayout hands most of these calls to its layout handler.
 */
public interface IPanelConflictLayout {
    /**
     * Panel show (just panel's visibility is {@link android.view.View#VISIBLE})
     */
    void handleShow();

    /**
     * Panel hiding
     */
    void handleHide();

    /**
     * Whether to ignore the height of the recommended panel.
     */
    void setIgnoreRecommendHeight(boolean ignoreRecommendPanelHeight);

    /**
     * @return Is the panel visible {@link android.view.View#VISIBLE}
     */
    boolean isVisible();

    /**
     * Is Keyboard showing
     *
     * @return is keyboard show
     */
    boolean isKeyboardShowing();
}
