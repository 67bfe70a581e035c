/*
 * Gives Glide a cache key with the URL's leading part up to and including "my.example" removed, so
 * URLs that differ only in that part share one cache entry.
 */
package com.tencent.qcloud.tuicore.util;

import android.text.TextUtils;

import com.bumptech.glide.load.model.GlideUrl;

public class CustomGlideUrl extends GlideUrl {

    private String mUrl;

    public CustomGlideUrl(String url) {
        super(url);

        // 记录原始的Url
        mUrl = url;
    }

    @Override
    public String getCacheKey() {
        String cacheKey = mUrl;

        // 分割Glide的缓存key，去掉变化的部分
        if (!TextUtils.isEmpty(mUrl) && !mUrl.equals("0") && mUrl.contains("my.example")) {
            String nonChangeKey =
                    mUrl.substring(0, mUrl.indexOf("my.example") + 10);
            cacheKey = mUrl.replace(nonChangeKey, "");
        }

        return cacheKey;
    }
}
