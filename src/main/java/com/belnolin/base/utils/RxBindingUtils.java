package com.belnolin.base.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;

/**
 * RxBinding click streams that drop repeated taps.
 */
public class RxBindingUtils {

    /** Taps within this many milliseconds of the last accepted one are dropped. */
    private static final long CLICK_INTERVAL_MILLIS = 1000;

    /**
     * Clicks of the view; the first tap passes, taps in the next second are ignored. Items arrive
     * on the main thread, where the view fires them.
     */
    public static Observable<Object> clicks(View view) {
        return RxView.clicks(view).throttleFirst(CLICK_INTERVAL_MILLIS, TimeUnit.MILLISECONDS);
    }
}
