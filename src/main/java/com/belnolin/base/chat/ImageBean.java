/*
 * Image message payload built on FileBean, adding a flag for local images; getContent returns an
 * empty string when content is null or empty, so callers never get null.
 */
package com.belnolin.base.chat;

import android.text.TextUtils;

/**
 * @Describe: 图片对象json数据
 */
public class ImageBean extends FileBean{
    /**
     * 是否为本地图片
     */
    private boolean isLocalImage;

    public boolean isLocalImage() {
        return isLocalImage;
    }

    public void setLocalImage(boolean localImage) {
        isLocalImage = localImage;
    }

    @Override
    public String getContent() {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content;
    }
}
