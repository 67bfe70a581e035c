/*
 * Robolectric tests that drive the app from the launcher screen into NewMainActivity against
 * TestApp's test server, then click bottom tabs, list rows and dialog buttons and check the
 * screens, the MMKV store, the IM SDK's login user and the broadcasts, toasts and started
 * activities the shadows record. The steps section at the end holds the helpers. launch() always
 * starts at LaunchActivity and builds the main screen from the intent it started. launchAsGuest()
 * first clears the login state that the MMKV store, EasyHttp's common headers and AccountManager
 * keep from earlier tests. Each test seeds the server first and then waits with the Wait helpers,
 * because the list loads and logins finish asynchronously.
 */
package com.factory.freeper;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.factory.framework.base.BaseRecycleFragment;
import com.factory.framework.cement.CementModel;
import com.factory.framework.http.RetrofitX;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.account.Sessions;
import com.factory.freeper.feed.cell.FeedStyle2Cell;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.livestreaming.fragment.FindGridListFragment;
import com.factory.freeper.login.LoginActivity;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.fragment.FeedFragment;
import com.factory.freeper.main.fragment.MyFragment;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.api.UserApi;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMService;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.zhouyou.http.http.EasyHttp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

/**
 * The main screen (NewMainActivity) from the launcher: a guest's Live tab, a wallet login started from it,
 * the background-run prompt, a kick from the IM service, an offered update; and the login screen's consent row.
 */
@RunWith(RobolectricTestRunner.class)
public class NewMainScreenTest {
    /**
     * Wallet account ids that Accounts.walletAnswer or Accounts.walletLogin log in with. Each test
     * uses its own, so a check that the stored userInfo contains the id proves this test's login
     * and not one left by an earlier test.
     */
    private static final String TAPPER = "0x1392400000000000000000000000000000000001";
    private static final String KICKED = "0x1392400000000000000000000000000000000002";
    private static final String FAN = "0x1393300000000000000000000000000000000001";

    @Test
    public void guestLiveTabListsActivitiesWithNoLoginDialog() {
        // The room is seeded before launch so the Live tab's first list load can already contain
        // it.
        TestApp.server().liveActivity("J24 guest room");
        NewMainActivity main = launchAsGuest();
        main.findViewById(R.id.main_tab2).performClick();
        RecyclerView rv = liveList(main);
        Wait.untilClocked(() -> titles(rv).contains("J24 guest room"));
        // Every broadcast the application has sent so far is checked, so a re-login request from
        // any point of the launch or the tab switch fails the test.
        for (Intent sent : shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()) {
            assertNotEquals("the re-login dialog was asked for", "afreshLogin", sent.getAction());
        }
    }

    @Test
    public void guestTapsAnActivityLogsInThroughTheWalletAndTheMeTabShowsTheUser() {
        TestApp.server().liveActivity("J24 tap room");
        NewMainActivity main = launchAsGuest();
        main.findViewById(R.id.main_tab5).performClick();
        // The Me tab is opened while still a guest and its user id view is kept, so the last check
        // proves that this same view is refreshed by the later login.
        TextView userId = Screens.fragment(main.getSupportFragmentManager(), MyFragment.class).getView().findViewById(R.id.tvUserId);
        main.findViewById(R.id.main_tab2).performClick();
        RecyclerView rv = liveList(main);
        Wait.untilClocked(() -> titles(rv).contains("J24 tap room"));
        // walletAnswer runs the row click and answers the wallet login that the click asks for
        // with TAPPER.
        Accounts.walletAnswer(() -> Screens.row(rv, titles(rv).indexOf("J24 tap room")).performClick(), TAPPER);

        // The "" default keeps contains() from failing while no userInfo is stored yet.
        Wait.untilClocked(() -> MMKV.defaultMMKV().decodeString("userInfo", "").contains(TAPPER));
        String imId = MMKV.defaultMMKV().decodeString("imId");
        // The session the app now holds must be one the server issued.
        assertTrue(TestApp.server().hasSession(Sessions.getSession()));
        Wait.until(() -> imId.equals(V2TIMManager.getInstance().getLoginUser()));
        main.findViewById(R.id.main_tab5).performClick();
        // contentEquals is used because getText() returns a CharSequence, not a String.
        Wait.until(() -> imId.contentEquals(userId.getText()));
        assertEquals(View.VISIBLE, userId.getVisibility());
    }

