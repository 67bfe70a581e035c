// Stand-in for Hyphenate / Easemob: image body (remote url, thumbnail and pixel size).
package com.hyphenate.chat;

public class EMImageMessageBody extends EMMessageBody {
    private String remoteUrl;
    private String thumbnailUrl;
    private String thumbnailLocalPath;
    private int width;
    private int height;

    public EMImageMessageBody(String remoteUrl, String thumbnailUrl, int width, int height) {
        this.remoteUrl = remoteUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.width = width;
        this.height = height;
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    public String thumbnailLocalPath() {
        return thumbnailLocalPath;
    }

    public void setThumbnailLocalPath(String path) {
        this.thumbnailLocalPath = path;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }
}
