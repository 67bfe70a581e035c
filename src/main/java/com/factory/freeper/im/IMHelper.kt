/*
 * Sets up the Easemob chat client and ties its login to the app account. initSDK configures and
 * initializes the client, passes connection changes and incoming messages on to EventBus, and
 * registers an account listener. An account login or a token expiry calls getHuanxinToken, which
 * fetches a token from the server and hands it, with the current uid, to loginIM. An account
 * logout calls logout.
 */
package com.factory.freeper.im

import android.app.Application
import com.cosmos.mdlog.MDLog
import com.factory.framework.http.HttpUtil
import com.factory.framework.http.RetrofitX
import com.factory.framework.http.handler.XObserver
import com.factory.freeper.account.AccountListener
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.AccountUserInfo
import com.factory.freeper.common.domain.IMToken
import com.factory.freeper.im.event.IMMessageEvent
import com.factory.freeper.im.event.IMStateEvent
import com.factory.freeper.user.api.UserApi
import com.hyphenate.EMCallBack
import com.hyphenate.EMConnectionListener
import com.hyphenate.chat.EMClient
import com.hyphenate.chat.EMOptions
import com.hyphenate.push.EMPushConfig
import org.greenrobot.eventbus.EventBus

object IMHelper {


    /**
     * 初始化SDK
     */
    fun initSDK(app: Application) {
        MDLog.i("FactoryIM", "IMHelper initSDK")

        val options = EMOptions()
        // 设置AppKey
        options.appKey = "YOUR_EASEMOB_APP_KEY"
        options.pushConfig =
                EMPushConfig.Builder(app)
                        .build()
        // 设置自动登录
        options.autoLogin = true

        // The client is initialized before any of the listeners below are added to it.
        EMClient.getInstance().init(app, options)
        //关闭debug模式，以免消耗不必要的资源

        EMClient.getInstance().setDebugMode(false)

        //注册一个监听连接状态的listener
        EMClient.getInstance().addConnectionListener(object : EMConnectionListener {
            override fun onConnected() {
                MDLog.i("FactoryIM", "im onConnected")
                // Subscribers receive 1 for connected and -1 for disconnected; the other callbacks
                // post no state event.
                EventBus.getDefault().post(IMStateEvent(1))

            }

            override fun onDisconnected(errorCode: Int) {
                MDLog.i("FactoryIM", "im onDisconnected")
                EventBus.getDefault().post(IMStateEvent(-1))
            }

            // A logout reported by the connection listener is only logged; it does not clear
            // account state.
            override fun onLogout(errorCode: Int) {
                MDLog.i("FactoryIM", "im onLogout")
            }

            override fun onTokenWillExpire() {

                // Both token warnings fetch a new server token and log in again with it, through
                // getHuanxinToken and loginIM.
                getHuanxinToken()

                MDLog.w("FactoryIM", "im onTokenWillExpire")
            }

            override fun onTokenExpired() {

                getHuanxinToken()

                MDLog.e("FactoryIM", "im onTokenExpired")
            }
        })

        //注册一个监听新消息的listener
        EMClient.getInstance().chatManager().addMessageListener { msgs ->
            EventBus.getDefault().post(IMMessageEvent(msgs))
        }

        // Each account login fetches a fresh Easemob token, and getHuanxinToken logs in with it.
        AccountManager.addAccountListener(object : AccountListener {
            override fun onLogin(accountUser: AccountUserInfo) {
                getHuanxinToken()
            }

            override fun onLogout() {
                logout()
            }
        })
    }

    /**
     * Fetches an IM token from UserApi; when the response carries a null token nothing more
     * happens, otherwise loginIM runs with the current account uid.
     */
    fun getHuanxinToken() {
        HttpUtil.requestApi(
                RetrofitX.getApi(UserApi::class.java).getIMToken(),
                object : XObserver<IMToken>(false) {
                    override fun onSuccess(result: IMToken) {
                        // The uid is forced non-null, so this expects an account to still be
                        // logged in when the response arrives.
                        result.token?.let { loginIM(AccountManager.getUid()!!, it) }
                    }
                })
    }

    /**
     * Logs in with a server-issued token; the result is only logged, so callers get no success or
     * failure signal.
     */
    fun loginIM(userId: String, imToken: String) {
        MDLog.i("FactoryIM", "loginIM userId:$userId")
        EMClient.getInstance().loginWithToken(userId, imToken, object : EMCallBack {
            override fun onSuccess() {
                MDLog.i("FactoryIM", "login onSuccess")
            }

            override fun onError(code: Int, error: String?) {
                MDLog.e("FactoryIM", "login onError code:$code error:$error")
            }
        })
    }


    fun logout() {
        MDLog.i("FactoryIM", "logout isLoggedIn:${EMClient.getInstance().isLoggedIn}")

        // Logout is skipped when the client is not logged in; true is the SDK's flag to unbind the
        // push token.
        if (EMClient.getInstance().isLoggedIn) {
            EMClient.getInstance().logout(true, object : EMCallBack {
                override fun onSuccess() {
                    MDLog.i("FactoryIM", "logout onSuccess")
                }

                override fun onError(code: Int, error: String?) {
                    MDLog.i("FactoryIM", "logout onError")
                }
            })
        }

    }
}
