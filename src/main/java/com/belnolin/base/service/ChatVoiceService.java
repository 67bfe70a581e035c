/*
 * Plays and stops voice clips on request through start intents. Extra type 0 with a path stops any
 * current player and starts a new PlayerVoiceThread for that file. Type 1 only stops playback. At
 * most one player thread is held at a time, and lastPlayTime throttles rapid play requests.
 */
package com.belnolin.base.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.belnolin.base.service.thread.PlayerVoiceThread;

/**
 * 功能:语音播放Service
 */
public class ChatVoiceService extends Service {

    // 播放器
    private PlayerVoiceThread playerVoiceThread;

    // 上次播放时间
    private long lastPlayTime;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null && intent.getExtras() != null) {
            Bundle bundle = intent.getExtras();
            // Bundle.getInt returns 0 when the key is absent, so extras without a type are treated
            // as a play request.
            int type = bundle.getInt("type");
            String filePath = bundle.getString("path");

            if (0 == type) {
                // 如果两次播放间隔不超过1秒，忽略本次播放
                if (System.currentTimeMillis() - lastPlayTime > 1000) {
                    stopPlayer();

                    playerVoiceThread = new PlayerVoiceThread(filePath);
                    playerVoiceThread.start();
                    lastPlayTime = System.currentTimeMillis();
                }
            } else if (1 == type) {
                stopPlayer();
            }

        }

        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Clears the reference even when it was already null, so the next play always builds a fresh
     * thread.
     */
    private void stopPlayer() {
        if (null != playerVoiceThread) {
            playerVoiceThread.stopPlayer();
        }
        playerVoiceThread = null;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
