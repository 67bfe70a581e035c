// Stand-in for AgentWeb: builds an android.webkit.WebView inside the given parent, with an optional
// progress bar and error page, and gives access to it (web view, JS calls, JS interfaces, life cycle).
package com.just.agentweb;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

public class AgentWeb {
    final WebView mWebView;
    final DefaultWebClient.OpenOtherPageWays mOpenWays;
    final boolean mInterceptUnknownUrl;
    private final FrameLayout mFrame;
    private final ProgressBar mProgress;
    private final int mErrorLayout;
    private final int mErrorClickId;
    private View mErrorView;
    private final JsAccessEntrace mJsAccessEntrace;
    private final IAgentWebSettings mSettings;

    public static AgentBuilder with(Activity activity) {
        return new AgentBuilder(activity);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private AgentWeb(AgentBuilder b) {
        Context context = b.mActivity;
        mOpenWays = b.mOpenWays;
        mInterceptUnknownUrl = b.mInterceptUnknownUrl;
        mErrorLayout = b.mErrorLayout;
        mErrorClickId = b.mErrorClickId;
        mFrame = new FrameLayout(context);
        mWebView = new WebView(context);
        mFrame.addView(mWebView, new FrameLayout.LayoutParams(-1, -1));
        if (b.mIndicator) {
            int height = (int) (b.mIndicatorHeightDp * context.getResources().getDisplayMetrics().density);
            mProgress = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            mProgress.setMax(100);
            if (b.mIndicatorColor != null) {
                ClipDrawable bar = new ClipDrawable(new ColorDrawable(b.mIndicatorColor), Gravity.START, ClipDrawable.HORIZONTAL);
                mProgress.setProgressDrawable(new LayerDrawable(new android.graphics.drawable.Drawable[]{bar}));
            }
            mFrame.addView(mProgress, new FrameLayout.LayoutParams(-1, Math.max(1, height), Gravity.TOP));
        } else {
            mProgress = null;
        }
        if (b.mParent != null) {
            ViewGroup.LayoutParams lp = b.mLayoutParams != null ? b.mLayoutParams : new ViewGroup.LayoutParams(-1, -1);
            b.mParent.addView(mFrame, b.mIndex, lp);
        }
        IAgentWebSettings settings = b.mSettings != null ? b.mSettings : new AbsAgentWebSettings() {
            @Override
            protected void bindAgentWebSupport(AgentWeb agentWeb) {
            }
        };
        mSettings = settings;
        settings.toSetting(mWebView);
        if (settings instanceof AbsAgentWebSettings) {
            ((AbsAgentWebSettings) settings).bind(this);
        }
        WebViewClient client = b.mWebViewClient != null ? b.mWebViewClient : new WebViewClient();
        client.mAgentWeb = this;
        mWebView.setWebViewClient(client);
        WebChromeClient chrome = b.mWebChromeClient != null ? b.mWebChromeClient : new WebChromeClient();
        chrome.mAgentWeb = this;
        mWebView.setWebChromeClient(chrome);
        mJsAccessEntrace = new JsAccessEntrace(mWebView);
    }

    void onProgress(int progress) {
        if (mProgress == null) return;
        mProgress.setProgress(progress);
        mProgress.setVisibility(progress >= 100 ? View.GONE : View.VISIBLE);
    }

    void showErrorPage() {
        if (mErrorLayout == 0 || mErrorLayout == -1) return;
        if (mErrorView == null) {
            mErrorView = LayoutInflater.from(mFrame.getContext()).inflate(mErrorLayout, mFrame, false);
            mErrorView.setClickable(true);
            View click = mErrorClickId == -1 ? mErrorView : mErrorView.findViewById(mErrorClickId);
            if (click != null) {
                click.setOnClickListener(v -> {
                    mErrorView.setVisibility(View.GONE);
                    mWebView.reload();
                });
            }
            mFrame.addView(mErrorView);
        }
        mErrorView.setVisibility(View.VISIBLE);
    }

    public WebCreator getWebCreator() {
        return () -> mWebView;
    }

    public IAgentWebSettings getAgentWebSettings() {
        return mSettings;
    }

    public JsAccessEntrace getJsAccessEntrace() {
        return mJsAccessEntrace;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return new JsInterfaceHolder();
    }

    public WebLifeCycle getWebLifeCycle() {
        return new WebLifeCycle();
    }

    /** Back goes back in the page history when there is one; returns whether the key was used. */
    public boolean handleKeyEvent(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return false;
    }

    public interface WebCreator {
        WebView getWebView();
    }

    public class JsInterfaceHolder {
        /** The object's @JavascriptInterface methods become window.name.method in the page. */
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            mWebView.addJavascriptInterface(object, name);
            return this;
        }
    }

    public class WebLifeCycle {
        public void onResume() {
            mWebView.onResume();
            mWebView.resumeTimers();
        }

        public void onPause() {
            // Only this WebView is paused here. The library's onPause also calls pauseTimers(),
            // which pauses the JavaScript timers of every WebView in the process. This stub leaves
            // those timers running, although onResume still calls resumeTimers().
            mWebView.onPause();
        }

        public void onDestroy() {
            if (mFrame.getParent() instanceof ViewGroup) {
                ((ViewGroup) mFrame.getParent()).removeView(mFrame);
            }
            mWebView.stopLoading();
            mWebView.destroy();
        }
    }

    public static class AgentBuilder {
        final Activity mActivity;
        ViewGroup mParent;
        int mIndex = -1;
        ViewGroup.LayoutParams mLayoutParams;
        boolean mIndicator;
        Integer mIndicatorColor;
        int mIndicatorHeightDp = 3;
        WebViewClient mWebViewClient;
        WebChromeClient mWebChromeClient;
        int mErrorLayout;
        int mErrorClickId = -1;
        /**
         * For ASK, this stub's WebViewClient opens the other app at once, just as for DERECT,
         * while the library's ASK first asks the user.
         */
        DefaultWebClient.OpenOtherPageWays mOpenWays = DefaultWebClient.OpenOtherPageWays.ASK;
        boolean mInterceptUnknownUrl;
        IAgentWebSettings mSettings;

        AgentBuilder(Activity activity) {
            mActivity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, int index, ViewGroup.LayoutParams lp) {
            mParent = parent;
            mIndex = index;
            mLayoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator() {
            mIndicator = true;
            return this;
        }

        /** heightDp: the bar's height in dp. */
        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            mIndicator = true;
            mIndicatorColor = color;
            mIndicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            mWebViewClient = client;
            return this;
        }

        public AgentBuilder setWebChromeClient(WebChromeClient client) {
            mWebChromeClient = client;
            return this;
        }

        /** clickViewId -1: a click anywhere on the error page reloads. */
        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            mErrorLayout = layoutRes;
            mErrorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            mOpenWays = ways;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            mInterceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings settings) {
            mSettings = settings;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    public static class PreAgentWeb {
        private final AgentWeb mAgentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            mAgentWeb = agentWeb;
        }

        /**
         * In the library, ready() runs AgentWeb's deferred setup once, and go() calls it when that
         * has not happened yet. Here all setup already ran in the AgentWeb constructor during
         * createAgentWeb(), so ready() only returns this.
         */
        public PreAgentWeb ready() {
            return this;
        }

        public AgentWeb go(String url) {
            if (url != null && !url.isEmpty()) {
                mAgentWeb.mWebView.loadUrl(url);
            }
            return mAgentWeb;
        }
    }
}
