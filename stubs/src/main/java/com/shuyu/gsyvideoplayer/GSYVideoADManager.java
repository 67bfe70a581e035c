// Stand-in for GSYVideoPlayer GSYVideoADManager: releases every player.
package com.shuyu.gsyvideoplayer;

public final class GSYVideoADManager {
    private GSYVideoADManager() {
    }

    public static void releaseAllVideos() {
        GSYVideoManager.releaseAll();
    }
}
