/*
 * Runs and schedules tasks on five per-type scheduled thread pools, each built lazily and chosen
 * by an integer type code. Each public entry point rejects a null task and maps the type to its
 * MMThreadPoolExecutorInfo through _getExecutorInfo. It then takes that holder's executor, built
 * on first use, wraps the task in debug logging on debuggable builds, and submits it. shutDown and
 * shutDownAll stop executors and null them out, so a later call for that type builds a fresh pool.
 */
package com.factory.mmutil.task;

import android.text.TextUtils;

import com.cosmos.mdlog.MDLog;
import com.factory.mmutil.app.AppContext;

import java.util.concurrent.Callable;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public final class ThreadUtils {

    private static String TAG = "ThreadUtils";

    /**
     * Idle threads of every pool exit after this time, except the right-now pool in the main
     * process, which uses 120 seconds.
     */
    private static final long DEFAULT_KEEP_ALIVE_TIME = 60;
    private static final TimeUnit DEFAULT_UNIT = TimeUnit.SECONDS;

    /**
     * Thread counts per type; each is passed as both core and maximum size, so every pool has a
     * fixed size.
     */
    private static final int MESSAGE_THREAD_SIZE = 1;
    private static final int RIGHT_NOW_THREAD_SIZE = 10;
    private static final int RIGHT_NOW_LOCAL_THREAD_SIZE = 3;
    private static final int INNER_THREAD_SIZE = 2;
    private static final int STATISTICS_THREAD_SIZE = 2;

    /**
     * Null until the first request for that type; read and written only under the ThreadUtils
     * class lock.
     */
    private static MMThreadPoolExecutorInfo messageExecutorInfo;
    private static MMThreadPoolExecutorInfo rightNowExecutorInfo;
    private static MMThreadPoolExecutorInfo localExecutorInfo;
    private static MMThreadPoolExecutorInfo innerExecutorInfo;
    private static MMThreadPoolExecutorInfo statisticsExecutorInfo;

    /**
     * Type codes accepted by every public method; any other value makes _getExecutorInfo throw
     * IllegalArgumentException.
     */
    public static final int TYPE_RIGHT_NOW = 2;
    public static final int TYPE_RIGHT_NOW_LOCAL = 3;
    public static final int TYPE_MESSAGE = 4; // 消息发送的线程池
    public static final int TYPE_STATISTICS = 5; // 统计线程池

    public static final int TYPE_INNER = 1;

    /**
     * Class-level locking makes concurrent first calls for one type share a single holder.
     * Creating a holder starts no threads; the executor is built later by its get().
     */
    private static synchronized MMThreadPoolExecutorInfo _getExecutorInfo(int type) {
        switch (type) {
            case TYPE_INNER:
                if (innerExecutorInfo == null) {
                    innerExecutorInfo = new MMThreadPoolExecutorInfo(type, INNER_THREAD_SIZE, INNER_THREAD_SIZE,
                            DEFAULT_KEEP_ALIVE_TIME, DEFAULT_UNIT);
                }
                return innerExecutorInfo;
            case TYPE_RIGHT_NOW:
                if (rightNowExecutorInfo == null) {
                    // In the process whose name equals the package name, the pool gets 10 threads
                    // and a 120 second keep-alive; any other process gets 5 threads and 60
                    // seconds.
                    if (TextUtils.equals(AppContext.getPackageName(), AppContext.getCurrentProcessName())) {
                        rightNowExecutorInfo = new MMThreadPoolExecutorInfo(type, RIGHT_NOW_THREAD_SIZE,
                                RIGHT_NOW_THREAD_SIZE, 120, DEFAULT_UNIT);
                    } else {
                        rightNowExecutorInfo = new MMThreadPoolExecutorInfo(type, 5, 5, DEFAULT_KEEP_ALIVE_TIME,
                                DEFAULT_UNIT);
                    }
                }
                return rightNowExecutorInfo;
            case TYPE_RIGHT_NOW_LOCAL:
                if (localExecutorInfo == null) {
                    localExecutorInfo = new MMThreadPoolExecutorInfo(type, RIGHT_NOW_LOCAL_THREAD_SIZE,
                            RIGHT_NOW_LOCAL_THREAD_SIZE, DEFAULT_KEEP_ALIVE_TIME, DEFAULT_UNIT);
                }
                return localExecutorInfo;
            case TYPE_MESSAGE:
                if (messageExecutorInfo == null) {
                    messageExecutorInfo = new MMThreadPoolExecutorInfo(type, MESSAGE_THREAD_SIZE, MESSAGE_THREAD_SIZE,
                            DEFAULT_KEEP_ALIVE_TIME, DEFAULT_UNIT);
                }
                return messageExecutorInfo;
            case TYPE_STATISTICS:
                if (statisticsExecutorInfo == null) {
                    statisticsExecutorInfo = new MMThreadPoolExecutorInfo(type, STATISTICS_THREAD_SIZE,
                            STATISTICS_THREAD_SIZE, DEFAULT_KEEP_ALIVE_TIME, DEFAULT_UNIT);
                }
                return statisticsExecutorInfo;
            // An unknown code, e.g. 0 or 6, throws instead of falling back to a default pool.
            default:
                throw new IllegalArgumentException("type=" + type + " not recognized");
        }
    }

    /**
     * Builds the executor if none exists, including after shutDown cleared the previous one.
     */
    static ScheduledThreadPoolExecutor _getExecutor(int type) {
        MMThreadPoolExecutorInfo info = _getExecutorInfo(type);
        return info.get();
    }

    /**
     * Release builds get the command back unwrapped. Debug builds wrap it to log thread name, id,
     * process name and command class before and after the run; if run throws, the end line is
     * skipped and the exception propagates.
     */
    private static Runnable withDebug(final Runnable command) {
        if (!AppContext.DEBUGGABLE) {
            return command;
        }
        return new Runnable() {

            @Override
            public void run() {
                Thread t = Thread.currentThread();
                final String processName = AppContext.getCurrentProcessName();
                final String threadName = t.getName();
                final long threadId = t.getId();
                final String commandName = command.getClass().getName();
                MDLog.d(TAG, "--> Thread start: [%s][%s][%s][%s]", threadName, threadId, processName, commandName);
                command.run();
                MDLog.d(TAG, "--> Thread end: [%s][%s][%s][%s]", threadName, threadId, processName, commandName);
            }
        };
    }

    /**
     * Same wrapping for a Callable: its result is passed through unchanged, and an exception from
     * call skips the end log and propagates to the future.
     */
    private static <V> Callable<V> withDebug(final Callable<V> callable) {
        if (!AppContext.DEBUGGABLE) {
            return callable;
        }
        return new Callable<V>() {
            @Override
            public V call() throws Exception {
                Thread t = Thread.currentThread();
                final String processName = AppContext.getCurrentProcessName();
                final String threadName = t.getName();
                final long threadId = t.getId();
                final String commandName = callable.getClass().getName();
                MDLog.d(TAG, "--> Thread start: [%s][%s][%s][%s]", threadName, threadId, processName, commandName);
                V v = callable.call();
                MDLog.d(TAG, "--> Thread end: [%s][%s][%s][%s]", threadName, threadId, processName, commandName);
                return v;
            }
        };
    }

    /**
     * With sExecutorSwitch set, the command goes to execute; otherwise it is scheduled with zero
     * delay and the returned future is dropped. Both paths use the same pool for the type.
     */
    public static void execute(int type, Runnable command) {
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }

        if (AppContext.sExecutorSwitch) {
            final ScheduledThreadPoolExecutor executor = _getExecutor(type);
            executor.execute(withDebug(command));
        } else {
            schedule(type, command, 0, TimeUnit.NANOSECONDS);
        }
    }

    public static ScheduledFuture<?> schedule(int type, Runnable command, long delay, TimeUnit unit) {
        // Checked before the executor lookup, so a null task never triggers building a pool.
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }
        final ScheduledThreadPoolExecutor executor = _getExecutor(type);
        return executor.schedule(withDebug(command), delay, unit);
    }

    /**
     * The future yields the callable's return value once it has run after the given delay.
     */
    public static <V> ScheduledFuture<V> schedule(int type, Callable<V> callable, long delay, TimeUnit unit) {
        if (callable == null) {
            throw new IllegalArgumentException("callable is null");
        }
        final ScheduledThreadPoolExecutor executor = _getExecutor(type);
        return executor.schedule(withDebug(callable), delay, unit);
    }

    /**
     * Runs start at initialDelay and then every period counted from start times, e.g. initialDelay
     * 1 and period 5 seconds give runs at 1, 6 and 11 seconds. The debug wrapper is applied once,
     * so every run is logged; if a run throws, later runs do not happen.
     */
    public static ScheduledFuture<?> scheduleAtFixedRate(int type, Runnable command, long initialDelay, long period,
                                                         TimeUnit unit) {
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }
        final ScheduledThreadPoolExecutor executor = _getExecutor(type);
        return executor.scheduleAtFixedRate(withDebug(command), initialDelay, period, unit);
    }

    /**
     * Each run starts delay after the previous one ends, e.g. a 2 second run with a 5 second delay
     * gives starts 7 seconds apart.
     */
    public static ScheduledFuture<?> scheduleWithFixedDelay(int type, Runnable command, long initialDelay, long delay,
                                                            TimeUnit unit) {
        if (command == null) {
            throw new IllegalArgumentException("command is null");
        }
        final ScheduledThreadPoolExecutor executor = _getExecutor(type);
        return executor.scheduleWithFixedDelay(withDebug(command), initialDelay, delay, unit);
    }

    /**
     * Goes through _getExecutorInfo, so an unused type gets a holder created but no executor, and
     * an unknown type throws.
     */
    static void shutDown(int type) {
        MMThreadPoolExecutorInfo info = _getExecutorInfo(type);
        info.shutDown();
    }

    /**
     * Holds the same class lock as _getExecutorInfo, so no holder appears mid-sweep. Holders never
     * requested are skipped; the rest keep their settings but lose their executors.
     */
    static synchronized void shutDownAll() {
        if (null != innerExecutorInfo) {
            innerExecutorInfo.shutDown();
        }
        if (null != localExecutorInfo) {
            localExecutorInfo.shutDown();
        }
        if (null != rightNowExecutorInfo) {
            rightNowExecutorInfo.shutDown();
        }
        if (null != messageExecutorInfo) {
            messageExecutorInfo.shutDown();
        }
        if (null != statisticsExecutorInfo) {
            statisticsExecutorInfo.shutDown();
        }
    }

    /**
     * Rejected tasks are only logged, so the task is dropped and the submitter sees no exception.
     */
    private static final class RejectedHandler implements RejectedExecutionHandler {
        @Override
        public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
            MDLog.e(TAG, "Task %s rejected from %s", r, executor);
        }

    }

    /**
     * Names threads MMT<type> #<n>, counting from 1 per factory, e.g. the second thread of
     * TYPE_MESSAGE is "MMT4 #2". Each new executor gets a new factory, so numbering restarts after
     * shutDown.
     */
    private static final class DThreadFactory implements ThreadFactory {

        private final AtomicInteger mCount = new AtomicInteger(1);

        private final int type;

        DThreadFactory(int type) {
            this.type = type;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            String threadName = "MMT" + type + " #" + mCount.getAndIncrement();
            if (AppContext.DEBUGGABLE) {
                MDLog.d(TAG, "MMThreadFactory -> newThread : %s", threadName);
            }
            Thread result = new MMThread(runnable, threadName);
            // Right-now pools run at maximum priority; inner, message and statistics pools at
            // minimum.
            if (type == TYPE_RIGHT_NOW || type == TYPE_RIGHT_NOW_LOCAL) {
                result.setPriority(Thread.MAX_PRIORITY);
            } else {
                result.setPriority(Thread.MIN_PRIORITY);
            }
            return result;
        }

    }

    private static final class MMThread extends Thread {
        MMThread(Runnable r, String threadName) {
            super(r, threadName);
        }
    }

    /**
     * Holds one type's fixed pool settings and its lazily built executor; get and shutDown both
     * lock on the holder, so they cannot interleave.
     */
    private static final class MMThreadPoolExecutorInfo {
        private final int type;
        private final int corePoolSize;
        private final int maximumPoolSize;
        private final long keepAliveTime;
        private final TimeUnit unit;
        private AppThreadPoolExecutor executor = null;

        MMThreadPoolExecutorInfo(int type, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit) {
            this.type = type;
            this.corePoolSize = corePoolSize;
            this.maximumPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
            this.unit = unit;
        }

        synchronized AppThreadPoolExecutor get() {
            if (executor == null) {
                executor = new AppThreadPoolExecutor("MME" + type, corePoolSize, maximumPoolSize, keepAliveTime, unit,
                        new LinkedBlockingQueue<Runnable>(), new DThreadFactory(type), new RejectedHandler());
                // Lets idle core threads exit after the keep-alive, so an idle pool shrinks to no
                // threads; this needs a nonzero keep-alive, which every holder has (60 or 120
                // seconds).
                executor.allowCoreThreadTimeOut(true);
            }
            return executor;
        }

        /**
         * shutdownNow interrupts running workers and drains queued tasks, and the list of drained
         * tasks it returns is discarded. Any exception is swallowed, and the finally block clears
         * the reference in every case, so the next get builds a new executor.
         */
        synchronized void shutDown() {
            try {
                if (executor != null) {
                    executor.shutdownNow();
                }
            } catch (Exception ex) {
            } finally {
                executor = null;
            }
        }

    }

}
