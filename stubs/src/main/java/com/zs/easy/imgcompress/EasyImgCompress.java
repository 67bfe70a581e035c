// Stand-in for EasyImgCompress (com.zs.easy.imgcompress): compresses pictures with
// android.graphics.Bitmap on a background thread: scales so the longer side is at most maxPx, then
// lowers JPEG quality until the file is at most maxSize bytes. Output goes to the app's cache folder.
package com.zs.easy.imgcompress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.zs.easy.imgcompress.bean.ErrorBean;
import com.zs.easy.imgcompress.listener.OnCompressMultiplePicsListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class EasyImgCompress {
    private static final String TAG = "EasyImgCompress";

    private EasyImgCompress() {
    }

    public static MultiPicsBuilder withMultiPics(Context context, List<String> paths) {
        return new MultiPicsBuilder(context, paths);
    }

    public static final class MultiPicsBuilder {
        private final Context context;
        private final List<String> paths;
        private int maxPx = 1200;
        private int maxSize = 1024 * 1024;
        private boolean log;
        private OnCompressMultiplePicsListener listener;

        MultiPicsBuilder(Context context, List<String> paths) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            this.paths = paths == null ? new ArrayList<>() : new ArrayList<>(paths);
        }

        /** Longest side in pixels. */
        public MultiPicsBuilder maxPx(int maxPx) {
            this.maxPx = maxPx;
            return this;
        }

        /** Largest file size in bytes. */
        public MultiPicsBuilder maxSize(int maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public MultiPicsBuilder enableLog(boolean enable) {
            this.log = enable;
            return this;
        }

        public MultiPicsBuilder setOnCompressMultiplePicsListener(OnCompressMultiplePicsListener listener) {
            this.listener = listener;
            return this;
        }

        public void start() {
            Handler main = new Handler(Looper.getMainLooper());
            if (listener != null) {
                main.post(listener::onStart);
            }
            new Thread(() -> {
                List<File> ok = new ArrayList<>();
                List<ErrorBean> failed = new ArrayList<>();
                for (String path : paths) {
                    try {
                        ok.add(compress(path));
                    } catch (Exception e) {
                        if (log) {
                            Log.e(TAG, "compress failed: " + path, e);
                        }
                        failed.add(new ErrorBean(path, String.valueOf(e.getMessage())));
                    }
                }
                if (listener != null) {
                    main.post(() -> {
                        if (failed.isEmpty()) {
                            listener.onSuccess(ok);
                        } else {
                            listener.onHasError(ok, failed);
                        }
                    });
                }
            }, TAG).start();
        }

        private File compress(String path) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, bounds);
            if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
                throw new IOException("not a readable picture");
            }
            int sample = 1;
            while (maxPx > 0 && Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxPx) {
                sample *= 2;
            }
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = sample;
            Bitmap bitmap = BitmapFactory.decodeFile(path, opts);
            if (bitmap == null) {
                throw new IOException("cannot decode picture");
            }
            int longest = Math.max(bitmap.getWidth(), bitmap.getHeight());
            if (maxPx > 0 && longest > maxPx) {
                float scale = (float) maxPx / longest;
                Bitmap scaled = Bitmap.createScaledBitmap(bitmap,
                        Math.max(1, Math.round(bitmap.getWidth() * scale)),
                        Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
                if (scaled != bitmap) {
                    bitmap.recycle();
                }
                bitmap = scaled;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int quality = 90;
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            while (maxSize > 0 && out.size() > maxSize && quality > 10) {
                quality -= 10;
                out.reset();
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, out);
            }
            bitmap.recycle();
            File dir = new File(context.getCacheDir(), "easy_img_compress");
            if (!dir.exists() && !dir.mkdirs()) {
                throw new IOException("cannot create " + dir);
            }
            File file = new File(dir, "img_" + System.nanoTime() + ".jpg");
            try (FileOutputStream fos = new FileOutputStream(file)) {
                out.writeTo(fos);
            }
            if (log) {
                Log.i(TAG, "compressed " + path + " -> " + file + " (" + out.size() + " bytes, quality " + quality + ")");
            }
            return file;
        }
    }
}
