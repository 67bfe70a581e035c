// Stand-in for RxEasyHttp (com.zhouyou.http): upload progress listener, called on the main thread.
package com.zhouyou.http.body;

public abstract class UIProgressResponseCallBack {
    /** contentLength is always > 0 when this is called. */
    public abstract void onUIResponseProgress(long bytesRead, long contentLength, boolean done);
}
