/*
 * Plays one video URL with AliPlayer over a cover image. Playback renders into a TextureView that
 * this class creates and adds itself. Calling playVideo releases whichever view played last,
 * builds a fresh player and wires its listeners. It then prepares the player with autoplay, and
 * the cover is hidden when the first frame renders. Releasing pauses and frees the player, removes
 * the texture view and shows the cover again. The completion listener and scale mode are read only
 * when a player is created, so they must be set before playVideo; loop and mute also update a
 * running player.
 */
package com.factory.freeper.player

import android.content.Context
import android.graphics.SurfaceTexture
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Log
import android.view.Surface
import android.view.TextureView
import android.widget.ImageView
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.bean.InfoCode
import com.aliyun.player.source.UrlSource
import com.factory.framework.ui.FixAspectRatioRoundFrameLayout

/**
 * 基础视频播放控件
 */
abstract class BaseVideoView : FixAspectRatioRoundFrameLayout {


    /**
     * Shared by all instances, so at most one view at a time is recorded as the current player.
     */
    companion object {


        // 上一个播放的View
        var lastVideoView: BaseVideoView? = null


        /**
         * Called at the start of playVideo so that starting playback in one view stops the view
         * that played before it.
         */
        fun releaseLast() {
            lastVideoView?.releaseVideo()
            lastVideoView = null
        }


        /**
         * 若传入的View为上一个播放的View，则清除该引用
         */
        fun releaseCurrent(shoutVideoView: BaseVideoView) {
            // Called from the private releaseVideo, so a released view no longer holds the shared
            // slot.
            if (shoutVideoView == lastVideoView) {
                lastVideoView = null
            }
        }

    }


    /**
     * 设置播放器的Player
     */
    private var player: AliPlayer? = null

    /**
     * 视频控件
     */
    private var textureView: TextureView? = null

    /**
     * 封面是否正常展示
     */
    private var coverShow = true

    /**
     * 当前的播放状态
     */
    private var currentState = 0

    /**
     * Applied to the running player at once, and reapplied by playVideo after prepare so the
     * setting carries over to each new player.
     */
    var isMuteMode = false
        set(value) {
            field = value
            player?.isMute = value
        }



    /**
     * 是否循环播放
     */
    private var loopPlay = true

    /**
     * 外部的切换状态的监听
     */
    private var outerStateChangedListener: IPlayer.OnStateChangedListener? = null

    /**
     * 上一次播放的宽高
     */
    private var lastWidth = 0
    private var lastHeight = 0

    /**
     * Read only when playVideo creates a player; setScaleType alone does not change a player that
     * is already running.
     */
    private var scaleType = IPlayer.ScaleMode.SCALE_ASPECT_FILL

    /**
     * Handed to each new player in playVideo, so setting it during playback only affects the next
     * playback.
     */
    private var completeListener: IPlayer.OnCompletionListener? = null

    /**
     * True only while the last state reported to the state listener equals 3; releaseVideo resets
     * the state to 0.
     */
    val isPlaying: Boolean
        get() = currentState == 3



    /**
     * Returns 0 when there is no player.
     */
    val duration: Long
        get() = player?.duration ?: 0


