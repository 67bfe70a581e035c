// Stand-in for XUI (xuexiang) PhotoViewAttacher: only its tap listener type.
package com.xuexiang.xui.widget.imageview.photoview;

import android.view.View;

public final class PhotoViewAttacher {
    private PhotoViewAttacher() {
    }

    public interface OnPhotoTapListener {
        /** x and y are fractions (0..1) of the shown picture. */
        void onPhotoTap(View view, float x, float y);

        void onOutsidePhotoTap();
    }
}
