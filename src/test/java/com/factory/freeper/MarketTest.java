/*
 * Checks the bridge between market web pages and the app. A page's JavaScript interface named
 * android receives JSON messages through exec. Replies come back as javascript:marketApiCall( or
 * javascript:apiCall( URLs loaded into the same WebView. Each test sets up session data in MMKV or
 * opens a sub-page, finds the WebView with WalletTest.webViewIn and sends requests built by market
 * or wallet. It then idles the main looper so the handlers run, and reads the last reply with
 * WalletTest.lastCall. Messages are routed by their to and refer fields, and a request to an
 * unknown target is expected to get no reply.
 */
package com.factory.freeper;

import static com.factory.freeper.WalletTest.lastCall;
import static com.factory.freeper.WalletTest.webViewIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.user.TransitionWebViewAct;
import com.factory.freeper.util.FreeperUtil;
import com.factory.freeper.web.UserChildWebViewAct;
import com.factory.freeper.web.fragment.FindWebViewFragment;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The market pages (discover tab, user sub-pages) call the app with actionType codes through MarketImpl;
 * wallet messages reaching a market page go to HandlerPlatformImpl / HandlerForwardImpl as the factory routes them.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketTest {

    @Test
    public void discoverTabPushesLoginEditsTheProfileAndAnswersTheVersion() throws Exception {
        // Seeds the stored user, login data and cookie in MMKV; the login push below is expected
        // to carry this sessionId.
        MMKV kv = MMKV.defaultMMKV();
        kv.encode("userInfo", "{\"uid\":\"u-13812000002\",\"username\":\"old\",\"address\":\"0xab13812\"}");
        kv.encode("loginCompleteUserInfo", "{\"sessionId\":\"s-13812\",\"user\":{\"uid\":\"u-13812000002\"}}");
        kv.encode("Cookie", "SESSIONID=s-13812");
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // showTab switches to the discover tab; idling lets the fragment and its page load before
        // the fragment is looked up.
        main.showTab(NewMainActivity.TAB_DISCOVER);
        ShadowLooper.idleMainLooper();
        FindWebViewFragment find = (FindWebViewFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FindWebViewFragment).findFirst().get();
        WebView page = webViewIn(find.getView());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("pages/discover/discover"));
        // The bridge object is registered on the page under the name android; calling exec on it
        // is how the page's JavaScript sends a message.
        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");

        // Type 1002 is expected to push a login call whose param carries the stored sessionId.
        android.exec(market("m1", 1002, null));
        ShadowLooper.idleMainLooper();
        JSONObject login = lastCall(page, "javascript:marketApiCall(");
        assertEquals("login", login.getJSONObject("data").getString("method"));
        assertEquals("s-13812", login.getJSONObject("data").getJSONObject("param").getString("sessionId"));

        // Type 1014 carries a JSON string value, which the test expects to become the username in
        // the stored userInfo.
        android.exec(market("m2", 1014, "\"new nick\""));
        ShadowLooper.idleMainLooper();
        assertEquals("new nick", JSON.parseObject(kv.decodeString("userInfo")).getString("username"));

        // Type 1020 is expected to get a reply that echoes the id m3 and holds the app's long
        // version code as text.
        android.exec(market("m3", 1020, null));
        ShadowLooper.idleMainLooper();
        JSONObject version = lastCall(page, "javascript:marketApiCall(");
        assertEquals("m3", version.getString("id"));
        assertEquals(String.valueOf(RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).getLongVersionCode()), version.getString("result"));

        // A request addressed to NOBODY gets no reply, so the last marketApiCall is still the
        // answer to m3.
        android.exec("{\"id\":\"m4\",\"type\":\"req\",\"to\":\"NOBODY\",\"refer\":\"MARKET\",\"data\":{\"method\":\"actionType\",\"param\":{\"type\":1020}}}");
        ShadowLooper.idleMainLooper();
        assertEquals("m3", lastCall(page, "javascript:marketApiCall(").getString("id"));
    }

    @Test
    public void userSubPageLogsOutAndGoesBack() {
        // The screen loads its url extra, here the income page built with getWebViewMarketUrl.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), UserChildWebViewAct.class)
                .putExtra("url", FreeperUtil.getWebViewMarketUrl("pages/user/income"));
        UserChildWebViewAct screen = Robolectric.buildActivity(UserChildWebViewAct.class, in).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = webViewIn(screen.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("pages/user/income"));
        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");

        // Type 1009 is expected to get a reply that echoes id u1 and is addressed back to MARKET.
        android.exec(market("u1", 1009, null));
        ShadowLooper.idleMainLooper();
        JSONObject reply = lastCall(page, "javascript:marketApiCall(");
        assertEquals("u1", reply.getString("id"));
        assertEquals("MARKET", reply.getString("to"));

        // Type 1000 is expected to finish the sub-page screen.
        android.exec(market("u2", 1000, null));
        ShadowLooper.idleMainLooper();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void transitionPagePushesTheLoginThenOpensTheIncomePage() {
        // Only the session and cookie are seeded; no userInfo is stored for this flow.
        MMKV.defaultMMKV().encode("loginCompleteUserInfo", "{\"sessionId\":\"s-13812t\"}");
        MMKV.defaultMMKV().encode("Cookie", "SESSIONID=s-13812t");
        TransitionWebViewAct screen = Robolectric.buildActivity(TransitionWebViewAct.class).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = webViewIn(screen.getWindow().getDecorView());
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("pages/white"));
        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");

        android.exec(market("t1", 1002, null));
        ShadowLooper.idleMainLooper();
        JSONObject login = lastCall(page, "javascript:marketApiCall(");
        assertEquals("login", login.getJSONObject("data").getString("method"));
        // The page answers the login push with a res message that reuses the push's id and reports
        // status 1. The screen then opens the income sub-page and finishes.
        android.exec("{\"id\":\"" + login.getString("id") + "\",\"type\":\"res\",\"to\":\"PLATFORM\",\"refer\":\"MARKET\",\"method\":\"login\",\"result\":{\"status\":\"1\"}}");
        ShadowLooper.idleMainLooper();
        // The next start is read from the application shadow, which records starts made from any
        // context.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(UserChildWebViewAct.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getStringExtra("url").contains("pages/user/income"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void walletMessagesOnAMarketPageReachThePlatformHandlerAndTheForwarder() {
        Intent in = new Intent(RuntimeEnvironment.getApplication(), UserChildWebViewAct.class)
                .putExtra("url", FreeperUtil.getWebViewMarketUrl("pages/user/assets"));
        UserChildWebViewAct screen = Robolectric.buildActivity(UserChildWebViewAct.class, in).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = webViewIn(screen.getWindow().getDecorView());
        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");

        // An executeSql request of type 1 with two statements is expected to return result 2 on
        // the apiCall channel.
        android.exec(wallet("q1", "{\"type\":1,\"sql\":[\"CREATE TABLE IF NOT EXISTS token (symbol TEXT)\",\"INSERT INTO token VALUES ('USDT')\"]}"));
        ShadowLooper.idleMainLooper();
        assertEquals("2", lastCall(page, "javascript:apiCall(").getString("result"));
        // Type 3 runs a query; its result is an array of row objects keyed by column name, here
        // one row whose symbol is USDT.
        android.exec(wallet("q2", "{\"type\":3,\"sql\":[\"SELECT symbol FROM token WHERE symbol = 'USDT'\"]}"));
        ShadowLooper.idleMainLooper();
        JSONObject rows = lastCall(page, "javascript:apiCall(");
        assertEquals("q2", rows.getString("id"));
        assertEquals("USDT", rows.getJSONArray("result").getJSONObject(0).getString("symbol"));

        List<Object> forwarded = new ArrayList<>();
        // A forever observer receives values without a lifecycle owner, so every forwarded message
        // is collected.
        LiveEventBus.get("FORWARD_WALLET_TO_DAPP").observeForever(forwarded::add);
        // A WALLET request referred by DAPP is not answered on the page. It is forwarded on
        // FORWARD_WALLET_TO_DAPP as a JSON string, which the cast below relies on.
        android.exec("{\"id\":\"f1\",\"type\":\"req\",\"to\":\"WALLET\",\"refer\":\"DAPP\",\"data\":{\"method\":\"dappRequest\"}}");
        ShadowLooper.idleMainLooper();
        // Sub-pages left open by earlier tests stay resumed and forward the same message too.
        assertEquals("f1", JSON.parseObject((String) forwarded.get(forwarded.size() - 1)).getString("id"));
    }

    /**
     * Builds an executeSql request from WALLET to PLATFORM; sqlParam is inserted raw, so it must
     * already be valid JSON.
     */
    static String wallet(String id, String sqlParam) {
        return "{\"id\":\"" + id + "\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"WALLET\",\"data\":{\"method\":\"executeSql\",\"param\":" + sqlParam + "}}";
    }

    /**
     * Builds an actionType request from MARKET to PLATFORM. The value field is added only when
     * valueJson is non-null and is inserted raw, so a string value needs its own quotes, as in the
     * 1014 call. Example: market("m1", 1002, null) gives the param {"type":1002}.
     */
    static String market(String id, int type, String valueJson) {
        return "{\"id\":\"" + id + "\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"MARKET\",\"data\":{\"method\":\"actionType\","
                + "\"param\":{\"type\":" + type + (valueJson == null ? "" : ",\"value\":" + valueJson) + "}}}";
    }
}