    /**
     * Updated from CurrentPosition info events and not reset on release, so it keeps the last
     * reported value.
     */
    var currentPosition: Long = 0L

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )


    /**
     * 获取封面view
     */
    abstract val myCoverView: ImageView


    /**
     * If the URL is empty, playVideo leaves no player, and the prepared listener is dropped.
     */
    open fun playVideo(videoUrl: String?, preparedListener: IPlayer.OnPreparedListener) {
        playVideo(videoUrl)
        player?.setOnPreparedListener(preparedListener)
    }


    /**
     * 播放视频
     */
    open fun playVideo(videoUrl: String?) {
        // 释放之前的播放器
        BaseVideoView.releaseLast()
        // releaseLast covers only the view stored in lastVideoView, so a player this view still
        // holds is released here too.
        if (player != null) {
            releaseVideo(true)
        }
        // An empty or null URL leaves the view released, with the cover shown and nothing
        // registered as the last view.
        if (TextUtils.isEmpty(videoUrl)) {
            return
        }
        BaseVideoView.lastVideoView = this

        // A new TextureView is made for each playback; the previous one was removed by
        // releaseVideo.
        initSurfaceView()

        player = AliPlayerFactory.createAliPlayer(context)

        //全局配置缓存
        player?.setCacheConfig(PlayerCacheManger.getCacheConfig())

        // The state is copied into currentState before it is forwarded, so isPlaying is already
        // updated when the outer listener runs.
        player?.setOnStateChangedListener { state ->
            currentState = state
            outerStateChangedListener?.onStateChanged(state)
        }


        player?.scaleMode = scaleType
        // The cover stays visible while loading and is hidden only once the first frame renders.
        player?.setOnRenderingStartListener {
            hideCover()
        }

        player?.setOnErrorListener {
            Log.e("VideoPlayer", "player error: ${it.code} ${it.msg}")
        }

        player?.setOnLoadingStatusListener(object :IPlayer.OnLoadingStatusListener{
            override fun onLoadingBegin() {
                Log.e("VideoPlayer", "onLoadingBegin()")
            }

            override fun onLoadingProgress(percent: Int, netSpeed: Float) {
                Log.e("VideoPlayer", "onLoadingBegin $percent,${netSpeed}")

            }

            override fun onLoadingEnd() {
                Log.e("VideoPlayer", "onLoadingEnd()")
            }

        })

        player?.setOnInfoListener {
            Log.e("VideoPlayer", "当前播放进度${it.code},${it.extraMsg}")

            // Only CurrentPosition events update the position; every other info code is just
            // logged.
            if (it.code == InfoCode.CurrentPosition) {
                currentPosition = it.extraValue
                Log.e("VideoPlayer", "当前播放进度：${currentPosition}")

            }
        }
        player?.isLoop = loopPlay
        player?.setOnCompletionListener(completeListener)


        val urlSource = UrlSource()
        urlSource.setUri(videoUrl)
        player?.setDataSource(urlSource)
        // Autoplay is set before prepare, so playback starts once the player is prepared, with no
        // explicit start call.
        player?.isAutoPlay = true
        player?.prepare()
        player?.isMute = isMuteMode

    }

    fun setOnCompletionListener(listener: IPlayer.OnCompletionListener?) {
        this.completeListener = listener
    }

    /**
     * Does nothing when no player exists.
     */
    open fun pause() {
        player?.pause()
    }

    open fun resume() {
        // Restarts the paused player by calling start; does nothing when there is no player.
        player?.start()
    }

    /**
     * 设置是否循环播放
     */
    fun setLoopPlay(loopPlay: Boolean) {
        // Stored for the next player and applied to the current one.
        this.loopPlay = loopPlay
        player?.isLoop = loopPlay
    }


    /**
     * 释放视频播放
     */
    open fun releaseVideo() {
        // Resets the state first, so isPlaying is false even before the player is freed.
        currentState = 0
        releaseVideo(true)
    }

    fun seekTo(positionMs: Long) {
        player?.seekTo(positionMs)
    }


    /**
     * 设置视频显示模式
     */
    fun setScaleType(
        mode: IPlayer.ScaleMode
    ) {
        this.scaleType = mode
        // Matches the cover's framing to the video: fit maps to FIT_CENTER, fill to CENTER_CROP
        // and stretch to FIT_XY; any other mode leaves the cover unchanged.
        when (mode) {
            IPlayer.ScaleMode.SCALE_ASPECT_FIT -> myCoverView.scaleType =
                ImageView.ScaleType.FIT_CENTER

            IPlayer.ScaleMode.SCALE_ASPECT_FILL -> myCoverView.scaleType =
                ImageView.ScaleType.CENTER_CROP

            IPlayer.ScaleMode.SCALE_TO_FILL -> myCoverView.scaleType = ImageView.ScaleType.FIT_XY
            else -> {

            }
        }
    }

    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener?) {
        this.outerStateChangedListener = listener
    }

    private fun initSurfaceView() {
        textureView = TextureView(context)
        // The listener reads the player field at each callback, so it always targets whichever
        // player is current.
        textureView?.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            private var videoSurface: Surface? = null

            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Frees the previous Surface before wrapping the new texture, so only one Surface
                // is held.
                videoSurface?.release()
                videoSurface = Surface(surface)
                player?.setSurface(videoSurface)
            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                player?.surfaceChanged()
            }

            // Detaches the player before freeing the Surface; returning true lets the TextureView
            // release the SurfaceTexture.
            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                player?.setSurface(null)
                videoSurface?.release()
                videoSurface = null
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }


        // 防止重复添加
        if (getChildAt(0) != textureView) {
            // Inserted at index 0 so the video draws beneath the cover and the other children.
            addView(textureView, 0)
        }
    }


    /**
     * 显示封面
     */
    private fun showCover() {
        coverShow = true
        myCoverView.visibility = VISIBLE
    }

    /**
     * 隐藏封面
     */
    private fun hideCover() {
        myCoverView.visibility = GONE
        coverShow = false
    }

    /**
     * 释放播放器并移除视频控件
     *
     * @param showCover 是否展示cover
     */
    private fun releaseVideo(showCover: Boolean) {
        // Clears the shared reference and size fields before freeing anything.
        releaseCurrent(this)
        lastWidth = 0
        lastHeight = 0
        if (showCover) {
            showCover()
        }
        // Nulls the field after release, so later pause, resume or seek calls become no-ops.
        player?.run {
            pause()
            release()
            player = null
        }
        textureView?.let { removeView(it) }
    }

    /**
     * Frees the player when the view leaves the window, so it does not keep decoding off screen.
     */
    override fun onDetachedFromWindow() {
        releaseVideo()
        super.onDetachedFromWindow()
    }


}
