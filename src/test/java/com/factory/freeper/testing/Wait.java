package com.factory.freeper.testing;

import java.util.function.Supplier;

import org.robolectric.shadows.ShadowLooper;

/** Runs the main looper until a condition holds: network answers arrive on other threads. */
public final class Wait {
    private Wait() {}

    public static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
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
