// Stand-in for XUpdate (com.xuexiang.xupdate): the default check hooks (they only log).
package com.xuexiang.xupdate.proxy.impl;

import android.util.Log;

import com.xuexiang.xupdate.proxy.IUpdateChecker;

public class DefaultUpdateChecker implements IUpdateChecker {
    private static final String TAG = "XUpdate";

    @Override
    public void onBeforeCheck() {
        Log.d(TAG, "update check starts");
    }

    @Override
    public void onAfterCheck() {
        Log.d(TAG, "update check ends");
    }

    @Override
    public void noNewVersion(Throwable throwable) {
        Log.d(TAG, throwable == null ? "no new version" : "update check failed: " + throwable);
    }
}
