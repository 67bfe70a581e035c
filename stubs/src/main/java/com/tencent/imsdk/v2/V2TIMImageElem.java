// Stand-in for the Tencent IM SDK (imsdk v2): image element of a message (the local path and its pixel size).
package com.tencent.imsdk.v2;

import android.graphics.BitmapFactory;

public class V2TIMImageElem {
    private final String path;
    private final int width;
    private final int height;

    V2TIMImageElem(String path) {
        this.path = path;
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        this.width = Math.max(options.outWidth, 0);
        this.height = Math.max(options.outHeight, 0);
    }

    public String getPath() {
        return path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
