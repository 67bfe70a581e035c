// Stand-in for RxEasyHttp (com.zhouyou.http): requests with a body (POST, PUT). The body is the JSON
// given to upJson, else a multipart form when files were added, else a url-encoded form of the params.
package com.zhouyou.http.request;

import com.zhouyou.http.body.UIProgressResponseCallBack;

import java.io.File;
import java.io.IOException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import okio.Sink;

@SuppressWarnings("unchecked")
public abstract class BaseBodyRequest<R extends BaseBodyRequest<R>> extends BaseRequest<R> {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");

    private String json;
    private final List<String> fileKeys = new ArrayList<>();
    private final List<File> files = new ArrayList<>();
    private UIProgressResponseCallBack progress;

    protected BaseBodyRequest(String url) {
        super(url);
    }

    /** Sends this text as an application/json body. */
    public R upJson(String json) {
        this.json = json;
        return (R) this;
    }

    /** Adds a file part (multipart upload); progress may be null. */
    public R params(String key, File file, UIProgressResponseCallBack progress) {
        if (file != null) {
            fileKeys.add(key);
            files.add(file);
        }
        // Only one listener is kept for the whole request, and the last non-null one given wins,
        // unlike RxEasyHttp, where each file part carries its own progress callback.
        if (progress != null) {
            this.progress = progress;
        }
        return (R) this;
    }

    /** Adds one file part per file, all under key (multipart upload); progress may be null. */
    public R addFileParams(String key, List<File> files, UIProgressResponseCallBack progress) {
        if (files != null) {
            for (File f : files) {
                params(key, f, null);
            }
        }
        if (progress != null) {
            this.progress = progress;
        }
        return (R) this;
    }

    @Override
    protected RequestBody body() {
        if (json != null) {
            return RequestBody.create(json, JSON);
        }
        if (!files.isEmpty()) {
            MultipartBody.Builder mb = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, String> e : params.entrySet()) {
                mb.addFormDataPart(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
            for (int i = 0; i < files.size(); i++) {
                File f = files.get(i);
                String type = URLConnection.guessContentTypeFromName(f.getName());
                MediaType mt = MediaType.parse(type == null ? "application/octet-stream" : type);
                mb.addFormDataPart(fileKeys.get(i), f.getName(), RequestBody.create(f, mt));
            }
            RequestBody body = mb.build();
            // The listener hears the bytes of the whole multipart body, form fields and all files
            // together, rather than each file's bytes separately as in RxEasyHttp.
            return progress == null ? body : new ProgressBody(body, progress);
        }
        FormBody.Builder fb = new FormBody.Builder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            fb.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
        }
        return fb.build();
    }

    /** Reports bytes written to the listener on the main thread (each whole percent, and at the end). */
    private static final class ProgressBody extends RequestBody {
        private final RequestBody delegate;
        private final UIProgressResponseCallBack listener;

        ProgressBody(RequestBody delegate, UIProgressResponseCallBack listener) {
            this.delegate = delegate;
            this.listener = listener;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            final long total = contentLength();
            Sink counting = new ForwardingSink(sink) {
                long written;
                long lastPercent = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    if (total <= 0) {
                        return;
                    }
                    long percent = written * 100 / total;
                    boolean done = written >= total;
                    if (percent != lastPercent || done) {
                        lastPercent = percent;
                        long w = written;
                        MAIN.post(() -> listener.onUIResponseProgress(w, total, done));
                    }
                }
            };
            BufferedSink buffered = Okio.buffer(counting);
            delegate.writeTo(buffered);
            buffered.flush();
        }
    }
}
