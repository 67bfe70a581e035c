// Stand-in for the Tencent IM SDK (imsdk v2): connection / profile events of the in-process IM service.
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {
    public void onConnectSuccess() {
    }

    /** The same account logged in on another device; this login is gone. */
    public void onKickedOffline() {
    }

    /** The login's user signature expired; this login is gone. */
    public void onUserSigExpired() {
    }

    public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
    }
}
