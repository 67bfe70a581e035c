/*
 * Flattens XUpdate's version-check params into a sorted string map and sends the check through
 * viewModel.queryInfo. The call is posted to the main thread, and each answer the LiveData gives
 * is passed to XUpdate's Callback. The download path maps EasyHttp's progress events one by one
 * onto XUpdate's DownloadCallback. The three constructor fields stay fixed, so one instance always
 * queries the same baseUrl and observes under the same owner.
 */
package com.factory.freeper.upgrade;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.belnolin.base.entity.CustomRequestBean;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;

import java.io.File;
import java.util.Map;
import java.util.TreeMap;

/**
 * XUpdate's HTTP side for the version check: the check is a GET on baseUrl + url through the
 * caller's CustomViewModel (answered with the envelope's "object", observed by the owner), and the
 * APK download goes through EasyHttp into the folder XUpdate names.
 */
public class XHttpUpdateHttpService implements IUpdateHttpService {
    private final String baseUrl;
    private final CustomViewModel viewModel;
    /**
     * Observation is bound to this owner's lifecycle, so answers that arrive after it is destroyed
     * are not delivered.
     */
    private final LifecycleOwner owner;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public XHttpUpdateHttpService(String baseUrl, CustomViewModel viewModel, LifecycleOwner owner) {
        this.baseUrl = baseUrl;
        this.viewModel = viewModel;
        this.owner = owner;
    }

    @Override
    public void asyncGet(@NonNull String url, @NonNull Map<String, Object> params, @NonNull Callback callBack) {
        // TreeMap sorts the keys, so {"v":1,"app":"x"} is sent as app=x then v=1; a null value is
        // sent as an empty string, not "null".
        Map<String, String> query = new TreeMap<>();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            query.put(entry.getKey(), entry.getValue() == null ? "" : String.valueOf(entry.getValue()));
        }
        CustomRequestBean requestBean = new CustomRequestBean();
        // The request carries only the base address; url is passed separately to queryInfo.
        requestBean.setBaseUrl(baseUrl);
        // LiveData must be observed on the main thread.
        mainHandler.post(() -> viewModel.queryInfo(url, query, requestBean).observe(owner, json -> {
            // Both null and empty text count as a failed check.
            if (TextUtils.isEmpty(json)) {
                callBack.onError(new IllegalStateException("no version info from " + url));
            } else {
                callBack.onSuccess(json);
            }
        }));
    }

    @Override
    public void download(@NonNull String url, @NonNull String path, @NonNull String fileName, @NonNull DownloadCallback callback) {
        EasyHttp.downLoad(url)
                .savePath(path)
                .saveName(fileName)
                .execute(new DownloadProgressCallBack<String>() {
                    @Override
                    public void onStart() {
                        callback.onStart();
                    }

                    @Override
                    public void update(long bytesRead, long contentLength, boolean done) {
                        // An unknown length (0 or less) reports no progress instead of dividing by
                        // zero; 512 of 2048 bytes gives 0.25. The done flag is not used, since
                        // completion arrives through onComplete.
                        if (contentLength > 0) {
                            callback.onProgress(bytesRead * 1f / contentLength, contentLength);
                        }
                    }

                    @Override
                    public void onComplete(String savedPath) {
                        callback.onSuccess(new File(savedPath));
                    }

                    @Override
                    public void onError(ApiException e) {
                        callback.onError(e);
                    }
                });
    }
}
