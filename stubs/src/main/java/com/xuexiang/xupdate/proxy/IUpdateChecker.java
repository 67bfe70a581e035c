// Stand-in for XUpdate (com.xuexiang.xupdate): hooks around an update check (main thread).
package com.xuexiang.xupdate.proxy;

public interface IUpdateChecker {
    void onBeforeCheck();

    void onAfterCheck();

    /** No new version (throwable is null) or the check failed (throwable says why). */
    void noNewVersion(Throwable throwable);
}
