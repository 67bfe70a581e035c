/*
 * Builds a video view from a layout that has a cover image, a duration label, a play button and a
 * loading overlay, and plays a stored path when clickToPlay is called. Each constructor inflates
 * the same layout and sets a completion listener that releases the video, so a finished video
 * returns to its cover. When progress is enabled, a task runs on the main thread every 200 ms,
 * posted under this view's hashCode. Both releaseVideo and detaching cancel that task.
 */
package com.factory.freeper.player

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.factory.framework.ext.beGone
import com.factory.framework.ext.beVisible
import com.factory.framework.ext.beVisibleIf
import com.factory.framework.ui.RoundAspectRatioImageView
import com.factory.freeper.R
import com.factory.mmutil.task.MainThreadExecutor

/**
 * 视频播放控件
 */
class ShoutVideoView : BaseVideoView {

    private var mVideoPath: String? = null

    /**
     * 封面
     */
    val coverView: RoundAspectRatioImageView

    private var time: TextView
    private var playBtn: ImageView
    /**
     * Controls only whether clickToPlay shows the loading overlay and starts polling.
     */
    private var progressToggle = false
    private var loadingView: ViewGroup
    /**
     * Decides whether releaseVideo brings the play button back.
     */
    var showPlayIcon = false


    constructor(context: Context) : super(context) {
        inflate(context, R.layout.layout_shout_videoview, this)
        time = findViewById(R.id.time)
        coverView = findViewById(R.id.image)
        playBtn = findViewById(R.id.play)
        loadingView = findViewById(R.id.loadingView)
        // Set before any playVideo call, so every player this view creates receives it.
        setOnCompletionListener {
            releaseVideo()
        }
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inflate(context, R.layout.layout_shout_videoview, this)
        time = findViewById(R.id.time)
        coverView = findViewById(R.id.image)
        playBtn = findViewById(R.id.play)
        loadingView = findViewById(R.id.loadingView)
        setOnCompletionListener {
            releaseVideo()
        }
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        inflate(context, R.layout.layout_shout_videoview, this)
        time = findViewById(R.id.time)
        coverView = findViewById(R.id.image)
        playBtn = findViewById(R.id.play)
        loadingView = findViewById(R.id.loadingView)
        setOnCompletionListener {
            releaseVideo()
        }
    }

    override val myCoverView: ImageView
        get() = coverView

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        coverView.isEnabled = enabled
    }

    /**
     * Only stores the path; nothing plays until clickToPlay.
     */
    fun setVideoPath(videoPath: String?) {
        mVideoPath = videoPath
    }

    fun showProgress(progressToggle: Boolean) {
        this.progressToggle = progressToggle
    }

    fun setPlayIcon(icon: Int) {
        playBtn.setImageResource(icon)
    }


    fun showPlayIcon(show: Boolean) {
        showPlayIcon = show
        playBtn.beVisibleIf(show)
    }


    fun clickToPlay() {
        // 不存在播放地址
        if (mVideoPath.isNullOrEmpty()) {
            return
        }
        // While the player is still preparing, isPlaying is false, so a second click calls
        // playVideo again and restarts from a new player.
        if (isPlaying) { // 如果正在播放，则释放播放
            releaseVideo()
        } else {
            // 播放该视频
            playVideo(mVideoPath)
            playBtn.beGone()
            if (progressToggle) {
                loadingView.beVisible()
                showProgress()
            }
            time.beGone()
        }
    }

    fun setVideoDuration(duration: Long) {
        // Shows the raw value with an S suffix; for example, 15 becomes "15S".
        time.text = "${duration}S"
    }

    /**
     * Runs for external releases as well as completion and detach, because the base class calls
     * this override.
     */
    override fun releaseVideo() {
        super.releaseVideo()
        loadingView.beGone()
        if (showPlayIcon) {
            playBtn.beVisible()

        }
        time.beVisible()
        // Cancels every task posted under this view's hashCode, which stops the polling loop.
        MainThreadExecutor.cancelAllRunnables(hashCode())
    }

    private fun showProgress() {
        // Schedules itself again every 200 ms until cancelled, and hides the loading overlay once
        // the player reports a positive duration.
        MainThreadExecutor.postDelayed(hashCode(), {
            if (duration > 0) {
                loadingView.beGone()
                val progress = 100 * currentPosition / duration
            }
            showProgress()
        }, 200)
    }

    /**
     * Stops any polling tasks still posted under this view's hashCode once the base class has
     * released the video.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        MainThreadExecutor.cancelAllRunnables(hashCode())
    }
}
