/*
 * Hosts a web page inside an activity: setContentView wraps the subclass layout in a shared base
 * layout, builds an AgentWeb view in its web_view slot that loads getUrl() with a JavaScript
 * bridge, and creates the view model. Lifecycle callbacks are forwarded to the web view. onResume
 * either shows a pending forced-offline notice or registers a receiver that onPause removes again.
 * Either path leads to a dialog whose confirmation stops the WebSocket service, clears login state
 * and routes to the login screen. Subclasses must call setContentView after super.onCreate,
 * because the key, resume, pause and destroy handlers all use mAgentWeb.
 */
package com.belnolin.base.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.launcher.ARouter;
import com.belnolin.base.R;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.LoginConstantParams;
import com.belnolin.base.databinding.ActivityBaseWebBinding;
import com.belnolin.base.service.WebSocketService;
import com.belnolin.base.utils.ClassUtil;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.XToastUtils;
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
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.dialog.DialogLoader;
import com.zhouyou.http.utils.Utils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.List;

public abstract class BaseWebActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends AppCompatActivity {
    protected String TAG;
    protected Activity me;

    protected ActivityBaseWebBinding mBaseBinding;

    protected AgentWeb mAgentWeb;
    /**
     * Time in milliseconds of the last WebSocket start; it starts at 0, so the first call with a
     * network always gets past the 30 second gate.
     */
    protected long startWebSocketServiceTime;


    protected SV bindingView;
    protected VM viewModel;

    protected <T extends View> T getView(int id) {
        return findViewById(id);
    }

    protected abstract String getUrl();

    /**
     * Returning false makes initAgentWeb build the web view with LOAD_NO_CACHE instead of the
     * default settings.
     */
    protected boolean isUseDefaultCache(){
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XUI.initTheme(this);
        // TAG must be set here, before setContentView, because the web clients prefix their log
        // lines with it.
        TAG = this.getClass().getSimpleName();
        me = this;
    }

    @Override
    public void setContentView(int layoutResID) {
        //获取基类的根布局并赋值（基类的内容）
        mBaseBinding = DataBindingUtil.inflate(LayoutInflater.from(this), R.layout.activity_base_web, null, false);
        //根据当前子布局的id，套了基类的根布局（子类将要显示的内容）
        bindingView = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResID, null, false);

        //初始化沉浸式
        initImmersionBar();

        RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams
                (RelativeLayout.LayoutParams.MATCH_PARENT,
                        RelativeLayout.LayoutParams.MATCH_PARENT);
        bindingView.getRoot().setLayoutParams(rlp);

