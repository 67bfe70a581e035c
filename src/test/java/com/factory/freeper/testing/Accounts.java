package com.factory.freeper.testing;

import android.content.Intent;

import com.factory.freeper.TestApp;
import com.factory.freeper.login.SmsVerifyActivity;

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
        return Wait.until(() -> shadowOf(screen).getNextStartedActivity());
    }
}
