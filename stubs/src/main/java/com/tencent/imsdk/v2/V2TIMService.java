// Stand-in for the Tencent IM SDK (imsdk v2): the service side of the in-process IM service, what the IM
// server itself does to a client's login (no SDK member; the real service does it over the network).
package com.tencent.imsdk.v2;

public final class V2TIMService {
    private V2TIMService() {
    }

    /** userID logs in on another device: a login of userID here ends and hears onKickedOffline. */
    public static void loginElsewhere(String userID) {
        V2TIMManager.getInstance().dropLogin(userID, false);
    }

    /** The user signature of userID expires: a login of userID here ends and hears onUserSigExpired. */
    public static void expireUserSig(String userID) {
        V2TIMManager.getInstance().dropLogin(userID, true);
    }
}
