/*
 * Builds one page view per image for a banner showing a feed's pictures. Each page is a full-size,
 * center-cropped ImageView loaded at a width and height derived from the feed's aspect ratio.
 * Tapping a page opens the image viewer on the feed's whole image list at that page's position.
 */
package com.factory.freeper.feed.util

import android.view.ViewGroup
import android.widget.ImageView
import android.view.View
import com.factory.framework.AppFrameWork
import com.factory.framework.ext.getDp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.ui.bannerview.ViewFactory
import com.factory.framework.utils.UIUtils
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.domain.FeedImage
import com.factory.freeper.imageview.ImageViewerHelper
import com.factory.freeper.util.FreeperUtil
import com.factory.freeperai.R
import com.factory.imageloaderx.ext.load

class BannerViewFactory(val feed: Feed) : ViewFactory<FeedImage> {

    /**
     * Load width in pixels is the screen width minus 40 dp, computed once and shared by every page
     * this factory creates.
     */
    val width = UIUtils.getScreenWidth() - getDp(40)

    override fun create(item: Any?, position: Int, container: ViewGroup?): View {
        val feedImage = item as? FeedImage
        val imageView = ImageView(container?.context).apply {
            layoutParams = ViewGroup.LayoutParams(-1, -1)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }

        if (feedImage != null) {
            // Height follows the feed's aspect ratio: for example, 1000 px wide with aspectRatio 2
            // gives 500 px. When the item is not a FeedImage, no image is loaded, but the click
            // listener below is still attached.
            val height = (width / feed.aspectRatio).toInt()

            imageView.load(FreeperUtil.replaceResourceUrl(feedImage.imageUrl), width, height,
                    R.drawable.img_logo_gray, getDp(14))
        }

        // The viewer receives feed.imageList and this page's position rather than only this item.
        // Nothing happens when no activity is current.
        imageView.setSafeOnClickListener {
            AppFrameWork.getCurrentActivity()?.let {
                ImageViewerHelper.showImages(it, imageView, feed.imageList, position)
            }
        }

        return imageView
    }
}
