// Stand-in for the Aliyun player AliPlayer: plays its UrlSource through android.media.MediaPlayer and
// reports states, loading, rendering start, completion, errors and the current position (every 500 ms
// while playing) to its listeners on the main thread.
package com.aliyun.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.CacheConfig;
import com.aliyun.player.source.UrlSource;

public class AliPlayer implements IPlayer {
    private final Context mContext;
    private final Handler mMain = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private UrlSource mSource;
    private Surface mSurface;
    private CacheConfig mCacheConfig;
    private ScaleMode mScaleMode = ScaleMode.SCALE_ASPECT_FIT;
    private boolean mMute;
    private boolean mLoop;
    private boolean mAutoPlay;
    private int mState = idle;
    private OnStateChangedListener mStateListener;
    private OnPreparedListener mPreparedListener;
    private OnCompletionListener mCompletionListener;
    private OnRenderingStartListener mRenderingStartListener;
    private OnErrorListener mErrorListener;
    private OnInfoListener mInfoListener;
    private OnLoadingStatusListener mLoadingListener;

    private final Runnable mPositionTick = new Runnable() {
        @Override
        public void run() {
            if (mPlayer != null && mState == started) {
                if (mInfoListener != null) {
                    // Only CurrentPosition info is sent from here, and this stub never sends
                    // BufferedPosition info, which the Aliyun player also reports while playing.
                    mInfoListener.onInfo(new InfoBean(InfoCode.CurrentPosition, mPlayer.getCurrentPosition(), null));
                }
                mMain.postDelayed(this, 500);
            }
        }
    };

    AliPlayer(Context context) {
        mContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setOnStateChangedListener(OnStateChangedListener l) { mStateListener = l; }
    public void setOnPreparedListener(OnPreparedListener l) { mPreparedListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { mCompletionListener = l; }
    public void setOnRenderingStartListener(OnRenderingStartListener l) { mRenderingStartListener = l; }
    public void setOnErrorListener(OnErrorListener l) { mErrorListener = l; }
    public void setOnInfoListener(OnInfoListener l) { mInfoListener = l; }
    public void setOnLoadingStatusListener(OnLoadingStatusListener l) { mLoadingListener = l; }

    /**
     * The config is only stored and this stub never caches, unlike the Aliyun player, which caches
     * played media locally when the config enables it.
     */
    public void setCacheConfig(CacheConfig config) { mCacheConfig = config; }

    /** The source's uri is read at prepare(), so it may be set after this call. */
    public void setDataSource(UrlSource source) {
        mSource = source;
        setState(initalized);
    }

    /**
     * The mode is only stored and never applied to the picture, whereas the Aliyun player scales
     * the rendered video by it.
     */
    public void setScaleMode(ScaleMode mode) { mScaleMode = mode; }
    public ScaleMode getScaleMode() { return mScaleMode; }

    public void setMute(boolean mute) {
        mMute = mute;
        if (mPlayer != null) mPlayer.setVolume(mute ? 0f : 1f, mute ? 0f : 1f);
    }

    public boolean isMute() { return mMute; }

    public void setLoop(boolean loop) {
        mLoop = loop;
        if (mPlayer != null) mPlayer.setLooping(loop);
    }

    public boolean isLoop() { return mLoop; }
    public void setAutoPlay(boolean autoPlay) { mAutoPlay = autoPlay; }
    public boolean isAutoPlay() { return mAutoPlay; }

    public long getDuration() {
        return mPlayer != null && mState >= prepared && mState != error ? mPlayer.getDuration() : 0;
    }

    public void setSurface(Surface surface) {
        mSurface = surface;
        if (mPlayer != null) mPlayer.setSurface(surface);
    }

    /** The MediaPlayer follows the surface's size itself. */
    public void surfaceChanged() {
    }

    public void prepare() {
        releasePlayer();
        if (mSource == null || mSource.getUri() == null) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, "no data source");
            return;
        }
        MediaPlayer mp = new MediaPlayer();
        mPlayer = mp;
        mp.setLooping(mLoop);
        mp.setVolume(mMute ? 0f : 1f, mMute ? 0f : 1f);
        if (mSurface != null) mp.setSurface(mSurface);
        mp.setOnPreparedListener(p -> {
            if (mLoadingListener != null) mLoadingListener.onLoadingEnd();
            setState(prepared);
            if (mPreparedListener != null) mPreparedListener.onPrepared();
            if (mAutoPlay) start();
        });
        mp.setOnInfoListener((p, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mRenderingStartListener != null) {
                mRenderingStartListener.onRenderingStart();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START && mLoadingListener != null) {
                mLoadingListener.onLoadingBegin();
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END && mLoadingListener != null) {
                mLoadingListener.onLoadingEnd();
            }
            return false;
        });
        mp.setOnBufferingUpdateListener((p, percent) -> {
            // The network speed is always passed as 0 here, where the Aliyun player passes the
            // measured speed.
            if (mLoadingListener != null) mLoadingListener.onLoadingProgress(percent, 0f);
        });
        mp.setOnCompletionListener(p -> {
            // When looping, nothing is reported at the restart, unlike the Aliyun player, which
            // sends a LoopingStart info each time playback starts over.
            if (mLoop) return;
            setState(completion);
            if (mCompletionListener != null) mCompletionListener.onCompletion();
        });
        mp.setOnErrorListener((p, what, extra) -> {
            fail(what, "MediaPlayer error " + what + "/" + extra);
            return true;
        });
        try {
            mp.setDataSource(mContext, android.net.Uri.parse(mSource.getUri()));
            if (mLoadingListener != null) mLoadingListener.onLoadingBegin();
            mp.prepareAsync();
        } catch (Exception e) {
            fail(MediaPlayer.MEDIA_ERROR_UNKNOWN, String.valueOf(e.getMessage()));
        }
    }

    public void start() {
        if (mPlayer == null || mState < prepared || mState == error) return;
        mPlayer.start();
        setState(started);
        mMain.removeCallbacks(mPositionTick);
        mMain.post(mPositionTick);
    }

    public void pause() {
        if (mPlayer != null && mState == started) {
            mPlayer.pause();
            setState(paused);
        }
    }

    public void seekTo(long positionMs) {
        if (mPlayer != null && mState >= prepared && mState != error) mPlayer.seekTo((int) positionMs);
    }

    public void release() {
        releasePlayer();
        setState(idle);
    }

    private void releasePlayer() {
        mMain.removeCallbacks(mPositionTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
    }

    private void fail(int code, String msg) {
        setState(error);
        if (mErrorListener != null) mErrorListener.onError(new ErrorInfo(code, msg));
    }

    private void setState(int state) {
        if (mState == state) return;
        mState = state;
        if (mStateListener != null) mStateListener.onStateChanged(state);
    }
}
