/*
 * Plays one video. launch puts the file path and pixel size into the Intent, and onCreate reads
 * them back under the same keys. initVideo then sets the view's aspect ratio from width and
 * height, loads the path and makes taps toggle between pause and resume.
 */
package com.factory.freeper.common

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.factory.framework.base.BaseToolbarActivity
import com.factory.freeper.databinding.ActivityVideoplayBinding

class VideoPlayActivity : BaseToolbarActivity() {

    private lateinit var binding: ActivityVideoplayBinding

    private lateinit var videoPath: String

    private var width: Int = 0
    private var height: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVideoplayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        videoPath = intent.getStringExtra("path").toString()
        width = intent.getIntExtra("width", 640)
        // If the caller passes no size, both sides default to 640, so the aspect ratio is 1.0.
        height = intent.getIntExtra("height", 640)
        initVideo()
    }

    private fun initVideo() {
        // Gives width divided by height as a double, for example 1280 / 720 = 1.777….
        binding.videoView.setAspectRatio(width.toDouble() / height)
        binding.videoView.setVideoPath(videoPath)
        // The tap handler checks the current play state, so each tap flips between paused and
        // playing and updates the play icon to match.
        binding.videoView.setOnClickListener {
            if (binding.videoView.isPlaying) {
                binding.videoView.pause()
                binding.videoView.showPlayIcon(true)
            } else {
                binding.videoView.resume()
                binding.videoView.showPlayIcon(false)
            }
        }
        // This runs after the click listener is installed, so the toggle is in place when playback
        // starts.
        binding.videoView.clickToPlay()
    }

    companion object {
        /**
         * The extra keys must match the ones onCreate reads. If activity is null, the safe call
         * skips startActivity.
         */
        fun launch(activity: Activity?, path: String, width: Int, height: Int) {
            val intent = Intent(activity, VideoPlayActivity::class.java)
            intent.putExtra("path", path)
            intent.putExtra("width", width)
            intent.putExtra("height", height)
            activity?.startActivity(intent)
        }
    }
}
