/*
 * Builds a share poster for one Feed and saves the drawn poster card as a JPEG in the album.
 * onCreate fills the author name, avatar, description, an image banner and a QR code with the
 * launcher icon as its logo, then wires the buttons. Both the Save text and the download icon call
 * savePoster, which draws binding.relContent into a bitmap. The dialog closes on its own only
 * after the album write returns a Uri.
 */
package com.factory.freeper.feed.dialog

import android.content.Context
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.util.Log
import com.belnolin.base.utils.GlideUtil
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.utils.UIUtils
import com.factory.freeper.R
import com.factory.freeper.common.saveToAlbum
import com.factory.freeper.databinding.DialogFeedDetailsPosterBinding
import com.factory.freeper.feed.domain.Feed
import com.factory.freeper.feed.util.BannerViewFactory
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.oss.STYLE
import com.factory.freeper.share.Share
import com.factory.mmutil.toast.Toaster
import com.lxj.xpopup.core.CenterPopupView
import zxing.encoding.EncodingUtils

/**
 * A share poster of the author's own post: its images, text, the author and a QR code of the app
 * link. Save (or the download icon) writes the poster card as a picture into the album.
 */
class FeedDetailsPosterDialog(context: Context, val feed: Feed) : CenterPopupView(context) {

    companion object {
        /** The link Share.shareText sends with a shared post. */
        private const val SHARE_LINK = "https://app.example"
        private const val TAG = "FeedDetailsPoster"
    }

    private lateinit var binding: DialogFeedDetailsPosterBinding

    override fun getImplLayoutId(): Int = R.layout.dialog_feed_details_poster

    override fun onCreate() {
        super.onCreate()
        // The click listeners set below all use binding, so it is assigned before any of them can
        // fire.
        binding = DialogFeedDetailsPosterBinding.bind(getChildAt(0))

        val name = feed.user.name
        // A null or empty name falls back to the user id, so the name line is never blank for a
        // user with an id.
        binding.tvUserName.text = if (TextUtils.isEmpty(name)) feed.user.id else name
        // An empty avatar guid skips the load, and avatarView keeps whatever its layout shows.
        if (feed.user.avatar.isNotEmpty()) {
            GlideUtil.load(context, OSSConfig.getImageByGuid(feed.user.avatar, STYLE.MIDDLE), binding.avatarView)
        }
        binding.tvTitle.text = feed.desc ?: ""
        binding.tvRemark.text = context.getString(R.string.poster_qrcode_remark)
        binding.tvSave.text = context.getString(R.string.poster_save)

        // With null or empty images the banner is never given data or started.
        feed.images?.takeIf { it.isNotEmpty() }?.let {
            binding.bannerView.setViewFactory(BannerViewFactory(feed))
            binding.bannerView.setDataList(it)
            binding.bannerView.aspectRatio = feed.aspectRatio
            binding.bannerView.start()
        }

        // The QR bitmap is square, 80 dp converted to pixels for both sides.
        val size = UIUtils.dpToPx(80f)
        val logo = BitmapFactory.decodeResource(resources, R.mipmap.img_launcher)
        binding.ivQrcode.setImageBitmap(EncodingUtils.createQRCode(SHARE_LINK, size, size, logo))

        binding.ivClose.setSafeOnClickListener { dismiss() }
        binding.tvSave.setSafeOnClickListener { savePoster() }
        binding.ivDown.setSafeOnClickListener { savePoster() }
    }

    private fun savePoster() {
        val card = binding.relContent
        // A card that has not been laid out yet has zero size, so the user gets the failure toast
        // instead of an empty picture.
        if (card.width <= 0 || card.height <= 0) {
            Toaster.show(context.getString(R.string.save_image_failure))
            return
        }
        try {
            val bitmap = Share.createBitmap(card, card.width, card.height)
            // The name is the current time in milliseconds, so each save gets a new file.
            val uri = bitmap.saveToAlbum(context, "${System.currentTimeMillis()}.jpg", null)
            // A null Uri shows the failure toast and leaves the dialog open, so the user can try
            // again.
            Toaster.show(context.getString(if (uri != null) R.string.save_image_to_album else R.string.save_image_failure))
            if (uri != null) {
                dismiss()
            }
        } catch (e: Exception) {
            Log.d(TAG, "save poster: ${e.message}")
            Toaster.show(context.getString(R.string.save_image_failure))
        }
    }
}
