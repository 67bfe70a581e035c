/*
 * Builds the message envelopes passed between the app and web pages and writes responses into a
 * page by calling a JavaScript function with the response serialized as JSON. Each envelope
 * carries an id, a type of "req" or "res", a sender (refer) and a target (to). A response is
 * either mirrored from an incoming request, taking its id and method and going back to its refer,
 * or built from explicit values. The two handler methods return false in this class, and
 * subclasses can override them.
 */
package com.factory.freeper.web;

import android.webkit.WebView;

import com.belnolin.base.utils.GsonUtils;
import com.factory.freeper.web.bean.PlatformRequestBean;
import com.factory.freeper.web.bean.PlatformResponseBean;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.bean.WebViewResponseBean;
import com.just.agentweb.JsAccessEntrace;
import com.orhanobut.logger.Logger;

public class AbstractHandlerWebView {

    /**
     * It is static, so every instance shares it, and it is only read and written inside the
     * synchronized nextRequestId.
     */
    private static long lastRequestId;

    private static synchronized long nextRequestId() {
        // Two calls in the same millisecond 1000 give 1000 and then 1001; a later call at 1500
        // gives 1500.
        lastRequestId = Math.max(lastRequestId + 1, System.currentTimeMillis());
        return lastRequestId;
    }

    public PlatformRequestBean setPlatformRequestBaseMsg(String method, String to, Object param) {
        PlatformRequestBean platformRequestBean = new PlatformRequestBean();
        // The id is the current time in milliseconds, raised past the previous id when needed,
        // so every request gets its own id.
        platformRequestBean.setId(nextRequestId() + "");
        platformRequestBean.setRefer("PLATFORM");
        platformRequestBean.setTo(to);
        platformRequestBean.setType("req");
        PlatformRequestBean.ExecRequestBean data = new PlatformRequestBean.ExecRequestBean();
        data.setMethod(method);
        data.setParam(param);
        platformRequestBean.setData(data);
        return platformRequestBean;
    }

    protected PlatformResponseBean setResponseBaseMsg(WebViewRequestBean webViewRequestBean){
        PlatformResponseBean platformResponseBean = new PlatformResponseBean();
        platformResponseBean.setId(webViewRequestBean.getId());
        // A request without data still gets a response, with a placeholder method name.
        platformResponseBean.setMethod(webViewRequestBean.getData() != null ? webViewRequestBean.getData().getMethod() : "unknown method");
        platformResponseBean.setTo(webViewRequestBean.getRefer());
        platformResponseBean.setType("res");
        return platformResponseBean;
    }

    public PlatformResponseBean setResponseBaseMsg(String requestId, String method, String type, String to){
        PlatformResponseBean platformResponseBean = new PlatformResponseBean();
        platformResponseBean.setId(requestId);
        platformResponseBean.setMethod(method);
        platformResponseBean.setTo(to);
        platformResponseBean.setType(type);
        return platformResponseBean;
    }

    public void outResult(JsAccessEntrace jsAccessEntrace, PlatformResponseBean platformResponseBean ){
        String showOut = GsonUtils.toJson(platformResponseBean);
        Logger.i("市场response:" + showOut);
        jsAccessEntrace.quickCallJs("apiCall",showOut);
    }

    public void outResult(JsAccessEntrace jsAccessEntrace, PlatformResponseBean platformResponseBean, String methodName){
        String showOut = GsonUtils.toJson(platformResponseBean);
        Logger.i("市场response:" + showOut);
        jsAccessEntrace.quickCallJs(methodName,showOut);
    }

    public void outResult(WebView webView, PlatformResponseBean platformResponseBean ){
        String showOut = GsonUtils.toJson(platformResponseBean);
        // The JSON text is serialized once more, so it reaches apiCall as a quoted string argument
        // rather than as a raw object literal.
        webView.evaluateJavascript("apiCall(" + GsonUtils.toJson(showOut) + ")",
                value -> {
            Logger.i(showOut + ",输出结果:" + value);
        });
    }

    public boolean handlerRequest(WebViewRequestBean webViewRequestBean) throws Exception{
        return false;
    }

    public boolean handlerResponse(WebViewResponseBean webViewRequestBean) throws Exception{
        return false;
    }

}
