/*
 * Tests the bridge between the app and the wallet web page held by App's PermanentWv, and the dapp
 * and market pages that reach the wallet through it. Messages go in as JSON strings through
 * wv.api.exec or a page's android interface. The main looper is then idled so posted work runs,
 * and lastCall reads the reply from the last script Robolectric's shadow WebView recorded. A
 * message carries an id, a type of req or res, and to and refer fields; a res with a request's id
 * answers that request, which is how the tests play the wallet.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.baseinterface.AndroidInterface;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.wallet.PermanentWv;
import com.factory.freeper.web.NewDappWebViewAct;
import com.factory.freeper.web.PermanentWvAct;
import com.factory.freeper.web.UserChildWebViewAct;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet page (the App's PermanentWv) and the dapp browser, driven by the JSON the
 * pages pass to their `android.exec`; what the app sends back is the script it evaluates in the page.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Taken from App in every setup, so each test talks to the same page object the screens use.
     */
    private PermanentWv wv;

    /**
     * Every test starts with the wallet page reported as loaded; the tests assume requests are
     * only forwarded to it after walletLoadFinished.
     */
    @Before
    public void walletPageLoaded() {
        MMKV.defaultMMKV().remove("NOT_REMOVE_WALLET_WEB_VIEW"); // the kv stand-in outlives a test
        // Action 1004 sets this flag, and leaving it set would change the later tests.
        wv = App.getInstance().getPermanentWv();
        wv.api.exec(req("w0", "walletLoadFinished", null));
        // Runs the work the load message posted to the main thread before the test begins.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void walletPageOpensFromTheMyTabAndClosesWhenThePageHidesIt() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // Tab 4 holds the wallet button.
        main.showTab(4);
        main.findViewById(R.id.ivWallet).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PermanentWvAct.class.getName(), open.getComponent().getClassName());

        // The wallet screen is built from the intent the button started.
        PermanentWvAct wallet = Robolectric.buildActivity(PermanentWvAct.class, open).setup().get();
        ShadowLooper.idleMainLooper();
        assertNotNull("the wallet web view lies over the screen", wv.webView.getParent());
        // Opening the screen tells the page to go to the wallet home: method goWalletPage with a
        // page path containing /pages/wallet/index.
        JSONObject goHome = lastCall(wv.webView, "apiCall(");
        assertEquals("goWalletPage", goHome.getJSONObject("data").getString("method"));
        assertTrue(goHome.getJSONObject("data").getJSONObject("param").getString("page").contains("/pages/wallet/index"));

        // The page's hideWalletPage finishes the screen and detaches the web view, leaving it with
        // no parent.
        wv.api.exec(req("w1", "hideWalletPage", null));
        ShadowLooper.idleMainLooper();
        assertTrue(wallet.isFinishing());
        assertNull(wv.webView.getParent());
    }

    @Test
    public void scanQrOfTheWalletPageAnswersWithTheScannedText() {
        // With the camera granted, scanQR starts the scanner at once rather than asking for
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        PermanentWvAct wallet = Robolectric.buildActivity(PermanentWvAct.class).setup().get();
        wv.api.exec(req("q1", "scanQR", null));
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult scan = shadowOf(wallet).getNextStartedActivityForResult();
        assertEquals("zxing.activity.CaptureActivity", scan.intent.getComponent().getClassName());

        // The scanner's result is passed back with RESULT_OK; the answer reuses the request id q1
        // so the page can match it to its call.
        shadowOf(wallet).receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("result", "0xab13812"));
        ShadowLooper.idleMainLooper();
        JSONObject answer = lastCall(wv.webView, "apiCall(");
        assertEquals("q1", answer.getString("id"));
        assertEquals("scanQR", answer.getString("method"));
        assertEquals("0xab13812", answer.getString("result"));
    }

    @Test
    public void executeSqlWritesAndReadsTheWalletDatabase() {
        // Type 1 runs the listed statements as writes; the reply's result is 2 for the two
        // statements sent.
        wv.api.exec(req("s1", "executeSql", "{\"type\":1,\"sql\":[\"CREATE TABLE IF NOT EXISTS account (address TEXT PRIMARY KEY, name TEXT, balance REAL)\","
                + "\"INSERT OR REPLACE INTO account VALUES ('0xab12', 'main', 12.75)\"]}"));
        ShadowLooper.idleMainLooper();
        assertEquals(2, lastCall(wv.webView, "apiCall(").getIntValue("result"));

        // Type 3 runs a query; each row comes back as a JSON object keyed by column name, here
        // name main and balance 12.75.
        wv.api.exec(req("s2", "executeSql", "{\"type\":3,\"sql\":[\"SELECT name, balance FROM account WHERE address = '0xab12'\"]}"));
        ShadowLooper.idleMainLooper();
        JSONObject rows = lastCall(wv.webView, "apiCall(");
        assertEquals("s2", rows.getString("id"));
        assertEquals("main", rows.getJSONArray("result").getJSONObject(0).getString("name"));
        assertEquals(12.75, rows.getJSONArray("result").getJSONObject(0).getDoubleValue("balance"), 0);

        // A failing statement is answered with error code -1 and a message that names the missing
        // table.
        wv.api.exec(req("s3", "executeSql", "{\"type\":1,\"sql\":[\"INSERT INTO no_such_table VALUES (1)\"]}"));
        ShadowLooper.idleMainLooper();
        JSONObject failed = lastCall(wv.webView, "apiCall(");
        assertEquals("-1", failed.getJSONObject("error").getString("code"));
        assertTrue(failed.getJSONObject("error").getString("message").contains("no_such_table"));

        // A method the app does not know is answered with error code 404.
        wv.api.exec(req("s4", "formatDisk", null));
        ShadowLooper.idleMainLooper();
        assertEquals("404", lastCall(wv.webView, "apiCall(").getJSONObject("error").getString("code"));
    }

    @Test
    public void pageEventsAndWalletAnswersReachTheApp() {
        // The main screen must exist so tab selection and activity starts have a target.
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        List<Object> pageChanges = new ArrayList<>();
        LiveEventBus.get("WALLET_PAGE_CHANGED").observeForever(pageChanges::add);
        // One pageChanged must post exactly one WALLET_PAGE_CHANGED event.
        wv.api.exec(req("p1", "pageChanged", "{\"fromIndex\":true,\"toIndex\":false}"));
        // Action 1010 with url discover selects main_tab4.
        wv.api.exec(req("p2", "actionType", "{\"type\":1010,\"value\":{\"url\":\"discover\"}}"));
        // A res to getLoginType is not answering any request here, yet its result is stored as
        // LOGIN_TYPE.
        wv.api.exec("{\"id\":\"t1\",\"type\":\"res\",\"method\":\"getLoginType\",\"to\":\"PLATFORM\",\"result\":\"metamask\"}");
        // Action 1010 with a route starts that activity, with the params query string turned into
        // extras: Amount=5 becomes the Amount extra 5.
        wv.api.exec(req("p3", "actionType", "{\"type\":1010,\"value\":{\"route\":\"" + SendTransactionAct.class.getName()
                + "\",\"params\":\"model=redEnvelope&Amount=5\"}}"));
        // All four messages are handled by this single idle before the checks.
        ShadowLooper.idleMainLooper();

        assertEquals(1, pageChanges.size());
        assertTrue(main.findViewById(R.id.main_tab4).isSelected());
        assertEquals("metamask", MMKV.defaultMMKV().decodeString("LOGIN_TYPE"));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(SendTransactionAct.class.getName(), started.getComponent().getClassName());
        assertEquals("5", started.getStringExtra("Amount"));
    }

    @Test
    public void walletAction1004OpensADappThatTalksToTheWallet() {
        // Action 1004 opens the url in the dapp browser, passes the collect flag along and sets
        // NOT_REMOVE_WALLET_WEB_VIEW.
        wv.api.exec(req("a1", "actionType", "{\"type\":1004,\"value\":{\"url\":\"https://swap.dapp.example/\",\"collect\":true}}"));
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(NewDappWebViewAct.class.getName(), open.getComponent().getClassName());
        assertTrue(MMKV.defaultMMKV().decodeBool("NOT_REMOVE_WALLET_WEB_VIEW"));

        NewDappWebViewAct dapp = Robolectric.buildActivity(NewDappWebViewAct.class, open).setup().get();
        // The dapp's WebView sits somewhere inside web_view, so it is found by searching.
        WebView page = webViewIn(dapp.findViewById(R.id.web_view));
        assertEquals("https://swap.dapp.example/", shadowOf(page).getLastLoadedUrl());
        assertTrue(dapp.collect);

        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");
        // A dapp request addressed to WALLET is forwarded to the wallet page under the same id,
        // d1.
        android.exec("{\"id\":\"d1\",\"type\":\"req\",\"to\":\"WALLET\",\"refer\":\"DAPP\",\"data\":{\"method\":\"dappRequest\","
                + "\"param\":{\"method\":\"eth_accounts\"}}}");
        ShadowLooper.idleMainLooper();
        assertEquals("d1", lastCall(wv.webView, "apiCall(").getString("id"));

        // The wallet's answer, addressed to DAPP, goes back to the dapp page as javascript:apiCall
        // with the result unchanged.
        wv.api.exec("{\"id\":\"d1\",\"type\":\"res\",\"method\":\"dappRequest\",\"to\":\"DAPP\",\"refer\":\"WALLET\",\"result\":[\"0xab12\"]}");
        ShadowLooper.idleMainLooper();
        JSONObject answer = lastCall(page, "javascript:apiCall(");
        assertEquals("d1", answer.getString("id"));
        assertEquals("0xab12", answer.getJSONArray("result").getString(0));
    }

    @Test
    public void dappLoginIsSignedByTheWalletAndCheckedByTheServer() {
        MMKV.defaultMMKV().remove("loginResultPackage");
        MMKV.defaultMMKV().remove("Cookie"); // both are checked below; earlier tests' values must not count
        String market = com.factory.freeper.util.FreeperUtil.getWebViewMarketUrl("pages/nft/list");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), NewDappWebViewAct.class).putExtra("url", market);
        NewDappWebViewAct dapp = Robolectric.buildActivity(NewDappWebViewAct.class, open).setup().get();
        WebView page = webViewIn(dapp.findViewById(R.id.web_view));
        AndroidInterface android = (AndroidInterface) shadowOf(page).getJavascriptInterface("android");

        // Action 1104 from a MARKET page makes the app ask the wallet to log in, under the page's
        // id L1.
        android.exec("{\"id\":\"L1\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"MARKET\",\"data\":{\"method\":\"actionType\",\"param\":{\"type\":1104}}}");
        ShadowLooper.idleMainLooper();
        JSONObject login = lastCall(wv.webView, "apiCall(");
        assertEquals("L1", login.getString("id"));
        assertEquals("login", login.getJSONObject("data").getString("method"));

        // The wallet answers with an address and a signature; the app then checks them with the
        // server, which is why the answer below is awaited rather than read right away.
        wv.api.exec("{\"id\":\"L1\",\"type\":\"res\",\"method\":\"login\",\"to\":\"PLATFORM\",\"result\":{\"address\":\"0x13812000000000000000000000000000000000a1\","
                + "\"signature\":\"0x5f1e2d3c4b5a69788796a5b4c3d2e1f0\",\"platform\":\"metamask\"}}");
        // Polls until the last script in the market page is a marketApiCall, then parses it.
        JSONObject answer = Wait.until(() -> shadowOf(page).getLastEvaluatedJavascript() != null
                && shadowOf(page).getLastEvaluatedJavascript().startsWith("javascript:marketApiCall(") ? lastCall(page, "javascript:marketApiCall(") : null);
        assertEquals("L1", answer.getString("id"));
        // A successful check must yield a sessionId for the page, a stored loginResultPackage and
        // a Cookie starting with SESSIONID=.
        assertNotNull(answer.getJSONObject("result").getJSONObject("object").getString("sessionId"));
        assertNotNull(MMKV.defaultMMKV().decodeString("loginResultPackage"));
        assertTrue(MMKV.defaultMMKV().decodeString("Cookie").startsWith("SESSIONID="));
    }

    @Test
    public void sendTransactionSwitchesChainSignsTheServerTemplateAndAnswersItsCaller() {
        // The transaction screen reads the sender's address from this stored userInfo.
        MMKV.defaultMMKV().encode("userInfo", "{\"uid\":\"u-13812000001\",\"address\":\"0xAB12CD\"}");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), SendTransactionAct.class)
                .putExtra("model", "redEnvelope").putExtra("Amount", "5").putExtra("Time", "1700");
        // Building the screen starts the flow at once: it first asks the wallet to switch chain.
        ActivityController<SendTransactionAct> c = Robolectric.buildActivity(SendTransactionAct.class, in).setup();
        ShadowLooper.idleMainLooper();
        JSONObject switchChain = lastCall(wv.webView, "apiCall(");
        assertEquals("wallet_switchEthereumChain", switchChain.getJSONObject("data").getJSONObject("param").getString("method"));

        // Answering the switch request, matched by its id, lets the screen go on to ask for a
        // signature.
        wv.api.exec("{\"id\":\"" + switchChain.getString("id") + "\",\"type\":\"res\",\"method\":\"dappRequest\",\"to\":\"PLATFORM\",\"result\":true}");
        JSONObject sign = Wait.until(() -> {
            JSONObject last = lastCall(wv.webView, "apiCall(");
            return "personalSign".equals(last.getJSONObject("data").getString("method")) ? last : null;
        });
        // The text to sign is a server template filled with the extras and the address: Amount 5,
        // address 0xAB12CD in lower case as 0xab12cd, and Time 1700.
        assertEquals("Send red envelope: 5 from 0xab12cd at 1700", sign.getJSONObject("data").getJSONArray("param").getJSONArray(0).getString(0));

        // Once the signature arrives, the screen finishes with RESULT_OK and returns the signature
        // as its result extra.
        wv.api.exec("{\"id\":\"" + sign.getString("id") + "\",\"type\":\"res\",\"method\":\"personalSign\",\"to\":\"PLATFORM\",\"result\":\"0xs1g\"}");
        ShadowLooper.idleMainLooper();
        Activity act = c.get();
        assertTrue(act.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(act).getResultCode());
        assertEquals("0xs1g", shadowOf(act).getResultIntent().getStringExtra("result"));
    }

    @Test
    public void aMarketPageSignRequestGoesThroughSendTransactionAndBackToThePage() {
        MMKV.defaultMMKV().encode("userInfo", "{\"uid\":\"u-13812000003\",\"address\":\"0xAB13812\"}");
        // The screen is built with a market url; the page's request then comes from that screen's
        // WebView.
        Intent in = new Intent(RuntimeEnvironment.getApplication(), UserChildWebViewAct.class).putExtra("url", "http://127.0.0.1/market/");
        UserChildWebViewAct screen = Robolectric.buildActivity(UserChildWebViewAct.class, in).setup().get();
        ShadowLooper.idleMainLooper();
        WebView page = webViewIn(screen.getWindow().getDecorView());
        ((AndroidInterface) shadowOf(page).getJavascriptInterface("android")).exec(MarketTest.market("g1", 1021, "\"Pay Amount:5 Time:1700\""));
        ShadowLooper.idleMainLooper();
        // The request starts the transaction screen for a result, with Amount 5 taken from the
        // text.
        ShadowActivity.IntentForResult toSign = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(SendTransactionAct.class.getName(), toSign.intent.getComponent().getClassName());
        assertEquals("5", toSign.intent.getStringExtra("Amount"));

        SendTransactionAct tx = Robolectric.buildActivity(SendTransactionAct.class, toSign.intent).setup().get();
        ShadowLooper.idleMainLooper();
        // The chain switch is answered with an object holding a chainId instead of true, and the
        // flow still goes on to sign.
        String switchId = lastCall(wv.webView, "apiCall(").getString("id");
        wv.api.exec("{\"id\":\"" + switchId + "\",\"type\":\"res\",\"method\":\"dappRequest\",\"to\":\"PLATFORM\",\"result\":{\"chainId\":\"0x38\"}}");
        ShadowLooper.idleMainLooper();
        JSONObject sign = lastCall(wv.webView, "apiCall(");
        // Here the page's own text is signed unchanged, not a server template.
        assertEquals("Pay Amount:5 Time:1700", sign.getJSONObject("data").getJSONArray("param").getJSONArray(0).getString(0));
        wv.api.exec("{\"id\":\"" + sign.getString("id") + "\",\"type\":\"res\",\"method\":\"personalSign\",\"to\":\"PLATFORM\",\"result\":\"0x5ig\"}");
        ShadowLooper.idleMainLooper();

        // The transaction screen's result is handed to the market screen, which answers the page's
        // request g1 with the signature.
        shadowOf(screen).receiveResult(toSign.intent, shadowOf(tx).getResultCode(), shadowOf(tx).getResultIntent());
        JSONObject answer = lastCall(page, "javascript:marketApiCall(");
        assertEquals("g1", answer.getString("id"));
        assertEquals("0x5ig", answer.getString("result"));
    }

    /** A request of the page to the app, as the page sends it to android.exec. */
    static String req(String id, String method, String paramJson) {
        // The param field is left out when paramJson is null; timeout, to and refer are fixed.
        // Example: req("w0", "walletLoadFinished", null) gives data
        // {"method":"walletLoadFinished"}.
        return "{\"id\":\"" + id + "\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"WALLET\",\"timeout\":30,\"data\":{\"method\":\""
                + method + "\"" + (paramJson == null ? "" : ",\"param\":" + paramJson) + "}}";
    }

    /** The JSON argument of the last script the app ran in the page, e.g. apiCall({...}) or apiCall('{...}'). */
    static JSONObject lastCall(WebView webView, String prefix) {
        // Only the last script counts; if it lacks the prefix, the assertion fails and shows the
        // script as its message.
        String js = shadowOf(webView).getLastEvaluatedJavascript();
        assertNotNull("no script ran in the page", js);
        assertTrue(js, js.startsWith(prefix));
        // The argument runs from the end of the prefix to the last closing parenthesis.
        String arg = js.substring(prefix.length(), js.lastIndexOf(')'));
        if (arg.startsWith("'")) {
            // A quoted argument is unwrapped, with \' turned back into ' first and then \\ into \.
            // Example: apiCall('{"a":"it\'s"}') gives {"a":"it's"}.
            arg = arg.substring(1, arg.length() - 1).replace("\\'", "'").replace("\\\\", "\\");
        }
        return JSONObject.parseObject(arg);
    }

    static WebView webViewIn(View view) {
        // Searches depth-first in child order and returns the first WebView found, or null if
        // there is none.
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView w = webViewIn(((ViewGroup) view).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }
}
