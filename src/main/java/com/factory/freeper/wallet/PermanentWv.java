/*
 * Hosts one long-lived WebView that loads the wallet page and bridges it to native code. The
 * constructor opens the wallet database and builds the call and API handlers around this instance.
 * It then exposes the API handler to page scripts as "android", loads the wallet URL with locale
 * and theme query parameters, and subscribes to the wallet bus key. The loaded field is shared
 * state: it starts as a deadline sixty seconds ahead and becomes 1 or -1 once setLoaded reports
 * the outcome. checkAlive reads it before callers talk to the page, and post runs work on the main
 * thread through handler.
 */
package com.factory.freeper.wallet;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.factory.freeper.wallet.db.SqlLite;
import com.factory.freeper.wallet.interactive.WvApiHandler;
import com.factory.freeper.wallet.interactive.WvCallHandler;
import com.factory.freeper.wallet.util.WalletUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;

public class PermanentWv {
	public final Handler handler;
	public final WebView webView;
	public final WvCallHandler caller;
	public final WvApiHandler api;
	/**
	 * Holds a millisecond deadline for the first load, 1 after a successful load, or -1 after a
	 * failure; checkAlive tells these apart.
	 */
	private long loaded = 0;
	private Context context = null;
	
	public PermanentWv(Context context) {
		// Opened before the handlers are built, so the database singleton exists for any page call
		// that reaches them.
		SqlLite.init(context);
		this.context = context;
		handler = new Handler(Looper.getMainLooper());
		webView = new WebView(context);
		caller = new WvCallHandler(this);
		api = new WvApiHandler(context, this);
		
		WebSettings webSettings = webView.getSettings();
		webSettings.setJavaScriptEnabled(true);
		webSettings.setDomStorageEnabled(true);
		webView.setBackgroundColor(0);
		webView.clearCache(false);
		// Registered before loadUrl so the page's scripts find the "android" object from their
		// first run.
		webView.addJavascriptInterface(api, "android");

		// Gives the page sixty seconds: if the instance is built at t=1000 ms, the deadline is
		// 61000.
		loaded = System.currentTimeMillis() + 60000;
		WebViewClient webViewClient = new WebViewClient() {
			@Override
			public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
				// Load errors hide the wallet page only while the page has not reported success;
				// after setLoaded(true) they are ignored.
				if(loaded != 1) {
					XToastUtils.error("wallet error: " + error.getDescription().toString());
					api.hideWalletPage();
				}
			}

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
				String url = request.getUrl() + "";
				// Connect-wallet links go to whichever app can open them. True is returned so the
				// WebView never navigates there itself, even when no app resolves the intent.
				if(WalletUtil.isConnectWalletProtocol(url)) {
					Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
					Activity activity = App.getInstance().currentActivity();
					if(intent.resolveActivity(activity.getPackageManager()) != null){
						activity.startActivity(intent);
					}
					return true;
				}else{
					return super.shouldOverrideUrlLoading(view, request);
				}
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				Logger.i("钱包WebViewClient==onPageFinished:" + url);
			}
		};
		WebChromeClient webChromeClient = new WebChromeClient() {
			public boolean onConsoleMessage(ConsoleMessage cm) {
				return super.onConsoleMessage(cm);
			}
			
			@Override
			public boolean onJsAlert(
					WebView view,
					String url,
					String message,
					final JsResult result
			) {
				try {
					// Returning true below tells the WebView the alert is handled here; the page's
					// script waits until result.confirm() runs.
					new AlertDialog.Builder(WalletUtil.getCurrentActivity())
							.setMessage(message)
							.setPositiveButton(
									android.R.string.ok,
									(dialog, which) -> result.confirm()
							)
							.setCancelable(false)
							.show();
				} catch(Exception e) {
					e.printStackTrace();
					// If no dialog can be shown, the message falls back to a long toast and the
					// alert is confirmed at once, so the page is not left waiting.
					Toast.makeText(context, message, 1).show();
					result.confirm();
				}
				return true;
			}
		};
		webView.setWebViewClient(webViewClient);
		webView.setWebChromeClient(webChromeClient);
//设置背景色
		webView.setBackgroundColor(Color.TRANSPARENT);
//设置Webview背景图
		Drawable background = webView.getBackground();
		if(background != null) {
			background.setAlpha(0);
		}

		String theme = "light";
		// Any theme type other than 0 selects dark.
		if(ComParamContact.getThemeType() == 0){//浅色主题
			theme = "light";
		}else{
			theme = "dark";
		}
		String language = MMKV.defaultMMKV().decodeString("language");
		// A missing or empty stored language falls back to "en".
		if(TextUtils.isEmpty(language)){
			language = "en";
		}
		// With language "en" and the dark theme, the query becomes ?locale=en&theme=dark.
		String url = HttpUrlContact.WEB_VIEW_WALLET_URL+"?locale="+language+"&theme="+theme;
		Logger.i("主题："+theme+",多语言："+language+",钱包地址："+url+",接口地址:"+HttpUrlContact.URL);
		webView.loadUrl(url);

		initLiveEventBus();
	}

	public void initLiveEventBus() {
		// observeForever is not bound to a lifecycle, so every message posted under
		// "WALLET_LISTENING" reaches caller.callApi. Each call to this method adds another
		// observer.
		LiveEventBus.get(WebSourceEnum.WALLET.getListenKey(), Object.class).observeForever(caller::callApi);
	}

	public boolean checkAlive() {
		// A checkAlive call at t=30000 with deadline 61000 shows the loading notice. At t=70000,
		// or at any time after setLoaded(false) has set -1, it shows the failure notice; both
		// cases return false.
		if(loaded == 1) {
			return true;
		}else{
			if(System.currentTimeMillis() < loaded) {
				XToastUtils.info(context.getString(R.string.wallet_loading));
			}else{
				XToastUtils.error(context.getString(R.string.wallet_loading_failure));
			}
			return false;
		}
	}
	
	public void setLoaded(boolean v) {
		// From here on checkAlive either returns true or reports failure; the load deadline is
		// discarded.
		loaded = v?1:-1;
	}
	
	public void post(Runnable run) {
		// Runs the task on the main thread, where WebView calls must be made.
		handler.post(run);
	}
}
