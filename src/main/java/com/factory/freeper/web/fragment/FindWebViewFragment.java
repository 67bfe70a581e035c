/*
 * Hosts an AgentWeb-backed web page and bridges it with native code. The page is built from the
 * address given to setUrl once the fragment's view exists, and JavaScript reaches the app through
 * an object exposed as "android". Messages arriving on the LiveEventBus channel named by
 * eventBusKey are parsed and handed to a request handler picked by their "to" field. Native code
 * pushes data into the page through sendRequest, which calls the page's marketApiCall function.
 * Other bus channels toggle the loading view, share text, switch language, forward platform
 * requests and recolor the container, each gated by this instance's eventBusKey.
 */
package com.factory.freeper.web.fragment;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperFragment;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.utils.XToastUtils;
import com.belnolin.base.viewmodel.CustomViewModel;
import com.factory.freeper.App;
import com.factory.freeper.LaunchActivity;
import com.factory.freeper.databinding.FragmentFindWebViewBinding;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.web.bean.PlatformRequestBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.bean.WebViewResponseBean;
import com.factory.freeper.web.dao.IHandlerWebViewRequest;
import com.factory.freeper.web.factory.GetHandlerWebViewRequestFactory;
import com.factory.freeper.web.impl.HandlerForwardImpl;
import com.factory.freeperai.R;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.xuexiang.rxutil2.rxjava.RxJavaUtils;
import com.xuexiang.xui.utils.WidgetUtils;
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog;

import java.util.ArrayList;
import java.util.Locale;

/**
 * The view binding supplies webView, loadingViewLayout and linBox. The layout, initData, initView,
 * initListener and initLiveEventBus hooks are defined by the base fragment.
 */
public class FindWebViewFragment extends BaseFreeperFragment<CustomViewModel, FragmentFindWebViewBinding> {


    /**
     * Read only by initAgentWeb, which builds the web view once. Calling setUrl after that does
     * not reload anything; use reloadUrl for that.
     */
    private String url;
    private String title;
    /**
     * Stays null until onViewCreated runs initAgentWeb. getUrl, goBack, both reloadUrl overloads
     * and onDestroy dereference it directly.
     */
    private AgentWeb mAgentWeb;
    /**
     * Pending callback for the multi-URI chooser path opened by onShowFileChooser. It is cleared
     * after each delivery so the next chooser can store its own.
     */
    private ValueCallback<Uri[]> mFilePathCallback;
    /**
     * Pending callback for the single-URI openFileChooser variants. handlerPhotoSelectResult
     * checks mFilePathCallback first, so this one is used only when that is null.
     */
    private ValueCallback<Uri> mValueCallback;
    /**
     * onActivityResultAboveL ignores results carrying any other request code.
     */
    private final int SELECT_PHOTO_RESULT_CODE = 200;
    /**
     * Names this instance's inbound bus channel and decides which shared channels it reacts to.
     * The empty default matches none of the key literals compared below.
     */
    private String eventBusKey = "";
    /**
     * Time in milliseconds of the last throttled request that parseJson let through.
     */
    private long lastEnterLiveListTime;

