/*
 * An SVGA image view that loads an animation by name from the assets' svga folder, first asking
 * SVGAEntityCacheLoader for an entity under that name. loadSVGAAnimWithListener records the loop
 * count, URL and autoplay flag, then loadSVGA either uses a cached entity at once or decodes
 * asynchronously. Both paths end in onLoadSuccess, which caches the entity, sets the drawable and
 * then seeks or starts playback. If the context is a LifecycleOwner, an ObserveWrapper calls
 * onDestroy on ON_DESTROY, and detaching from the window does the same. After stopAnimCompletely
 * sets mStopPlay, a later decode result is dropped.
 */
package com.factory.framework.svga

import android.content.Context
import android.util.AttributeSet

import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner

import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity

import java.util.HashMap

open class MMSVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : SVGAImageView(context, attrs, defStyleAttr, defStyleRes), OnLifecycleEventObserver {

    private val mClickGoto: HashMap<String, String> = HashMap()

    private var loadStart: Boolean = false
    private var mSVGAParser: SVGAParser? = null

    private var observeWrapper: ObserveWrapper? = null

    /**
     * A non-zero value makes onLoadSuccess seek to this frame instead of playing.
     */
    private var startFrame: Int = 0

    /**
     * NaN means unset. Any other value makes onLoadSuccess seek to that fraction, but only while
     * startFrame is 0.
     */
    private var stepToPercentage: Double = Double.NaN

    private var mAutoPlay: Boolean = true

    /**
     * The wrapper holds this view weakly, so it ties the view's teardown to the owner's ON_DESTROY
     * without keeping the view alive.
     */
    init {
        context.let {
            if (it is LifecycleOwner) {
                val lclOwner: LifecycleOwner = it
                observeWrapper = ObserveWrapper(lclOwner, this)
                lclOwner.lifecycle.addObserver(observeWrapper!!)
            }
        }
    }

    /**
     * 启动动画
     * @param url       动画资源链接
     * @param loop      动画播放次数
     */
    fun startSVGAAnim(
        url: String?, @androidx.annotation.IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) loop: Int
    ) {
        startSVGAAnimWithListener(url, loop, null)
    }

    fun startSVGAAnimWithListener(
        url: String?, @androidx.annotation.IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) loop: Int,
        animListener: SVGAAnimListenerAdapter?
    ) {
        loadSVGAAnimWithListener(url, loop, animListener, true)
    }

    /**
     * 加载动画
     * @param url       动画资源链接
     * @param loop      动画播放次数
     * @param animListener   动画资源加载回调
     * @param autoPlay  自动播放
     */
    fun loadSVGAAnimWithListener(
        url: String?, @androidx.annotation.IntRange(from = 0, to = Integer.MAX_VALUE.toLong()) loop: Int,
        animListener: SVGAAnimListenerAdapter?, autoPlay: Boolean,
    ) {
        // Stopping first keeps the previous animation from running while the new one loads.
        if (isAnimating) {
            stopAnimation()
        }
        // Cleared here because onLoadSuccess discards results while it is true, for example after
        // stopAnimCompletely.
        mStopPlay = false
        mAutoPlay = autoPlay
        loops = loop

        mResourceUrl = url

        loadSVGA()
    }

    private fun loadSVGA() {
        loadStart = true
        if (null == mSVGAParser) {
            context?.run {
                mSVGAParser = SVGAParser(this)
            }
        }
        mResourceUrl?.run {

            // On a cache hit the drawable is set at once and decoding is skipped.
            val entity = SVGAEntityCacheLoader.get().getEntity(this)
            entity?.run {
                onLoadSuccess(this)
                return
            }

            // 加载动画
            mSVGAParser?.decodeFromAssets("svga/$this", object : SVGAParser.ParseCompletion {
                override fun onComplete(videoItem: SVGAVideoEntity) {
                    onLoadSuccess(videoItem)
                }

                override fun onError() {

                }
            })
        }
    }

    private fun onLoadSuccess(videoItem: SVGAVideoEntity) {
        // Returning here leaves the drawable untouched, so a decode that finishes after
        // stopAnimCompletely or onDestroy shows nothing.
        if (mStopPlay) {
            return
        }
        loadStart = false
        mResourceUrl?.run {
            SVGAEntityCacheLoader.get().addCache(this, videoItem)
        }
        setImageDrawable(SVGADrawable(videoItem))
        // startFrame takes precedence over stepToPercentage. Playback starts only when neither is
        // set and autoPlay was requested.
        if (startFrame != 0) {
            stepToFrame(startFrame, true)
        } else if (!stepToPercentage.isNaN()) {
            stepToPercentage(stepToPercentage, true)
        } else if (mAutoPlay) {
            startAnimation()
        }
    }

    /**
     * 停止并清除画面
     */
    fun stopAnimCompletely() {
        // Set before stopping so that any decode still pending is ignored in onLoadSuccess.
        mStopPlay = true
        stopAnimation(true)
    }

    @CallSuper
    override fun onDetachedFromWindow() {
        // Tears down before the superclass detaches, which also removes the lifecycle observer.
        onDestroy()
        super.onDetachedFromWindow()
    }

    @CallSuper
    override fun onDestroy() {
        stopAnimCompletely()
        observeWrapper?.detachObserve()
    }

    protected var mResourceUrl: String? = null

    protected var mStopPlay: Boolean = false
}
