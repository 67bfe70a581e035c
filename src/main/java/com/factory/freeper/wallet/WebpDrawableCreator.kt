/*
 * Builds a Glide WebpDrawable straight from an animated WebP drawable resource, without going
 * through a Glide request. The resource is read into memory through an android.resource URI and
 * parsed into a WebpImage. It is then downsampled by a power-of-two factor for the target size and
 * passed to a WebpDecoder, whose first frame seeds the drawable. The GifBitmapProvider is built
 * once from Glide's pools and reused on later calls. Any exception, or a decoder that yields no
 * first frame, makes the result null.
 */
package com.factory.freeper.wallet

import android.content.ContentResolver
import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import com.alibaba.sdk.android.oss.common.utils.IOUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.WebpImage
import com.bumptech.glide.integration.webp.decoder.WebpDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpFrameCacheStrategy
import com.bumptech.glide.load.resource.UnitTransformation
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.factory.mmutil.app.AppContext
import java.nio.ByteBuffer

object WebpDrawableCreator {

    /**
     * Created on the first getWebpDrawable call and kept for the rest of the process, since this
     * object is a singleton.
     */
    private var mProvider: GifBitmapProvider? = null

    fun getWebpDrawable(resId: Int, width: Int, height: Int): WebpDrawable? {
        return try {
            val source = convertResource2ByteBuffer(resId)
            if (mProvider == null) {
                mProvider = GifBitmapProvider(
                    Glide.get(AppContext.getContext()).bitmapPool,
                    Glide.get(AppContext.getContext()).arrayPool
                )
            }
            // Copies every remaining byte into an array, because WebpImage.create takes a byte
            // array rather than the buffer.
            val remaining = source.remaining()
            val bytes = ByteArray(remaining)
            source.get(bytes, 0, remaining)
            val webpImage = WebpImage.create(bytes)
            val sampleSize =
                getSampleSize(webpImage.width, webpImage.height, width, height)

            val webpDecoder = WebpDecoder(
                mProvider!!, webpImage,
                source, sampleSize, WebpFrameCacheStrategy.AUTO
            )

            // advance moves the decoder onto the first frame so that nextFrame renders it. A null
            // frame means nothing can be drawn, and the method returns null.
            webpDecoder.advance()
            var firstFrame = webpDecoder.nextFrame

            if (firstFrame == null) null
            else {
                // The unit transformation leaves every decoded frame unchanged.
                val transformation = UnitTransformation.get<Bitmap>()

                WebpDrawable(
                    AppContext.getContext(),
                    webpDecoder, Glide.get(AppContext.getContext()).bitmapPool, transformation, width, height, firstFrame
                )
            }
        } catch (e: Exception) {
            null
        }
    }

    private fun convertResource2ByteBuffer(resId: Int): ByteBuffer {
        val context = AppContext.getContext()
        val uriFromDrawableRes = getUriFromDrawableRes(context, resId)

        // use closes the stream even when reading fails, and the whole resource is held in memory.
        return ByteBuffer.wrap(
            AppContext.getContext().contentResolver.openInputStream(uriFromDrawableRes).use {
                IOUtils.readStreamAsBytesArray(it)
            }
        )
    }

    private fun getUriFromDrawableRes(context: Context, id: Int): Uri {
        val resources: Resources = context.resources
        return Uri.parse(
            (ContentResolver.SCHEME_ANDROID_RESOURCE + "://"
                    + resources.getResourcePackageName(id) + '/'
                    + resources.getResourceTypeName(id) + '/'.toString() + resources.getResourceEntryName(
                id
            ))
        )
    }

    private fun getSampleSize(
        webpWidth: Int,
        webpHeight: Int,
        targetWidth: Int,
        targetHeight: Int
    ): Int {
        val sampleSizeX: Int = webpHeight / targetHeight
        val sampleSizeY: Int = webpWidth / targetWidth
        // For a 3000 by 4000 image at a 720 by 1280 target, the two ratios are 4000/1280 = 3 and
        // 3000/720 = 4. The minimum is 3, which rounds down to 2. An image smaller than the target
        // gives 0, which ends up as 1.
        val sampleSize: Int = sampleSizeX.coerceAtMost(sampleSizeY)
        // Round down to a power of two, never below 1
        val exactSampleSize = if (sampleSize == 0) 0 else Integer.highestOneBit(sampleSize)
        return exactSampleSize.coerceAtLeast(1)
    }

}
