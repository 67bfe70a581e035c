/*
 * Callback contract that takes a touch event and returns a boolean.
 */
package com.factory.framework.ui;

import android.view.MotionEvent;

public interface OnDispatchTouchEventListener {

    boolean dispatchTouchEvent(MotionEvent ev);
}
