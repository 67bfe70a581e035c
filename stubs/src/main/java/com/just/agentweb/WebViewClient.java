// Stand-in for AgentWeb WebViewClient: an android WebViewClient that applies AgentWeb's link rule
// (http/https load in the page; other schemes open another app or are dropped when intercepted) and
// shows the error page on a main-frame load error. Subclasses call super to keep this.
package com.just.agentweb;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

public class WebViewClient extends android.webkit.WebViewClient {
    AgentWeb mAgentWeb;

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Uri uri = request.getUrl();
        String scheme = uri.getScheme() == null ? "" : uri.getScheme().toLowerCase();
        if (scheme.equals("http") || scheme.equals("https") || scheme.equals("about") || scheme.equals("javascript")
                || mAgentWeb == null) {
            return false;
        }
        if (mAgentWeb.mOpenWays != DefaultWebClient.OpenOtherPageWays.DISALLOW) {
            Intent intent = new Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                view.getContext().startActivity(intent);
                return true;
            } catch (ActivityNotFoundException ignored) {
                // no app for it
            }
        }
        return mAgentWeb.mInterceptUnknownUrl;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame() && mAgentWeb != null) {
            mAgentWeb.showErrorPage();
        }
    }
}
