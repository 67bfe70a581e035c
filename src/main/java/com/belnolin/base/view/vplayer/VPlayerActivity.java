/*
 * Plays one video full screen from intent extras that ARouter injection copies into the public
 * fields. onCreate builds a black FrameLayout holding a VideoView with a system MediaController
 * and sets the uri; the prepared listener then seeks and starts playback. onPause and onResume
 * share currentPos and userPaused: onPause records the position and whether the video was playing,
 * and onResume restarts only a video that was playing. onDestroy releases the player.
 */
package com.belnolin.base.view.vplayer;

import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;

/**
 * Full-screen video player (route /base/VPlayerActivity): plays vUrl with the system VideoView
 * and its media controller, starting at currentPos milliseconds; isNeedScreenH turns the screen
 * to landscape. A missing url closes the screen.
 */
public class VPlayerActivity extends AppCompatActivity {

    public String vUrl;
    public int currentPos;
    public boolean isNeedScreenH;

    private VideoView videoView;
    private boolean userPaused;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注入ARouter传递的参数
        ARouter.getInstance().inject(this);
        // Injection has to run before this check. An empty or null vUrl ends the activity before
        // any view is built, so videoView stays null and the lifecycle methods below skip their
        // work.
        if (TextUtils.isEmpty(vUrl)) {
            Toast.makeText(this, "视频地址为空", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        if (isNeedScreenH) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        videoView.setId(R.id.videoView);
        // The height is WRAP_CONTENT with CENTER gravity, so the video sits vertically centred on
        // the black background.
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                // This applies the start position from the extras, or the one onPause saved, each
                // time the player reports it is prepared.
                if (currentPos > 0) {
                    videoView.seekTo(currentPos);
                }
                // userPaused keeps a video that was paused from the controller paused when the
                // player is prepared again.
                if (!userPaused) {
                    videoView.start();
                }
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                Toast.makeText(VPlayerActivity.this, "视频播放失败", Toast.LENGTH_SHORT).show();
                // Returning true marks the error as handled, so VideoView shows no error dialog of
                // its own and does not report completion.
                return true;
            }
        });
        videoView.setVideoURI(Uri.parse(vUrl));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The playing case stores the position, pauses, and clears userPaused so that onResume
        // resumes playback.
        if (videoView != null && videoView.isPlaying()) {
            // Remembers the position so playback resumes there.
            currentPos = videoView.getCurrentPosition();
            videoView.pause();
            userPaused = false;
        } else if (videoView != null && videoView.getCurrentPosition() > 0) {
            // Paused from the controller: keep that position and stay paused.
            currentPos = videoView.getCurrentPosition();
            userPaused = true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Example: a video playing at 42000 ms when paused seeks back to 42000 and starts here. A
        // video paused from the controller has userPaused true and stays paused.
        if (videoView != null && !userPaused && currentPos > 0 && !videoView.isPlaying()) {
            videoView.seekTo(currentPos);
            videoView.start();
        }
    }

    @Override
    protected void onDestroy() {
        if (videoView != null) {
            // stopPlayback releases the MediaPlayer before the activity goes away.
            videoView.stopPlayback();
        }
        super.onDestroy();
    }
}