    /** A guest's Community tab lists the recommended posts; a login from the Live tab fills the rest. */
    @Test
    public void guestCommunityTabListsRecommendedPostsAndALoginFillsTheFollowingListAndTheBell() throws Exception {
        // FAN logs in once only to learn its uid; the SMS account then publishes and follows FAN,
        // and FAN logs in again and follows that poster, so FAN has both a notice and a post to
        // see.
        Accounts.walletLogin(FAN);
        String fan = AccountManager.INSTANCE.getUid();
        Accounts.smsLogin("13803300001");
        FeedJobsTest.publish("J33 post");
        RetrofitX.getApi(UserApi.class).follow(fan).blockingFirst(); // a follow notice for the fan's bell
        String poster = AccountManager.INSTANCE.getUid();
        Accounts.walletLogin(FAN);
        RetrofitX.getApi(UserApi.class).follow(poster).blockingFirst();
        TestApp.server().liveActivity("J33 room");

        // The baseline count makes the later check look only at toasts shown after launch.
        int toasts = ShadowToast.shownToastCount(); // the logins above toast too
        NewMainActivity main = launchAsGuest();
        main.findViewById(R.id.main_tab3).performClick();
        FeedFragment feed = Screens.fragment(main.getSupportFragmentManager(), FeedFragment.class);
        assertEquals(View.GONE, feed.binding.ivBack.getVisibility());
        assertEquals("a guest has no bell", View.GONE, feed.binding.notice.getVisibility());
        // Tab 1 must show the post to a guest.
        feed.getTabLayout().getTabAt(1).select();
        Wait.untilClocked(() -> posts(feed).contains("J33 post"));
        assertEquals("no \"log in again\" toast", toasts, ShadowToast.shownToastCount());

        main.findViewById(R.id.main_tab2).performClick();
        RecyclerView rv = liveList(main);
        Wait.untilClocked(() -> titles(rv).contains("J33 room"));
        // The wallet answer logs the guest in as FAN from the Live tab, not from the Community tab
        // itself.
        Accounts.walletAnswer(() -> Screens.row(rv, titles(rv).indexOf("J33 room")).performClick(), FAN);
        main.findViewById(R.id.main_tab3).performClick();
        // Tab 0 must fill without a new launch: the same FeedFragment instance picks up the login.
        feed.getTabLayout().getTabAt(0).select();
        Wait.untilClocked(() -> posts(feed).contains("J33 post") && feed.binding.notice.getVisibility() == View.VISIBLE
                && feed.binding.unReadPoint.getVisibility() == View.VISIBLE);
    }

    /** After a logout from the settings a room tap on the Live tab asks for the wallet login, as a guest's does. */
    @Test
    public void afterALogoutARoomTapAsksForTheWalletLoginAgain() {
        TestApp.server().liveActivity("J41 room");
        NewMainActivity main = launchAsGuest();
        main.findViewById(R.id.main_tab2).performClick();
        RecyclerView rv = liveList(main);
        Wait.untilClocked(() -> titles(rv).contains("J41 room"));
        Accounts.walletAnswer(() -> Screens.row(rv, titles(rv).indexOf("J41 room")).performClick(), TAPPER);
        Wait.untilClocked(() -> MMKV.defaultMMKV().decodeString("userInfo", "").contains(TAPPER));

        Accounts.logoutFromSettings();
        // The wallet login is driven through JavaScript evaluated in the app's permanent WebView,
        // so the last evaluated script shows which wallet call was made.
        WebView wv = App.getInstance().getPermanentWv().webView;
        // The script from before the logout is kept so the earlier login call cannot satisfy the
        // wait below.
        String before = shadowOf(wv).getLastEvaluatedJavascript();
        Screens.row(rv, titles(rv).indexOf("J41 room")).performClick();
        Wait.untilClocked(() -> { // a new login call to the wallet (each call has its own id)
            String js = shadowOf(wv).getLastEvaluatedJavascript();
            return js != null && !js.equals(before) && js.contains("\"login\"");
        });
    }

