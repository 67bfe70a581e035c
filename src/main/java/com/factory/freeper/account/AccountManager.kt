/*
 * Holds the logged-in account in memory and drives login and logout. login stores the session
 * through Sessions, gives PreferenceUtils the user id, saves the user, then notifies every
 * listener. memoryLogin only caches the session and sends no callbacks. The getters read only the
 * in-memory user, so they return null or an empty id until one of the login calls has run.
 */
package com.factory.freeper.account

import com.factory.framework.storage.preference.PreferenceUtils
import com.factory.framework.utils.GsonUtils
import com.factory.freeper.account.domain.AccountUserInfo
import com.factory.freeper.account.domain.User

object AccountManager {

    private var currentUser: AccountUserInfo? = null
    private val accountListenerList = mutableListOf<AccountListener>()

    /**
     * A listener added twice is notified twice, and remove drops one occurrence.
     */
    fun addAccountListener(accountListener: AccountListener) {
        this.accountListenerList.add(accountListener)
    }

    fun removeAccountListener(accountListener: AccountListener) {
        this.accountListenerList.remove(accountListener)
    }

    fun login(accountUser: AccountUserInfo) {
        Sessions.saveSessionId(accountUser)
        PreferenceUtils.initAccount(accountUser.user.user.id)
        initAccountUser(accountUser, true)
        for (accountListener in accountListenerList) {
            accountListener.onLogin(accountUser)
        }
    }

    fun memoryLogin(accountUser: AccountUserInfo) {
        Sessions.cacheSession = accountUser.sessionId
        PreferenceUtils.initAccount(accountUser.user.user.id)
        initAccountUser(accountUser, true)
    }

    fun logout() {
        Sessions.clearSessionId()
        currentUser = null
        for (accountListener in accountListenerList) {
            accountListener.onLogout()
        }

    }

    @JvmStatic
    fun getUid(): String {
        // Returns an empty string, not null, when no one is logged in.
        return currentUser?.user?.user?.id ?: ""
    }

    fun getAccountUser(): AccountUserInfo? {
        return currentUser
    }

    fun getUser(): User? {
        return currentUser?.user?.user
    }

    /**
     * With save false, only the in-memory user is set. With save true, the user is also serialized
     * to JSON and stored together with the chat token.
     */
    fun initAccountUser(user: AccountUserInfo, save: Boolean) {
        if (save) {
            val accountUserJson = GsonUtils.toJson(user)
            PreferenceUtils.saveUserPreference("user_info_%s", accountUserJson)
            PreferenceUtils.saveUserPreference("access_token", user.huanXinImToken)
        }
        currentUser = user
    }
}
