/*
 * Loads a market web page in an AgentWeb view, uses it to push the stored login or a logout into
 * that page, and then leaves. ARouter injects the exit mode from the intent. initWebView loads the
 * pages/white URL and exposes AndroidInterface to the page, passing this screen's event-bus key.
 * Strings posted on that key go to parseJson. A 1002 action calls the page's marketApiCall with a
 * login or logout request. A status reply either closes the screen or, on status 1, records the
 * market login and opens the income page.
 */
package com.factory.freeper.user;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.base.BaseFreeperActivity;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.ActTransitionWebViewBinding;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.web.bean.PlatformRequestBean;
import com.factory.freeper.web.impl.HandlerForwardImpl;
import com.gyf.immersionbar.ImmersionBar;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.just.agentweb.AbsAgentWebSettings;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.IAgentWebSettings;
import com.just.agentweb.WebChromeClient;
import com.just.agentweb.WebViewClient;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

import java.util.concurrent.ArrayBlockingQueue;

public class TransitionWebViewAct extends BaseFreeperActivity<NoViewModel, ActTransitionWebViewBinding> {

    private final String TAG = "TransitionWebView";
    /**
     * Key-value store opened in initData; setUserInfo reads the saved login info and the cookie
     * from it.
     */
    private MMKV mmkv;
    private AgentWeb mAgentWeb;
    @Autowired
    public boolean openDappWebView;
    /**
     * Injected from the "exit" extra; when it is 1, a 1002 action sends logout instead of login,
     * and any status reply just closes the screen.
     */
    @Autowired
    public int exit;
    /**
     * Same text as getLiveEventBusKey returns. initLiveEventBus observes this field while
     * AndroidInterface is given the method's value, so changing only one of them splits the two
     * apart.
     */
    private final String KEY = "EVENT_BUS_TRANSITION";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills openDappWebView and exit from the intent extras; this must happen before anything
        // reads exit.
        ARouter.getInstance().inject(this);
        // Dark status-bar text only when getThemeType() returns 0.
        ImmersionBar.with(this).statusBarDarkFont(ComParamContact.getThemeType() == 0).init();
        setContentView(R.layout.act_transition_web_view);
        setNoTitle();
    }

    @Override
    protected void initData() {
        mmkv = MMKV.defaultMMKV();
    }

    @Override
    protected void initView() {
        initWebView();
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initLiveEventBus() {
        // Bound to this activity as lifecycle owner, so the observer goes away with the activity;
        // every string posted on KEY is handed to parseJson.
        LiveEventBus.get(KEY, String.class).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                parseJson(s);
            }
        });
    }

    /**
     * Routes a JSON string by substring test, so anything containing "actionType" is treated as an
     * action even if it also contains "status". For example, with exit 0 a payload whose data,
     * param, type value is "1002" pushes the stored login into the page, and with exit 1 it sends
     * a logout. Any other type does nothing.
     */
    private void parseJson(String json){
        Logger.i("EVENT_BUS_TRANSITION解析js返回的json:" + json);
        try {
            String msg = "";
            if (json.contains("actionType")){
                ArrayBlockingQueue<String> queue = FreeperUtil.getQueueByArray("data", "param", "type");
                msg = FreeperUtil.parseJsonByQueue(JSONObject.parseObject(json),queue);
                if (msg.equals("1002")){
                    if (exit == 1){
                        logout();
                    }else{
                        setUserInfo();
                    }
                }
            }else if (json.contains("status")){
                // With exit 1 the screen closes whatever the status is. Otherwise status "1" marks
                // the market as logged in, opens the income page in UserChildWebViewAct on a white
                // background and closes this screen. Any other status leaves the screen open.
                ArrayBlockingQueue<String> queue = FreeperUtil.getQueueByArray("result", "status");
                String status = FreeperUtil.parseJsonByQueue(JSONObject.parseObject(json), queue);
                if (exit == 1){
                    finish();
                    return;
                }
                if ("1".equals(status)){
                    ComParamContact.setIsLoginMarket(true);
                    String url = FreeperUtil.getWebViewMarketUrl("pages/user/income");
                    ARouter.getInstance().build("/freeper/UserChildWebViewAct")
                            .withBoolean("isWhiteBackground",true)
                            .withString("url", url)
                            .navigation();
                    finish();
                }
            }
        }catch (Exception e){
            // A null or malformed string, or a failure while navigating, is only printed, and the
            // screen stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * 获取JSONObject    --->  通过List的key
     * @param jsonObject json对象
     * @param queue 需要解析的key
     * @return 返回最终json解析结束后的取的的值
     */
    private String getMsgByJson(JSONObject jsonObject, ArrayBlockingQueue<String> queue){
        String msg = "";
        try {
            for (int i = 0;i < queue.size();i++){
                //每次用完后移除
                String key = queue.poll();
                if (i == queue.size()-1){
                    msg = jsonObject.getString(key);
                }else {
                    getMsgByJson(jsonObject.getJSONObject(key), queue);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        return msg;
    }

    /**
     * Returns quietly if no login info was saved. Otherwise it swaps in the token from the stored
     * Cookie and calls the page's marketApiCall with a MARKET login request serialized as JSON. It
     * relies on mAgentWeb having been built by initWebView.
     */
    private void setUserInfo(){
        String loginCompleteUserInfo = mmkv.decodeString("loginCompleteUserInfo");
        if (TextUtils.isEmpty(loginCompleteUserInfo)){
            return;
        }
        String cookie = mmkv.decodeString("Cookie");
        loginCompleteUserInfo = FreeperUtil.replaceExpiredToken(loginCompleteUserInfo,cookie);
        PlatformRequestBean bean = new HandlerForwardImpl().setPlatformRequestBaseMsg("login", "MARKET",loginCompleteUserInfo);
        mAgentWeb.getJsAccessEntrace().quickCallJs("marketApiCall",GsonUtils.toJson(bean));
    }

    private void logout(){
        // Same marketApiCall route as setUserInfo, but with a logout request and an empty payload.
        PlatformRequestBean bean = new HandlerForwardImpl().setPlatformRequestBaseMsg("logout", "MARKET","");
        mAgentWeb.getJsAccessEntrace().quickCallJs("marketApiCall",GsonUtils.toJson(bean));
    }

    WebViewClient mWebViewClient = new WebViewClient() {

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
        }

        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.i("mWebViewClient==onPageFinished====="+url);
        }
    };

    WebChromeClient mWebChromeClient = new WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            super.onReceivedTitle(view, title);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            // Page console output is logged with TAG prefixed directly, with no separator.
            Logger.d(TAG + consoleMessage.message());
            return super.onConsoleMessage(consoleMessage);
        }

        @Override
        public void onProgressChanged(WebView webView, int newProgress) {
            super.onProgressChanged(webView, newProgress);
            if (newProgress == 100) {
                //WebView加载完成
                LiveEventBus.get("KEY_WEBVIEW_LOADURL_SUCESS").post(true);
            }
        }
    };

    //获取链接
    protected String getUrl() {
        // FreeperUtil resolves the relative path pages/white to a full market URL; this is the
        // page initWebView loads.
        String url = FreeperUtil.getWebViewMarketUrl("pages/white");
        Logger.i("getWebViewUrl:" + url);
        return url;
    }

    private void initWebView(){
        // Appends the web view to the web_view container at index -1, filling it (-1 is
        // MATCH_PARENT in both directions). It uses a transparent progress bar of height 3, opens
        // links in the same view, shows a custom error page and turns caching off so each load
        // goes to the network. go() then starts loading getUrl().
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent((ViewGroup) findViewById(R.id.web_view), -1, new
                        LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator(CommonUtils.getColor(R.color.transparent), 3)
                .setWebViewClient(mWebViewClient)
                .setWebChromeClient(mWebChromeClient)
                .setMainFrameErrorView(com.factory.freeperai.R.layout.agentweb_error_page, -1)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .setAgentWebWebSettings(new AbsAgentWebSettings() {
                    @Override
                    protected void bindAgentWebSupport(AgentWeb agentWeb) {

                    }

                    @Override
                    public IAgentWebSettings toSetting(WebView webView) {
                        IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                        iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE); //设置 缓存模式
                        return iAgentWebSettings;
                    }
                })
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(getUrl()); //getUrl()方法获取URL

        // Exposes AndroidInterface to page scripts under the name "android", along with this
        // screen's bus key.
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb,this, getLiveEventBusKey()));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);
    }

    public String getLiveEventBusKey() {
        return "EVENT_BUS_TRANSITION";
    }

    @Override
    public void onDestroy() {
        // mAgentWeb is null if initWebView never ran. The web view is torn down before the base
        // activity's own destroy.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