    private void openImageActivity() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        // The chooser is started on the activity, not the fragment, so the result lands in the
        // activity's onActivityResult. The activity has to pass it on to handlerPhotoSelectResult.
        getActivity().startActivityForResult(Intent.createChooser(intent, "Image Chooser"), SELECT_PHOTO_RESULT_CODE);
    }

    /**
     * Set by initData and read once by initAgentWeb to pick the light-theme web view background.
     */
    private boolean isWhiteBackground;
    private MiniLoadingDialog miniLoadingDialog;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initAgentWeb looks up the web_view container through getView(), so it can only run once
        // the view has been created. url and eventBusKey must be set before this point.
        initAgentWeb();
        showContentView();
    }


    public void setBackgroundWhite() {
        this.isWhiteBackground = true;
    }

    private String collectJson;

    @Override
    protected void initData() {
        setBackgroundWhite();
        // Both the settings builder in initAgentWeb (cacheModel) and setUserInfo read this store.
        // setUserInfo returns early while it is still null.
        mmkv = MMKV.defaultMMKV();
        miniLoadingDialog = WidgetUtils.getMiniLoadingDialog(getActivity(), "loading...");

    }


    /**
     * 初始化布局
     */
    @Override
    protected void initView() {
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(mContext);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // A top margin equal to the status bar height keeps the page from drawing under the status
        // bar.
        layoutParams.setMargins(0, statusBarHeight, 0, 0);
        bindingView.webView.setLayoutParams(layoutParams);
        // Stays visible until a MARKET_PAGE_LOAD_COMPLETE event swaps it for the web view.
        bindingView.loadingViewLayout.show();
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int setContent() {
        return com.factory.freeper.R.layout.fragment_find_web_view;
    }

    @Override
    protected void initLiveEventBus() {
        // Each instance listens only on its own key, and observing with this fragment ties the
        // subscription to its lifecycle.
        LiveEventBus.get(eventBusKey, String.class).observe(this, msg -> {
            this.parseJson(msg);
        });

        LiveEventBus.get("MARKET_PAGE_LOAD_COMPLETE", String.class)
                .observe(this, message -> {
                    // The swap happens only while loading is showing and the web view is hidden,
                    // so repeated completion events change nothing after the first.
                    if (bindingView.loadingViewLayout.getVisibility() == View.VISIBLE &&
                            bindingView.webView.getVisibility() == View.GONE) {
                        bindingView.loadingViewLayout.setVisibility(View.GONE);
                        bindingView.webView.setVisibility(View.VISIBLE);
                    }
                    if ("EVENT_BUS_KEY_FIND".equals(eventBusKey)) {
                        // The post-increment means only the first completion event sends user
                        // info. The first event reads 0 and sends, leaving 1, and later events
                        // read 1 or more and skip.
                        if (setUserInfoNum++ == 0) {
                            setUserInfo();
                        }
                    }
                });

        LiveEventBus.get("KEY_MARKET_SHARE", String.class)
                .observe(this, message -> {
                    // Only the recommend instance opens the system share sheet. The message is
                    // shared as plain text.
                    if ("EVENT_BUS_KEY_RECOMMEND".equals(eventBusKey)) {
                        Intent shareIntent = new Intent();
                        shareIntent.setAction(Intent.ACTION_SEND);
                        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                        shareIntent.setType("text/plain");
                        startActivity(Intent.createChooser(shareIntent, "share"));
                        return;
                    }
                });

        LiveEventBus.get("MARKET_SET_LANGUAGE", String.class)
                .observe(this, message -> {
                    // A language change from the user-info child page persists the choice and
                    // restarts the app through setLanguage.
                    if ("KEY_USER_INFO_CHILD_WEB_VIEW".equals(eventBusKey)) {
                        setLanguage(message);
                    }
                    if ("EVENT_BUS_KEY_FIND".equals(eventBusKey)) {
                        //更新发现tab的语言标识
                        App.getInstance().getPermanentWv().caller.setLanguage(message);
                    }
                });

        LiveEventBus.get("KEY_DAPP_FORWAET_MARKET", PlatformRequestBean.class)
                .observe(this, message -> {
                    if ("EVENT_BUS_KEY_FIND".equals(eventBusKey)) {
                        // Platform requests are serialized with Gson and delivered to the page
                        // only by the discover instance.
                        this.sendRequest(GsonUtils.toJson(message));
                    }
                });

        LiveEventBus.get("KEY_PAGE_BACKGROUND", Boolean.class)
                .observe(this, isWhite -> {
                    // The event is ignored when the host activity reports an empty local class
                    // name.
                    if (TextUtils.isEmpty(getActivity().getLocalClassName())) {
                        return;
                    }
                    Logger.i("editBackgroundColor:" + editBackgroundColor + ",className:" + getActivity().getLocalClassName() + "," + eventBusKey);
                    // setEditBackgroundColor can switch off recoloring for this instance.
                    if (editBackgroundColor) {
                        setBoxBackgroundColor(isWhite);
                    }
                });

    }

    private void setBoxBackgroundColor(boolean isWhite) {
        // Theme type 0 is treated as light: a true event gives the base background and false gives
        // white. Any other theme always uses the dark background, whatever the event says.
        if (ComParamContact.getThemeType() == 0) {
            bindingView.linBox.setBackgroundColor(isWhite ? CommonUtils.getColor(R.color.color_base_bg) : CommonUtils.getColor(com.factory.freeper.R.color.white));
        } else {
            bindingView.linBox.setBackgroundColor(CommonUtils.getColor(R.color.white_bg_dark));
        }
    }

    private int setUserInfoNum;

    public void sendRequest(String json) {
        Logger.i("android向市场发请求:" + json);
        try {
            // quickCallJs runs the page's marketApiCall with the JSON string as its argument. Any
            // exception, including one thrown before mAgentWeb exists, is printed and swallowed.
            mAgentWeb.getJsAccessEntrace().quickCallJs("marketApiCall", json);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The message must carry "to", "refer" and "type". The handler factory picks the receiver from
     * "to", and only requests of type "req" are passed on.
     */
    private void parseJson(String jsonStr) {
        Logger.i(eventBusKey + "解析js返回的json:" + jsonStr + "," + this);
        try {
            JSONObject jsonObject = JSONObject.parseObject(jsonStr);
            final String requestTo = jsonObject.getString("to");
            IHandlerWebViewRequest iHandlerWebViewRequest = GetHandlerWebViewRequestFactory.getInstance()
                    .getHandlerWebViewRequest(getActivity(), requestTo, jsonObject.getString("refer"), null,
                            mAgentWeb.getJsAccessEntrace(), null);
            // An unknown receiver produces an error toast and the message is dropped.
            if (null == iHandlerWebViewRequest) {
                XToastUtils.error("请求接收方异常:" + jsonObject.getString("to"));
                return;
            }
            final String type = jsonObject.getString("type");
            // Messages of any other type are ignored here. A missing "type" throws inside the try
            // and is only printed.
            if (type.equals("req")) {
                if (jsonStr.contains("1004")) {
                    //每秒只能点击一次
                    if (System.currentTimeMillis() - lastEnterLiveListTime < 1000) {
                        return;
                    }
                    lastEnterLiveListTime = System.currentTimeMillis();
                }
                WebViewRequestBean bean = GsonUtils.toBean(jsonStr, WebViewRequestBean.class);
                // Handlers receive the raw JSON alongside the parsed bean.
                bean.setJson(jsonStr);
                iHandlerWebViewRequest.doWork(bean);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initAgentWeb() {
        // A repeated onViewCreated, such as after a view recreation, keeps the existing web
        // instance and does not reload the page.
        if (mAgentWeb != null) {
            return;
        }
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) getView().findViewById(com.factory.freeper.R.id.web_view), -1, new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(CommonUtils.getColor(com.belnolin.base.R.color.color_face_0b9639), 3)    //设置进度条颜色与高度
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)//直接打开其他应用
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings agentWebSettings = super.toSetting(webView);
                        // MMKV returns 0 for a missing key. So with no stored value the cache is
                        // off, and any non-zero value switches to cache-first loading.
                        int cacheModel = mmkv.decodeInt("cacheModel");
                        agentWebSettings.getWebSettings().setCacheMode(cacheModel == 0 ? WebSettings.LOAD_NO_CACHE : WebSettings.LOAD_CACHE_ELSE_NETWORK);// 支持缓存
                        // Compatibility mode lets an HTTPS page load some HTTP subresources
                        // instead of blocking all of them.
                        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
                        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
                        return agentWebSettings;
                    }

                    // Left empty, so the base class's default binding for this step does not run.
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {
                    }
                })
                .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                .createAgentWeb()
                .ready()
                .go(url);

        // The bridge object is created with the eventBusKey current at this moment, so
        // setEvenBusKey must be called before the view is created.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb, getActivity(), eventBusKey));
        if (ComParamContact.getThemeType() == 0) {
            // In the light theme the white flag set in initData picks white; otherwise the
            // gradient start color is used.
            mAgentWeb.getWebCreator().getWebView().setBackgroundColor(CommonUtils.getColor(isWhiteBackground ? com.factory.freeper.R.color.white : com.factory.freeper.R.color.color_bg_start));
        } else {
            mAgentWeb.getWebCreator().getWebView().setBackgroundColor(CommonUtils.getColor(com.factory.freeper.R.color.color_bg_start_dark));
        }
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    @Override
    public void onDestroy() {
        // The web view's lifecycle is torn down before the fragment's own destruction.
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
    }

    public void setUrl(String url, String title) {
        Logger.i("推荐页面url:" + url);
        this.url = url;
        this.title = title;
    }

    public String getUrl() {
        // Returns the web view's current address, which can differ from the url field after
        // in-page navigation.
        return mAgentWeb.getWebCreator().getWebView().getUrl();
    }

    public void goBack() {
        mAgentWeb.getWebCreator().getWebView().goBack();
    }

    public void reloadUrl(String url) {
        mAgentWeb.getWebCreator().getWebView().loadUrl(url);
    }

    public void reloadUrl() {
        mAgentWeb.getWebCreator().getWebView().reload();
    }

    public void setEvenBusKey(String eventBusKey) {
        this.eventBusKey = eventBusKey;
    }

    /**
     * The multi-URI callback takes precedence. The single-URI path does not check the request code
     * and delivers null when the user cancelled or no data came back.
     */
    public void handlerPhotoSelectResult(int requestCode, int resultCode, Intent data) {
        if (mFilePathCallback != null) {
            this.onActivityResultAboveL(requestCode, resultCode, data);
        } else if (mValueCallback != null) {
            Uri result = data == null || resultCode != Activity.RESULT_OK ? null : data.getData();
            mValueCallback.onReceiveValue(result);
            // Cleared so a later chooser request starts with no pending callback.
            mValueCallback = null;
        }
    }

    /**
     * Example: a result with a ClipData of three images first fills three URIs. If getDataString
     * is also non-null, that single URI replaces them, so only one is delivered. A cancelled
     * result delivers null.
     */
    private void onActivityResultAboveL(int requestCode, int resultCode, Intent intent) {
        if (requestCode != SELECT_PHOTO_RESULT_CODE || mFilePathCallback == null) return;
        Uri[] results = null;
        if (resultCode == Activity.RESULT_OK) {
            if (intent != null) {
                String dataString = intent.getDataString();
                ClipData clipData = intent.getClipData();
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
        }
        mFilePathCallback.onReceiveValue(results);
        // Cleared after delivery because the WebView accepts one answer per chooser request.
        mFilePathCallback = null;
    }

    /**
     * 取消图片选择
     */
    public void cancelFilePathCallback() {
        // Only the multi-URI callback is answered here, with null. mValueCallback stays as it is.
        if (mFilePathCallback != null) {
            mFilePathCallback.onReceiveValue(null);
        }
        mFilePathCallback = null;
    }

    /**
     * Field initializers run at construction, so this client exists before initAgentWeb hands it
     * to AgentWeb.
     */
    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // Example: ".../pages/nft/details" gives 1, a page without "/pages/" gives 0, and
            // "pages/discover/discover" is forced back to 0.
            int isPage = url.contains("/pages/") ? 1 : 0;
            if (url.contains("pages/discover/discover")){
                isPage = 0;
            }
            // The flag is posted after every finished load, including reloads of the same page.
            LiveEventBus.get("RECOMMEND_PAGE_POSITION").post(isPage);
            if (url.contains("pages/nft/details") || url.contains("pages/nft/additional")){
                // The NFT detail and additional pages trigger a refresh of the conversation list
                // with an empty payload.
                LiveEventBus.get("KEY_REFRESH_CONVERSATION_LIST").post("");
            }
            Logger.d("mWebViewClient==onPageFinished=====" + url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            Logger.i("exception_加载网页出现错误:" + error.getErrorCode() + "," + error.getDescription());
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }


    };

    private final String TAG = "FindWebViewFra:";
    private MMKV mmkv;

    /**
     * Used for console logging, progress logging and routing file-chooser requests from the page
     * to openImageActivity.
     */
    WebChromeClient mWebChromeClient = new WebChromeClient() {

        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            Logger.d(TAG + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
            Logger.i("上传进度:" + newProgress);
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            // The older chooser variants store only a single-URI callback. A new request
            // overwrites any pending one.
            mValueCallback = uploadFile;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback uploadFile, String acceptType) {
            mValueCallback = uploadFile;
            openImageActivity();
        }

        @Override
        public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
            mValueCallback = uploadFile;
            openImageActivity();
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // (5.0+)
            mFilePathCallback = filePathCallback;
            openImageActivity();
            // Returning true tells the WebView the app will answer filePathCallback later, through
            // handlerPhotoSelectResult or cancelFilePathCallback.
            return true;
        }

    };


    /**
     * True by default, so KEY_PAGE_BACKGROUND events recolor linBox unless
     * setEditBackgroundColor(false) was called.
     */
    private boolean editBackgroundColor = true;

    /**
     * 设置语言
     * 设置完后，重新启动app
     *
     * @param code {@link com.belnolin.base.constant.ComParamContact}
     */
    private void setLanguage(String code) {
        // A non-empty code is always pushed to the permanent web view, even a code that the check
        // below then rejects.
        if (!TextUtils.isEmpty(code)) {
            App.getInstance().getPermanentWv().caller.setLanguage(code);
        }
        // Only "en" and "zh-Hans" are persisted and applied; any other code shows an info toast
        // and nothing else changes.
        if (code.equals("en") || code.equals("zh-Hans")) {
            // Stored under "language" so the choice survives the restart started below.
            mmkv.encode("language", code);
            miniLoadingDialog.show();
            ComParamContact.setLanagure(code);
            Resources resources = getActivity().getApplication().getResources();
            Configuration configuration = resources.getConfiguration();
            DisplayMetrics displayMetrics = resources.getDisplayMetrics();
            if (code == null) {
                configuration.setLocale(Locale.getDefault());
            } else {
                if (code.equals("en")) {
                    configuration.setLocale(Locale.ENGLISH);
                    TUIThemeManager.getInstance().changeLanguage(getActivity(), "en");
                } else if (code.equals("zh-Hans")) {
                    configuration.setLocale(Locale.SIMPLIFIED_CHINESE);
                    TUIThemeManager.getInstance().changeLanguage(getActivity(), "zh");
                } else if (code.equals("zh-Hant")) {
                    configuration.setLocale(Locale.TRADITIONAL_CHINESE);
                    TUIThemeManager.getInstance().changeLanguage(getActivity(), "zh-rTW");
                } else if (code.equals("korean")) {
                    configuration.setLocale(Locale.KOREA);
                    TUIThemeManager.getInstance().changeLanguage(getActivity(), "ko-rKR");
                } else if (code.equals("ja")) {
                    configuration.setLocale(Locale.JAPANESE);
                    TUIThemeManager.getInstance().changeLanguage(getActivity(), "ja");
                }
            }
            // The new locale is applied to the application's resources, so strings loaded after
            // this use it.
            resources.updateConfiguration(configuration, displayMetrics);
            // After a short delay the loading dialog is closed and LaunchActivity is started with
            // the setLanguage extra set to true.
            RxJavaUtils.delay(1L, o -> {
                miniLoadingDialog.dismiss();
                Intent intent = new Intent(getActivity(), LaunchActivity.class);
                Bundle bundle = new Bundle();
                bundle.putBoolean("setLanguage", true);
                intent.putExtras(bundle);
                startActivity(intent);
            });
        } else {
            XToastUtils.info("目前多语言，仅支持中文和英文");
        }

    }

    /**
     * field must hold at least three entries: id at 0, method at 1 and target at 2. The response
     * is turned from a Gson bean into a fastjson object so "result" can be added before it is sent
     * to the page.
     */
    public void setScanResult(ArrayList<String> field, String result) {
        WebViewResponseBean bean = new WebViewResponseBean();
        bean.setId(field.get(0));
        bean.setType("res");
        bean.setMethod(field.get(1));
        bean.setTo(field.get(2));
        JSONObject resultJson = null;
        try {
            // If conversion fails, resultJson stays null and nothing is sent.
            resultJson = JSONObject.parseObject(GsonUtils.toJson(bean));
            resultJson.put("result", result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != resultJson) {
            sendRequest(resultJson.toJSONString());
        }

    }

    /**
     * 登录完成向市场发起用户对象信息
     */
    public void setUserInfo() {
        // Returns quietly when initData has not yet created the store.
        if (null == mmkv) {
            return;
        }
        String content = mmkv.decodeString("loginCompleteUserInfo");
        if (!TextUtils.isEmpty(content)) {
            // The stored login info and the stored Cookie go through
            // FreeperUtil.replaceExpiredToken. The result is then wrapped as a "login" message
            // addressed to MARKET.
            String jsonContent = GsonUtils.toJson(new HandlerForwardImpl()
                    .setPlatformRequestBaseMsg("login", "MARKET",
                            FreeperUtil.replaceExpiredToken(content, mmkv.decodeString("Cookie"))));
            sendRequest(jsonContent);
            // The market-login flag is set only when stored login info was found and sent. With
            // empty content it is left unchanged.
            ComParamContact.setIsLoginMarket(true);
        }
    }


    public void setEditBackgroundColor(boolean editBackgroundColor) {
        this.editBackgroundColor = editBackgroundColor;
    }
}
