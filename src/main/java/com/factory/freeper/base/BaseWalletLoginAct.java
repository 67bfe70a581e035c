/*
 * Base activity for wallet login: it turns a wallet's signed response into a verification request
 * and, on success, sets up the session and signs into the IM SDK. The flow runs
 * handlerLoginResult, then loginRequest, then validateLoginSign, whose observer calls
 * handlerValidateResult. That method stores session data in MMKV, adds the session cookie to
 * EasyHttp's common headers and logs into TUILogin; once that login succeeds, the IM profile is
 * updated through setImUserInfo. The freeperUserInfo field carries the built user between these
 * steps, and setContentView applies theme colours and runs the subclass init hooks in a fixed
 * order.
 */
package com.factory.freeper.base;

import android.Manifest;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseActivity;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.domain.AccountUserInfo;
import com.factory.freeper.account.domain.User;
import com.factory.freeper.account.domain.UserInfo;
import com.factory.freeper.wallet.bean.MethodLoginBean;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeperai.R;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.zhouyou.http.http.EasyHttp;
import com.zhouyou.http.http.HttpHeaders;

import java.util.ArrayList;

/**
 * 钱包登录成功，设置TIMSDK
 * 登录成功发送liveEventBus key:KEY_WALLET_LOGIN_SUCCESS，并post json string
 */
public abstract class BaseWalletLoginAct<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseActivity<VM, SV> {
    private final int SCAN_CODE = 100;//扫描二维码
    private final int PRC_PHOTO_PICKER = 101;//图片权限
    private final String[] PERMISSION = {Manifest.permission.CAMERA};
    private ArrayList<String> responseList = new ArrayList<>();
    private final int SUCCESS = 200;
    private MMKV mmkv;
    private FreeperUserInfo freeperUserInfo;

    @Override
    public boolean isSetStatusBar() {
        // Theme type 0 gives dark status-bar icons on the base background, and any other type
        // keeps light icons on the dark-theme background. The bar is configured here, and false is
        // returned to the base class.
        ImmersionBar.with(mContext)
                //根据页面需求处理状态栏字体图标颜色(状态栏字体和图标颜色，有深色和亮色两种，默认亮色)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.color_base_bg : R.color.white_bg_dark)
                .init();
        return false;
    }

