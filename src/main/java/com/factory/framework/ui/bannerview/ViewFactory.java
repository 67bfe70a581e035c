package com.factory.framework.ui.bannerview;

import android.view.View;
import android.view.ViewGroup;

/**
 * Builds the page view of one banner item.
 *
 * @param <T> type of the banner items
 */
public interface ViewFactory<T> {

    View create(Object item, int position, ViewGroup container);
}