    @Test
    public void backgroundRunPromptShowsUntilAChoiceIsKept() {
        MMKV kv = MMKV.defaultMMKV();
        // With both keys absent the prompt shows both messages.
        kv.remove("AllowBackgroundRun");
        kv.remove("phoneInvatationTip");
        NewMainActivity main = launch();
        // When neither choice is kept, the message is the background-run text and the
        // phone-invitation text joined by a newline.
        assertEquals(main.getString(R.string.set_white_list_tip_content) + "\n"
                + main.getString(R.string.set_white_list_tip_phone_invitation), ((TextView) shown(R.id.msg)).getText().toString());
        shown(R.id.tvCancel).performClick(); // "don't ask again" left unticked: nothing is kept
        // decodeBool returns false for an absent key, so this also holds if nothing was written.
        assertFalse(kv.decodeBool("AllowBackgroundRun"));

        // The second launch shows the prompt again because the cancel above kept nothing.
        launch();
        ((CheckBox) shown(R.id.cbNotTip)).setChecked(true);
        shown(R.id.tvCancel).performClick();
        assertTrue(kv.decodeBool("AllowBackgroundRun") && kv.decodeBool("phoneInvatationTip"));
        // With both keys kept, a third launch shows no prompt.
        launch();
        assertNull(shown(R.id.msg));

        // With only the phone-invitation key cleared, the prompt shows only that text.
        kv.remove("phoneInvatationTip");
        NewMainActivity again = launch();
        assertEquals(main.getString(R.string.set_white_list_tip_phone_invitation), ((TextView) shown(R.id.msg)).getText().toString());
        shown(R.id.tvConfirm).performClick();
        // Confirm sends the user to this app's system details screen and keeps the
        // phone-invitation choice.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(again).getNextStartedActivity().getAction());
        assertTrue(kv.decodeBool("phoneInvatationTip"));
        assertNull(shown(R.id.msg));
    }

    @Test
    public void aKickOrAnExpiredSignatureFromTheImServiceReachesTheScreens() {
        Accounts.walletLogin(KICKED);
        NewMainActivity main = launch();
        String me = V2TIMManager.getInstance().getLoginUser();
        // The flag is set first; the kick handler's resetting it to false is what the wait uses as
        // proof that the kick reached the app.
        ComParamContact.setIsLoginAgainTuiSdk(true);
        // The stub IM service reports that this user logged in on another device.
        V2TIMService.loginElsewhere(me);
        Wait.until(() -> !ComParamContact.isIsLoginAgainTuiSdk());
        // After the kick the IM SDK has no logged-in user.
        assertNull(V2TIMManager.getInstance().getLoginUser());

        // The IM login is restored with the stored "secrenKey" value, so the expired signature
        // below is sent to a logged-in user.
        TUILogin.login(main, HttpUrlContact.SDKAPPID, me, MMKV.defaultMMKV().decodeString("secrenKey"), null);
        Wait.until(() -> me.equals(V2TIMManager.getInstance().getLoginUser()));
        ComParamContact.setIsLoginAgainTuiSdk(true);
        // An expired user signature must take the same route as the kick and clear the flag again.
        V2TIMService.expireUserSig(me);
        Wait.until(() -> !ComParamContact.isIsLoginAgainTuiSdk());
    }

    @Test
    public void anOfferedUpdateDownloadsAndOpensTheInstaller() throws Exception {
        byte[] apk = "J24 release".getBytes(StandardCharsets.UTF_8);
        // The system properties tell the stubbed version check to offer 9.9.9 with the APK file
        // served by the test server; the finally block clears them so later tests get no offer.
        System.setProperty("stub.app.version", "9.9.9");
        System.setProperty("stub.app.apkUrl", TestApp.server().putFile("freeper-9.9.9.apk", apk));
        try {
            ComParamContact.setQueryVersionCount(0); // the app's first main screen asks for the latest version
            NewMainActivity main = launch();
            // The wait ends with the first showing AlertDialog among the dialogs shown so far,
            // which is the update offer.
            AlertDialog offer = Wait.untilClocked(() -> {
                for (Dialog d : ShadowDialog.getShownDialogs()) {
                    if (d instanceof AlertDialog && d.isShowing()) return (AlertDialog) d;
                }
                return null;
            });
            offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // getNextStartedActivity consumes each started intent; only an ACTION_VIEW one, the
            // installer, ends the wait.
            Intent install = Wait.untilClocked(() -> {
                Intent i = shadowOf(main).getNextStartedActivity();
                return i != null && Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
            });
            // The installer must get the APK MIME type and a content URI from the app's
            // FileProvider authority.
            assertEquals("application/vnd.android.package-archive", install.getType());
            assertEquals("com.factory.freeper.fileprovider", install.getData().getAuthority());
            // The URI's last path segment names the file in the "freeperApk" external files
            // folder, which must hold exactly the bytes the server served.
            File downloaded = new File(main.getExternalFilesDir("freeperApk"), install.getData().getLastPathSegment());
            assertArrayEquals(apk, Files.readAllBytes(downloaded.toPath()));
        } finally {
            System.clearProperty("stub.app.version");
            System.clearProperty("stub.app.apkUrl");
        }
    }

