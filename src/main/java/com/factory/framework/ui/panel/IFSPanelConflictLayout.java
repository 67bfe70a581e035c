/*
 * Callback letting a full-screen panel layout record keyboard status from a Window.
 */
package com.factory.framework.ui.panel;

import android.view.Window;

/**
 * 冲突布局回调
 */
public interface IFSPanelConflictLayout {

      void recordKeyboardStatus(Window window);
}
