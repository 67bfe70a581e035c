package com.belnolin.base.constant;

/**
 * Login state flags kept for the running process.
 */
public class LoginConstantParams {
    /** The user has a valid login. */
    private static boolean haveAuth;
    /** The user is online in chat. */
    private static boolean onlineStatus;
    /** The chat web socket is connected. */
    private static boolean webSocketConnectStatus;

    public static void setHaveAuth(boolean haveAuth) {
        LoginConstantParams.haveAuth = haveAuth;
    }

    public static void setOnlineStatus(boolean onlineStatus) {
        LoginConstantParams.onlineStatus = onlineStatus;
    }

    public static boolean isWebSocketConnectStatus() {
        return webSocketConnectStatus;
    }
}
