package com.factory.imageloaderx;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.factory.imageloaderx.glide.CenterCropAndCorner;

import java.io.File;

/**
 * Image loading on Glide: {@code ImageLoaderX.load(url).size(w, h).cornerRadius(r).showDefault(res)
 * .into(context, imageView)}. setDiskCache must run once at start (AppFrameWork.init does it); it
 * also keeps the application context that callers without an Activity load with.
 */
public final class ImageLoaderX {

    /**
     * Application context, set by setDiskCache.
     */
    public static Context sContext;

    private static final String ASSET_PREFIX = "file:///android_asset/";

    private ImageLoaderX() {
    }

    /**
     * Sets Glide's disk cache to the given folder and size in bytes. Call before the first load.
     */
    public static void setDiskCache(Context context, File dir, long maxSize) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        GlideBuilder builder = new GlideBuilder();
        if (dir != null) {
            builder.setDiskCache(new DiskLruCacheFactory(dir.getAbsolutePath(), maxSize));
        }
        Glide.init(sContext, builder);
    }

    public static Request load(String url) {
        return new Request(url);
    }

    /**
     * Loads a file from the app's assets, e.g. "anim/gift.webp".
     */
    public static Request loadAsset(String path) {
        return new Request(ASSET_PREFIX + path);
    }

    /**
     * One image request; each setter returns the request for chaining.
     */
    public static final class Request {
        private final String url;
        private int width;
        private int height;
        private int cornerRadius;
        private int defaultRes;
        private boolean webp;

        Request(String url) {
            this.url = url;
        }

        /**
         * Decoded size in pixels; 0 or less in either keeps the target's own size.
         */
        public Request size(int width, int height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /**
         * Corner radius in pixels; above 0 the image is center-cropped and its corners rounded.
         */
        public Request cornerRadius(int radius) {
            this.cornerRadius = radius;
            return this;
        }

        /**
         * Drawable or colour resource shown while loading and on failure; 0 or -1 shows none.
         */
        public Request showDefault(int resId) {
            this.defaultRes = resId;
            return this;
        }

        /**
         * Loads the image as a drawable, so an animated WebP keeps its frames.
         */
        public Request withWebp() {
            this.webp = true;
            return this;
        }

        private RequestOptions options() {
            RequestOptions options = new RequestOptions();
            if (width > 0 && height > 0) {
                options = options.override(width, height);
            }
            if (defaultRes > 0) {
                options = options.placeholder(defaultRes).error(defaultRes);
            }
            if (cornerRadius > 0) {
                options = options.transform(new CenterCropAndCorner(cornerRadius));
            }
            return options;
        }

        public void into(Context context, ImageView imageView) {
            if (webp) {
                Glide.with(context).asDrawable().load(url).apply(options()).into(imageView);
            } else {
                Glide.with(context).asBitmap().load(url).apply(options()).into(imageView);
            }
        }

        /**
         * Loads the bitmap without a view and hands it to the listener.
         */
        public void into(Context context, ImageLoaderListener<Bitmap> listener) {
            RequestBuilder<Bitmap> builder = Glide.with(context).asBitmap().load(url).apply(options());
            builder.into(new CustomTarget<Bitmap>() {
                @Override
                public void onLoadStarted(@Nullable Drawable placeholder) {
                    listener.onLoadStart();
                }

                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    listener.onLoadSuccess(resource);
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    listener.onLoadFailed();
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    listener.onLoadCanceled();
                }
            });
        }

        /**
         * Loads into the view and also reports the result to the listener.
         */
        public void into(Context context, ImageView imageView, ImageLoaderListener<Bitmap> listener) {
            listener.onLoadStart();
            Glide.with(context).asBitmap().load(url).apply(options())
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model,
                                @NonNull Target<Bitmap> target, boolean isFirstResource) {
                            listener.onLoadFailed();
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(@NonNull Bitmap resource, @NonNull Object model,
                                Target<Bitmap> target, @NonNull DataSource dataSource, boolean isFirstResource) {
                            listener.onLoadSuccess(resource);
                            return false;
                        }
                    })
                    .into(imageView);
        }
    }
}
