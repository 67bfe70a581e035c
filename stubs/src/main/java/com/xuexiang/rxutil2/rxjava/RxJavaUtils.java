// Stand-in for RxUtil2 (com.xuexiang.rxutil2): the delay helpers the app calls, on RxJava 2.
package com.xuexiang.rxutil2.rxjava;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.concurrent.TimeUnit;

public final class RxJavaUtils {
    private RxJavaUtils() {
    }

    /** Runs consumer on the main thread after delay seconds. */
    public static Disposable delay(long delay, Consumer<Long> consumer) {
        return delay(delay, TimeUnit.SECONDS, consumer);
    }

    /** Runs consumer on the main thread after the given delay. */
    public static Disposable delay(long delay, TimeUnit unit, Consumer<Long> consumer) {
        return Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, Throwable::printStackTrace);
    }

    /** Runs consumer on the main thread after the given delay; errors go to errorConsumer. */
    public static Disposable delay(long delay, TimeUnit unit, Consumer<Long> consumer, Consumer<Throwable> errorConsumer) {
        return Observable.timer(delay, unit)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer, errorConsumer);
    }
}
