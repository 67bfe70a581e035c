/*
 * Kotlin extensions on ImageView that start ImageLoaderX loads, plus a helper that finds an image
 * file's format from its header. Each loader finds the Activity behind the view's context and
 * returns without loading if that Activity is destroyed. Otherwise it builds a request with size,
 * corner radius and placeholder, bound to that Activity, or to ImageLoaderX.sContext when there is
 * none. The variants differ in where the size comes from, which placeholder value is set, and
 * whether WebP or asset loading is used. A listener is passed on only when it is non-null.
 */
package com.factory.imageloaderx.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.cosmos.mdlog.MDLog
import com.factory.imageloaderx.ImageLoaderListener
import com.factory.imageloaderx.ImageLoaderX
import com.factory.imageloaderx.R
import java.io.FileInputStream

/**
 * A null width or height becomes 0 before it reaches size(); for example, load(url, null, 200)
 * requests size(0, 200).
 */
fun ImageView.load(
    url: String,
    width: Int? = 0,
    height: Int? = 0,
    placeHolder: Int = R.color.fffafafc,
    cornerRadius: Int = 0,
    listener: ImageLoaderListener<Bitmap>? = null
) {
    val activity = getActivityFromView(context)
    // A view whose context chain holds no Activity still loads, bound to ImageLoaderX.sContext.
    if (activity != null && activity.isDestroyed) return
    if (listener == null) {
        ImageLoaderX
            .load(url)
            .size(width ?: 0, height ?: 0)
            .cornerRadius(cornerRadius)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this)
    } else {
        ImageLoaderX
            .load(url)
            .size(width ?: 0, height ?: 0)
            .cornerRadius(cornerRadius)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this, listener)
    }

}

/**
 * Uses the view's own width and height. These are 0 until the view has been laid out, so a call
 * made before layout requests size(0, 0).
 */
fun ImageView.load(
    url: String,
    cornerRadius: Int = 0,
    listener: ImageLoaderListener<Bitmap>? = null
) {
    val activity = getActivityFromView(context)
    if (activity != null && activity.isDestroyed) return
    if (listener == null) {
        ImageLoaderX
            .load(url)
            .size(width, height)
            .cornerRadius(cornerRadius)
            .showDefault(R.color.fffafafc)
            .into(activity ?: ImageLoaderX.sContext, this)
    } else {
        ImageLoaderX
            .load(url)
            .size(width, height)
            .cornerRadius(cornerRadius)
            .showDefault(R.color.fffafafc)
            .into(activity ?: ImageLoaderX.sContext, this, listener)
    }
}

/**
 * Same request as the first load, except it passes -1 to showDefault instead of a placeholder
 * resource.
 */
fun ImageView.loadWithNoDefault(
    url: String,
    width: Int? = 0,
    height: Int? = 0,
    cornerRadius: Int = 0,
    listener: ImageLoaderListener<Bitmap>? = null
) {
    val activity = getActivityFromView(context)
    if (activity != null && activity.isDestroyed) return
    if (listener == null) {
        ImageLoaderX
            .load(url)
            .size(width ?: 0, height ?: 0)
            .cornerRadius(cornerRadius)
            .showDefault(-1)
            .into(activity ?: ImageLoaderX.sContext, this)
    } else {
        ImageLoaderX
            .load(url)
            .size(width ?: 0, height ?: 0)
            .cornerRadius(cornerRadius)
            .showDefault(-1)
            .into(activity ?: ImageLoaderX.sContext, this, listener)
    }
}

/**
 * Same request as load but with non-null size parameters, taken in the order corner, width,
 * height.
 */
fun ImageView.loadWithCorner(
    url: String,
    corner: Int = 0,
    width: Int = 0,
    height: Int = 0,
    placeHolder: Int = R.color.fffafafc,
    listener: ImageLoaderListener<Bitmap>? = null
) {
    val activity = getActivityFromView(context)
    if (activity != null && activity.isDestroyed) return
    if (listener == null) {
        ImageLoaderX.load(url)
            .size(width, height)
            .cornerRadius(corner)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this)
    } else {
        ImageLoaderX.load(url)
            .size(width, height)
            .cornerRadius(corner)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this, listener)
    }

}

/**
 * Adds withWebp() to the chain before size, corners and placeholder are set.
 */
fun ImageView.loadWebp(
    url: String,
    corner: Int = 0,
    width: Int = 0,
    height: Int = 0,
    placeHolder: Int = R.color.fffafafc,
    listener: ImageLoaderListener<Bitmap>? = null
) {
    val activity = getActivityFromView(context)
    if (activity != null && activity.isDestroyed) return
    if (listener == null) {
        ImageLoaderX.load(url)
            .withWebp()
            .size(width, height)
            .cornerRadius(corner)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this)
    } else {
        ImageLoaderX.load(url)
            .withWebp()
            .size(width, height)
            .cornerRadius(corner)
            .showDefault(placeHolder)
            .into(activity ?: ImageLoaderX.sContext, this, listener)
    }
}

/**
 * Loads through loadAsset rather than load and has no listener variant.
 */
fun ImageView.loadAssetWebp(
    url: String,
    corner: Int = 0,
    width: Int = 0,
    height: Int = 0,
    placeHolder: Int = R.color.fffafafc
) {
    val activity = getActivityFromView(context)
    if (activity != null && activity.isDestroyed) return
    ImageLoaderX.loadAsset(url)
        .withWebp()
        .size(width, height)
        .cornerRadius(corner)
        .showDefault(placeHolder)
        .into(activity ?: ImageLoaderX.sContext, this)
}

/**
 * Treats the receiver as a file path and maps Glide's header-based type to ImageType. PNG and
 * PNG_A both give PNG, WEBP and WEBP_A both give WEBP, and any other format gives UNKNOWN.
 */
fun String.getImageType(): ImageType {
    var inputStream: FileInputStream? = null
    try {
        inputStream = FileInputStream(this)
        val imageType = DefaultImageHeaderParser().getType(inputStream)
        inputStream.close()
        return when (imageType) {
            ImageHeaderParser.ImageType.PNG, ImageHeaderParser.ImageType.PNG_A -> {
                ImageType.PNG
            }
            ImageHeaderParser.ImageType.GIF -> {
                ImageType.GIF
            }
            ImageHeaderParser.ImageType.JPEG -> {
                ImageType.JPG
            }
            ImageHeaderParser.ImageType.WEBP, ImageHeaderParser.ImageType.WEBP_A -> {
                ImageType.WEBP
            }
            else -> {
                ImageType.UNKNOWN
            }
        }
    } catch (e: Exception) {
        // A missing or unreadable file is logged here and falls through to the UNKNOWN return.
        MDLog.printErrStackTrace("ImageLoader", e)
    } finally {
        inputStream?.close()
    }
    return ImageType.UNKNOWN
}

/**
 * Unwraps ContextWrapper layers until it finds an Activity. A view inflated with a
 * ContextThemeWrapper over an Activity resolves to that Activity, while an application context
 * ends in a non-wrapper base and yields null.
 */
private fun getActivityFromView(c: Context): Activity? {
    var context: Context = c
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
