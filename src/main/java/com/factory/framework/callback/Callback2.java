/*
 * Two-argument callback that delivers a pair of values in one call.
 */
package com.factory.framework.callback;

public interface Callback2<T1, T2> {
    void onCall(T1 t1, T2 t2);
}
