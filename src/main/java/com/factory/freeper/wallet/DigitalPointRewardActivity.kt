/*
 * Shows a points raffle for the PointRaffleData passed in the intent under "data". The screen
 * lists its description and a row of goods thumbnails, each of which opens that item's detail
 * page. Tapping submit opens a confirmation dialog showing the points cost. Confirming starts the
 * full-screen WebP animation and calls the raffle API at the same moment. On success, showReward
 * runs no sooner than 3 seconds after the confirm tap and shows the first won item; on failure it
 * runs at once. The webpDrawable field is set by playRewardAnim and cleared by showReward.
 */
package com.factory.freeper.wallet

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.vectordrawable.graphics.drawable.Animatable2Compat
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.dp
import com.factory.framework.ext.setSafeOnClickListener
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.framework.ui.CommonDialog
import com.factory.framework.ui.statusbar.ImmersionBarUtils
import com.factory.framework.utils.StatusBarUtil
import com.factory.freeper.R
import com.factory.freeper.base.CustomBaseToolbarActivity
import com.factory.freeper.databinding.ActivityDigitalPointRewardBinding
import com.factory.freeper.digital.DigitalDetailActivity
import com.factory.freeper.digital.domain.DigitalData
import com.factory.freeper.digital.domain.PointRaffleData
import com.factory.freeper.digital.domain.PointRaffleResult
import com.factory.freeper.oss.OSSConfig
import com.factory.freeper.user.api.UserApi
import com.factory.imageloaderx.ext.load
import com.factory.mmutil.task.MainThreadExecutor

class DigitalPointRewardActivity : CustomBaseToolbarActivity() {
    private lateinit var binding: ActivityDigitalPointRewardBinding

    private lateinit var raffleItem: PointRaffleData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDigitalPointRewardBinding.inflate(layoutInflater)
        setContentView(binding.root)

        ImmersionBarUtils.statusBarGradient(this, isLightTheme())
        StatusBarUtil.setContentViewMargin(this, binding.titleBar, 0)

        // initEvent and initData both read raffleItem, so it must be set before they run; a
        // missing extra throws here and the screen never opens.
        raffleItem = intent.getParcelableExtra("data")!!

        initEvent()
        initData()
    }

    private fun initEvent() {
        binding.submit.setSafeOnClickListener {
            showDialog()
        }
    }

    private fun showDialog() {
        CommonDialog(this)
                .setTitle(getString(R.string.integral_detail_dailog_title))
                .setMessage(
                    getString(
                        R.string.integral_detail_dailog_content,
                        "${raffleItem.points}"
                    )
                )
                .setNegativeButton(getString(R.string.cancel)) { dialog, _ ->
                    dialog.dismiss()
                }
                .setPositiveButton(getString(R.string.confirm)) { _, _ ->
                    playRewardAnim()
                    // Taken right after the animation starts, so onSuccess can measure how long
                    // the animation has already been on screen.
                    val currentTimeMillis = System.currentTimeMillis()

                    requestApi(
                        RetrofitX.getApi(UserApi::class.java).raffle(raffleItem.seriesId, 1),
                        object : XObserver<PointRaffleResult>() {
                            override fun onSuccess(data: PointRaffleResult) {
                                // Keep the raffle animation on screen for at least 3 seconds
                                val sub = System.currentTimeMillis() - currentTimeMillis
                                // A response after 1200 ms gives sub 1200, and showReward is
                                // posted 1800 ms later; after 3500 ms it runs at once; exactly
                                // 3000 ms posts with a 0 ms delay.
                                if (sub > 3000) {
                                    showReward(data)
                                } else {
                                    MainThreadExecutor.postDelayed((this@DigitalPointRewardActivity).hashCode(), {
                                        showReward(data)
                                    }, 3000 - sub)
                                }
                            }

                            override fun onFailed(e: Throwable) {
                                super.onFailed(e)
                                // With null, showReward only stops and hides the animation. The
                                // reward layout stays hidden and the screen stays open, so the
                                // user can try again.
                                showReward(null)
                            }
                        },
                    )

                }.show()
    }

    /**
     * Shared by playRewardAnim and showReward so the running animation can be stopped later; it is
     * null before the first confirm, after showReward, or when decoding fails.
     */
    private var webpDrawable: WebpDrawable? = null

    private fun playRewardAnim() {

        // getWebpDrawable returns null on any decode failure, and the safe calls below then do
        // nothing, so no animation plays.
        webpDrawable = WebpDrawableCreator.getWebpDrawable(R.drawable.point_raffle, 720, 1280)
        webpDrawable?.registerAnimationCallback(
            object : Animatable2Compat.AnimationCallback() {
                override fun onAnimationStart(drawable: Drawable?) {
                    binding.svgImageView.beVisible()
                }

                override fun onAnimationEnd(drawable: Drawable?) {
                    binding.svgImageView.visibility = View.GONE
                    // Detaches the drawable from the view once playback ends, so it no longer
                    // invalidates the hidden view.
                    webpDrawable?.callback = null
                }
            }
        )
        webpDrawable?.loopCount = 0
        // With the image view as its callback, the drawable's invalidations redraw the view as
        // each frame advances.
        webpDrawable?.setCallback(binding.svgImageView)
        binding.svgImageView.setImageDrawable(webpDrawable)
        webpDrawable?.start()
    }

    fun showReward(result: PointRaffleResult?) {
        webpDrawable?.stop()
        webpDrawable = null
        binding.svgImageView.beGone()

        if (result != null) {
            binding.rewardLayout.beVisible()
            // The empty listener makes the overlay clickable, so taps are consumed by it and never
            // reach the views underneath.
            binding.rewardLayout.setOnClickListener {}

            binding.sure.setOnClickListener {
                finish()
            }

            // Only the first raffle result is shown, and it is cast to DigitalData, so any other
            // element type throws. With an empty list the layout appears without a title or image
            // being set.
            if (result.raffleResults.isNotEmpty()) {
                val goods = (result.raffleResults[0] as DigitalData).goods

                binding.rewardTitle.text = goods.goodsName
                binding.icon.load(
                    OSSConfig.getImageByGuid(goods.cover.guid),
                    goods.cover.wt,
                    goods.cover.ht
                )
            }
        }
    }

    private fun initData() {
        // Thumbnails are 80 dp squares with 10 dp of right spacing, center-cropped and loaded with
        // 8 dp corners.
        val size = 80.dp
        binding.desc.text = raffleItem.desc
        for (goods in raffleItem.goods) {
            val layoutParams = LinearLayout.LayoutParams(size, size)
            layoutParams.rightMargin = 10.dp
            val imageView = ImageView(this)
            imageView.scaleType = ImageView.ScaleType.CENTER_CROP
            imageView.load(OSSConfig.getImageByGuid(goods.cover.guid), size, size, cornerRadius = 8.dp)
            binding.contentLayout.addView(imageView, layoutParams)

            imageView.setSafeOnClickListener {
                // Each listener captures its own goods from the loop, so every thumbnail opens its
                // own detail page.
                DigitalDetailActivity.launch(this, goods.goodsId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the status bar gradient that onCreate set up through the same utility.
        ImmersionBarUtils.destroy(this@DigitalPointRewardActivity)
    }

}
