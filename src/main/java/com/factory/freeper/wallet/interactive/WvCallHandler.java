/*
 * Sends native calls and replies into the wallet WebView by evaluating apiCall(<json>) in the
 * page. The checkAndCallApi overloads first check pwv.checkAlive() and drop the call if it fails;
 * the overloads that take a method also wrap method, param and extra in a WebRequestBean. sign,
 * response and setCustomJson call callApi directly and skip that check. Script evaluation is
 * posted through pwv so it runs on the view's thread.
 */
package com.factory.freeper.wallet.interactive;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.constant.HttpUrlContact;
import com.belnolin.base.utils.GsonUtils;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.wallet.PermanentWv;
import com.factory.freeper.wallet.bean.WebRequestBean;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.wallet.bean.WebSourceEnum;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.List;

public class WvCallHandler {
    private final PermanentWv pwv;

    public WvCallHandler(PermanentWv pwv) {
        this.pwv = pwv;
    }

    /**
     * 向钱包webView发起API调用
     */
    public void callApi(Object requestJson){
        Logger.i("向钱包页面发出请求1:"+JSON.toJSONString(requestJson));
        // A String is inserted into the script unchanged, so it must already be JSON; any other
        // object is serialised with fastjson.
        pwv.post(() -> pwv.webView.evaluateJavascript("apiCall(" + (requestJson instanceof String ? requestJson : JSON.toJSONString(requestJson)) + ")", v ->
                Logger.d("[WEB-VIEW][WALLET][API-CALL] - return: " + v)));

    }
    public void checkAndCallApi(String method, JSONObject param, JSONObject extra) {
        if (!pwv.checkAlive()) {
            return;
        }
        // The refer is null here, unlike in the four-argument overload.
        WebRequestBean wr = WebRequestBean.build(new WebRequestBean.MethodCall(method, param, extra), null);
        callApi(wr);
    }
    public void checkAndCallApi(WebRequestBean wr) {
        if (!pwv.checkAlive()) {
            return;
        }
        callApi(wr);
    }

    public void checkAndCallApi(String method, JSONObject param, JSONObject extra, String refer) {
        if (!pwv.checkAlive()) {
            return;
        }
        WebRequestBean wr = WebRequestBean.build(new WebRequestBean.MethodCall(method, param, extra), refer);
        callApi(wr);
    }
    //登录
    public void login() {
        JSONObject param = new JSONObject();
        param.put("chainId",Integer.valueOf(HttpUrlContact.CHAIN_ID));
        // The base URL gets a trailing "/" here, but not in loginFromDapp, which also carries a
        // refer.
        param.put("baseUrl", HttpUrlContact.URL + "/");
        checkAndCallApi("login", param, null);
    }
    //登录
    public void loginFromDapp(String refer) {
        JSONObject param = new JSONObject();
        param.put("chainId",Integer.valueOf(HttpUrlContact.CHAIN_ID));
        param.put("baseUrl", HttpUrlContact.URL);
        checkAndCallApi(WebRequestBean.build(new WebRequestBean.MethodCall("login",param,null),refer));
    }
    /**
     * 请求钱包签名
     */
    public void sign(String message, String token) {
        List<String> param = new ArrayList<>();
        param.add(message);
        param.add(token);
        JSONObject json = new JSONObject();
        // The id is "PLATFORM_" followed by System.nanoTime(), and the pair is wrapped in an outer
        // list, so the page receives [[message, token]].
        json.put("id",WebSourceEnum.PLATFORM.name() + "_" + System.nanoTime());
        json.put("to", WebSourceEnum.WALLET.name());
        JSONObject data = new JSONObject();
        data.put("method","personalSign");
        List<List<String>> param1=new ArrayList<>();
        param1.add(param);
        data.put("param",param1);
        json.put("data",data);
        callApi(json);
    }
    //切换链
    public void switchChain(int chainId,String refer) {
        JSONObject json = new JSONObject();
        json.put("method","wallet_switchEthereumChain");
        List<JSONObject> params = new ArrayList<>();
        JSONObject dataJson=new JSONObject();
        // The chain id is sent as a lowercase hex string with a 0x prefix, so 137 becomes "0x89".
        dataJson.put("chainId","0x"+Integer.toHexString(chainId));
        params.add(dataJson);
        json.put("params",params);
        checkAndCallApi("dappRequest",json,null,refer);
    }
    //返回钱包首页
    public void goWalletPage(){
        JSONObject json = new JSONObject();
        json.put("page", FreeperUtil.getWebViewWalletUrl("/pages/wallet/index"));
        checkAndCallApi("goWalletPage",json,null);
    }
    //返回响应
    public void response(WebResponseBean webResponseBean) {
        // Replies skip the alive check that requests go through.
        callApi(webResponseBean);
    }
    //设置钱包页面语言
    public void setLanguage(String language) {
        setCustomJson("setLocale", language);
    }
    //设置钱包主题
    public void setTheme(String theme) {
        setCustomJson("setTheme", theme);
    }


    /**
     * 获取登录类型
     */
    public void getLoginType(){
        checkAndCallApi("getLoginType",new JSONObject(),new JSONObject());
    }
    private void setCustomJson(String method, String param) {
        // Starts from a request with no call and no refer, serialised with Gson and reparsed with
        // fastjson, and then replaces its data with {method, param}.
        String source = GsonUtils.toJson(WebRequestBean.build(null, null));
        JSONObject jsonObject = JSONObject.parseObject(source);
        JSONObject call = new JSONObject();
        call.put("method", method);
        call.put("param", param);
        jsonObject.put("data", call);
        // Every backslash is removed from the serialised text before sending, escape sequences
        // included.
        callApi(jsonObject.toJSONString().replaceAll("\\\\", ""));
    }

}
