/*
 * Binds one voice message to a LaborerYaoAudioBeatView. On construction it derives the local file
 * name from the id, starts a download when a URL and a positive length are given but no non-empty
 * local file exists, prepares the view, and installs a click toggle. A click either requests
 * transient audio focus, broadcasts a pause command and starts ChatVoiceService with type 0, or
 * stops it with type 1. The last started path lives in a static field shared by every instance,
 * and a LiveEventBus completion event clears the playing view and abandons focus. The owner
 * context must be a LifecycleOwner, because the constructor casts it for the observer.
 */
package com.belnolin.base.common.method;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.belnolin.base.constant.IContact;
import com.belnolin.base.service.ChatVoiceService;
import com.belnolin.base.service.DownFileService;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.view.LaborerYaoAudioBeatView;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;

import java.io.File;

public class VoiceControlMethod implements AudioManager.OnAudioFocusChangeListener {
    private String audioUrl;
    private int audioLength;
    private LaborerYaoAudioBeatView laborerYaoAudioBeatView;
    private int movieResource;
    private int lBBkResource;
    /**
     * Application context shared statically by every instance; each constructor overwrites it, and
     * the static startVoiceService reads it to start the service.
     */
    private static Context context;
    private Context ownerContext;
    private String id;

    public VoiceControlMethod(String audioUrl, int audioLength, LaborerYaoAudioBeatView laborerYaoAudioBeatView, int movieResource, int lBBkResource, Context context, String id) {
        this.audioUrl = audioUrl;
        this.audioLength = audioLength;
        this.laborerYaoAudioBeatView = laborerYaoAudioBeatView;
        this.movieResource = movieResource;
        this.lBBkResource = lBBkResource;
        this.ownerContext = context;
        // The static field gets the application context, not the owner, so it never holds an
        // Activity; the owner is kept separately for the lifecycle observer.
        this.context = context.getApplicationContext();
        this.id = id;
        // voiceFilter needs audioUrl, audioLength, id and the view assigned above, and it obtains
        // audioManager, which the completion observer later passes to audioRelease.
        voiceFilter();
        initLiveData();
    }

    /**
     * 播放完成 监听
     */
    private void initLiveData() {
        // The observer follows the owner's lifecycle, so it is removed when the owner is
        // destroyed. Every live instance receives each CHAT_PLAY_COMPLETE post and clears its own
        // playAudio and focus request, whichever file finished.
        LiveEventBus
                .get("CHAT_PLAY_COMPLETE", String.class)
                .observe((LifecycleOwner) ownerContext,
                        new Observer<String>() {
                            @Override
                            public void onChanged(String s) {
                                playAudio = null;
                                audioRelease();
                            }
                        });
    }

    /**
     * 当前正在播放的音频地址
     */
    private static String curPlayVoiceUrl = "";
    private static final String FILE_SUFFIX = "amr";

    /**
     * 启动 音频播放service
     * 1.开始播放 0 2.停止播放 1
     */
    private static void startVoiceService(String path, int flags) {
        // Paths not ending in "amr" are dropped, so no start or stop intent is sent and
        // curPlayVoiceUrl keeps its old value; for example, the empty initial value is rejected
        // here.
        if (!path.endsWith(FILE_SUFFIX)) {
            return;
        }
        // Only starts (flags 0) record the path, so after a stop curPlayVoiceUrl still names the
        // last started file.
        if (flags == 0) {
            curPlayVoiceUrl = path;
        }
        // ChatVoiceService receives the action as the "type" extra (0 start, 1 stop) and the full
        // file path as the "path" extra.
        Intent audioService = new Intent(context, ChatVoiceService.class);
        Bundle bundle = new Bundle();
        bundle.putInt("type", flags);
        bundle.putString("path", path);
        audioService.putExtras(bundle);
        context.startService(audioService);
    }

    /**
     * 音频管理器
     */
    private AudioManager audioManager;

