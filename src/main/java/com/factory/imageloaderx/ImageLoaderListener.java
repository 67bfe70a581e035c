/*
 * Image-load callback: subclasses must handle success, while the start, failure and cancel hooks
 * default to doing nothing.
 */
package com.factory.imageloaderx;

public abstract class ImageLoaderListener<T> {

    public void onLoadStart() {
    }

    public abstract void onLoadSuccess(T result);

    public void onLoadFailed() {
    }

    public void onLoadCanceled() {
    }

}
