/*
 * Holds one shared ThreadPoolExecutor, built once in the static block and used by every caller of
 * the class. The pool has 2 core threads, up to 50 threads, a bounded queue of 10 tasks, and a
 * factory that numbers its threads. submit() waits 20 ms and then passes the Runnable to the pool.
 * clear() empties the waiting queue and leaves running tasks alone.
 */
package com.belnolin.base.utils;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 线程池工具类
 */
public class ThreadPoolUtils {

    private static ThreadPoolExecutor threadPool;
    private static int CORE_POOL_SIZE = 2;
    private static int MAX_POOL_SIZE = 50;
    private static int KEEP_ALIVE_TIME = 5000;    //超时
    private static BlockingQueue<Runnable> workQueue = new ArrayBlockingQueue<Runnable>(10);//缓冲队列
    private static ThreadFactory threadFactory = new ThreadFactory() {
        private final AtomicInteger integer = new AtomicInteger();

        //threadFactory创建的线程也是采用new Thread()方式，threadFactory创建的线程名都具有统一的風格：myThreadPool thread:m（m为线程编号）。
        @Override
        public Thread newThread(Runnable r) {
            // The counter belongs to this one factory instance and starts at 0, so pool threads
            // are named "myThreadPool thread:0", ":1" and so on in creation order.
            return new Thread(r, "myThreadPool thread:" + integer.getAndIncrement());
        }
    };

    static {
        // KEEP_ALIVE_TIME goes in with TimeUnit.SECONDS, so idle threads beyond the two core ones
        // last 5000 seconds. A third thread starts only once 10 tasks are queued. Past 50 threads
        // plus 10 queued tasks, the default policy throws RejectedExecutionException.
        threadPool = new ThreadPoolExecutor(CORE_POOL_SIZE, MAX_POOL_SIZE, KEEP_ALIVE_TIME, TimeUnit.SECONDS,
                workQueue, threadFactory);
    }

    /**
     * 私有化构造方法
     */
    private ThreadPoolUtils() {

    }

    /**
     * 方法摘要：清除任务
     */
    public static void clear() {
        workQueue.clear();
    }


    public static void submit(Runnable runnable) {
        // The lock is the Runnable object itself. Callers passing the same instance take turns,
        // each doing its 20 ms sleep inside the lock, while different instances do not block each
        // other.
        synchronized (runnable) {//避免传进去的相同的Runnable任务同时被添加到缓冲队列中
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt is only printed, and the task is still submitted below.
                e.printStackTrace();
            }
            threadPool.submit(runnable);
        }
    }
}