    @Test
    public void afterTheConsentDialogIsCancelledTheConsentRowTicksTheBox() {
        // Consent is withdrawn so the login screen opens its consent dialog.
        Sessions.INSTANCE.refusePrivacy();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // The dialog's negative button cancels the dialog without granting consent.
        ShadowDialog.getLatestDialog().findViewById(com.factory.framework.R.id.negative).performClick();
        View row = login.findViewById(R.id.click_layout);
        // The row must be laid out with a non-zero height for the tap below to land on it.
        assertTrue(row.getHeight() > 0);
        Screens.tap(row);
        assertTrue(Sessions.INSTANCE.isGrantPrivacy());
    }

    // ------------------------------------------------------------------ steps

    /** The launcher screen and the main screen it opens. */
    private static NewMainActivity launch() {
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // The launcher starts the main screen asynchronously, so its intent is waited for and then
        // used to build NewMainActivity.
        Intent main = Wait.until(() -> shadowOf(launch).getNextStartedActivity());
        assertTrue("the splash stays under the main screen", launch.isFinishing());
        return Robolectric.buildActivity(NewMainActivity.class, main).setup().get();
    }

    /** launch with what a logout leaves (the kv store and the shared headers outlive a test). */
    private static NewMainActivity launchAsGuest() {
        MMKV kv = MMKV.defaultMMKV();
        // These are the MMKV keys a login writes; the store outlives a single test, so they are
        // removed.
        for (String key : new String[] {"token", "imId", "userInfo", "secrenKey", "Cookie"}) kv.remove(key);
        // Headers left by an earlier login would still be sent with guest requests.
        EasyHttp.getInstance().getCommonHeaders().clear();
        AccountManager.INSTANCE.logout();
        return launch();
    }

    /**
     * The Live tab's list is the RecyclerView inside FindGridListFragment's view.
     */
    private static RecyclerView liveList(NewMainActivity main) {
        return Screens.fragment(main.getSupportFragmentManager(), FindGridListFragment.class).getView()
                .findViewById(com.belnolin.base.R.id.rv);
    }

    /** The posts the feed tab's current list shows. */
    private static List<String> posts(FeedFragment feed) {
        List<String> posts = new ArrayList<>();
        // An empty list, not an exception, comes back while the current page is not a recycle
        // list, so waits can keep polling.
        if (!(feed.getCurrentFragment() instanceof BaseRecycleFragment)) return posts;
        for (CementModel<?> m : ((BaseRecycleFragment<?>) feed.getCurrentFragment()).getAdapter().getDataList()) {
            // Only FeedStyle2Cell models count; other cell types in the list are skipped.
            if (m instanceof FeedStyle2Cell) posts.add(((FeedStyle2Cell) m).getFeed().getDesc());
        }
        return posts;
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // The list is empty until the adapter is set; every item is read as a FindGridListBean.
        if (rv.getAdapter() instanceof BaseQuickAdapter) {
            for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) titles.add(((FindGridListBean) o).getTitle());
        }
        return titles;
    }

    /** The view with id in a popup that shows now, or null. */
    private static View shown(int id) {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            // Dialogs that were shown but are no longer showing are skipped, so a dismissed prompt
            // does not count.
            View v = d.isShowing() ? d.findViewById(id) : null;
            if (v != null) return v;
        }
        return null;
    }
}
