// Stand-in for the Aliyun player CacheConfig: cache settings (the stand-in player streams and keeps no cache).
package com.aliyun.player.nativeclass;

public class CacheConfig {
    public boolean mEnable;
    public String mDir;
    public long mMaxDurationS;
    public int mMaxSizeMB;
}
