/*
 * Plays the file on its own thread: run creates, prepares and starts a MediaPlayer, and
 * completion, an error or a failed setup all end in stopPlayer. run and stopPlayer lock the same
 * object, so a stop from another thread waits until the blocking prepare returns before it
 * releases the player.
 */
package com.belnolin.base.service.thread;

import android.media.MediaPlayer;
import android.util.Log;

import java.io.IOException;

/**
 * Plays one voice file with MediaPlayer; the player is released when the file ends, fails or
 * stopPlayer is called.
 */
public class PlayerVoiceThread extends Thread {
    private static final String TAG = "PlayerVoiceThread";

    private final String filePath;
    private MediaPlayer mediaPlayer;

    public PlayerVoiceThread(String filePath) {
        this.filePath = filePath;
    }

    @Override
    public void run() {
        synchronized (this) {
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setOnCompletionListener(mp -> stopPlayer());
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                Log.i(TAG, "error " + what + "," + extra + " playing " + filePath);
                stopPlayer();
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener afterwards.
                return true;
            });
            try {
                mediaPlayer.setDataSource(filePath);
                mediaPlayer.prepare();
                mediaPlayer.start();
            } catch (IOException | IllegalStateException e) {
                Log.i(TAG, "cannot play " + filePath + ": " + e.getMessage());
                stopPlayer();
            }
        }
    }

    /**
     * Stops and releases the player; harmless when nothing plays.
     */
    public synchronized void stopPlayer() {
        if (mediaPlayer != null) {
            try {
                if (mediaPlayer.isPlaying()) {
                    mediaPlayer.stop();
                }
            } catch (IllegalStateException ignored) {
                // not started yet
            }
            mediaPlayer.release();
            // Clearing the field makes a second call, such as completion after an explicit stop,
            // do nothing instead of touching a released player.
            mediaPlayer = null;
        }
    }
}
