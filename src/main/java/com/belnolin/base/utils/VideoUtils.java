/*
 * Pulls one frame from a video path with MediaMetadataRetriever and returns null when reading
 * fails.
 */
package com.belnolin.base.utils;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

/**
 * Describe:视频工具类
 */
public class VideoUtils {

    /**
     * 获取视频的第一帧，失败时返回null
     */
    public static Bitmap getVideoFistFrame(String videoPath){
        Bitmap bitmap = null;
        MediaMetadataRetriever media = new MediaMetadataRetriever();
        try {
            media.setDataSource(videoPath);
            // With no time argument the retriever chooses the frame itself, and the result may be
            // null even without an exception.
            bitmap = media.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                // Release runs in finally so the retriever is freed on both the success and
                // failure paths.
                media.release();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return bitmap;
    }

}
