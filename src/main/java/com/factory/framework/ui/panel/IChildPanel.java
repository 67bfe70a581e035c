/*
 * Child panel contract: show, hide, and expose its root view.
 */
package com.factory.framework.ui.panel;

import android.view.View;

public interface IChildPanel {
    void show();

    void hide();

    View getRootView();
}
