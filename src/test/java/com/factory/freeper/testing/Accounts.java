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

    public static void smsLogin(String mobile) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SmsVerifyActivity.class)
                .putExtra("countryCode", "86").putExtra("number", mobile);
        SmsVerifyActivity screen = Robolectric.buildActivity(SmsVerifyActivity.class, intent).setup().get();
        screen.getBinding().reVerify.performClick();
        String code = Wait.until(() -> TestApp.server().sentCode("+86", mobile));
        screen.getBinding().codeInput.setText(code);
        screen.getBinding().submit.performClick();
        Wait.until(() -> shadowOf(screen).getNextStartedActivity());
    }
}
