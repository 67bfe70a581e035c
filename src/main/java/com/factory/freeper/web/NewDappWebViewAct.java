/*
 * Hosts a decentralized-app web page in an AgentWeb view and relays JSON messages over
 * LiveEventBus between that page, the app's persistent wallet web view and other screens. Messages
 * posted on the event key given to the "android" JavaScript bridge reach parseJson. There, login
 * requests are answered from an MMKV cache or passed to the wallet, and other requests go to a
 * handler chosen by their "to" and "refer" fields. Replies reach the page through the JavaScript
 * functions apiCall and marketApiCall. Scan and sign flows store the requesting message's routing
 * data in responseList, open another screen, and build the reply in onActivityResult. Language or
 * theme requests from the page restart the app through the splash screen.
 */
package com.factory.freeper.web;

import android.Manifest;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.dialog.SimpleGridDialog;
import com.belnolin.base.dialog.entity.SimpleGridBean;
import com.belnolin.base.entity.CustomResponseBean;
import com.belnolin.base.entity.FreeperUserInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.Utils;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.base.BaseWalletLoginAct;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.databinding.ActNewDappWebViewBinding;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.factory.freeper.wallet.util.WalletUtil;
import com.factory.freeper.web.bean.PlatformRequestBean;
import com.factory.freeper.web.bean.PlatformResponseBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.dao.IHandlerWebViewRequest;
import com.factory.freeper.web.factory.GetHandlerWebViewRequestFactory;
import com.factory.freeper.web.impl.HandlerForwardImpl;
import com.factory.freeper.web.impl.HandlerPlatformImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import pub.devrel.easypermissions.AfterPermissionGranted;
import pub.devrel.easypermissions.EasyPermissions;

import skin.support.SkinCompatManager;

import zxing.activity.CaptureActivity;

/**
 * des:新大dappweb页面
 */
public class NewDappWebViewAct extends BaseWalletLoginAct<NoViewModel, ActNewDappWebViewBinding> {

    private final int SELECT_PHOTO_RESULT_CODE = 201;// 选择照片的请求码
    private final String EVENT_BUS_WALLET_CONNECT_KEY = "EVENT_BUS_WALLET_CONNECT";
    /**
     * initAgentWeb passes this key to the bridge object, and initLiveEventBus observes the same
     * key, so page messages flow through it.
     */
    private final String EVENT_BUS_DAPP_WEB_VIEW = "event_bus_key_dapp_web_view";
    /**
     * Index i of this list is the position that bottomDialogCallBack switches on.
     */
    private List<SimpleGridBean> simpleGridList;
    private AgentWeb dappAgentWeb;
    /**
     * Set from the "collect" extra and flipped by menu item 1, which also changes that item's
     * label and icon the next time the menu is built.
     */
    public boolean collect;
    private MiniLoadingDialog miniLoadingDialog;
    /**
     * Value 2 makes initData replace url with the market income page; value 1 is checked only by
     * back().
     */
    public int type;
    /**
     * Start address loaded by initAgentWeb; later navigation inside the page does not update it,
     * so copy, share and open-in-browser all use this value.
     */
    public String url;
    public boolean hideTitleView;
    public boolean isHideTitleView;
    private final String DAPP_FORWARD = "fw@forward";
    private final MMKV mmkv = MMKV.defaultMMKV();
    /**
     * Routing data of the message that began a scan or sign flow. Items 0, 1 and 2 feed
     * setResponseBaseMsg when the result returns, and item 3 holds the text to sign. Each new
     * request replaces it, so only the latest pending flow can be answered.
     */
    private ArrayList<String> responseList = new ArrayList<>();

    private final String[] PERMISSION = {Manifest.permission.CAMERA};
    private final int SCAN_CODE = 100;
    private final int PRC_PHOTO_PICKER = 101;
    private final int REQUEST_CODE_SIGN = 102;
    private int startWalletActivityNumber;
    /**
     * Stays null until the first onPageFinished, which is why favouriting is refused before then.
     */
    private String originalUrl;

