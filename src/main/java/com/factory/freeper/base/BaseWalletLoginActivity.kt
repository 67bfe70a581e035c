/*
 * Completes a wallet-signature login. handlerLoginResult takes the address, signature and platform
 * from a web response, posts them to the verifySignature endpoint and observes the reply. When the
 * reply arrives, handlerValidateResult checks it, builds the account and FreeperUserInfo records,
 * installs the session cookie as a global HTTP header, writes session fields into MMKV and starts
 * the IM login. On IM success a login event carrying the user JSON is posted and the IM profile is
 * updated. Subclasses must call handlerLoginResult first, because mmkv and freeperUserInfo are
 * lateinit and are only assigned along this path.
 */
package com.factory.freeper.base

import android.text.TextUtils
import androidx.lifecycle.Observer
import com.alibaba.fastjson.JSONObject
import com.belnolin.base.base.BaseActivity
import com.belnolin.base.constant.HttpUrlContact
import com.belnolin.base.entity.CustomResponseBean
import com.belnolin.base.entity.FreeperUserInfo
import com.belnolin.base.utils.GsonUtils
import com.belnolin.base.utils.XToastUtils
import com.belnolin.base.viewmodel.CustomViewModel
import com.factory.freeper.account.AccountManager
import com.factory.freeper.account.domain.AccountUserInfo
import com.factory.freeper.account.domain.User
import com.factory.freeper.account.domain.UserInfo
import com.factory.freeper.databinding.ActBaseWalletLoginBinding
import com.factory.freeper.wallet.bean.MethodLoginBean
import com.factory.freeper.wallet.bean.WebResponseBean
import com.jeremyliao.liveeventbus.LiveEventBus
import com.orhanobut.logger.Logger
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.mmkv.MMKV
import com.tencent.qcloud.tuicore.TUILogin
import com.tencent.qcloud.tuicore.interfaces.TUICallback
import com.zhouyou.http.http.EasyHttp
import com.zhouyou.http.http.HttpHeaders

@Deprecated("已废弃")
open class BaseWalletLoginActivity: BaseActivity<CustomViewModel, ActBaseWalletLoginBinding>() {
    private val SUCCESS = 200
    /**
     * Assigned in setFreeperUserInfo and read afterwards by handlerValidateResult and by
     * loginTIM's success callback.
     */
    protected lateinit var freeperUserInfo: FreeperUserInfo
    private lateinit var mmkv: MMKV
    /**
     * pMmkv is stored before anything else because the observer callback later writes through
     * mmkv. If the address or the signature is empty, the method returns without sending a
     * request.
     */
    fun handlerLoginResult(webResponse: WebResponseBean,viewModel: CustomViewModel,pMmkv: MMKV) {
        this.mmkv = pMmkv
        val result = webResponse.getData(MethodLoginBean::class.java) as MethodLoginBean
        if (TextUtils.isEmpty(result.address) || TextUtils.isEmpty(result.signature)) {
            return
        }
        if (TextUtils.isEmpty(result.platform)) {
            result.platform = "UNKNOWN"
        }
        val map = JSONObject(3)
        map["address"] = result.address
        map["signature"] = result.signature
        map["platform"] = result.platform
        // The returned response is observed with this activity as lifecycle owner, so the callback
        // below fires when the verification reply is delivered.
        val customResponseBean = viewModel.postRequest("v1/account/verifySignature", map, "", "1")
        customResponseBean.observe(this, object : Observer<CustomResponseBean> {
            override fun onChanged(customResponseBean: CustomResponseBean) {
                // Any exception thrown during validation or caching is caught, printed and shown
                // as a toast. When validation returns null, json?.toJSONString() passes null to
                // the cache write.
                try {
                    val json = handlerValidateResult(customResponseBean,result.address)
                    //缓存管理添加
                    mmkv.encode("loginResultPackage", json?.toJSONString())
                } catch (e: Exception) {
                    e.printStackTrace()
                    XToastUtils.error("Login error")
                }
            }
        })
    }

