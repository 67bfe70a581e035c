// Stand-in for the Aliyun player InfoCode: kinds of info events.
package com.aliyun.player.bean;

public enum InfoCode {
    LoopingStart,
    BufferedPosition,
    CurrentPosition
}