    //搜集访问记录,只在第一次页面加载完成时发送
    private int setBrowseRecordNum;

    /**
     * Timestamp handed to the signing screen as "Time".
     */
    private long time;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //类库的初始化
        ARouter.getInstance().inject(this);
        setContentView(R.layout.act_new_dapp_web_view);
        setNoTitle();
        showContentView();
        initAgentWeb();
    }

    @Override
    protected void initData() {
        // A fresh list on each call keeps repeated calls from showMoreDialog from appending
        // duplicate items.
        simpleGridList = new ArrayList<>();
        //0-4
        String strText[] = {getString(R.string.find_dapp_refresh),
                getString(collect ? R.string.find_dapp_cancel_collect : R.string.find_dapp_collect),
                getString(R.string.find_dapp_copy),
                getString(R.string.find_dapp_share),
                getString(R.string.find_dapp_browser)
        };
        int strIcon[] = {R.mipmap.img_dapp_refresh,
                collect ? R.mipmap.img_dapp_collect_success : R.mipmap.img_dapp_collect,
                R.mipmap.img_dapp_copy,
                R.mipmap.img_dapp_share,
                R.mipmap.img_dapp_browser
        };
        for (int i = 0; i < strText.length; i++) {
            simpleGridList.add(new SimpleGridBean(i, strText[i], strIcon[i]));
        }
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, "loading...");

        // This overrides any url that came from the intent.
        if (type == 2) {
            url = FreeperUtil.getWebViewMarketUrlNotSource("pages/user/income");
        }
    }

    @Override
    public boolean isSetStatusBar() {
        ImmersionBar.with(mContext)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .statusBarColor(R.color.btn_base_color)
                .init();
        return false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        startWalletActivityNumber = 0;
    }

    @Override
    protected void initView() {
        ((ActNewDappWebViewBinding) bindingView).relTitle
                .setBackgroundColor(getResources().getColor(R.color.btn_base_color, getTheme()));
    }

    @Override
    protected void initListener() {
        //返回
        addSubscription(RxBindingUtils.clicks(((ActNewDappWebViewBinding) bindingView).ivBack).subscribe(o -> {
            finish();
        }));

        //更多
        addSubscription(RxBindingUtils.clicks(((ActNewDappWebViewBinding) bindingView).ivMore).subscribe(o -> {
            showMoreDialog();
        }));
    }

    private void back() {
        if (type == 1) {
            finish();
        } else {
            ARouter.getInstance().build("/freeper/MainAct")
                    .navigation();
        }
    }

    /*
       底部弹框
     */
    private void showMoreDialog() {
        //初始化底部筛选事件
        initData();
        // Taps on items come back as GRID_DIALOG_ITEM_CLICK events, which bottomDialogCallBack
        // handles.
        new SimpleGridDialog(this, com.factory.freeperai.R.style.BottomSheetDialog, simpleGridList).show();
    }

    @Override
    protected void initLiveEventBus() {
        //监听dapp网页发送的数据
        LiveEventBus.get(EVENT_BUS_DAPP_WEB_VIEW, String.class).observe(this, s -> {
            Logger.i("转发数据:dapp->钱包 " + s);
            parseJson(s);
        });


        LiveEventBus.get("DAPP_RESPONSE_LOGIN_RESULT_PACKAGE", JSONObject.class).observe(this, jsonObject -> {
            // Only pages under the market base URL receive login results; any other page drops
            // them.
            if (!url.startsWith(WalletUtil.getBaseUrl(HttpUrlContact.WEB_VIEW_MARKET_URL))) {
                return;
            }
            // Marks the object as a platform-to-market response before it is handed to
            // marketApiCall.
            jsonObject.put("refer", WebSourceEnum.PLATFORM);
            jsonObject.put("to", WebSourceEnum.MARKET);
            jsonObject.put("type", "res");
            dappAgentWeb.getJsAccessEntrace().quickCallJs("marketApiCall", jsonObject.toJSONString());
        });


        LiveEventBus.get("GRID_DIALOG_ITEM_CLICK", SimpleGridBean.class).observe(this, simpleGridBean -> {
            //集合底部筛选框
            bottomDialogCallBack(simpleGridBean);
        });


        //转发数据,钱包->h5
        LiveEventBus.get(WebSourceEnum.DAPP.getListenKey(), JSONObject.class).observe(this, jsonObject -> {
            // Exceptions are printed and swallowed, so one bad message does not break later
            // forwarding.
            try {
                Logger.i("转发数据:钱包->dapp " + String.valueOf(jsonObject));
                dappAgentWeb.getJsAccessEntrace().quickCallJs("apiCall", jsonObject.toJSONString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        LiveEventBus.get("KEY_WALLET_OPEN_SCAN_QR", ArrayList.class).observe(this, responseList -> {
            // Keeps the requesting message's routing data for the reply, then checks the camera
            // permission and opens the scanner.
            this.responseList = responseList;
            checkPermission();
        });

        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK", WebResponseBean.class).observe(this, req -> {
            if (req == null) {
                return;
            }
            JSONObject loginRequest = loginRequest(req);
            // No request is sent when loginRequest cannot build one from the callback.
            if (loginRequest == null) {
                return;
            }
            //访问登录,发送网络请求,验证用户签名合法性
            miniLoadingDialog.show();
            new CustomViewModel(getApplication())
                    .postRequest("v1/account/verifySignature", loginRequest, "", "1")
                    .observe(this, new Observer<CustomResponseBean>() {
                        @Override
                        public void onChanged(CustomResponseBean customResponseBean) {
                            // The dialog is dismissed and DAPP_HANDLER_LOGIN is posted before
                            // validation, so both happen even when validation fails.
                            miniLoadingDialog.dismiss();
                            LiveEventBus.get("DAPP_HANDLER_LOGIN").post("");
                            JSONObject jsonObject = handlerValidateResult(customResponseBean, loginRequest.getString("address"));
                            if (jsonObject == null) {
                                return;
                            }
                            //保存验证后的用户信息到本地
                            mmkv.encode("loginResultPackage", jsonObject.toJSONString());
                            JSONObject result = new JSONObject();
                            result.put("id", req.getId());
                            result.put("result", jsonObject);
                            //回传login结果结果给DAPP
                            LiveEventBus.get("DAPP_RESPONSE_LOGIN_RESULT_PACKAGE").post(result);
                        }
                    });
        });


        //Dapp设置语言
        LiveEventBus.get("MARKET_SET_LANGUAGE", String.class).observe(this, s -> {
            setLanguage(s);
        });

        LiveEventBus.get("MARKET_SWITCH_THEME", String.class).observe(this, theme -> {
            miniLoadingDialog.show();
            // Values other than "dark" and "light" leave the theme unchanged.
            if ("dark".equals(theme)) {
                switchDarkTheme();
                TUIThemeManager.getInstance().changeTheme(this, 4);
            } else if ("light".equals(theme)) {
                switchDefaultTheme();
                TUIThemeManager.getInstance().changeTheme(this, 3);
            }
        });
        LiveEventBus.get("KEY_DIGITAL_WALLET_SIGN_BEFORE_MSG", ArrayList.class).observe(this, responseList -> {
            handlerSignBeforeMsg(responseList);
        });

    }

    private void handlerSignBeforeMsg(ArrayList responseList) {
        try {
            this.responseList = responseList;
            // Item 3 is the message to sign; newlines are stripped so the markers can be found
            // across line breaks.
            String msg = ((String) responseList.get(3)).replaceAll("\n", "");
            // Example: if msg is "...Amount:12.5 Time..." then indexOf("Amount")+7 starts just
            // after "Amount:", and the substring stops before "Time", giving "12.5 ", which trim()
            // turns into "12.5". If a marker is missing, an exception is thrown, and the catch
            // only prints it.
            String amount = msg.substring(msg.indexOf("Amount") + 7, msg.indexOf("Time")).replace("\n", "");

            // Needs a cached "userInfo"; if it is absent, the null object throws, and the catch
            // below handles it.
            FreeperUserInfo freeperUserInfo = JSONObject.parseObject(mmkv.decodeString("userInfo"), FreeperUserInfo.class);
            Intent intent = new Intent(this, SendTransactionAct.class);
            Bundle bundle = new Bundle();
            time = System.currentTimeMillis();
            bundle.putString("Amount", amount.trim());
            bundle.putString("Address", freeperUserInfo.getAddress());
            bundle.putString("Time", time + "");
            bundle.putString("model", "liveCreate");
            bundle.putString("signBeforeMsg", responseList.get(3).toString());
            intent.putExtras(bundle);
            // The signed result returns to onActivityResult under REQUEST_CODE_SIGN.
            startActivityForResult(intent, REQUEST_CODE_SIGN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setLanguage(String language) {
        //更新钱包语言设置
        App.getInstance().getPermanentWv().caller.setLanguage(language);
        mmkv.encode("language", language);
        miniLoadingDialog.show();
        ComParamContact.setLanagure(language);
        Resources resources = getApplication().getResources();
        Configuration configuration = resources.getConfiguration();
        DisplayMetrics dm = resources.getDisplayMetrics();
        // A null language falls back to the device default. An unrecognised code keeps the current
        // locale, but the configuration is still reapplied and the app still restarts.
        if (language == null) {
            configuration.setLocale(Locale.getDefault());
        } else {
            if (language.equals("en")) {
                configuration.setLocale(Locale.ENGLISH);
                TUIThemeManager.getInstance().changeLanguage(this, "en");
            } else if (language.equals("zh-Hans")) {
                configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                TUIThemeManager.getInstance().changeLanguage(this, "zh");
            } else if (language.equals("zh-Hant")) {
                configuration.setLocale(Locale.TRADITIONAL_CHINESE);
                TUIThemeManager.getInstance().changeLanguage(this, "zh-rTW");
            } else if (language.equals("korean")) {
                configuration.setLocale(Locale.KOREA);
                TUIThemeManager.getInstance().changeLanguage(this, "ko-rKR");
            } else if (language.equals("ja")) {
                configuration.setLocale(Locale.JAPANESE);
                TUIThemeManager.getInstance().changeLanguage(this, "ja");
            }
        }
        resources.updateConfiguration(configuration, dm);
        // After the delay, the splash screen opens with setLanguage=true so screens are rebuilt in
        // the new locale.
        RxJavaUtils.delay(2L, t -> {
            miniLoadingDialog.dismiss();
            ARouter.getInstance().build("/freeper/SplashAct")
                    .withBoolean("setLanguage", true)
                    .navigation();
        });
    }

    /**
     * 切换到默认主题
     */
    private void switchDefaultTheme() {
        //切换默认皮肤
        SkinCompatManager.getInstance().restoreDefaultTheme();
        //设置为默认皮肤
        MMKV.defaultMMKV().encode("MMKV_THEME", 0);
        // Theme type 0 is stored in both MMKV and ComParamContact, and "switchTheme" is broadcast
        // so other observers can update too.
        ComParamContact.setThemeType(0);
        LiveEventBus.get("switchTheme").post(0);

        // Theme type 0 gives dark status-bar text here.
        ImmersionBar.with(this)
                .titleBar(mBaseBinding.toolBar)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0).init();
        //更新钱包主题
        App.getInstance().getPermanentWv().caller.setTheme("light");
        goSplashPage();
    }

    /**
     * 切换暗黑主题
     */
    private void switchDarkTheme() {
        // Loads the skin named "dark". The listener only logs each stage and does not change the
        // flow.
        SkinCompatManager.getInstance().loadSkin("dark",
                new SkinCompatManager.SkinLoaderListener() {
                    @Override
                    public void onStart() {
                        Log.i("app", "whiteThemeonstart");
                    }

                    @Override
                    public void onSuccess() {
                        Log.i("app", "whiteThemeonSuccess");
                    }

                    @Override
                    public void onFailed(String errMsg) {
                        Log.i("app", "whiteThemeonFailed");
                    }
                }, 1
        );
        //设置为暗黑皮肤
        MMKV.defaultMMKV().encode("MMKV_THEME", 1);
        // Mirrors switchDefaultTheme with theme type 1, so the status bar gets light text.
        ComParamContact.setThemeType(1);
        LiveEventBus.get("switchTheme").post(1);
        ImmersionBar.with(this)
                .titleBar(mBaseBinding.toolBar)
                .statusBarDarkFont(ComParamContact.getThemeType() == 0)
                .init();
        //更新钱包主题
        App.getInstance().getPermanentWv().caller.setTheme("dark");
        goSplashPage();
    }

    private void goSplashPage() {
        // The same delayed splash restart used by setLanguage.
        RxJavaUtils.delay(2L, t -> {
            miniLoadingDialog.dismiss();
            ARouter.getInstance().build("/freeper/SplashAct")
                    .withBoolean("setLanguage", true)
                    .navigation();
        });
    }

    private void parseJson(String data) {
        JSONObject jsonObject = WalletUtil.post(data);
        // When WalletUtil.post returns null, the message is dropped.
        if (jsonObject == null) {
            return;
        }
        // Reads data.param.type; messages without it are ignored.
        Integer type = WalletUtil.getDeepInt(jsonObject, "data", "param", "type");
        if (type == null) {
            return;
        }
        //如果是登录操作1104,从本地缓存获取,如果没有则调用钱包获取方法
        if (type == 1104) {
            String loginResultPackage = mmkv.decodeString("loginResultPackage");
            if (loginResultPackage != null) {
                jsonObject.put("to", WebSourceEnum.MARKET);
                jsonObject.put("refer", WebSourceEnum.PLATFORM);
                // The reply keeps the request's other fields, such as its id, carries the cached
                // package under "result", and loses "data". It is then posted to the observer that
                // calls marketApiCall.
                jsonObject.put("result", JSON.parseObject(loginResultPackage));
                jsonObject.remove("data");
                LiveEventBus.get("DAPP_RESPONSE_LOGIN_RESULT_PACKAGE", JSONObject.class).post(jsonObject);
                return;
            }
            // With no cached package, the login goes to the persistent wallet view, keyed by the
            // message id.
            App.getInstance().getPermanentWv().caller.loginFromDapp(jsonObject.getString("id"));
            return;
        }
        // Reparsed from the raw string so routing reads the page's own fields.
        jsonObject = JSONObject.parseObject(data);
        String to = jsonObject.getString("to");
        // The factory picks a handler from "to" and "refer" and receives this page's JavaScript
        // entrance so that handler can reply.
        IHandlerWebViewRequest handlerWebViewRequest = GetHandlerWebViewRequestFactory.getInstance().getHandlerWebViewRequest(this, to, jsonObject.getString("refer"), null, dappAgentWeb.getJsAccessEntrace(), null);
        if (handlerWebViewRequest == null) {
            XToastUtils.error("请求接收方异常:" + jsonObject.getString("to"));
            return;
        }
        //发起请求
        if (jsonObject.getString("type").equals("req")) {
            WebViewRequestBean webViewRequest = GsonUtils.toBean(data, WebViewRequestBean.class);
            // The raw JSON travels with the parsed bean to the handler.
            webViewRequest.setJson(data);
            handlerWebViewRequest.doWork(webViewRequest);
            return;
        }
    }


    /**
     * dapp->h5
     */
    private void sendRequest(String data) {
        Logger.i("android向h5发请求:" + data);
        dappAgentWeb.getJsAccessEntrace().quickCallJs("marketApiCall", data);
    }

    /**
     * 底部菜单回调事件分发
     */
    private void bottomDialogCallBack(SimpleGridBean simpleGridBean) {
        // Positions follow the order of the arrays built in initData.
        switch (simpleGridBean.getPosition()) {
            case 0:
                //刷新
                dappAgentWeb.getWebCreator().getWebView().reload();
                break;
            case 1:
                //收藏
                if (TextUtils.isEmpty(originalUrl)) {
                    XToastUtils.error("提示:请稍候再试");
                    return;
                }
                // Flipped before sending, so the request carries the new state and the next menu
                // shows the opposite option.
                collect = !collect;
                sendCollectRequest(collect);
                break;
            case 2:
                //复制
                Utils.copy(url, this);
                XToastUtils.success(getString(R.string.find_dapp_copy_success));
                break;
            case 3:
                //分享
                Intent share_intent = new Intent();
                share_intent.setAction(Intent.ACTION_SEND);
                share_intent.putExtra(Intent.EXTRA_TEXT, url);
                share_intent.setType("text/plain");
                startActivity(Intent.createChooser(share_intent, "share"));
                break;
            case 4:
                //在浏览器打开
                Uri uri = Uri.parse(url);
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }


    private void initAgentWeb() {
        // Loads url with the default indicator, a custom error page for main-frame failures,
        // direct opening of other pages and interception of unknown URL schemes.
        dappAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.web_view), -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()//环形进度条
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(com.factory.freeperai.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(url);


        // Exposed to page scripts under the name "android"; the object is built with the event key
        // that initLiveEventBus observes.
        dappAgentWeb.getJsInterfaceHolder().addJavaObject("android",
                new AndroidInterface(dappAgentWeb, this, EVENT_BUS_DAPP_WEB_VIEW));

        // Theme type 0 gets the light background colour and any other type gets the dark one.
        dappAgentWeb.getWebCreator().getWebView().setBackgroundColor(ComParamContact.getThemeType() == 0 ?
                CommonUtils.getColor(R.color.color_bg_start) : CommonUtils.getColor(R.color.color_bg_start_dark));

        dappAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        // Reads the three provider scripts from raw resources and runs them in this order; their
        // results are ignored.
        private void injectJs(WebView view) {
            view.evaluateJavascript(getCacheJs(R.raw.dapp_evm), aBoolean -> {
            });
            view.evaluateJavascript(getCacheJs(R.raw.dapp_tvm_tron_web), aBoolean -> {
            });
            view.evaluateJavascript(getCacheJs(R.raw.dapp_tvm), aBoolean -> {
            });
        }

        @Override
        public void onLoadResource(WebView view, String url) {
            super.onLoadResource(view, url);
            // Only a load of the main document URL triggers the check; subresources return here.
            if (!url.equals(view.getUrl())) {
                return;
            }
            // 页面中还没有注入的provider时重新注入
            view.evaluateJavascript("window.ethereum", s -> {
                if (s == null || s.length() < 10) {
                    injectJs(view);
                }
            });
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Providers are injected at every page start, and onLoadResource re-checks them later
            // in the load.
            injectJs(view);
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.i("mWebViewClient==onPageFinished=====" + url + "," + view.getOriginalUrl());
            // Saved for the favourite request; sendBrowseRecordRequest acts only on its first
            // call.
            originalUrl = view.getOriginalUrl();
            sendBrowseRecordRequest(originalUrl);

            // Finishing a load of an NFT detail or additional page triggers a refresh of the
            // conversation list.
            if (url.contains("pages/nft/details") || url.contains("pages/nft/additional")) {
                //刷新会话列表
                LiveEventBus.get("KEY_REFRESH_CONVERSATION_LIST").post("");
            }
        }


    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed here: it moves back in web history when possible and closes the
        // screen otherwise.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (dappAgentWeb.getWebCreator().getWebView().canGoBack()) {
                dappAgentWeb.handleKeyEvent(keyCode, event);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        // The web view pauses before the activity and resumes before it below, so the page follows
        // the screen's lifecycle.
        dappAgentWeb.getWebLifeCycle().onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        dappAgentWeb.getWebLifeCycle().onResume();
        super.onResume();
    }

    @Override
    public void onDestroy() {
        // The web view is torn down before the dialog is dismissed and before the base class runs
        // its own onDestroy.
        dappAgentWeb.getWebLifeCycle().onDestroy();
        if (miniLoadingDialog != null) {
            miniLoadingDialog.dismiss();
        }
        super.onDestroy();
    }

    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
            ((ActNewDappWebViewBinding) bindingView).tvTitle.setText(title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.d(NewDappWebViewAct.this.TAG + "consoleMessage:" + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView web, int newProgress) {
            super.onProgressChanged(web, newProgress);
            Logger.i("上传进度:" + newProgress);
        }


        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            // The older openFileChooser variants store a single-Uri callback, which is answered in
            // onActivityResult.
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback valueCallback, String acceptType) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            mValueCallback = valueCallback;
            openImageActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Returning true claims the request; the array callback must later get a value, or
            // null on cancel.
            mFilePathCallback = filePathCallback;
            openImageActivity();
            return true;
        }

    };

    private ValueCallback<Uri> mValueCallback;
    private ValueCallback<Uri[]> mFilePathCallback;

    public static void longlog(String TAG, String log) {

        if (TAG == null || TAG.length() == 0
                || log == null || log.length() == 0)
            return;

        // Example: a 7000-character log prints as 3072, 3072 and then the remaining 856
        // characters.
        int segmentSize = 3 * 1024;

        long length = log.length();

        if (length <= segmentSize) {// 长度小于等于限制直接打印
            Log.e(TAG, log);
        } else {
            while (log.length() > segmentSize) { //循环分段打印日志
                String logContent = log.substring(0, segmentSize);
                log = log.substring(segmentSize);
                Log.e(TAG, logContent);
            }
            Log.e(TAG, log);//打印剩余日志
        }
    }

    private void openImageActivity() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        // The picked image returns under SELECT_PHOTO_RESULT_CODE.
        startActivityForResult(Intent.createChooser(i, "Image Chooser"), SELECT_PHOTO_RESULT_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // A cancelled pick answers the array callback with null, so the page is not left waiting
        // on it.
        if (RESULT_CANCELED == resultCode && requestCode == SELECT_PHOTO_RESULT_CODE) {
            cancelFilePathCallback();
        }
        if (resultCode != RESULT_OK) {
            return;
        }
        // bundle is null when the result carries no extras.
        Bundle bundle = data == null ? null : data.getExtras();
        if (requestCode == SELECT_PHOTO_RESULT_CODE) {
            // When both callbacks are set, the array callback takes priority.
            if (mFilePathCallback != null) {
                onActivityResultAboveL(requestCode, resultCode, data);
            } else if (mValueCallback != null) {
                uri = data == null || resultCode != RESULT_OK ? null : data.getData();
                mValueCallback.onReceiveValue(uri);
                mValueCallback = null;
            }


        } else if (bundle == null) {
            // A scan or sign result without extras answers nothing, like a cancelled one.
            return;
        } else if (requestCode == SCAN_CODE) {
            //扫码
            String result = bundle.getString("result");
            // A scan reply goes to the persistent wallet view through callApi, while a sign reply
            // (below) goes to this page through marketApiCall.
            PlatformResponseBean outBoundMsg = new HandlerPlatformImpl()
                    .setResponseBaseMsg(responseList.get(0)
                            , responseList.get(1)
                            , "res"
                            , responseList.get(2));
            outBoundMsg.setResult(result);
            App.getInstance().getPermanentWv().caller.callApi(outBoundMsg);
        } else if (requestCode == REQUEST_CODE_SIGN) {
            String result = bundle.getString("result");
            PlatformResponseBean outBoundMsg = new HandlerPlatformImpl()
                    .setResponseBaseMsg(responseList.get(0)
                            , responseList.get(1)
                            , "res"
                            , responseList.get(2));
            outBoundMsg.setResult(result);
            sendRequest(JSON.toJSONString(outBoundMsg));
        }
    }


    private void onActivityResultAboveL(int requestCode, int resultCode, Intent data) {
        // A guard for direct calls; onActivityResult already checks both conditions.
        if (requestCode != SELECT_PHOTO_RESULT_CODE || mFilePathCallback == null)
            return;
        Uri[] results = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            // Example: if data holds clip data with 3 items and also a data string, the three-item
            // array is replaced by a one-item array built from the data string.
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null)
                results = new Uri[]{Uri.parse(dataString)};
        }
        // If data is null, the callback receives null, the same as a cancel.
        mFilePathCallback.onReceiveValue(results);
        mFilePathCallback = null;
    }

    public void cancelFilePathCallback() {
        // Clears the callback after answering, so the same callback is never answered twice.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    private String getCacheJs(int id) {
        // Every line is followed by "\r\n". If reading fails, whatever was read so far (possibly
        // nothing) is returned and then evaluated as a script.
        StringBuffer sb = new StringBuffer();
        try (InputStream inputStream = this.getResources().openRawResource(id);
             InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
             BufferedReader reader = new BufferedReader(inputStreamReader)) {

            String line = null;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append("\r\n");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        return sb.toString();
    }

    @AfterPermissionGranted(PRC_PHOTO_PICKER)
    private void checkPermission() {
        // PERMISSION holds only the camera permission.
        if (EasyPermissions.hasPermissions(this, PERMISSION)) {
            //传递到扫描页面的参数
            Intent intent = new Intent(NewDappWebViewAct.this, CaptureActivity.class);
            Bundle bundle = new Bundle();
            intent.putExtras(bundle);
            startActivityForResult(intent, SCAN_CODE);
        } else {
            //申请权限
            ActivityCompat.requestPermissions(this, PERMISSION, PRC_PHOTO_PICKER);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the first grant result is inspected, which matches the single permission requested.
        if (requestCode == PRC_PHOTO_PICKER && grantResults.length > 0) {
            //权限通过
            boolean flag = grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (!flag) {
                //没有相机权限,弹框提示,跳转设置页
                RxJavaUtils.delay(1L, t ->
                        FreeperUtil.openSystemSetActivity(this));
                XToastUtils.error("扫一扫需要相机权限，正在跳转到设置页面");
            } else {
                //传递到扫描页面的参数
                Intent intent = new Intent(NewDappWebViewAct.this, CaptureActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtras(bundle);
                startActivityForResult(intent, SCAN_CODE);
            }
        }
    }

    /**
     * 搜集用户使用的dApp
     */
    private void sendBrowseRecordRequest(String origin) {
        // The counter grows on every page finish, including in-page navigations, but only the
        // first call sends. For example, with three loads the first sends and the second and third
        // do nothing.
        setBrowseRecordNum++;
        if (setBrowseRecordNum == 1) {
            JSONObject jsonObject = new JSONObject();
            // The title is read from the title view as it is at that moment, which may still be
            // empty.
            jsonObject.put("title", ((ActNewDappWebViewBinding) bindingView).tvTitle.getText().toString());
            jsonObject.put("url", url);
            jsonObject.put("collect", collect);
            jsonObject.put("origin", origin);
            PlatformRequestBean platformRequestBean = new HandlerForwardImpl()
                    .setPlatformRequestBaseMsg("setDappRecord"
                            , "MARKET"
                            , jsonObject
                    );
            LiveEventBus.get("KEY_DAPP_FORWAET_MARKET").post(platformRequestBean);

        }
    }

    /**
     * 收藏dapp或者取消收藏dapp
     */
    private void sendCollectRequest(boolean status) {
        // Sends the same "setDappRecord" message as the browse record, with the new favourite
        // state and the original URL of the last finished page.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("title", ((ActNewDappWebViewBinding) bindingView).tvTitle.getText().toString());
        jsonObject.put("url", url);
        jsonObject.put("collect", status);
        jsonObject.put("origin", originalUrl);
        PlatformRequestBean platformRequestBean = new HandlerForwardImpl()
                .setPlatformRequestBaseMsg("setDappRecord"
                        , "MARKET"
                        , jsonObject
                );
        LiveEventBus.get("KEY_DAPP_FORWAET_MARKET").post(platformRequestBean);
    }
}
