/*
 * Shows a web page in the base web activity, set up by intent extras that ARouter injects into its
 * fields. onCreate runs injection, builds the title bar and padding, wires the back button,
 * creates the view models and loading dialog, and then subscribes to LiveEventBus under KEY. Each
 * JSON message on that channel either closes the page (type 1000) or, when a login token is
 * stored, looks up an IM user and opens a one-to-one chat (type 1016). getUrl supplies the
 * address, building a personal-page URL when tuiChatType is 1. upload sends the uploaded file URLs
 * back to the page through JavaScript.
 */
package com.belnolin.base.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.databinding.ActivityWebViewBinding;
import com.belnolin.base.entity.CommonUPFile;
import com.belnolin.base.js.vm.JsShopChatViewModel;
import com.belnolin.base.js.vm.JsShopViewModel;
import com.belnolin.base.utils.RxBindingUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.BaseViewModel;
import com.belnolin.base.viewmodel.CommonViewModel;
import com.belnolin.base.viewmodel.NoViewModel;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AgentWebActivity<C extends BaseViewModel, A extends ViewDataBinding> extends BaseWebActivity<NoViewModel, ActivityWebViewBinding> {
    /**
     * getUrl overwrites this with a newly built URL whenever tuiChatType is 1.
     */
    @Autowired
    public String url;

    @Autowired
    public boolean fitsSystemWindows;

    /**
     * Only FLAG_WEBACTTYPE_HAVEATITLE (1) shows the title bar; any other value, including the
     * default 0, hides it.
     */
    @Autowired
    public int actType;
    public static int FLAG_WEBACTTYPE_HAVEATITLE = 1;//有标题
    @Autowired
    public String actTitle;
    @Autowired
    public boolean useCache;
    /**
     * Passed to Color.parseColor, which throws IllegalArgumentException for text it cannot parse,
     * so it must be a form such as #RRGGBB.
     */
    @Autowired
    public String backgroundColor;
    private LinearLayout linBox;
    private Disposable disposable;

    /**
     * A value of 1 makes getUrl build the personal page URL instead of using url.
     */
    @Autowired
    public int tuiChatType;

    /**
     * Appended unencoded as the imId query parameter when getUrl builds the personal page URL.
     */
    @Autowired
    public String imId;


    private final int REQUEST_CODE_0 = 0;
    private MiniLoadingDialog miniLoadingDialog;
    private CommonViewModel commonViewModel;
    private Disposable delaySendMsgDispoable;
    /**
     * Channel for LiveEventBus. getLiveEventBusKey returns the same value, so messages posted
     * under it reach parseJson.
     */
    private final String KEY = "AgentWebActivity";

    private MMKV kv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @Autowired fields from the intent. It must run before initView, which reads
        // actType, actTitle and backgroundColor.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_web_view);
        initView();
        initListener();
        initData();
        // Subscribes last, after initData has created the loading dialog and view models.
        initLiveEventBus();
    }

    @Override
    protected boolean isUseDefaultCache() {
        // Returns the injected flag, which stays false when the extra is absent.
        if (useCache) {
            return useCache;
        }
        return false;
    }

    private void initListener() {
        // The back arrow finishes the activity. The subscription goes to addSubscription rather
        // than being kept in a field here.
        addSubscription(RxBindingUtils
                .clicks(bindingView.back)
                .subscribe(o -> {
                    finish();
                }));
    }

    private void initView() {
        bindingView.titleRl.setVisibility(actType == FLAG_WEBACTTYPE_HAVEATITLE ? View.VISIBLE : View.GONE);
        if (actType == FLAG_WEBACTTYPE_HAVEATITLE) {
            // An empty or null actTitle falls back to a fixed default label.
            bindingView.title.setText(TextUtils.isEmpty(actTitle) ? "标题" : actTitle);
            // Sets a white status bar with dark icons, only for the titled layout.
            ImmersionBar.with(this)
                    .statusBarDarkFont(true)
                    .statusBarColor(R.color.white)
                    .fitsSystemWindows(true)
                    .init();
        }
        linBox = bindingView.linBox;
        // Top padding equal to the status bar height keeps the content below the status bar.
        linBox.setPadding(0, StatusBarUtil.getStatusBarHeight(this), 0, 0);
        if (!TextUtils.isEmpty(backgroundColor)) {
            linBox.setBackgroundColor(Color.parseColor(backgroundColor));
        }

    }

    private void initData() {
        // Hides the base toolbar, since this layout has its own title row.
        mBaseBinding.toolBar.setVisibility(View.GONE);
        // These view models are built directly with the Application rather than through a
        // ViewModelProvider. commonViewModel serves upload.
        commonViewModel = new CommonViewModel(getApplication());
        shopViewModel = new JsShopViewModel(getApplication());
        jsShopChatViewModel = new JsShopChatViewModel(getApplication());
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(this, getString(R.string.string_loading));
        kv = MMKV.defaultMMKV();
    }

    private void initLiveEventBus() {

        // Observing with this activity as owner ties the subscription to its lifecycle.
        LiveEventBus.get(KEY, String.class).observe(this, this::parseJson);
    }

    private JsShopViewModel shopViewModel;
    private JsShopChatViewModel jsShopChatViewModel;

    /**
     * Expects a shape like {"data":{"param":{"type":1016,"value":"u1"}}}. A missing data or param
     * object throws, and the catch below logs it. A missing type reads as 0 and falls to default.
     */
    private void parseJson(String jsonCallback) {
        Logger.d("jsCallBack_: " + jsonCallback);
        try {
            JSONObject common = JSON.parseObject(jsonCallback);
            JSONObject data = common.getJSONObject("data");
            JSONObject param = data.getJSONObject("param");
            int type = param.getIntValue("type");
            switch (type) {
                // 返回
                case 1000:
                    finish();
                    break;
                // 按 IM ID 打开单聊
                case 1016:
                    String value = param.getString("value");
                    getUserInfoByImid(value);
                    break;

                default:
                    break;
            }
        } catch (Exception e) {
            Log.e(getClass().getName(), e.getMessage());
            e.printStackTrace();
        }

    }

    /**
     * @param imId 即时通讯用户 ID
     */
    private void getUserInfoByImid(String imId) {
        // A login counts only when the default MMKV holds a non-empty token. Without one, the
        // request is silently dropped.
        boolean isLogin_ = !TextUtils.isEmpty(MMKV.defaultMMKV().decodeString("token"));
        if (!isLogin_) {
            return;
        }
        List<String> list = new ArrayList<>();
        list.add(imId);
        // The lookup is asynchronous, and only the first returned profile is used, since the
        // request holds a single id.
        V2TIMManager.getInstance().getUsersInfo(list, new V2TIMValueCallback<List<V2TIMUserFullInfo>>() {
            @Override
            public void onSuccess(List<V2TIMUserFullInfo> v2TIMUserInfos) {
                // A null or empty result shows an error toast, and no chat is opened.
                if (v2TIMUserInfos == null || v2TIMUserInfos.size() == 0) {
                    XToastUtils.error("未获取到个人信息");
                    return;
                }
                V2TIMUserFullInfo user = v2TIMUserInfos.get(0);
                Intent intent = new Intent(AgentWebActivity.this, TUIC2CChatMinimalistActivity.class);
                // 会话类型
                intent.putExtra("chatType", 1);
                // 会话名称
                intent.putExtra("chatName", user.getNickName());
                // 会话 ID
                intent.putExtra("chatId", imId);
                intent.putExtra("faceUrl", user.getFaceUrl());

                // 打开 TUIChat 会话界面
                startActivity(intent);

            }

            @Override
            public void onError(int code, String desc) {
                // Failure shows the SDK's code and description in a toast and also logs them.
                XToastUtils.error("获取资料失败:code:" + code + ",desc:" + desc);
                Logger.e("获取资料失败:code:" + code + ",desc:" + desc);
            }
        });

    }

    @Override
    protected void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();

    }

    @Override
    public String getUrl() {
        // The URL is rebuilt on each call with a new timestamp. The built URL already has a query
        // string, so imId is joined with &, for example ...&theme=light&imId=u1.
        if (tuiChatType == 1) {
            url = getWebViewMarketUrl("pages/user/personal");
            url = url + "&imId=" + imId;
        }
        Logger.d("getweburl:" + url);
        return url;
    }

    private String getWebViewMarketUrl(String path) {
        // The stored language "zh" becomes zh-Hans. A non-empty value from
        // ComParamContact.getLanagure replaces the locale entirely.
        String locale = MMKV.defaultMMKV().decodeString("language");
        if ("zh".equals(locale)) {
            locale = "zh-Hans";
        }
        if (!TextUtils.isEmpty(ComParamContact.getLanagure())) {
            locale = ComParamContact.getLanagure();
        }
        // The r parameter carries the current milliseconds, so each built URL differs.
        long ts = System.currentTimeMillis();
        // Theme type 0 maps to light and any other value to dark.
        String themeType = ComParamContact.getThemeType() == 0 ? "light" : "dark";
        String url = HttpUrlContact.WEB_VIEW_MARKET_URL + path + "?locale=" + locale + "&utm_source=freeper.android" + "&r=" + ts + "&theme=" + themeType;
        return url;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results other than RESULT_OK return before super, so the base activity never sees them.
        if (resultCode != RESULT_OK) {
            return;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }



    @Override
    public void onDestroy() {
        // The base teardown runs first, then the local disposable and loading dialog are released.
        super.onDestroy();
        closeDisposable();
        if (null != miniLoadingDialog) {
            miniLoadingDialog.recycle();
        }
    }

    @Override
    public void onResume() {
        // The web view resumes before super.onResume, and its user-agent string is logged.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
            Logger.i("mAgentWeb:" + mAgentWeb.getAgentWebSettings().getWebSettings().getUserAgentString());
        }
        super.onResume();
    }

    @Override
    public void onPause() {
        // The web view pauses before super.onPause runs.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    private void closeDisposable() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    private void upload(List<File> files) {
        miniLoadingDialog.show();
        // Each emission hides the dialog and joins the URLs with commas; for example, URLs a and b
        // give "a,b". An empty list sends an empty string.
        commonViewModel.upLoadFile(files).observe(this, new Observer<List<CommonUPFile>>() {
            @Override
            public void onChanged(List<CommonUPFile> commonUPFiles) {
                miniLoadingDialog.dismiss();
                String pathString = "";
                for (int i = 0; i < commonUPFiles.size(); i++) {
                    pathString += commonUPFiles.get(i).getUrl();
                    if (i < commonUPFiles.size() - 1) {
                        pathString += ",";
                    }
                }
                Log.i(TAG, "上传结果:" + pathString);
                // JSON.toJSONString quotes and escapes the joined paths, so the page receives path
                // as a JS string, for example path:"a,b".
                String jsonCallBack = "{name:'appUploadImageCallback', params:{ 'path':" + JSON.toJSONString(pathString) + " }}";
                mAgentWeb.getWebCreator().getWebView().evaluateJavascript("window.App.execWebFunction("
                        + jsonCallBack + ");", null);

            }


        });


    }

    /**
     * Disposes delaySendMsgDispoable if it is still live. The reference is then set to null, so
     * later checks see no subscription.
     */
    private void closeDisposableService() {
        if (delaySendMsgDispoable != null && !delaySendMsgDispoable.isDisposed()) {
            Log.i(TAG, "onDestroy:销毁");
            delaySendMsgDispoable.dispose();
        }
        delaySendMsgDispoable = null;
    }

    /**
     * Returns KEY, the same channel initLiveEventBus observes.
     */
    @Override
    public String getLiveEventBusKey() {
        return KEY;
    }

}
