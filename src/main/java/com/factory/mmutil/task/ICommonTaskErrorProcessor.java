package com.factory.mmutil.task;

/**
 * Callback that receives a Throwable thrown by a task.
 */
public interface ICommonTaskErrorProcessor {
    /**
     * 处理TASK抛出的异常
     * 
     * @param t 抛出的异常
     */
    public void processTaskError(Throwable t);
}
