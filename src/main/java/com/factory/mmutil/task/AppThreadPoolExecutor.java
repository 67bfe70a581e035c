/*
 * Scheduled thread pool that also carries a name, read back through getName. The constructor
 * builds the scheduled base from the core size, thread factory and rejection handler only, then
 * sets the maximum size and keep-alive on it.
 */
package com.factory.mmutil.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;

public class AppThreadPoolExecutor extends ScheduledThreadPoolExecutor {
    private String name;

    public AppThreadPoolExecutor(String name, int corePoolSize, int maximumPoolSize, long keepAliveTime, TimeUnit unit,
                                 BlockingQueue<Runnable> workQueue, ThreadFactory thFactory, RejectedExecutionHandler handler) {
        super(corePoolSize, thFactory, handler);
        setMaximumPoolSize(maximumPoolSize);
        setKeepAliveTime(keepAliveTime, unit);
        this.name = name;
    }

    public String getName() {
        return name;
    }

}
