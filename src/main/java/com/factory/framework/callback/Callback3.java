/*
 * Three-argument callback that delivers three values in one call.
 */
package com.factory.framework.callback;

public interface Callback3<T1, T2, T3> {
    void onCall(T1 t1, T2 t2, T3 t3);
}
