// Stand-in for RxEasyHttp (com.zhouyou.http): downloads a URL into a file (savePath/saveName) with
// OkHttp on an io thread; progress, completion and errors are reported on the main thread.
package com.zhouyou.http.request;

import android.content.Context;
import android.os.Environment;

import com.zhouyou.http.callback.DownloadProgressCallBack;
import com.zhouyou.http.exception.ApiException;
import com.zhouyou.http.http.EasyHttp;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class DownloadRequest extends BaseRequest<DownloadRequest> {
    private String savePath;
    private String saveName;

    public DownloadRequest(String url) {
        super(url);
    }

    /** Folder to save into (default: the app's external Download folder, else its files folder). */
    public DownloadRequest savePath(String savePath) {
        this.savePath = savePath;
        return this;
    }

    /** File name (default: the last segment of the URL). */
    public DownloadRequest saveName(String saveName) {
        this.saveName = saveName;
        return this;
    }

    @Override
    protected String method() {
        return "GET";
    }

    @Override
    protected RequestBody body() {
        return null;
    }

    public <T> Disposable execute(DownloadProgressCallBack<T> callback) {
        onMain(callback::onStart);
        return Observable.fromCallable(() -> download(callback))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callback::onComplete, e -> callback.onError(ApiException.handleException(e)));
    }

    private String download(DownloadProgressCallBack<?> callback) throws ApiException {
        Request request = buildRequest();
        File file = target(request.url());
        try (Response response = EasyHttp.getInstance().getOkHttpClient().newCall(request).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                throw new ApiException(String.valueOf(response.code()),
                        "HTTP " + response.code() + " " + response.message(), null);
            }
            File dir = file.getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new ApiException(ApiException.UNKNOWN, "cannot create " + dir, null);
            }
            long total = body.contentLength();
            long read = 0;
            long lastReport = 0;
            byte[] buf = new byte[8192];
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                    read += n;
                    long now = System.currentTimeMillis();
                    if (now - lastReport >= 200) {
                        lastReport = now;
                        long r = read;
                        MAIN.post(() -> callback.update(r, total, false));
                    }
                }
            }
            long r = read;
            MAIN.post(() -> callback.update(r, total, true));
            return file.getAbsolutePath();
        } catch (IOException e) {
            file.delete();
            throw ApiException.handleException(e);
        }
    }

    private File target(HttpUrl url) {
        String dir = savePath;
        if (dir == null || dir.isEmpty()) {
            Context c = EasyHttp.getContext();
            File d = c == null ? null : c.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (d == null && c != null) {
                d = c.getFilesDir();
            }
            dir = d == null ? System.getProperty("java.io.tmpdir") : d.getAbsolutePath();
        }
        String name = saveName;
        if (name == null || name.isEmpty()) {
            List<String> segments = url.pathSegments();
            name = segments.isEmpty() ? "" : segments.get(segments.size() - 1);
            if (name.isEmpty()) {
                name = "download_" + System.currentTimeMillis();
            }
        }
        return new File(dir, name);
    }
}
