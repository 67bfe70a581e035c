/*
 * Robolectric test that submits a wrong SMS code on the verification screen, then checks that no
 * activity starts and the typed code stays in the input.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.factory.freeper.login.SmsVerifyActivity;
import com.factory.freeper.testing.Accounts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A wrong SMS code keeps the user out (the login itself: AccountTest). */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    @Test
    public void aWrongCodeKeepsTheUserOut() {
        SmsVerifyActivity screen = Accounts.sendCode("13800000002");
        String code = Accounts.sentCode("13800000002");
        // Picks a code guaranteed to differ from the one sent: if the sent code is 000000 it uses
        // 111111, otherwise 000000.
        String wrong = code.equals("000000") ? "111111" : "000000";
        screen.getBinding().codeInput.setText(wrong);
        screen.getBinding().submit.performClick();
        // Runs the main looper up to 50 times with 20 ms sleeps, about one second, so a
        // verification reply arriving later is processed; an interrupt ends the wait early.
        for (int i = 0; i < 50; i++) {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
            try { Thread.sleep(20); } catch (InterruptedException e) { break; }
        }
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
        assertEquals(wrong, screen.getBinding().codeInput.getText().toString());
    }
}