        RelativeLayout container = mBaseBinding.getRoot().findViewById(R.id.container);
        container.addView(bindingView.getRoot());
        // The base root, not the subclass layout, becomes the window content; the subclass view is
        // only a child of its container.
        getWindow().setContentView(mBaseBinding.getRoot());
        // A failure while building the web view or the view model is caught here and shows a
        // toast, so the activity still opens.
        try {
            initAgentWeb();

            initViewModel();
        } catch (Exception ex) {
            ex.printStackTrace();
            XToastUtils.warning("页面初始失败");
        }
        // Runs after the subclass hook: theme type 0 gets dark status bar text on the base
        // background colour, and any other type gets the dark white-background colour.
        ImmersionBar.with(this).
                statusBarDarkFont(ComParamContact.getThemeType() == 0).
                statusBarColor(ComParamContact.getThemeType() == 0 ? R.color.color_base_bg : R.color.white_bg_dark).
                init();

    }


    /**
     * 初始化沉浸式布局
     */
    protected abstract void initImmersionBar();


    private void initAgentWeb() {
        // The two branches differ only in web settings; the else branch overrides toSetting to
        // switch the WebView to LOAD_NO_CACHE after the default setup.
        if(isUseDefaultCache()) {
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent(getView(R.id.web_view), -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator(CommonUtils.getColor(R.color.transparent), 3)// 使用默认进度条
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)// 直接打开其他页面
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
        }else{
            mAgentWeb = AgentWeb.with(this)
                    .setAgentWebParent((ViewGroup) getView(R.id.web_view), -1, new LinearLayout.LayoutParams(-1, -1))//传入AgentWeb 的父控件
                    .useDefaultIndicator(CommonUtils.getColor(R.color.transparent), 3)// 使用默认进度条
                    .setWebViewClient(mWebViewClient)
                    .setWebChromeClient(mWebChromeClient)
                    .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
                    .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)// 直接打开其他页面
                    .setAgentWebWebSettings(new AbsAgentWebSettings() {
                        @Override
                        public IAgentWebSettings toSetting(WebView webView) {
                            IAgentWebSettings iAgentWebSettings = super.toSetting(webView);
                            iAgentWebSettings.getWebSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
                            return iAgentWebSettings;
                        }

                        @Override
                        protected void bindAgentWebSupport(AgentWeb agentWeb) {
                        }
                    }) //设置 WebSettings
                    .interceptUnkownUrl() //拦截找不到相关页面的Scheme
                    .createAgentWeb()
                    .ready()
                    .go(getUrl());
        }
        // Pages reach the bridge as the JavaScript object "android"; it receives this AgentWeb,
        // the activity and the event bus key from getLiveEventBusKey().
        mAgentWeb.getJsInterfaceHolder().addJavaObject("android", new AndroidInterface(mAgentWeb,this,getLiveEventBusKey()));
        mAgentWeb.getWebCreator().getWebView().setOverScrollMode(WebView.OVER_SCROLL_NEVER);

    }

    WebViewClient mWebViewClient = new WebViewClient() {
        @Override
        public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
            // Logs the path, headers and method of every resource the page requests, then leaves
            // loading to the default handling.
            Log.i(TAG, "shouldInterceptRequest-调用接口:" + request.getUrl().getPath() + "," +
                    request.getRequestHeaders() + "," + request.getMethod());
            return super.shouldInterceptRequest(view, request);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            return super.shouldOverrideUrlLoading(view, request);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Logger.i("mWebViewClient==onPageFinished=====" + url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {


        }

    };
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
            // Posts true on a fixed global key when loading reaches 100 percent, not on the key
            // from getLiveEventBusKey().
            if (newProgress == 100) {
                LiveEventBus.get("KEY_WEBVIEW_LOADURL_SUCESS").post(true);
            }
        }


    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed: it steps back in the web history while there is one, and
        // otherwise closes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mAgentWeb.getWebCreator().getWebView().canGoBack()) {
                mAgentWeb.handleKeyEvent(keyCode, event);
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        mAgentWeb.getWebLifeCycle().onDestroy();
        super.onDestroy();
        // clear() disposes every subscription added through addSubscription when the activity is
        // destroyed.
        if (mCompositeDisposable != null && !mCompositeDisposable.isDisposed()) {
            mCompositeDisposable.clear();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mAgentWeb.getWebLifeCycle().onResume();

        MMKV mmkv = MMKV.defaultMMKV();
        // The flag is read once and removed after the dialog is shown, so the notice appears only
        // on the first resume after it was stored.
        boolean mmkvForcedOffline = mmkv.decodeBool("MMKV_FORCED_OFFLINE", false);
        if (mmkvForcedOffline) {
            // In this branch nothing is registered, so onPause skips unregistering.
            showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            mmkv.remove("MMKV_FORCED_OFFLINE");
        } else {
            Intent intent = new Intent();
            intent.setAction("KEY_FORCED_OFFLINE");
            // Asks the package manager whether any receiver matches the forced-offline action;
            // only when none is found is the local receiver registered for both actions.
            List<ResolveInfo> receivers = getPackageManager().queryBroadcastReceivers(intent, 0);
            if (receivers != null && !receivers.isEmpty()) {
                Logger.d(TAG + "BaseActivity:已注册广播 ");
            } else {
                Logger.d(TAG + "BaseActivity:没有注册广播 ");
                IntentFilter intentFilter = new IntentFilter();
                intentFilter.addAction("KEY_FORCED_OFFLINE");
                intentFilter.addAction("afreshLogin");
                // RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app.
                registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
                receiverRegistered = true;
            }
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        mAgentWeb.getWebLifeCycle().onPause();
        if (receiverRegistered) {
            unregisterReceiver(broadcastReceiver);
            receiverRegistered = false;
            Logger.d(TAG + "BaseActivity:注销广播 ");
        }

    }

    /**
     * True only between a registration in onResume and the matching onPause, so unregisterReceiver
     * is never called for a receiver that was not registered.
     */
    private boolean receiverRegistered;

    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if ("KEY_FORCED_OFFLINE".equals(action)) {
                showForcedOffline("您的账号已在其它设备登录，请知晓", "知道了");
            } else if ("afreshLogin".equals(action)) {
                Bundle extras = intent.getExtras();
                // The default message is used only when the intent carries no extras at all.
                String errorMsg = "出现错误，请重新登录.";
                if (extras != null) {
                    errorMsg = extras.getString("errorMsg");
                }
                showForcedOffline(errorMsg, "确定");
            }
        }
    };

    private void showForcedOffline(String content, String submitText) {
        // The dialog has only a confirm button, and pressing it both dismisses the dialog and logs
        // the user out through exit().
        DialogLoader.getInstance().showTipDialog(this, -1, "提示", content, submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                exit();
            }
        });
    }

    private void exit() {
        MMKV.defaultMMKV().apply();
        stopService(new Intent(this, WebSocketService.class));
        LoginConstantParams.setHaveAuth(false);
        LoginConstantParams.setOnlineStatus(false);
        ARouter.getInstance().build("/login/LoginNewActivity").navigation();
    }


    private void initViewModel() {
        // When no view model class is found, viewModel stays null; otherwise ViewModelProvider
        // returns an instance scoped to this activity.
        Class viewModel = ClassUtil.getViewModel(this);
        if (viewModel != null) {
            this.viewModel = (VM) new ViewModelProvider(this).get(viewModel);
        }
    }

    /**
     * 启动websocket
     */
    public void startWebSocketService() {
        if (Utils.isNetworkAvailable(this)) {
            // Throttles starts to one per 30 seconds: a call 10 s after the last start is skipped,
            // while one 31 s after it starts the service with type 1. The time is recorded before
            // starting, so the gate applies even if the start does not succeed.
            if (System.currentTimeMillis() - startWebSocketServiceTime > 30 * 1000L) {
                startWebSocketServiceTime = System.currentTimeMillis();
                Intent intent = new Intent(this, WebSocketService.class);
                Bundle b = new Bundle();
                b.putInt("type", 1);
                intent.putExtras(b);
                startService(intent);
            }
        }
    }

    private CompositeDisposable mCompositeDisposable;

    public void addSubscription(Disposable s) {
        // The container is created on the first subscription and cleared in onDestroy.
        if (this.mCompositeDisposable == null) {
            this.mCompositeDisposable = new CompositeDisposable();
        }
        this.mCompositeDisposable.add(s);
    }

    public String getLiveEventBusKey() {
        // The value is handed to the JavaScript bridge when the web view is built, so overriding
        // it gives a page its own bus key.
        return "webViewEventBus";
    }
}
