// Stand-in for the Aliyun player UrlSource: the address to play; read when the player prepares.
package com.aliyun.player.source;

public class UrlSource {
    private String mUri;

    public void setUri(String uri) { mUri = uri; }
    public String getUri() { return mUri; }
}
