/*
 * Turns Glide's safe cache key into a nested relative path, so that cached files spread across
 * subfolders named after the key's leading characters.
 */
package com.factory.imageloaderx.glide;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.cache.SafeKeyGenerator;

import java.io.File;

/**
 * Glide 磁盘缓存文件夹分层
 */
public class DiskCacheKeyGenerator extends SafeKeyGenerator {

    @Override
    public String getSafeKey(Key key) {
        String key2Bytes = super.getSafeKey(key);

        // A null key, or one of four characters or fewer, is returned unsplit.
        if (key2Bytes != null && key2Bytes.length() > 4) {
            int size = 2;
            // For example, a key "abcdef" becomes "ab/cd/abcdef", with the full key kept as the
            // file name.
            return key2Bytes.substring(0, size) + File.separator + key2Bytes.substring(size, 2 * size) + File.separator + key2Bytes;
        }

        return key2Bytes;
    }
}
