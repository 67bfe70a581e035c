/*
 * Bridges the wallet WebView's JavaScript calls into native code. exec, exposed through
 * @JavascriptInterface, receives a JSON string and sends messages of type "res" to handlerRes;
 * other messages are looked up by method name in the apis map filled by init. A handler's null
 * result sends no reply, any other result is returned through pwv.caller.response, and an unknown
 * method gets a "404" error. The handlers act on the shared PermanentWv, the SqlLite database,
 * default MMKV storage and LiveEventBus channels.
 */
package com.factory.freeper.wallet.interactive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.utils.GsonUtils;
import com.belnolin.base.utils.XToastUtils;
import com.factory.freeper.wallet.PermanentWv;
import com.factory.freeper.wallet.bean.MethodExecuteSqlBean;
import com.factory.freeper.wallet.bean.MethodPageChangedBean;
import com.factory.freeper.wallet.bean.WebRequestBean;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.factory.freeper.wallet.db.SqlLite;
import com.factory.freeper.wallet.util.WalletUtil;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.orhanobut.logger.Logger;
import com.tencent.mmkv.MMKV;
import com.xuexiang.xui.utils.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;

public class WvApiHandler {
    private final PermanentWv pwv;
    private final Context context;
    /**
     * Keys are the method names the page sends; each function returns the reply payload, or null
     * when no reply should be sent.
     */
    private final Map<String, Function<WebRequestBean.MethodCall, Object>> apis = new HashMap<>();

    public WvApiHandler(Context context, PermanentWv pwv) {
        this.context = context;
        this.pwv = pwv;
        // init only puts entries, so calling it again replaces each handler under the same key.
        init();
    }

