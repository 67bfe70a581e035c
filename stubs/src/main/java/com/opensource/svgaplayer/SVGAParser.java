// Stand-in for SVGAPlayer SVGAParser: reads the asset (so a missing file reports onError) and hands
// back a placeholder SVGAVideoEntity on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;

public class SVGAParser {
    public interface ParseCompletion {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());

    public SVGAParser(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void decodeFromAssets(String name, ParseCompletion callback) {
        int size = 0;
        boolean ok;
        // This stub reads the asset on the calling thread and parses nothing, unlike SVGAPlayer,
        // which decodes the file on a worker thread.
        try (InputStream in = mContext.getAssets().open(name)) {
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0; ) {
                size += n;
            }
            ok = true;
        } catch (IOException e) {
            ok = false;
        }
        final int bytes = size;
        final boolean found = ok;
        mMain.post(() -> {
            if (callback == null) {
                return;
            }
            if (found) {
                callback.onComplete(new SVGAVideoEntity(name, bytes));
            } else {
                callback.onError();
            }
        });
    }
}
