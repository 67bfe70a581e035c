/*
 * Tracks the session id and privacy consent in account preferences and also keeps the session id
 * in cacheSession. getSession refills that cache from preferences whenever it is null or empty.
 * isOnline(true) reads preferences alone.
 */
package com.factory.freeper.account

import android.text.TextUtils
import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.freeper.account.domain.AccountUserInfo

object Sessions {

    var cacheSession: String? = null

    /**
     * Returns false both when consent was refused ("0") and when nothing was ever stored.
     */
    fun isGrantPrivacy(): Boolean {
        return "1" == PreferenceUtils.getAccountPreference("grant", null)
    }

    fun agreePrivacy() {
        PreferenceUtils.saveAccountPreference("grant", "1")
    }

    fun refusePrivacy() {
        PreferenceUtils.saveAccountPreference("grant", "0")
    }

    fun clearSessionId() {
        cacheSession = ""
        PreferenceUtils.saveAccountPreference("session", "")
        PreferenceUtils.saveAccountPreference("uid", "")
    }

    fun saveSessionId(user: AccountUserInfo) {
        this.cacheSession = user.sessionId
        PreferenceUtils.saveAccountPreference("session", user.sessionId)
        PreferenceUtils.saveAccountPreference("uid", user.user.user.id)
    }

    @JvmStatic
    fun validSession(): Boolean {
        // Performs the same check as isOnline().
        return !TextUtils.isEmpty(getSession())
    }

    @JvmStatic
    fun isOnline(): Boolean {
        return !TextUtils.isEmpty(getSession())
    }

    @JvmStatic
    fun isOnline(ignoreCache: Boolean): Boolean {
        // After memoryLogin, which sets only the cache, this returns false with ignoreCache true
        // but true without it.
        return if (ignoreCache) {
            !TextUtils.isEmpty(PreferenceUtils.getAccountPreference("session", ""))
        } else isOnline()
    }

    @JvmStatic
    fun getSession(): String {
        if (cacheSession.isNullOrEmpty()) {
            cacheSession = PreferenceUtils.getAccountPreference("session", "")
        }
        return cacheSession ?: ""
    }

    @JvmStatic
    fun getUserId(): String {
        return PreferenceUtils.getAccountPreference("uid", "")
    }

}
