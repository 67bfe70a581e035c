/*
 * Downloads one file on its own thread: run passes the stored DownInfo to down, which picks either
 * the plain URL or the URL with a secret appended, and EasyHttp saves the response under savePath
 * with the DownInfo's file name. Start, progress and errors are only logged. When the download
 * completes, the saved path is posted on LiveEventBus under the key given at construction, and
 * that is how callers learn the result. The secret field is set only by the two-argument
 * constructor, so the three-argument constructor always takes the plain path.
 */
package com.belnolin.base.thread;

import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;

import com.belnolin.base.entity.DownInfo;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;

/**
 * 下载文件
 *
 */
public class DownFileThread extends Thread {
    private final String TAG = "DownFileTh:";

    /**
     * Target directory handed to EasyHttp; the two-argument constructor takes it from the
     * DownInfo.
     */
    private String savePath;

    private DownInfo downInfo;

    /**
     * Channel on which the saved file path is posted after a successful download.
     */
    private String liveEventBusKey;

    /**
     * Stays null with the three-argument constructor, which makes down use the URL unchanged.
     */
    private String secret;

    public DownFileThread(final DownInfo downInfo, String savePath, String liveEventBusKey) {
        this.savePath = savePath;
        this.downInfo = downInfo;
        this.liveEventBusKey = liveEventBusKey;
    }

    public DownFileThread(final DownInfo downInfo, String liveEventBusKey) {
        this.savePath = downInfo.getDownFileSavePath();
        this.downInfo = downInfo;
        this.liveEventBusKey = liveEventBusKey;
        this.secret = downInfo.getSecret();
    }

    @Override
    public void run() {
        // The download runs on a separate thread only when the thread is started with start();
        // calling run() directly downloads on the caller's thread.
        down(downInfo);
    }

    public boolean isSdcard() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    private void down(final DownInfo downInfo) {
        String fileUrl = downInfo.getPath();
        String fileName = downInfo.getFileName();
        // TextUtils.isEmpty covers both null and "", so an empty secret also downloads the URL as
        // given.
        if (TextUtils.isEmpty(secret)) {
            down(fileUrl, fileName);
        } else {
            downAddSecret(fileUrl, fileName, secret);
        }
    }

    private void down(String fileUrl, String fileName) {
        EasyHttp.downLoad(fileUrl)
                .savePath(savePath)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<Object>() {
                    @Override
                    public void onStart() {
                        Log.i(TAG, "onStart");
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        Log.i(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        Log.i(TAG, "bytesRead " + bytesRead + ",contentLength:" + contentLength);
                    }

                    @Override
                    public void onComplete(String path) {
                        // Only success posts to the bus; listeners get no event when onError runs.
                        Log.i(TAG, "path down compldte " + path);
                        //保存成功后发送消息
                        LiveEventBus.get(liveEventBusKey).post(path);
                    }

                });
    }

    private void downAddSecret(String fileUrl, String fileName, String secret) {
        // The secret is joined with '&', so the URL must already carry a query string: "f?id=1"
        // with secret "abc" becomes "f?id=1&secret=abc".
        EasyHttp.downLoad(fileUrl + "&secret=" + secret)
                .savePath(savePath)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<Object>() {
                    @Override
                    public void onStart() {
                        Log.i(TAG, "onStart");
                    }

                    @Override
                    public void onError(ApiException e) {
                        e.printStackTrace();
                        Log.i(TAG, "onError " + e.getMessage());
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        Log.i(TAG, "bytesRead " + bytesRead + ",contentLength:" + contentLength);
                    }

                    @Override
                    public void onComplete(String path) {
                        Log.i(TAG, "path down compldte " + path);
                        //保存成功后发送消息
                        LiveEventBus.get(liveEventBusKey).post(path);
                    }
                });
    }
}
