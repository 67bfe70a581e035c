// Stand-in for GSYVideoPlayer GSYVideoManager: the players alive in the process, so they can be released
// together. The stand-in has no full-screen window.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class GSYVideoManager {
    private static final List<WeakReference<StandardGSYVideoPlayer>> PLAYERS = new ArrayList<>();

    private GSYVideoManager() {
    }

    public static void register(StandardGSYVideoPlayer player) {
        PLAYERS.add(new WeakReference<>(player));
    }

    static void releaseAll() {
        for (WeakReference<StandardGSYVideoPlayer> ref : new ArrayList<>(PLAYERS)) {
            StandardGSYVideoPlayer p = ref.get();
            if (p != null) p.release();
        }
        PLAYERS.clear();
    }

    /** Leaves full-screen play; returns whether a full-screen player was open (never, here). */
    public static boolean backFromWindowFull(Context context) {
        return false;
    }
}