    /**
     * Only the bar colour changes here, not the icon tint. With a theme type other than 0 both
     * branches pick the same dark background, so the flag matters only for theme 0, where it
     * chooses the base background or white.
     */
    protected void setStatusColor(boolean isDarkTextColor) {
        if (isDarkTextColor) {
            ImmersionBar.with(mContext)
                    .statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.color_base_bg : R.color.white_bg_dark)
                    .init();
        } else {
            ImmersionBar.with(mContext)
                    .statusBarColor(ComParamContact.getThemeType() == 0 ? com.factory.freeper.R.color.white : R.color.white_bg_dark)
                    .init();
        }
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Title text, back icon and toolbar root take opposite shades per theme; for example,
        // theme 0 gives dark text and a black back arrow on white.
        if (isSetTitleViewByTheme()) {
            mBaseBinding.toolbarTitle.setTextColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(R.color.white_bg_dark) : CommonUtils.getColor(com.factory.freeper.R.color.white));
            mBaseBinding.ivBack.setImageResource(ComParamContact.getThemeType() == 0 ? R.mipmap.img_black_back : R.mipmap.img_black_back_dark);
            mBaseBinding.llRoot.setBackgroundColor(ComParamContact.getThemeType() == 0 ? CommonUtils.getColor(com.factory.freeper.R.color.white) : CommonUtils.getColor(R.color.white_bg_dark));
        }
        // The hooks run in this order once the layout is set: data, views, listeners, event
        // observers. mmkv is assigned only afterwards, so it is still null while the hooks run.
        initData();
        initView();
        initListener();
        initLiveEventBus();
        mmkv = MMKV.defaultMMKV();
        initWebViewLiveEventBus();
    }

    /**
     * 设置头部是否需要跟随主题变化
     *
     * @return 是/否 跟随主题
     */
    protected boolean isSetTitleViewByTheme() {
        return true;
    }

    /**
     * The observer is bound to this activity's lifecycle; a kicked-offline event only clears
     * ComParamContact's login-again flag.
     */
    private void initWebViewLiveEventBus() {
        LiveEventBus.get("eventSubKeyUserKickedOffline", String.class)
                .observe(this, (s) -> ComParamContact.setIsLoginAgainTuiSdk(false));
    }

    protected abstract void initData();

    protected abstract void initView();

    protected abstract void initListener();

    protected abstract void initLiveEventBus();

    /**
     * Created lazily by the first validateLoginSign call and reused by later calls.
     */
    private CustomViewModel customViewModel = null;

    /**
     * 钱包登录获取到签名后，再进行二次验证: the result of loginRequest is posted on eventBusKey (validateLoginSign).
     */
    protected void handlerLoginResult(WebResponseBean webResponseBean, String eventBusKey) {
        // When the wallet data lacks an address or a signature, no request is sent and nothing is
        // posted on eventBusKey.
        JSONObject loginRequest = loginRequest(webResponseBean);
        if (loginRequest != null) {
            validateLoginSign(loginRequest, eventBusKey);
        }
    }

    /**
     * The wallet's signed login as the verify call takes it: null unless both the address and the signature are
     * present; a missing platform is sent as "UNKNOWN".
     */
    protected static JSONObject loginRequest(WebResponseBean webResponseBean) {
        MethodLoginBean methodLoginBean = webResponseBean.getData(MethodLoginBean.class);
        if (methodLoginBean == null || TextUtils.isEmpty(methodLoginBean.getAddress()) || TextUtils.isEmpty(methodLoginBean.getSignature())) {
            return null;
        }
        if (TextUtils.isEmpty(methodLoginBean.getPlatform())) {
            methodLoginBean.setPlatform("UNKNOWN");
        }
        JSONObject loginRequest = new JSONObject(3);
        loginRequest.put("address", methodLoginBean.getAddress());
        loginRequest.put("signature", methodLoginBean.getSignature());
        loginRequest.put("platform", methodLoginBean.getPlatform());
        return loginRequest;
    }

    protected void validateLoginSign(JSONObject param, String eventBusKey) {
        if (customViewModel == null)
            customViewModel = new CustomViewModel(getApplication());
        // Posts to the verifySignature endpoint. Each call registers a new observer on the
        // returned data, and that observer is bound to this activity's lifecycle.
        customViewModel.postRequest("v1/account/verifySignature", param, "", "1").observe(this, new Observer<CustomResponseBean>() {
            @Override
            public void onChanged(CustomResponseBean customResponseBean) {
                try {
                    // A null result from handlerValidateResult makes toJSONString throw, so each
                    // failed verification lands in the catch and posts loginCode 1. Only success
                    // stores the full response under loginResultPackage and posts it.
                    JSONObject walletLoginPackage = handlerValidateResult(customResponseBean, param.getString("address"));
                    mmkv.encode("loginResultPackage", walletLoginPackage.toJSONString());
                    LiveEventBus.get(eventBusKey).post(walletLoginPackage);
                } catch (Exception e) {
                    e.printStackTrace();
                    JSONObject object_error = new JSONObject();
                    object_error.put("loginCode", 1);
                    LiveEventBus.get(eventBusKey).post(object_error);
                }
            }
        });
    }

    /**
     * Returns the whole response object, not its inner "object", and only when ec is 200 and the
     * inner object is present; every other outcome shows an error toast and returns null.
     */
    protected JSONObject handlerValidateResult(CustomResponseBean customResponseBean,String address) {
        if (customResponseBean == null) {
            XToastUtils.error("验证失败");
            return null;
        }

        JSONObject jsonObject = JSONObject.parseObject(customResponseBean.getJson());
        if (jsonObject == null) {
            XToastUtils.error("login_wait_validate json is null");
            return null;
        }
        if (jsonObject.getIntValue("ec") == 200) {
            JSONObject jsonOb = jsonObject.getJSONObject("object");
            if (jsonOb == null) {
                XToastUtils.error("login_wait_validate data is null");
                return null;
            }
            // setAccountUserInfo runs first because it registers the session with AccountManager
            // and parses the user whose id, name and avatar setFreeperUserInfo then copies.
            setFreeperUserInfo(address,setAccountUserInfo(jsonOb),jsonOb);
            if (freeperUserInfo == null) {
                XToastUtils.error("用户信息为空");
                return null;
            }
            String imId = freeperUserInfo.getImId();
            String userSig = freeperUserInfo.getImSignature();
            // Adding the cookie to EasyHttp's common headers makes later requests carry this
            // session.
            HttpHeaders headers = new HttpHeaders();
            headers.put("Cookie", "SESSIONID=" + freeperUserInfo.getToken());
            EasyHttp.getInstance().addCommonHeaders(headers);

            String userBean = GsonUtils.toJson(freeperUserInfo);
            // The token and Cookie keys hold the same "SESSIONID=" plus sessionId value. imId is
            // saved under both imId and lastLoginUserId, and the imToken under secrenKey.
            mmkv.encode("token", "SESSIONID=" + freeperUserInfo.getToken());
            mmkv.encode("imId", imId);
            mmkv.encode("Cookie", "SESSIONID=" + freeperUserInfo.getToken());
            mmkv.encode("userInfo", userBean);
            mmkv.encode("secrenKey", userSig);
            mmkv.encode("loginCompleteUserInfo", jsonOb.toString());
            mmkv.encode("lastLoginUserId", imId);
            // Returns before the IM login finishes; the KEY_WALLET_LOGIN_SUCCESS post happens
            // later in the login callback.
            loginTIM(imId, userSig, userBean);
            return jsonObject;
        } else {
            XToastUtils.error("login_wait_validate:" + jsonObject.getString("em"));
        }
        return null;
    }

    /**
     * 设置账号信息
     *
     * @param jsonOb
     */
    private AccountUserInfo setAccountUserInfo(@NonNull JSONObject jsonOb) {
        // The "user" field is read as a JSON string and stored raw under fmwUserInfo before
        // parsing. The numeric UserInfo fields start at zero, and the third AccountUserInfo
        // argument is empty.
        String sessionId = jsonOb.getString("sessionId");
        String fmwUserInfo = jsonOb.getString("user");
        MMKV.defaultMMKV().encode("fmwUserInfo", fmwUserInfo);
        User user = GsonUtils.fromJson(fmwUserInfo, User.class);
        UserInfo userInfo = new UserInfo(0, 0L, 0L, 0L, 0L, user);
        AccountUserInfo accountUserInfo = new AccountUserInfo(userInfo, sessionId, "");
        AccountManager.INSTANCE.login(accountUserInfo);
        return accountUserInfo;
    }

    /**
     * 设置freeperUserInfo
     * @param address
     * @param accountUserInfo
     * @param jsonOb
     */
    private void setFreeperUserInfo(@NonNull String  address,@NonNull AccountUserInfo accountUserInfo,
                                    @NonNull JSONObject jsonOb){
        // Always replaces the previous object. Both ImId and Uid take the user's id, and the token
        // is the sessionId.
        freeperUserInfo = new FreeperUserInfo();
        freeperUserInfo.setImId(accountUserInfo.getUser().getUser().getId());
        freeperUserInfo.setAddress(address);
        freeperUserInfo.setImSignature(jsonOb.getString("imToken"));
        freeperUserInfo.setUsername(accountUserInfo.getUser().getUser().getName());
        freeperUserInfo.setProfileImageUrl(accountUserInfo.getUser().getUser().getAvatar());
        if (accountUserInfo.getUser().getUser().getNeedInitRole() != null) {
            freeperUserInfo.setNeedInitRole(accountUserInfo.getUser().getUser().getNeedInitRole());
        }
        freeperUserInfo.setToken(jsonOb.getString("sessionId"));
        freeperUserInfo.setUid(accountUserInfo.getUser().getUser().getId());
        // superior and level are copied only when their keys exist; otherwise the new object keeps
        // its defaults.
        if (jsonOb.containsKey("superior")) {
            freeperUserInfo.setSuperior(jsonOb.getString("superior"));
        }
        if (jsonOb.containsKey("level")) {
            freeperUserInfo.setLevel(jsonOb.getIntValue("level"));
        }
    }

    /**
     * 登录tencent IMSDK
     *
     * @param imId,账号id
     * @param secrenKey,sercrenKey
     * @param userBean,wallet_logoin的json数据
     */
    private void loginTIM(String imId, String secrenKey, String userBean) {
        //TIMSDK登录
        TUILogin.login(this, HttpUrlContact.SDKAPPID, imId, secrenKey, new TUICallback() {
            @Override
            public void onError(int code, String desc) {
                // A failed IM login only toasts and logs; no event is posted, so listeners of
                // KEY_WALLET_LOGIN_SUCCESS are not told.
                XToastUtils.error(TAG + "登录失败:" + "code:" + code + ",desc:" + desc);
                Logger.e("code:" + code + ",desc:" + desc);
            }

            @Override
            public void onSuccess() {
                String uid = V2TIMManager.getInstance().getLoginUser();
                Logger.i(TAG + "登录成功:" + uid);
                // Posts the serialized user before the profile update starts; the profile is read
                // from the freeperUserInfo field when this callback runs.
                LiveEventBus.get("KEY_WALLET_LOGIN_SUCCESS").post(userBean);
                setImUserInfo(freeperUserInfo);
            }
        });

    }

    protected void setImUserInfo(FreeperUserInfo freeperUserInfo){
        // Falls back to a default avatar when the profile image is empty.
        String imgUrl = TextUtils.isEmpty(freeperUserInfo.getProfileImageUrl()) ? "https://source.vendor-two.example/icon/default.jpg" : freeperUserInfo.getProfileImageUrl();
        // For the CDN host, the path is re-rooted on UPLOAD_FILE_URL. The host string is 17
        // characters long, so if it starts at 8, index is 25; the character at 25, right after the
        // host, is skipped, and the rest of the URL, say a/b.png, is appended.
        if (imgUrl.contains("src.cdn-x.example")){
            int index = imgUrl.indexOf("src.cdn-x.example") + 17;
            String endUrl = imgUrl.substring(index + 1);
            imgUrl = HttpUrlContact.UPLOAD_FILE_URL + endUrl;
        }
        // The nickname falls back to the wallet address when the username is empty, and the
        // introduction becomes the IM signature.
        setImUserInfo(imgUrl,TextUtils.isEmpty(freeperUserInfo.getUsername()) ? freeperUserInfo.getAddress() : freeperUserInfo.getUsername(),freeperUserInfo.getIntroduction());
    }

    /**
     * 设置im用户信息
     *
     * @param faceUrl
     * @param signature
     * @param userName
     */
    protected void setImUserInfo(String faceUrl, String userName, String signature) {
        // Arguments come in the order faceUrl, userName, signature. An empty signature is not set
        // on the info object, and a failed update only shows a toast.
        V2TIMUserFullInfo info = new V2TIMUserFullInfo();
        info.setFaceUrl(faceUrl);
        if (!TextUtils.isEmpty(signature))
            info.setSelfSignature(signature);
        info.setNickname(userName);
        V2TIMManager.getInstance().setSelfInfo(info, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                Logger.i("设置im信息成功");
            }

            @Override
            public void onError(int i, String s) {
                XToastUtils.error("设置im信息出错:" + i + "," + s);
            }
        });
    }
}
