package com.factory.framework.ui.panel;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;

/**
 * Switches between the soft keyboard and a panel that takes its place (e.g. emoji).
 */
public class KPSwitchConflictUtil {

    public interface SwitchClickListener {
        /**
         * @param switchToPanel true when the panel was shown, false when the keyboard was
         */
        void onClickSwitch(boolean switchToPanel);

        /**
         * @return false to ignore the click
         */
        boolean onBeforeClick();
    }

    private KPSwitchConflictUtil() {
    }

    /**
     * Clicking switchView toggles panel and keyboard; touching focusView while the panel shows
     * brings the keyboard back.
     */
    public static void attach(final Activity activity, final View panelLayout, final View switchView,
                              final View focusView, final SwitchClickListener listener) {
        if (switchView != null) {
            switchView.setOnClickListener(v -> {
                if (listener != null && !listener.onBeforeClick()) {
                    return;
                }
                boolean switchToPanel = switchPanelAndKeyboard(panelLayout, focusView);
                if (listener != null) {
                    listener.onClickSwitch(switchToPanel);
                }
            });
        }
        if (focusView != null) {
            focusView.setOnTouchListener((v, event) -> {
                if (event.getAction() == MotionEvent.ACTION_UP && panelLayout.getVisibility() == View.VISIBLE) {
                    showKeyboard(panelLayout, focusView);
                }
                return false;
            });
        }
        if (panelLayout instanceof IFSPanelConflictLayout && activity != null) {
            ((IFSPanelConflictLayout) panelLayout).recordKeyboardStatus(activity.getWindow());
        }
    }

    /**
     * @return true when it switched to the panel
     */
    public static boolean switchPanelAndKeyboard(View panelLayout, View focusView) {
        if (panelLayout.getVisibility() == View.VISIBLE) {
            showKeyboard(panelLayout, focusView);
            return false;
        }
        showPanel(panelLayout, focusView);
        return true;
    }

    public static void showPanel(View panelLayout, View focusView) {
        panelLayout.setVisibility(View.VISIBLE);
        if (focusView != null) {
            KeyboardUtil.hideKeyboard(focusView);
        }
    }

    /**
     * Shows the keyboard; the panel keeps its space (INVISIBLE) until the keyboard is up.
     */
    public static void showKeyboard(View panelLayout, View focusView) {
        if (focusView != null) {
            KeyboardUtil.showKeyboard(focusView);
        }
        if (panelLayout.getVisibility() == View.VISIBLE) {
            panelLayout.setVisibility(View.INVISIBLE);
        }
    }

    public static void hidePanelAndKeyboard(View panelLayout) {
        Activity activity = panelLayout.getContext() instanceof Activity ? (Activity) panelLayout.getContext() : null;
        View focus = activity != null ? activity.getCurrentFocus() : panelLayout.findFocus();
        if (focus != null) {
            KeyboardUtil.hideKeyboard(focus);
        }
        panelLayout.setVisibility(View.GONE);
    }
}