    public void init() {
        //钱包加载完成
        apis.put("walletLoadFinished", call -> {
            pwv.setLoaded(true);
            return 1;
        });

        //钱包数据库操作
        apis.put("executeSql", call -> {
            MethodExecuteSqlBean sqlData = call.getData(MethodExecuteSqlBean.class);
            // This exception's message reaches the page through the catch in exec.
            if (sqlData == null || CollectionUtils.isEmpty(sqlData.getSql()))
                throw new RuntimeException("Invalid parameter!");
            // Type 3 runs only the first statement through querySql; any other type passes the
            // whole list to commitSql, and exec turns that call's "-1" result into an error reply.
            if (sqlData.getType() == 3) {
                return SqlLite.db.querySql((String) sqlData.getSql().get(0));
            }
            return SqlLite.db.commitSql(sqlData.getSql());
        });

        //显示钱包页面
        apis.put("showWalletPage", call -> {
            // Posted through pwv because JavaScript interface methods run off the main thread, and
            // view changes must not.
            pwv.post(() -> WalletUtil.getCurrentActivity().superposeView(pwv.webView));
            return 1;
        });

        //隐藏钱包页面
        apis.put("hideWalletPage", call -> {
            hideWalletPage();
            return 1;
        });

        //重新加载钱包
        apis.put("reloadWalletPage", call -> {
            pwv.webView.reload();
            return 1;
        });

        //PING
        apis.put("pong", call -> 1);


        //切换当前页面时URL变更通知
        apis.put("pageChanged", call -> {
            MethodPageChangedBean data = call.getData(MethodPageChangedBean.class);
            // Only moves away from or onto the index page fire the event, and its payload is null.
            if (data.isFromIndex() || data.isToIndex()) {//离开主页 去主页
                LiveEventBus.get("WALLET_PAGE_CHANGED").post(null);
            }
            return 1;
        });
        //扫一扫
        apis.put("scanQR", call -> {
            // Parses the raw request that exec stored in integrityJson; returning null makes exec
            // send no reply.
            WebRequestBean requestBean = GsonUtils.toBean(call.getIntegrityJson(), WebRequestBean.class);
            ArrayList<String> list = new ArrayList<>();
            // The list is ordered id, method, refer, so receivers must read it by position.
            list.add(requestBean.getId());
            list.add(requestBean.getData().getMethod());
            list.add(requestBean.getRefer());
            LiveEventBus.get("KEY_WALLET_OPEN_SCAN_QR").post(list);
            return null;
        });

        //执行操作
        apis.put("actionType", call -> {
            try {
                // Any failure, such as a missing "type" or "value", is caught and printed; unknown
                // type codes do nothing, and the handler always returns null.
                JSONObject json = call.getParam();
                JSONObject value = json.getJSONObject("value");
                switch (json.getInteger("type")) {
                    case 1004://打开Dapp
                        String dappUrl = value.getString("url");
                        ARouter.getInstance()
                                .build("/freeper/DappWebViewAct")
                                .withString("url", dappUrl)
                                .withBoolean("collect", value.getBooleanValue("collect"))
                                .navigation();
                        MMKV.defaultMMKV().encode("NOT_REMOVE_WALLET_WEB_VIEW", true);
                        break;
                    case 1005:
                        LiveEventBus.get("KEY_WALLET_SET_PAGE_BACKGROUND", Boolean.class).post(value.getBooleanValue("bg"));
                        break;
                    case 1010:
                        String route = value.getString("route");
                        String params = value.getString("params");
                        // A non-empty route is treated as an activity class name; without one,
                        // only the url "discover" has an effect, posting 3 to
                        // KEY_MAIN_SWITCH_FRAGMENT.
                        if (!TextUtils.isEmpty(route)) {
                            startActivityPage(route, params);
                        } else {
                            String urlPath = value.getString("url");
                            if ("discover".equals(urlPath)) {
                                LiveEventBus.get("KEY_MAIN_SWITCH_FRAGMENT").post(3);
                            }
                        }
                        break;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        });
    }

    /**
     * params is read as key=value pairs joined by "&", so "a=1&b=2" gives the string extras a="1"
     * and b="2". Pieces without "=" are skipped, "k=v=w" keeps "v", and "k=" gives "" because of
     * the -1 limit. If parsing throws, no extras are added, but the activity is still started.
     */
    private void startActivityPage(String routeName, String params) {
        Intent intent = new Intent();
        // With a Context argument, setClassName uses that context's package, so the route must be
        // a class in this app.
        intent.setClassName(WalletUtil.getCurrentActivity(), routeName);
        if (!TextUtils.isEmpty(params)) {
            Bundle bundle = new Bundle();
            try {
                if (params.contains("&")) {
                    String[] splits = params.split("&");
                    for (String split : splits) {
                        if (!TextUtils.isEmpty(split) && split.contains("=")) {
                            bundle.putString(split.split("=", -1)[0], split.split("=", -1)[1]);
                        }
                    }
                } else {
                    if (params.contains("=")) {
                        bundle.putString(params.split("=", -1)[0], params.split("=", -1)[1]);
                    }
                }
                intent.putExtras(bundle);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        WalletUtil.getCurrentActivity().startActivity(intent);
    }

    public void hideWalletPage() {
        try {
            // The method reference evaluates getCurrentActivity() immediately, so a failure there
            // is caught here and the WALLET_BACK_HOME event is skipped.
            pwv.post(WalletUtil.getCurrentActivity()::removeSuperposeView);
            LiveEventBus.get("WALLET_BACK_HOME").post("");
        } catch (Exception ignored) {
        }

    }

    /**
     * 接受钱包页面API调用
     */
    @JavascriptInterface
    public void exec(String request) {
        Logger.d("jsCallBack_AndroidInterface_钱包:" + request);
        JSONObject json = WalletUtil.post(request);
        // A null result from WalletUtil.post ends the call without any reply.
        if (json == null) {
            return;
        }
        if ("res".equals(json.get("type"))) {
            handlerRes(json);
            return;
        }
        WebRequestBean wr = WalletUtil.toClass(json, WebRequestBean.class);
        if (wr == null)
            return;
        try {
            WebRequestBean.MethodCall methodCall = wr.getData();

            Function<WebRequestBean.MethodCall, Object> func = apis.get(methodCall.getMethod());
            if (func == null) {
                pwv.caller.response(wr.resError("404", "Not support method"));
                return;
            }
            // scanQR needs the raw request text, so it must be set before the handler runs.
            if ("scanQR".equals(methodCall.getMethod())) {
                methodCall.setIntegrityJson(request);
            }
            Object ret = func.apply(methodCall);
            // A null result means no response is sent for this request.
            if (ret == null) return;
            if (!methodCall.getMethod().equals("executeSql")) {
                pwv.caller.response(wr.res(ret));
            } else {
                // The SQL data is read again to choose the reply. Type 3 returns the query result
                // as it is. For other types, a "-1" becomes error "-1" with the text stored under
                // sqlError in MMKV, while a result such as 2 becomes res(2).
                if (methodCall.getData(MethodExecuteSqlBean.class).getType() == 3) {
                    pwv.caller.response(wr.res(ret));
                } else {
                    if (ret.toString().equals("-1")) {
                        String sqlError = MMKV.defaultMMKV().decodeString("sqlError");
                        pwv.caller.response(wr.resError("-1", sqlError));
                    } else {
                        pwv.caller.response(wr.res(ret));
                    }
                }
            }
        } catch (Exception e) {
            // The exception message is used as both the error code and the error text.
            pwv.caller.response(wr.resError(e.getMessage(), e.getMessage()));
            Logger.e("[WEB-VIEW][WALLET][API]: " + e.getMessage());
        }
    }

    /**
     * Replies are dispatched by method name. A login with an error shows a toast and posts the raw
     * JSON; a login without one posts the parsed bean. getLoginType stores its result under
     * LOGIN_TYPE, and personalSign posts only the result string. Replies for any other method are
     * ignored.
     */
    private void handlerRes(JSONObject request) {
        WebResponseBean webResponseBean = request.toJavaObject(WebResponseBean.class);
        if ("login".equals(webResponseBean.getMethod())) {
            WebResponseBean.WebError error = webResponseBean.getError();
            if (error != null) {//登录异常
                XToastUtils.error(error.getMessage());
                LiveEventBus.get("DAPP_RESPONSE_LOGIN_RESULT_PACKAGE").post(request);
            } else {//sign登录认证
                //通知调起登录页面
                LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK").post(webResponseBean);
            }
        } else if ("getLoginType".equals(webResponseBean.getMethod())) {
            MMKV.defaultMMKV().encode("LOGIN_TYPE", webResponseBean.getResult().toString());
        } else if ("personalSign".equals(webResponseBean.getMethod())) {
            //获取签名数据
            String signData = request.getString("result");
            LiveEventBus.get("KEY_SEND_RED_EVENLOPE_SIGN").post(signData);
        } else if ("dappRequest".equals(webResponseBean.getMethod())) {
            LiveEventBus.get("KEY_DAPP_RESPONSE").post(webResponseBean);
        }

    }
}
