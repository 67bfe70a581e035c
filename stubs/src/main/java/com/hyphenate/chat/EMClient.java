// Stand-in for Hyphenate / Easemob: the chat client, in process (no server). It keeps the options, the current
// user and the connection listeners; messages go through chatManager(). Callbacks run on the main thread.
package com.hyphenate.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private EMOptions options;
    private volatile String currentUser;
    private boolean debugMode;

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public void init(Context context, EMOptions options) {
        this.options = options;
    }

    public EMOptions getOptions() {
        return options;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (listener != null && !connectionListeners.contains(listener)) connectionListeners.add(listener);
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /** Logs userName in with a token (any non-empty token is taken); messages kept for it are then delivered. */
    public void loginWithToken(String userName, String token, EMCallBack callback) {
        if (options == null || TextUtils.isEmpty(userName) || TextUtils.isEmpty(token)) {
            if (callback != null) MAIN.post(() -> callback.onError(1, "client not initialised or bad user/token"));
            return;
        }
        currentUser = userName;
        for (EMConnectionListener l : connectionListeners) MAIN.post(l::onConnected);
        if (callback != null) MAIN.post(callback::onSuccess);
        chatManager.deliverPending(userName);
    }

    public boolean isLoggedIn() {
        return currentUser != null;
    }

    public String getCurrentUser() {
        return currentUser;
    }

    public void logout(boolean unbindToken, EMCallBack callback) {
        currentUser = null;
        if (callback != null) MAIN.post(callback::onSuccess);
    }
}
