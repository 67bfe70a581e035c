// Stand-in for RxEasyHttp (com.zhouyou.http): download callback (progress, then the saved file's
// path), all methods run on the main thread.
package com.zhouyou.http.callback;

public abstract class DownloadProgressCallBack<T> extends CallBack<T> {
    /** contentLength is -1 when the server does not send it. */
    public abstract void update(long bytesRead, long contentLength, boolean done);

    /** Called once the whole file is saved, with its absolute path. */
    public abstract void onComplete(String path);

    @Override
    public void onSuccess(T t) {
    }

    @Override
    public void onCompleted() {
    }
}