    /**
     * 音频锁
     */
    private void audioLock() {
        //请求音频焦点
        int audioLock = audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
        Logger.d("audioLock" + audioLock);
        //关闭background player
        Intent intent = new Intent("com.android.music.musicservicecommand");
        intent.putExtra("command", "pause");
        context.sendBroadcast(intent);
    }

    /**
     * 开始下载文件
     */
    private void startDownFileService(String url, String fileName) {
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("localSavePath", IContact.APP_VOICE_PATH);
        bundle.putString("fileName", fileName);
        // The key, the save directory and the file name all go to DownFileService; this class
        // itself observes only CHAT_PLAY_COMPLETE.
        bundle.putString("liveEventBusKey", "VoiceControlMethod");
        Intent downFileService = new Intent(context, DownFileService.class);
        downFileService.putExtras(bundle);
        context.startService(downFileService);
    }

    /**
     * 语言文件
     */
    private String voiceFileName = "";
    /**
     * Duration as text, written back to the view when a click stops playback.
     */
    private String fileDuration = "0";

    @Override
    public void onAudioFocusChange(int focusChange) {

    }

    private void voiceFilter() {
        // For id "42" the file is APP_VOICE_PATH + "42.amr".
        voiceFileName = id + "." + FILE_SUFFIX;
        File file = new File(IContact.APP_VOICE_PATH + voiceFileName);
        //判断文件是否存在
        if (!TextUtils.isEmpty(audioUrl) && audioLength > 0) {
            if (!file.exists() || file.length() == 0) {
                startDownFileService(audioUrl, voiceFileName);
            }
        }
        fileDuration = String.valueOf(audioLength);
        laborerYaoAudioBeatView.setFileDuration(String.valueOf(audioLength));
        laborerYaoAudioBeatView.setMovieResource(movieResource);
        laborerYaoAudioBeatView.setBackgroundResource(lBBkResource);
        // This must be assigned before the listener is installed, because audioLock dereferences
        // audioManager on the first play click.
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        setOnclickListener();
    }

    /**
     * Toggle state for the click handler: non-null while this instance's clip is treated as
     * playing. A stop click, closeAudioPlay and the completion event all clear it.
     */
    private LaborerYaoAudioBeatView playAudio;

    private void setOnclickListener() {
        laborerYaoAudioBeatView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TextUtils.isEmpty(voiceFileName)) {
                    XToastUtils.warning("语言文件获取中,请稍后再试");
                } else {
                    // Second click: sends a stop (type 1) for this instance's own file and
                    // restores the duration text.
                    if (playAudio != null) {
                        startVoiceService(IContact.APP_VOICE_PATH + voiceFileName, 1);
                        playAudio = null;
                        laborerYaoAudioBeatView.setFileDuration(fileDuration);
                    } else {
                        File file = new File(IContact.APP_VOICE_PATH + voiceFileName);
                        // Only existence is checked here, so a zero-byte file is still handed to
                        // the service.
                        if (file.exists()) {
                            audioLock();
                            startVoiceService(IContact.APP_VOICE_PATH + voiceFileName, 0);
                            // The view is marked as playing only after the start intent is sent; a
                            // missing file leaves the state unchanged.
                            playAudio = laborerYaoAudioBeatView;
                        } else {
                            XToastUtils.error("未找到语音文件");
                        }
                    }
                }
            }
        });
    }

    /**
     * 释放 音频锁
     */
    private void audioRelease() {
        // -1 is logged when audioManager was never set.
        int audioLock = -1;
        if (audioManager != null) {
            audioLock = audioManager.abandonAudioFocus(this);
        }
        Logger.d("audioRelease" + audioLock);
    }


    /**
     * 关闭音频播放
     */
    public void closeAudioPlay() {
        if (curPlayVoiceUrl == null) {
            return;
        }
        if (playAudio != null) {
            playAudio.resetView();
        }
        // Stops the static curPlayVoiceUrl, which is the last file started by any instance, not
        // necessarily this one.
        startVoiceService(curPlayVoiceUrl, 1);
        playAudio = null;
    }
}
