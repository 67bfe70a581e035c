/*
 * Wraps image-library calls that save a loaded picture to the photo album and that check whether a
 * url is already cached. savePhotoToAlbum loads a bitmap through ImageLoaderX. If asked, it draws
 * the bitmap into an inflated share layout that shows the user's name and ID. It then writes a
 * JPEG and shows a toast. The two callback methods issue Glide requests limited to the cache, so
 * their answer arrives later through the callback. imageIsInCache opens the disk cache directory
 * itself and answers at once.
 */
package com.factory.freeper.imageview

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Log
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.bumptech.glide.disklrucache.DiskLruCache
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.factory.framework.aop.Permissions
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.account.AccountManager
import com.factory.freeper.common.saveToAlbum
import com.factory.freeper.databinding.FeedShare43BgBinding
import com.factory.freeper.share.Share
import com.factory.imageloaderx.ImageLoaderListener
import com.factory.imageloaderx.ImageLoaderX
import com.factory.mmutil.app.AppContext
import com.factory.mmutil.toast.Toaster
import java.io.File

object GlideHelper {
    internal val TAG = this::class.java.simpleName

    @Permissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun savePhotoToAlbum(context: Context, url: String, waterFlow: Boolean, aspectRatio: Double = 0.0) {
        // All work happens in onLoadSuccess, so nothing is saved or shown if loading fails.
        ImageLoaderX.load(url).into(context, object : ImageLoaderListener<Bitmap>() {

            override fun onLoadSuccess(loaded: Bitmap?) {
                var bitmap: Bitmap? = loaded
                if (waterFlow && bitmap != null) {
                    val feedImageView = UIUtils.newInstance(R.layout.feed_share_43_bg)
                    val feedImageBinding = DataBindingUtil.bind<FeedShare43BgBinding>(feedImageView)

                    feedImageBinding?.logo?.nameView?.text = AccountManager.getUser()?.name
                    feedImageBinding?.logo?.idView?.text = "ID: " + AccountManager.getUid()
                    feedImageBinding?.imageFeed?.setAspectRatio(aspectRatio)
                    feedImageBinding?.imageFeed?.setImageBitmap(bitmap)
                    // 按屏幕宽度等比缩放图片高度，再额外加上 40dp
                    val scale = bitmap.width.toFloat() / UIUtils.getScreenWidth()
                    // For example, a 2160x1620 bitmap on a 1080 px wide screen gives scale 2, so
                    // the height is 810 plus 40dp in pixels.
                    val height = (bitmap.height / scale + UIUtils.dpToPx(40f)).toInt()
                    // From here the saved image is the rendered layout, not the downloaded bitmap.
                    bitmap = Share.createBitmap(feedImageView, UIUtils.getScreenWidth(), height)
                }
                try {
                    val imgName = "${System.currentTimeMillis()}.jpg"
                    val uri = bitmap?.saveToAlbum(AppContext.getContext(), imgName, null)
                    // The success toast appears only when saveToAlbum returns a uri; a null bitmap
                    // or null uri gives no toast at all.
                    uri?.let {
                        Toaster.show(context.getString(R.string.save_image_to_album))
                    }
                } catch (e: Exception) {
                    Toaster.show(context.getString(R.string.save_image_failure))
                    Log.d(TAG, "exception : ${e.message}")
                }
            }
        })
    }

    /**
     * whRatio is width divided by height, so 1200x800 reports 1.5. A cache miss or a zero-sized
     * drawable reports false, -1 and false.
     */
    fun retrieveImageWhRatioFromMemoryCache(context: Context, thumbnailImg: String, retrieveCallBack: (success: Boolean, whRatio: Float, isGif: Boolean) -> Unit) {
        Glide.with(context)
            .load(thumbnailImg)
            .apply(RequestOptions().onlyRetrieveFromCache(true))
            .into(object : SimpleTarget<Drawable>() {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    retrieveCallBack.invoke(false, -1f, false)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // A zero or negative intrinsic size would make the ratio meaningless or divide
                    // by zero, so it is treated as a miss.
                    if (resource.intrinsicWidth > 0 && resource.intrinsicHeight > 0) {
                        Log.d(TAG, "从内存中检索到图片！！！！$thumbnailImg")
                        retrieveCallBack.invoke(true, resource.intrinsicWidth * 1.0f / resource.intrinsicHeight, resource is GifDrawable)
                    } else {
                        retrieveCallBack.invoke(false, -1f, false)
                    }
                }
            })
    }

    /**
     * Reports true as soon as Glide hands back any drawable from cache, whatever its size or type.
     */
    fun checkImageIsInMemoryCache(context: Context, url: String, callback: (isImageInMemoryCache: Boolean) -> Unit) {
        Glide.with(context)
            .load(url)
            .apply(RequestOptions().onlyRetrieveFromCache(true))
            .into(object : SimpleTarget<Drawable>() {

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback(false)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    callback(true)
                }
            })
    }

    /**
     * 判断url对应的图片是否在当前app的磁盘缓存中
     *
     * @param url 图片的链接url
     * @return true, 在缓存，false: 不在缓存
     */
    fun imageIsInCache(context: Context, url: String): Boolean {
        if (url.isEmpty()) {
            return false
        }
        try {
            // Opens the cache folder by Glide's default directory name with a 250 MB limit and one
            // value per entry.
            val diskLruCache = DiskLruCache.open(File(context.cacheDir, "image_manager_disk_cache"), 1, 1, 1024 * 1024 * 250.toLong())
            val safeKeyGenerator = SafeKeyGenerator()
            val key = safeKeyGenerator.getSafeKey(GlideUrl(url))
            // Closing in finally releases the opened cache even when get throws.
            val value = try { diskLruCache.get(key) } finally { diskLruCache.close() }
            // An entry alone is not enough; the single value file at index 0 must also exist on
            // disk.
            return value != null && value.getFile(0).exists()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any exception, including failing to open the cache, is reported as not cached.
        return false
    }
}
