package com.belnolin.base.utils;

import android.app.Activity;
import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;

/**
 * Glide loading helpers. Loads are skipped when the target activity is already finishing or
 * destroyed, where Glide would throw.
 */
public class GlideUtil {

    /** Corner radius in dp of loadRound. */
    private static final int ROUND_RADIUS_DP = 6;

    /**
     * Loads a url, path, uri or resource id into the view.
     */
    public static void load(Context context, Object model, ImageView imageView) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    /**
     * Loads a remote url center-cropped with rounded corners, showing the placeholder until it
     * arrives and when it fails.
     */
    public static void loadRound(Context context, int placeholder, String url, ImageView imageView) {
        if (imageView == null || !canLoad(context)) {
            return;
        }
        int radius = Math.max(1, Math.round(ROUND_RADIUS_DP * context.getResources().getDisplayMetrics().density));
        Glide.with(context)
                .load(url)
                .apply(new RequestOptions()
                        .placeholder(placeholder)
                        .error(placeholder)
                        .transform(new CenterCrop(), new RoundedCorners(radius)))
                .into(imageView);
    }

    /**
     * Loads a local file path.
     */
    public static void loadLocal(Context context, String path, ImageView imageView) {
        if (imageView == null || path == null || !canLoad(context)) {
            return;
        }
        Glide.with(context).load(new File(path)).into(imageView);
    }

    private static boolean canLoad(Context context) {
        if (context == null) {
            return false;
        }
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            return !activity.isFinishing() && !activity.isDestroyed();
        }
        return true;
    }
}