    /**
     * Checks run in order: a null response, an unparsable body and a code other than 200 each show
     * a toast and return null before any login state is changed.
     */
    private fun handlerValidateResult(customResponseBean: CustomResponseBean?,address:String): JSONObject? {
        if (customResponseBean == null) {
            XToastUtils.error("验证失败")
            return null
        }
        val json = JSONObject.parseObject(customResponseBean.successObject)
        if (json == null) {
            XToastUtils.error("login_wait_validate json is null")
            return null
        }
        if (customResponseBean.code != SUCCESS) {
            Logger.e("登录出错:"+json.getString("message"))
            XToastUtils.error("login_failure")
            return null
        }
        val sessionId = json.getString("sessionId")
        val userStr = json.getString("user")
        // setFmwUserInfo registers the account with AccountManager before freeperUserInfo is built
        // from that same account.
        val accountUserInfo = setFmwUserInfo(sessionId, userStr)
        val imToken = json.getString("imToken")
        val sessionId1 = json.getString("sessionId")
        setFreeperUserInfo(address, accountUserInfo, imToken, sessionId1)
        // These values come from freeperUserInfo, which setFreeperUserInfo has just filled: imId
        // is the user id and imSignature is imToken.
        val imId = freeperUserInfo.imId
        val secrenKey = freeperUserInfo.imSignature
        val headers = HttpHeaders()
        headers.put("Cookie", "SESSIONID=" + freeperUserInfo.token)
        //可以添加全局的cookie
        EasyHttp.getInstance().addCommonHeaders(headers)
        val userInfo = GsonUtils.toJson(freeperUserInfo)

        // Cookie and token hold the same "SESSIONID=" value.
        mmkv.encode("Cookie", "SESSIONID=" + freeperUserInfo.token)
        mmkv.encode("token", "SESSIONID=" + freeperUserInfo.token)
        mmkv.encode("imId", imId)
        mmkv.encode("userInfo", userInfo)
        mmkv.encode("secrenKey", secrenKey)
        // The IM login is asynchronous, so json is returned and cached before its outcome is
        // known.
        loginTIM(imId, secrenKey, userInfo)

        return json
    }

    private fun loginTIM(imId: String, secrenKey: String, userInfo: String) {
        // Logs in to the IM SDK with SDKAPPID, using imId as the user id and secrenKey (the
        // imToken) as the signature.
        TUILogin.login(this, HttpUrlContact.SDKAPPID, imId, secrenKey, object : TUICallback() {
            override fun onError(code: Int, desc: String) {
                Logger.e("code:$code,desc:$desc")
                XToastUtils.error("login error :$code")
            }

            override fun onSuccess() {
                Logger.i("BaseWalletLoginActivity登录成功:" + V2TIMManager.getInstance().getLoginUser())

                // Posted only after the IM login succeeds; subscribers receive freeperUserInfo
                // serialized by Gson.
                LiveEventBus.get<String>("KEY_WALLET_LOGIN_SUCCESS").post(userInfo)
                setImUserInfo(freeperUserInfo)
            }
        })
    }

    /**
     * If profileImageUrl is empty, a fixed default avatar URL is used; if username is empty, the
     * wallet address becomes the nickname.
     */
    protected fun setImUserInfo(loginUserInfoBean: FreeperUserInfo) {
        setImUserInfo(
            if (TextUtils.isEmpty(loginUserInfoBean.profileImageUrl)) "https://static.example/icon/avatar.jpg" else loginUserInfoBean.profileImageUrl,
            if (TextUtils.isEmpty(loginUserInfoBean.username)) loginUserInfoBean.address else loginUserInfoBean.username,
            loginUserInfoBean.introduction
        )
    }

    //设置IM用户信息
    protected fun setImUserInfo(adavter: String?, name: String?, introduction: String?) {
        val info = V2TIMUserFullInfo()
        info.setFaceUrl(adavter)
        // The self signature is set only when introduction is non-empty; otherwise it is left
        // unset on the info object.
        if (!TextUtils.isEmpty(introduction)) {
            info.setSelfSignature(introduction)
        }
        info.setNickname(name)
        V2TIMManager.getInstance().setSelfInfo(info, object : V2TIMCallback {
            override fun onSuccess() {
                Logger.i("设置im信息成功")
            }

            override fun onError(i: Int, s: String) {
                XToastUtils.error("设置im信息出错:$i,$s")
            }
        })
    }

    /**
     * Parses the user JSON with Gson and wraps it in a UserInfo whose five numeric fields are 0
     * and an AccountUserInfo whose third argument is empty. AccountManager.login is called as a
     * side effect.
     */
    private fun setFmwUserInfo(sessionId: String, userStr: String): AccountUserInfo {
        val user = GsonUtils.fromJson<User>(userStr, User::class.java)
        val userInfo = UserInfo(0, 0, 0, 0, 0, user)
        val accountUserInfo = AccountUserInfo(userInfo, sessionId,"")
        AccountManager.login(accountUserInfo)
        return accountUserInfo
    }

    private fun setFreeperUserInfo(
        address: String,
        accountUserInfo: AccountUserInfo,
        imToken: String,
        sessionId: String
    ) {
        freeperUserInfo = FreeperUserInfo()
        freeperUserInfo.imId = accountUserInfo.user.user.id
        freeperUserInfo.address = address
        freeperUserInfo.imSignature = imToken
        freeperUserInfo.username = accountUserInfo.user.user.name
        freeperUserInfo.profileImageUrl = accountUserInfo.user.user.avatar
        // The comparison with true turns a null needInitRole into false.
        freeperUserInfo.isNeedInitRole = accountUserInfo.user.user.needInitRole == true
        freeperUserInfo.token = sessionId
        // uid and imId both take the account user id.
        freeperUserInfo.uid = accountUserInfo.user.user.id
    }
}
