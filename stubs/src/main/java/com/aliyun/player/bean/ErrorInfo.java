// Stand-in for the Aliyun player ErrorInfo: the MediaPlayer error code and a message.
package com.aliyun.player.bean;

public class ErrorInfo {
    private final int mCode;
    private final String mMsg;

    public ErrorInfo(int code, String msg) {
        mCode = code;
        mMsg = msg;
    }

    public int getCode() { return mCode; }
    public String getMsg() { return mMsg; }
}
