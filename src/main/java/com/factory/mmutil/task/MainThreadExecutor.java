package com.factory.mmutil.task;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Runs tasks on the main thread. Tasks posted with a tag can be cancelled together with
 * cancelAllRunnables(tag), e.g. when the page that posted them closes. Tags match by equals, so
 * a boxed hashCode() or a string works as tag.
 */
public final class MainThreadExecutor {

    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static final Map<Object, List<Runnable>> TAGGED = new HashMap<>();

    private MainThreadExecutor() {
    }

    public static void post(Runnable runnable) {
        HANDLER.post(runnable);
    }

    public static void postDelayed(Object tag, Runnable runnable, long delayMillis) {
        if (tag == null) {
            HANDLER.postDelayed(runnable, delayMillis);
            return;
        }
        Runnable[] holder = new Runnable[1];
        holder[0] = () -> {
            synchronized (TAGGED) {
                List<Runnable> list = TAGGED.get(tag);
                if (list != null) {
                    list.remove(holder[0]);
                    if (list.isEmpty()) {
                        TAGGED.remove(tag);
                    }
                }
            }
            runnable.run();
        };
        synchronized (TAGGED) {
            List<Runnable> list = TAGGED.get(tag);
            if (list == null) {
                list = new ArrayList<>();
                TAGGED.put(tag, list);
            }
            list.add(holder[0]);
        }
        HANDLER.postDelayed(holder[0], Math.max(0, delayMillis));
    }

    public static void cancelAllRunnables(Object tag) {
        if (tag == null) {
            return;
        }
        List<Runnable> list;
        synchronized (TAGGED) {
            list = TAGGED.remove(tag);
        }
        if (list != null) {
            for (Runnable r : list) {
                HANDLER.removeCallbacks(r);
            }
        }
    }
}
