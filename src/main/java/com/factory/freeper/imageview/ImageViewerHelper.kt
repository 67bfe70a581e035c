/*
 * Opens a full-screen dialog with a ViewPager of images, with a progress indicator, an
 * open-original button and a download button laid over it. Every public entry point ends in the
 * list form of showImages. It drops the request for a missing or finishing activity or an empty
 * list, and it clamps the start index. Inside the dialog, originShown records the pages switched
 * to their original, and currentUrl reads it, so paging, reloading and saving all use the same url
 * for a page. pages holds the bindings of the pages the pager currently keeps, so the
 * open-original button can reload the visible one in place.
 */
package com.factory.freeper.imageview

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.factory.freeper.databinding.ViewDraggableSimpleImageBinding
import com.factory.freeper.databinding.ViewImageViewrBinding

/**
 * Full-screen image viewer: a pager over the images, starting at the tapped one. A tap on an image
 * closes the viewer; "open original" swaps a page's thumbnail for its original; the download icon
 * saves the current image to the album (with the user watermark when waterFlow is set).
 */
object ImageViewerHelper {

    /**
     * @param thumbnailUrl shown first
     * @param originUrl loaded on "open original" when it differs from the thumbnail
     */
    data class ImageInfo(val thumbnailUrl: String, val originUrl: String)

    /**
     * A single image opens at index 0. Its view is wrapped in a list only when one is given.
     */
    fun showSimpleImage(activity: Activity?, info: ImageInfo, view: View? = null, waterFlow: Boolean = true) {
        showImages(activity, if (view == null) emptyList() else listOf(view), listOf(info), 0, waterFlow)
    }

    fun showImages(activity: Activity?, view: View?, urls: List<String>, position: Int, waterFlow: Boolean = true) {
        // The same view is repeated once per url, so the view list matches the image list in
        // length.
        val views = if (view == null) emptyList() else urls.map { view }
        // Each url serves as both thumbnail and original, so refreshOriginButton never shows the
        // open-original button for these images.
        showImages(activity, views, urls.map { ImageInfo(it, it) }, position, waterFlow)
    }

    /**
     * @param views the views the images were opened from, one per image (kept for the caller's
     * order; the viewer opens without a shared-element transition)
     */
    fun showImages(activity: Activity?, views: List<View>, infos: List<ImageInfo>, position: Int, waterFlow: Boolean = true) {
        // The empty check also protects coerceIn below, whose range would be 0..-1 for an empty
        // list.
        if (activity == null || activity.isFinishing || infos.isEmpty()) {
            return
        }
        // Example: position 7 with 3 images opens at index 2, and -1 opens at index 0.
        ImageViewerDialog(activity, infos, position.coerceIn(0, infos.size - 1), waterFlow).show()
    }

