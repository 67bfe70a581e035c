/*
 * Robolectric tests of the account screens against the local server returned by TestApp.server().
 * Each test logs in through the Accounts helpers or through the login screen itself, clicks
 * through real activities, and then checks three places: the MMKV default store, the Sessions
 * state and the server's own records. Wait.until is used both to poll a condition and to take the
 * first non-null value a supplier yields, so asynchronous answers are awaited rather than assumed.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.Sessions;
import com.factory.freeper.login.CountryCodeListActivity;
import com.factory.freeper.login.FillUserInfoActivity;
import com.factory.freeper.login.LoginActivity;
import com.factory.freeper.login.SmsVerifyActivity;
import com.factory.freeper.main.MainActivity;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.seting.SetingMainActivity;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.SetSuperiorInfoAct;
import com.factory.freeper.user.SettingActivity;
import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Wallet login, SMS login from the login screen, log out / delete account, set inviter. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

    /**
     * Privacy is refused first, so building the login screen brings up the consent dialog;
     * accepting it must grant privacy before the wallet signature logs in.
     */
    @Test
    public void privacyConsentThenWalletSignatureLogsIn() {
        Sessions.INSTANCE.refusePrivacy();
        ARouter.getInstance().build("/login/LoginNewActivity").navigation(); // where the code sends a user to log in
        // The intent the route started is reused to build the screen, so the screen starts with
        // whatever extras the router put in.
        Intent open = Screens.opened(LoginActivity.class);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, open).setup().get();
        Dialog consent = ShadowDialog.getLatestDialog();
        consent.findViewById(com.factory.framework.R.id.sure).performClick();
        assertTrue(Sessions.INSTANCE.isGrantPrivacy());

        // Returns the intent the login screen started after the address signed in.
        Intent next = Accounts.walletSign(login, "0x1381100000000000000000000000000000000002");
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        MMKV kv = MMKV.defaultMMKV();
        // Login must leave a cookie, user info that holds the address, an IM id the IM SDK is
        // logged in as, and a session the server still knows.
        assertTrue(kv.decodeString("Cookie").startsWith("SESSIONID="));
        assertTrue(kv.decodeString("userInfo").contains("0x1381100000000000000000000000000000000002"));
        assertEquals(kv.decodeString("imId"), TUILogin.getLoginUser());
        assertTrue(TestApp.server().hasSession(Sessions.getSession()));
    }

    @Test
    public void loginScreenSendsAnSmsCodeToThePickedCountry() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.countryCode).performClick();
        Intent pick = Screens.opened(CountryCodeListActivity.class);
        CountryCodeListActivity list = Robolectric.buildActivity(CountryCodeListActivity.class, pick).setup().get();
        RecyclerView rows = list.findViewById(com.factory.framework.R.id.recyclerview);
        // Row 8 is clicked below, so the list must first hold more than 8 rows, which load
        // asynchronously.
        Wait.until(() -> rows.getAdapter().getItemCount() > 8);
        // Scrolling lays out row 8; the wait then returns its holder once
        // findViewHolderForAdapterPosition stops giving null.
        rows.scrollToPosition(8);
        Wait.until(() -> rows.findViewHolderForAdapterPosition(8)).itemView.performClick(); // Common (4), J, Japan, K, South Korea
        Intent picked = shadowOf(list).getResultIntent();
        // The picker returns the code without a plus. The login screen shows it with one, the SMS
        // screen receives the bare code, and the server records the plus form.
        assertEquals("82", picked.getStringExtra("code"));
        // The result is handed back by hand because the two activities were built separately.
        shadowOf(login).receiveResult(pick, Activity.RESULT_OK, picked);
        assertEquals("+82", ((TextView) login.findViewById(R.id.countryCode)).getText().toString());

        EditText phone = login.findViewById(R.id.phone_input);
        phone.setText("13811000001");
        // The keyboard's send action on the phone field requests the code; no button is clicked.
        phone.onEditorAction(EditorInfo.IME_ACTION_SEND);
        Intent sms = Wait.until(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(SmsVerifyActivity.class.getName(), sms.getComponent().getClassName());
        assertEquals("82", sms.getStringExtra("countryCode"));
        assertNotNull(TestApp.server().sentCode("+82", "13811000001"));
    }

    @Test
    public void firstLoginPicksAvatarAndNicknameThenMain() {
        // A number that has never logged in lands on the profile screen instead of the main one.
        Intent fill = Accounts.smsLogin("13811000002");
        assertEquals(FillUserInfoActivity.class.getName(), fill.getComponent().getClassName());
        FillUserInfoActivity screen = Robolectric.buildActivity(FillUserInfoActivity.class, fill).setup().get();
        // Picks the second avatar, child 1, after the avatar row has been filled.
        Wait.until(() -> screen.getBinding().avatarCard.getChildCount() > 0);
        screen.getBinding().avatarCard.getChildAt(1).performClick();
        screen.getBinding().nickInput.setText("Ann1381");
        screen.getBinding().submit.performClick();
        Intent next = Wait.until(() -> shadowOf(screen).getNextStartedActivity());
        // This first-login path opens MainActivity, not the NewMainActivity that wallet login
        // reaches, and keeps the nickname and a valid session.
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Ann1381", AccountManager.INSTANCE.getUser().getName());
        assertTrue(Sessions.validSession());
    }

    @Test
    public void newSettingsLogoutClearsTheStoredSession() {
        Accounts.walletLogin("0x1381100000000000000000000000000000000003");
        SetingMainActivity settings = Accounts.logoutFromSettings();
        MMKV kv = MMKV.defaultMMKV();
        // Each key is the assertion message, so a failure names the key that survived logout.
        for (String key : new String[] {"Cookie", "token", "imId", "userInfo", "secrenKey", "loginResultPackage"}) {
            assertNull(key, kv.decodeString(key));
        }
        assertFalse(Sessions.validSession());
        // The restart goes through the application context and carries exit=1; the default of 0 in
        // getIntExtra makes a missing extra fail.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(1, next.getIntExtra("exit", 0));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void oldSettingsLogoutEndsTheServerSession() {
        Accounts.smsLogin("13811000003");
        // Read before logout, because the server check below needs the old value.
        String session = Sessions.getSession();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.logout).performClick();
        // The server-side removal and the local session end asynchronously, so one wait covers
        // both.
        Wait.until(() -> !TestApp.server().hasSession(session) && !Sessions.validSession());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void deleteAccountRemovesTheUserOnTheServer() {
        Accounts.smsLogin("13811000004");
        String uid = AccountManager.getUid();
        String session = Sessions.getSession();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.deRegister).performClick();
        // Deleting asks for confirmation; the sure button of the latest dialog confirms it.
        ShadowDialog.getLatestDialog().findViewById(com.factory.framework.R.id.sure).performClick();
        // The user is taken to be gone on the server once it has no push switches for the uid; the
        // old session must be gone as well.
        Wait.until(() -> TestApp.server().pushSwitches(uid) == null && !Sessions.validSession());
        assertFalse(TestApp.server().hasSession(session));
    }

    @Test
    public void inviterIsSetByTypedIdAndAnEmptyIdIsRefused() {
        // The first login only provides a real uid to type as the inviter; the wallet user who
        // logs in next is the one who sets it.
        Accounts.smsLogin("13811000005");
        String inviter = AccountManager.getUid();
        Accounts.walletLogin("0x1381100000000000000000000000000000000005");
        String me = AccountManager.getUid();
        SetSuperiorInfoAct screen = Robolectric.buildActivity(SetSuperiorInfoAct.class).setup().get();
        // Confirming with an empty field is refused with a toast.
        screen.findViewById(R.id.tvConfirm).performClick();
        assertEquals("id error", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(R.id.mletContent)).setText(inviter);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // past the double-tap guard
        screen.findViewById(R.id.tvConfirm).performClick();
        // The server must record the typed uid as this user's superior before the screen closes.
        Wait.until(() -> inviter.equals(TestApp.server().superiorOf(me)));
        Wait.until(screen::isFinishing);
        MMKV kv = MMKV.defaultMMKV();
        assertTrue(kv.decodeString("userInfo").contains(inviter));
        // The flag key ends in the user's uid, so the flag is kept per user.
        assertTrue(kv.decodeBool("isSetSuperior" + me));
    }
}
