// Stand-in for ImageSelector (com.donkingliang.imageselector): opens the system camera or picture
// picker; the result comes back to the activity's onActivityResult under the given request code.
// Cropping and preview are left to the system apps.
package com.donkingliang.imageselector.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.provider.MediaStore;
import android.util.Log;

public final class ImageSelector {
    private ImageSelector() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private boolean useCamera = true;
        private boolean crop;
        private boolean single;
        private int maxSelectCount;
        private boolean onlyTakePhoto;
        private boolean canPreview = true;

        Builder() {
        }

        public Builder useCamera(boolean useCamera) {
            this.useCamera = useCamera;
            return this;
        }

        public Builder setCrop(boolean crop) {
            this.crop = crop;
            return this;
        }

        public Builder setSingle(boolean single) {
            this.single = single;
            return this;
        }

        public Builder setMaxSelectCount(int maxSelectCount) {
            this.maxSelectCount = maxSelectCount;
            return this;
        }

        public Builder onlyTakePhoto(boolean onlyTakePhoto) {
            this.onlyTakePhoto = onlyTakePhoto;
            return this;
        }

        public Builder canPreview(boolean canPreview) {
            this.canPreview = canPreview;
            return this;
        }

        /** Camera when onlyTakePhoto (and useCamera), else the system picker (several pictures unless single or max 1). */
        public void start(Activity activity, int requestCode) {
            Intent intent;
            if (onlyTakePhoto && useCamera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, !single && maxSelectCount != 1);
            }
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (ActivityNotFoundException e) {
                Log.e("ImageSelector", "no app to pick pictures (crop " + crop + ", preview " + canPreview + ")", e);
            }
        }
    }
}
