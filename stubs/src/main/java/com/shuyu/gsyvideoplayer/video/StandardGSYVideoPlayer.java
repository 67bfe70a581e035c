// Stand-in for GSYVideoPlayer StandardGSYVideoPlayer: an android.widget.VideoView with a thumbnail, a
// title, a back and a full-screen button and a start button; a tap on the start button plays / pauses
// and the VideoAllCallBack hears the events.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Outline;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends FrameLayout {
    /**
     * Each player here owns its own VideoView, so several can play at once, unlike GSYVideoPlayer,
     * where one shared GSYVideoManager player serves every view and starting one stops the last.
     */
    private final VideoView mVideoView;
    private final FrameLayout mThumbContainer;
    private final TextView mTitleView;
    private final ImageView mBackButton;
    private final ImageView mFullscreenButton;
    private final TextView mStartButton;
    private View mThumbImageView;
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mStarted;
    private boolean mResumeOnVideoResume;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        float d = getResources().getDisplayMetrics().density;
        mVideoView = new VideoView(context);
        addView(mVideoView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        mThumbContainer = new FrameLayout(context);
        addView(mThumbContainer, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        mBackButton = new ImageView(context);
        mBackButton.setImageResource(android.R.drawable.ic_menu_revert);
        addView(mBackButton, new LayoutParams((int) (40 * d), (int) (40 * d), Gravity.TOP | Gravity.START));
        mTitleView = new TextView(context);
        mTitleView.setTextColor(Color.WHITE);
        LayoutParams titleLp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, (int) (40 * d), Gravity.TOP | Gravity.START);
        titleLp.leftMargin = (int) (44 * d);
        mTitleView.setGravity(Gravity.CENTER_VERTICAL);
        addView(mTitleView, titleLp);
        mFullscreenButton = new ImageView(context);
        mFullscreenButton.setImageResource(android.R.drawable.ic_menu_crop);
        addView(mFullscreenButton, new LayoutParams((int) (40 * d), (int) (40 * d), Gravity.BOTTOM | Gravity.END));
        mStartButton = new TextView(context);
        mStartButton.setText("\u25B6");
        mStartButton.setTextSize(32);
        mStartButton.setTextColor(Color.WHITE);
        mStartButton.setGravity(Gravity.CENTER);
        addView(mStartButton, new LayoutParams((int) (64 * d), (int) (64 * d), Gravity.CENTER));

        mStartButton.setOnClickListener(v -> onStartClick());
        mThumbContainer.setOnClickListener(v -> {
            if (mCallBack != null) mCallBack.onClickStartThumb(mUrl);
            onStartClick();
        });
        mVideoView.setOnPreparedListener(mp -> {
            if (mCallBack != null) mCallBack.onPrepared(mUrl);
            mThumbContainer.setVisibility(GONE);
        });
        mVideoView.setOnCompletionListener(mp -> {
            mStarted = false;
            mStartButton.setText("\u25B6");
            mThumbContainer.setVisibility(VISIBLE);
            if (mCallBack != null) {
                mCallBack.onAutoComplete(mUrl);
                mCallBack.onComplete(mUrl);
            }
        });
        mVideoView.setOnErrorListener((mp, what, extra) -> {
            mStarted = false;
            mStartButton.setText("!");
            if (mCallBack != null) mCallBack.onPlayError(mUrl, what, extra);
            return true;
        });
        GSYVideoManager.register(this);
    }

    public TextView getTitleTextView() {
        return mTitleView;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public void setThumbImageView(View view) {
        mThumbContainer.removeAllViews();
        mThumbImageView = view;
        if (view != null) {
            mThumbContainer.addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    /** Rounds the corners of the player by radius dp. */
    public void setRadius(float radius) {
        final float r = radius * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), r);
            }
        });
        setClipToOutline(true);
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    /** Sets the source; cacheWithPlay is accepted for the caller's sake (the stand-in streams). */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url;
        mTitleView.setText(title);
        return url != null && !url.isEmpty();
    }

    private void onStartClick() {
        if (mUrl == null || mUrl.isEmpty()) {
            if (mCallBack != null) mCallBack.onClickStartError(mUrl);
            return;
        }
        if (mStarted && mVideoView.isPlaying()) {
            if (mCallBack != null) mCallBack.onClickStop(mUrl);
            mVideoView.pause();
            mStartButton.setText("\u25B6");
            return;
        }
        if (mStarted) {
            if (mCallBack != null) mCallBack.onClickResume(mUrl);
        } else {
            if (mCallBack != null) {
                mCallBack.onClickStartIcon(mUrl);
                mCallBack.onStartPrepared(mUrl);
            }
            mVideoView.setVideoURI(Uri.parse(mUrl));
            mStarted = true;
        }
        mVideoView.start();
        mStartButton.setText("\u275A\u275A");
    }

    public void onVideoPause() {
        mResumeOnVideoResume = mStarted && mVideoView.isPlaying();
        if (mResumeOnVideoResume) {
            mVideoView.pause();
            mStartButton.setText("\u25B6");
        }
    }

    public void onVideoResume() {
        if (mResumeOnVideoResume && mStarted) {
            mVideoView.start();
            mStartButton.setText("\u275A\u275A");
        }
        mResumeOnVideoResume = false;
    }

    public void release() {
        mVideoView.stopPlayback();
        mStarted = false;
        mStartButton.setText("\u25B6");
        mThumbContainer.setVisibility(VISIBLE);
    }
}
