package com.factory.framework.ui.toolbar;

import android.app.Activity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import com.factory.framework.R;

/**
 * Wraps the activity's R.id.toolbar_id Toolbar and routes its navigation (back) button to the
 * given listener.
 */
public class ToolbarHelper {
    private final Toolbar toolbar;

    private ToolbarHelper(Toolbar toolbar) {
        this.toolbar = toolbar;
    }

    /**
     * Call after the activity's layout is set. When the layout has no R.id.toolbar_id,
     * getToolbar() returns null and nothing is wired.
     */
    public static ToolbarHelper buildFromActivity(Activity activity, View.OnClickListener navigationListener) {
        Toolbar toolbar = activity.findViewById(R.id.toolbar_id);
        if (toolbar != null && navigationListener != null) {
            toolbar.setNavigationOnClickListener(navigationListener);
        }
        return new ToolbarHelper(toolbar);
    }

    public Toolbar getToolbar() {
        return toolbar;
    }
}
