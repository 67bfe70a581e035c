/*
 * Single-argument callback that receives one value of type T.
 */
package com.factory.framework.callback;

public interface Callback<T> {
    void onCall(T t);
}
