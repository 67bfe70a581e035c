package com.factory.freeper.testing;

import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds: network answers arrive on other threads. */
public final class Wait {
    private Wait() {}

    public static <T> T until(Supplier<T> value) {
        return poll(value, 10_000, false);
    }

    /**
     * Like until, with the main looper's clock moving on too (lists refresh, loads start and popups show after
     * a delay) and more patience (the first search or load runs on a background thread that still loads its classes).
     */
    public static <T> T untilClocked(Supplier<T> value) {
        return poll(value, 30_000, true);
    }

    private static <T> T poll(Supplier<T> value, long timeoutMillis, boolean moveClock) {
        long end = System.currentTimeMillis() + timeoutMillis;
        while (System.currentTimeMillis() < end) {
            if (moveClock) {
                ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) return v;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        throw new AssertionError("timed out waiting");
    }
}
