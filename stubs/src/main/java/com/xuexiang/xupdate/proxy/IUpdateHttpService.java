// Stand-in for XUpdate (com.xuexiang.xupdate): the HTTP work of an update check, supplied by the app.
package com.xuexiang.xupdate.proxy;

import java.io.File;
import java.util.Map;

public interface IUpdateHttpService {
    /** GET url with params; answer through callBack (any thread). */
    void asyncGet(String url, Map<String, Object> params, Callback callBack);

    /** Downloads url into path/fileName; progress and outcome through callback (any thread). */
    void download(String url, String path, String fileName, DownloadCallback callback);

    interface Callback {
        void onSuccess(String result);

        void onError(Throwable error);
    }

    interface DownloadCallback {
        void onStart();

        /** progress 0..1 of total bytes. */
        void onProgress(float progress, long total);

        void onSuccess(File file);

        void onError(Throwable throwable);
    }
}
