package com.factory.mmutil.objectpool;

/**
 * Object with resettable state, a close step and a last-use timestamp.
 */
public interface Poolable {

    /**
     * 重置状态
     */
    public void reset();

    /**
     * 关闭
     */
    public void close();

    /**
     *
     * @return 上次使用的时间戳
     */
    public long getLastAccessTs();

    /**
     * 设置使用的时间戳
     * @param ts 使用的时间戳
     */
    public void setLastAccessTs(long ts);

}
