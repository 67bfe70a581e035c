package com.factory.freeper.testing;

import android.content.Intent;
import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.factory.freeper.App;
import com.factory.freeper.R;
import com.factory.freeper.TestApp;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.login.FillUserInfoActivity;
import com.factory.freeper.login.LoginActivity;
import com.factory.freeper.login.SmsVerifyActivity;
import com.factory.freeper.main.seting.SetingMainActivity;
import com.factory.freeper.wallet.PermanentWv;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Logs a phone number in the way a user does: the SMS screen, the code the server sent, submit. */
public final class Accounts {
    private Accounts() {}

    /** Opens the SMS screen for +86 mobile and has a code sent; the code is then in sentCode(mobile). */
    public static SmsVerifyActivity sendCode(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsVerifyActivity.class)
                .putExtra("countryCode", "86").putExtra("number", mobile);
        SmsVerifyActivity screen = Robolectric.buildActivity(SmsVerifyActivity.class, intent).setup().get();
        screen.getBinding().reVerify.performClick();
        sentCode(mobile);
        return screen;
    }

    public static String sentCode(String mobile) {
        return Wait.until(() -> TestApp.server().sentCode("+86", mobile));
    }

    /** Logs mobile in and returns the screen the SMS screen opens next. */
    public static Intent smsLogin(String mobile) {
        SmsVerifyActivity screen = sendCode(mobile);
        screen.getBinding().codeInput.setText(sentCode(mobile));
        screen.getBinding().submit.performClick();
        return Screens.opened(FillUserInfoActivity.class, MainActivity.class);
    }

    /** Logs a wallet in through the login screen (see walletSign); returns the screen it opens next. */
    public static Intent walletLogin(String address) {
        return walletSign(Robolectric.buildActivity(LoginActivity.class).setup().get(), address);
    }

    /**
     * The login screen's submit asks the wallet page for a signed login; the page can't run here, so
     * its part is played: it reports itself loaded, then answers the app's login call with address and
     * a signature. Returns the screen the login screen opens next.
     */
    public static Intent walletSign(LoginActivity screen, String address) {
        walletAnswer(() -> screen.findViewById(R.id.submit).performClick(), address);
        return Screens.opened(NewMainActivity.class);
    }

    /** Plays the wallet page's part (see walletSign) for the login that ask makes the app call for. */
    public static void walletAnswer(Runnable ask, String address) {
        PermanentWv wv = App.getInstance().getPermanentWv();
        wv.api.exec("{\"id\":\"w1\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"WALLET\","
                + "\"data\":{\"method\":\"walletLoadFinished\"}}");
        ask.run();
        String call = Wait.until(() -> {
            String js = shadowOf(wv.webView).getLastEvaluatedJavascript();
            return js != null && js.contains("\"login\"") ? js : null;
        });
        JSONObject request = JSONObject.parseObject(call.substring("apiCall(".length(), call.length() - 1));
        JSONObject answer = new JSONObject();
        answer.put("id", request.getString("id"));
        answer.put("type", "res");
        answer.put("method", "login");
        answer.put("to", "PLATFORM");
        JSONObject result = new JSONObject();
        result.put("address", address);
        result.put("signature", "0x5a1e" + String.format("%08x", address.hashCode()) + "0bad5eed");
        result.put("platform", "metamask");
        answer.put("result", result);
        wv.api.exec(answer.toJSONString());
    }

    /** Logs out from the settings screen as a user does (Log out, then Confirm in its popup); returns that screen. */
    public static SetingMainActivity logoutFromSettings() {
        SetingMainActivity settings = Robolectric.buildActivity(SetingMainActivity.class).setup().get();
        settings.findViewById(R.id.tvLogout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvConfirm).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return settings;
    }
}
