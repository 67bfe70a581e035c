// Stand-in for Hyphenate / Easemob: connection state events of the in-process chat client.
package com.hyphenate;

public interface EMConnectionListener {
    void onConnected();

    void onDisconnected(int errorCode);

    default void onLogout(int errorCode) {
    }

    default void onTokenWillExpire() {
    }

    default void onTokenExpired() {
    }
}