    private class ImageViewerDialog(
        val activity: Activity,
        val infos: List<ImageInfo>,
        val startPosition: Int,
        val waterFlow: Boolean
    ) : Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen) {

        /** Pages whose original has been asked for. */
        private val originShown = HashSet<Int>()
        /**
         * Keyed by page index. Entries are added in instantiateItem and removed in destroyItem.
         */
        private val pages = HashMap<Int, ViewDraggableSimpleImageBinding>()
        private lateinit var binding: ViewImageViewrBinding

        init {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            val container = FrameLayout(activity)
            container.setBackgroundColor(Color.BLACK)
            // Inflating with the container as parent attaches the layout to it, so setContentView
            // receives the whole hierarchy.
            binding = ViewImageViewrBinding.inflate(LayoutInflater.from(activity), container)
            setContentView(container)
            window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
            // Matching the parent in both directions makes the viewer cover the screen.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

            // The pager fills the screen; the buttons and the progress sit above it.
            place(binding.mImageViewerProgress, Gravity.CENTER)
            place(binding.openOriginal, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
            place(binding.mImageGalleryViewOriginDownloadImg, Gravity.BOTTOM or Gravity.END)

            // The progress starts hidden. loadInto shows it only when an original is loaded.
            binding.mImageViewerProgress.visibility = View.GONE
            binding.mImageViewerViewPage.adapter = ImagePagerAdapter()
            binding.mImageViewerViewPage.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    refreshOriginButton(position)
                }
            })
            binding.mImageViewerViewPage.currentItem = startPosition
            // The start page's button state is set directly here, not left to the page-change
            // listener.
            refreshOriginButton(startPosition)

            binding.openOriginal.setOnClickListener {
                val current = binding.mImageViewerViewPage.currentItem
                // The page is marked before loading, so currentUrl already returns the original
                // for a later download or when the page is rebuilt after being destroyed.
                originShown.add(current)
                refreshOriginButton(current)
                // If the current page is not in pages, nothing loads now. Its next instantiateItem
                // loads the original through currentUrl.
                pages[current]?.let { page -> loadInto(page, infos[current].originUrl, true) }
            }
            binding.mImageGalleryViewOriginDownloadImg.setOnClickListener {
                val current = binding.mImageViewerViewPage.currentItem
                // Saves what the page shows: the original once it was asked for, the thumbnail
                // otherwise.
                GlideHelper.savePhotoToAlbum(activity, currentUrl(current), waterFlow)
            }
        }

        private fun place(view: View, gravity: Int) {
            (view.layoutParams as? FrameLayout.LayoutParams)?.let {
                it.gravity = gravity
                view.layoutParams = it
            }
            // bringToFront draws the view above the pager in the shared container.
            view.bringToFront()
        }

        private fun currentUrl(position: Int): String {
            val info = infos[position]
            return if (originShown.contains(position)) info.originUrl else info.thumbnailUrl
        }

        private fun refreshOriginButton(position: Int) {
            val info = infos[position]
            // Example: thumbnail a.jpg with original b.jpg shows the button. An empty original, or
            // one equal to the thumbnail, hides it.
            val hasOrigin = info.originUrl.isNotEmpty() && info.originUrl != info.thumbnailUrl
            binding.openOriginal.visibility =
                if (hasOrigin && !originShown.contains(position)) View.VISIBLE else View.GONE
        }

        private fun loadInto(page: ViewDraggableSimpleImageBinding, url: String, showProgress: Boolean) {
            if (showProgress) {
                // Only the open-original path shows the progress. Ordinary page loads run without
                // it.
                binding.mImageViewerProgress.visibility = View.VISIBLE
            }
            Glide.with(activity)
                .load(url)
                .listener(object : RequestListener<Drawable> {
                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                        binding.mImageViewerProgress.visibility = View.GONE
                        // Returning false in both callbacks lets Glide go on and set the image or
                        // the error drawable on the target itself.
                        return false
                    }

                    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                        binding.mImageViewerProgress.visibility = View.GONE
                        return false
                    }
                })
                .into(page.mDraggableImageViewPhotoView)
        }

        private inner class ImagePagerAdapter : PagerAdapter() {
            override fun getCount(): Int = infos.size

            /**
             * instantiateItem returns the page view itself as the key object, so an identity
             * comparison is enough.
             */
            override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val pageView = FrameLayout(container.context)
                val page = ViewDraggableSimpleImageBinding.inflate(LayoutInflater.from(container.context), pageView)
                page.mDraggableImageViewPhotoView.layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                // A tap on the image closes the whole viewer.
                page.mDraggableImageViewPhotoView.setOnClickListener { dismiss() }
                pages[position] = page
                // Pages load through currentUrl, so a page rebuilt after its original was asked
                // for shows the original.
                loadInto(page, currentUrl(position), false)
                container.addView(pageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                return pageView
            }

            override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
                // The binding is dropped along with the view, so pages holds only pages that still
                // exist.
                pages.remove(position)
                container.removeView(`object` as View)
            }
        }
    }
}
