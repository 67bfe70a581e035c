/*
 * Callbacks that AccountManager's login and logout send to every registered listener.
 */
package com.factory.freeper.account

import com.factory.freeper.account.domain.AccountUserInfo

interface AccountListener {
    fun onLogin(accountUser: AccountUserInfo)
    fun onLogout()
}
