/*
 * Builds one CacheConfig, once, the first time it is used, and every caller shares it: caching is
 * enabled in the app media directory, with limits of 100 seconds and 300 MB.
 */
package com.factory.freeper.player

import android.util.Log
import com.aliyun.player.nativeclass.CacheConfig
import com.factory.framework.config.AppDir

class PlayerCacheManger {

    companion object {


        private val cacheConfigInstance = CacheConfig().apply {
            Log.e("VideoPlayer", "PlayerCacheManger init")

            mEnable = true
            mDir = AppDir.getMediaDir().absolutePath
            mMaxDurationS = 100
            mMaxSizeMB = 300
        }


        fun getCacheConfig(): CacheConfig {
            Log.e("VideoPlayer", "PlayerCacheManger getCacheConfig")

            return cacheConfigInstance
        }


    }


}
