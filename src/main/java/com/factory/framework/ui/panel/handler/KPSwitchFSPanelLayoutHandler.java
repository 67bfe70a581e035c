package com.factory.framework.ui.panel.handler;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.factory.framework.ui.panel.IPanelHeightTarget;

/**
 * Panel logic for full-screen windows, which do not resize with the keyboard. recordKeyboardStatus
 * starts watching the window's visible frame: a shrink of more than a quarter of the window is
 * the keyboard, whose height then goes to the panel, and the panel stays as an INVISIBLE
 * placeholder under the input while the keyboard is up.
 */
public class KPSwitchFSPanelLayoutHandler {
    private final IPanelHeightTarget panelTarget;
    private boolean keyboardShowing = false;
    private Window recordedWindow;

    public KPSwitchFSPanelLayoutHandler(IPanelHeightTarget panelTarget) {
        this.panelTarget = panelTarget;
    }

    public void onKeyboardShowing(boolean showing) {
        keyboardShowing = showing;
        View panel = panelTarget.getPanelView();
        if (showing) {
            if (panel.getVisibility() != View.VISIBLE) {
                panel.setVisibility(View.INVISIBLE);
            }
        } else if (panel.getVisibility() == View.INVISIBLE) {
            panel.setVisibility(View.GONE);
        }
    }

    public boolean isKeyboardShowing() {
        return keyboardShowing;
    }

    /**
     * Starts tracking the keyboard of this window (once per window).
     */
    public void recordKeyboardStatus(Window window) {
        if (window == null || window == recordedWindow) {
            return;
        }
        recordedWindow = window;
        final View decor = window.getDecorView();
        final Rect frame = new Rect();
        decor.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                decor.getWindowVisibleDisplayFrame(frame);
                int rootHeight = decor.getRootView().getHeight();
                int keyboardHeight = rootHeight - frame.bottom;
                boolean showing = rootHeight > 0 && keyboardHeight > rootHeight / 4;
                if (showing) {
                    panelTarget.refreshHeight(keyboardHeight);
                }
                if (showing != keyboardShowing) {
                    panelTarget.onKeyboardShowing(showing);
                }
            }
        });
    }
}
