/*
 * Robolectric tests for the settings, about, push, language, chat font and theme screens, which
 * click views and check the stored values and started intents. State is shared through the default
 * MMKV instance and PreferenceUtils; the @After method resets theme and language so one test does
 * not leak into the next. The two nested app classes seed MMKV before the normal startup, so their
 * tests see a stored choice already applied. Wait.until polls for answers that arrive
 * asynchronously, and TestApp.server() exposes the server-side push switches for checking.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.belnolin.base.baseinterface.AndroidInterface;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.constant.HttpUrlContact;
import com.factory.framework.storage.preference.PreferenceUtils;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.main.seting.AboutActivity;
import com.factory.freeper.main.seting.SetChatFontSizeAct;
import com.factory.freeper.main.seting.SetingMainActivity;
import com.factory.freeper.main.seting.SwitchLanguageAct;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.NoticeSettingActivity;
import com.factory.freeper.user.SettingActivity;
import com.factory.freeper.web.NewDappWebViewAct;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.timcommon.component.MinimalistLineControllerView;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import skin.support.SkinCompatManager;

/** Settings and about, old settings (push switches, navigation style), language, chat font, theme. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /** The app as started after a dark theme was chosen earlier. */
    public static class DarkThemeStartApp extends TestApp {
        @Override
        public void onCreate() {
            // MMKV has to be initialized before encode, and the theme is written before
            // super.onCreate so startup finds 1 when it applies the stored theme.
            MMKV.initialize(this);
            MMKV.defaultMMKV().encode("MMKV_THEME", 1);
            super.onCreate();
        }
    }

    /** The app as started after 简体中文 was chosen earlier, on an English device. */
    public static class ChineseStartApp extends TestApp {
        @Override
        public void onCreate() {
            // Written before super.onCreate so startup applies zh-Hans on a device whose own
            // locale stays English.
            MMKV.initialize(this);
            MMKV.defaultMMKV().encode("language", "zh-Hans");
            super.onCreate();
        }
    }

    /**
     * Both keys live in the shared default MMKV, so a dark theme or chosen language would
     * otherwise carry into the following test.
     */
    @After
    public void lightThemeAndNoLanguageForTheNextTest() {
        MMKV.defaultMMKV().encode("MMKV_THEME", 0);
        MMKV.defaultMMKV().remove("language");
    }

    @Test
    public void settingsHideAccountItemsWhenLoggedOutToggleToneShowAboutAndSetFeedStyle() {
        MMKV kv = MMKV.defaultMMKV();
        // Without a "Cookie" entry the settings screen is built as logged out, and the three
        // account rows must be GONE.
        kv.remove("Cookie");
        SetingMainActivity loggedOut = Robolectric.buildActivity(SetingMainActivity.class).setup().get();
        for (int id : new int[] {R.id.tvFontSize, R.id.feedStyle, R.id.tvLogout}) {
            assertEquals(View.GONE, loggedOut.findViewById(id).getVisibility());
        }
        Accounts.smsLogin("13811000012");
        SetingMainActivity settings = Robolectric.buildActivity(SetingMainActivity.class).setup().get();
        MinimalistLineControllerView tone = settings.findViewById(R.id.closeNewMessageTipAudio);
        // Unchecking the tone switch stores closeNewMessageTipAudio as true, the inverse of the
        // switch, and reveals the tvCloseAfterTip row.
        tone.setChecked(false);
        assertTrue(kv.decodeBool("closeNewMessageTipAudio"));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.tvCloseAfterTip).getVisibility());

        settings.findViewById(R.id.tvAbount).performClick();
        Intent about = Screens.opened(AboutActivity.class);
        AboutActivity page = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertTrue(((TextView) page.findViewById(R.id.tvAppMsg)).getText().toString()
                .startsWith(page.getString(R.string.app_name) + "."));
        page.findViewById(R.id.tvPrivacyPolicy).performClick();
        // The article is started from the application context, so its intent is read from the
        // application's shadow rather than the about page's.
        Intent article = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue(article.getStringExtra("url").contains("pages/user/article"));
        assertTrue(article.getStringExtra("url").endsWith("&active=0"));

        settings.findViewById(R.id.feedStyle).performClick();
        // find walks the dialog's decor view for the first RadioGroup, since the dialog's views
        // are reached only through the tree.
        RadioGroup styles = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), RadioGroup.class);
        styles.getChildAt(0).performClick();
        ViewGroup dialog = (ViewGroup) styles.getParent();
        // The button row is the sibling right after the radio group, and its last child is the
        // confirm button.
        ViewGroup buttons = (ViewGroup) dialog.getChildAt(dialog.indexOfChild(styles) + 1);
        buttons.getChildAt(buttons.getChildCount() - 1).performClick(); // confirm
        // Picking the first style stores 1, where 2 would be returned if nothing had been stored,
        // and closes the settings screen.
        assertEquals(1, PreferenceUtils.getUserPreference("user_feed_style", 2));
        assertTrue(settings.isFinishing());
    }

    @Test
    public void oldSettingsSetEachPushSwitchOnTheServerAndTheNavigationStyle() {
        Accounts.smsLogin("13811000010");
        String uid = AccountManager.getUid();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.notification).performClick();
        Intent next = Screens.opened(NoticeSettingActivity.class);
        NoticeSettingActivity push = Robolectric.buildActivity(NoticeSettingActivity.class, next).setup().get();
        String[] prefs = {"system_push", "like_push", "comment_push", "mark_push", "im_push"};
        int[] toggles = {R.id.systemPushToggle, R.id.likePushToggle, R.id.commentPushToggle, R.id.markPushToggle,
                R.id.imPushToggle};
        // A value of 1 here shows the screen's initial load from the server has been answered, so
        // that load cannot overwrite the clicks that follow.
        Wait.until(() -> PreferenceUtils.getUserPreference("system_push", 0) == 1); // the screen's own load is answered first
        for (int id : toggles) {
            push.findViewById(id).performClick();
        }
        Wait.until(() -> {
            // The fallback of 1 means a switch that is still unset counts as not yet off.
            for (String p : prefs) if (PreferenceUtils.getUserPreference(p, 1) != 0) return false;
            return true;
        });
        Map<String, Integer> onServer = TestApp.server().pushSwitches(uid);
        // The map is printed as the failure message, so a wrong switch can be seen by name.
        assertTrue(onServer.toString(), onServer.values().stream().allMatch(v -> v == 0));

        PreferenceUtils.saveUserPreference("like_push", 1); // a fresh screen loads the server's switches
        NoticeSettingActivity again = Robolectric.buildActivity(NoticeSettingActivity.class, next).setup().get();
        // A fresh screen shows like unselected despite the local 1 only if it took its switches
        // from the server.
        Wait.until(() -> !again.findViewById(R.id.likePushToggle).isSelected());

        settings.findViewById(R.id.nav).performClick();
        ListView styles = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        // The second item, position 1, stores 2 under user_main_menu_style.
        styles.performItemClick(null, 1, 1);
        assertEquals(2, PreferenceUtils.getUserPreference("user_main_menu_style", 1));
    }

    @Test
    public void theImPushSwitchChangesOnlyTheImSettingOnTheServer() {
        Accounts.smsLogin("13928000003");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.notification).performClick();
        NoticeSettingActivity push = Robolectric.buildActivity(NoticeSettingActivity.class,
                Screens.opened(NoticeSettingActivity.class)).setup().get();
        // Waits for the initial load to set im_push to 1 before toggling it.
        Wait.until(() -> PreferenceUtils.getUserPreference("im_push", 0) == 1);
        push.findViewById(R.id.imPushToggle).performClick();
        Wait.until(() -> PreferenceUtils.getUserPreference("im_push", 1) == 0);
        Map<String, Integer> onServer = TestApp.server().pushSwitches(AccountManager.getUid());
        // Removing "im" after checking it is 0 leaves the other switches, each of which must still
        // be 1 on the server.
        assertEquals(Integer.valueOf(0), onServer.remove("im"));
        assertTrue(onServer.toString(), onServer.values().stream().allMatch(v -> v == 1));
    }

    @Test
    public void eachLanguageIsStoredAppliedToldToTheWalletAndRelaunches() {
        SwitchLanguageAct screen = Robolectric.buildActivity(SwitchLanguageAct.class).setup().get();
        // Each row holds the clicked view, the stored MMKV value, the resulting locale language
        // and the TUI language; for example, relZhFt stores "zh-Hant", gives locale "zh" and TUI
        // "zh-rTW".
        Object[][] rows = {
                {R.id.relZh, "zh-Hans", "zh", "zh"}, {R.id.relZhFt, "zh-Hant", "zh", "zh-rTW"},
                {R.id.relKr, "korean", "ko", "ko-rKR"}, {R.id.relJa, "ja", "ja", "ja"},
                {R.id.relTr, "tr", "tr", "tr_rFR"}, {R.id.relEn, "en", "en", "en"}};
        WebView wallet = App.getInstance().getPermanentWv().webView;
        for (Object[] row : rows) {
            screen.findViewById((int) row[0]).performClick();
            // Wait.until returns the first non-null started intent, which must be a relaunch
            // through LaunchActivity flagged with setLanguage.
            Intent relaunch = Wait.until(() -> shadowOf(screen).getNextStartedActivity());
            assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
            assertTrue(relaunch.getBooleanExtra("setLanguage", false));
            assertEquals(row[1], MMKV.defaultMMKV().decodeString("language"));
            assertEquals(row[2], RuntimeEnvironment.getApplication().getResources().getConfiguration()
                    .getLocales().get(0).getLanguage());
            assertEquals(row[3], TUIThemeManager.getInstance().getCurrentLanguage());
            // The wallet WebView must have been sent JavaScript containing the stored value in
            // quotes.
            assertTrue(shadowOf(wallet).getLastEvaluatedJavascript().contains("\"" + row[1] + "\""));
            if (row[0].equals(R.id.relZh) || row[0].equals(R.id.relEn)) { // the device's own locale stays English
                // Replaying the relaunch intent into the main screen checks the tab label resolves
                // in the chosen language.
                NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, relaunch).setup().get();
                assertEquals(row[0].equals(R.id.relZh) ? "我的" : "Me", main.getString(R.string.main_tab_four));
            }
        }
    }

    @Test
    public void chatFontSizeIsStoredAndTheAppRelaunches() {
        Accounts.walletLogin("0x1381100000000000000000000000000000000011");
        SetChatFontSizeAct screen = Robolectric.buildActivity(SetChatFontSizeAct.class).setup().get();
        android.widget.SeekBar slider = screen.findViewById(R.id.seekBar);
        // Moving the slider to its maximum picks the largest size the screen offers.
        slider.setProgress(slider.getMax()); // dragged to the largest size the screen offers
        ((ViewGroup) screen.findViewById(R.id.titleBar)).getChildAt(2).performClick(); // right item: save
        // Idling the main looper lets the confirm popup appear before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tvConfirm).performClick();
        Intent relaunch = Wait.until(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(LaunchActivity.class.getName(), relaunch.getComponent().getClassName());
        // The largest choice is stored as 8 under SET_CHAT_FONT_SIZE and 28 under CHAT_FONT_SIZE.
        assertEquals(8, MMKV.defaultMMKV().decodeInt("SET_CHAT_FONT_SIZE"));
        assertEquals(28, MMKV.defaultMMKV().decodeInt("CHAT_FONT_SIZE"));
    }

    @Test
    public void marketAction1007SwitchesToDarkAndBackToLight() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewDappWebViewAct.class)
                .putExtra("url", HttpUrlContact.WEB_VIEW_MARKET_URL + "pages/index");
        NewDappWebViewAct page = Robolectric.buildActivity(NewDappWebViewAct.class, intent).setup().get();
        // The page's WebView exposes AndroidInterface under the name "android", and the test calls
        // its exec directly with a JSON request.
        AndroidInterface bridge = (AndroidInterface) shadowOf(find(page.getWindow().getDecorView(), WebView.class))
                .getJavascriptInterface("android");
        // The request comes from MARKET and carries action type 1007 with the value "dark".
        bridge.exec("{\"id\":\"m1\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"MARKET\","
                + "\"data\":{\"method\":\"actionType\",\"param\":{\"type\":1007,\"value\":\"dark\"}}}");
        Intent splash = Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(LaunchActivity.class.getName(), splash.getComponent().getClassName());
        // Dark is checked everywhere it is kept: MMKV 1, theme type 1, skin "dark", TUI theme 4,
        // and "dark" sent to the wallet WebView.
        assertEquals(1, MMKV.defaultMMKV().decodeInt("MMKV_THEME"));
        assertEquals(1, ComParamContact.getThemeType());
        assertEquals("dark", SkinCompatManager.getInstance().getCurSkinName());
        assertEquals(4, TUIThemeManager.getInstance().getCurrentTheme());
        assertTrue(shadowOf(App.getInstance().getPermanentWv().webView).getLastEvaluatedJavascript().contains("\"dark\""));

        bridge.exec("{\"id\":\"m2\",\"type\":\"req\",\"to\":\"PLATFORM\",\"refer\":\"MARKET\","
                + "\"data\":{\"method\":\"actionType\",\"param\":{\"type\":1007,\"value\":\"light\"}}}");
        // Waiting for the second relaunch also takes that intent off the queue.
        Wait.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Light reverses each value: MMKV 0, an empty skin name and TUI theme 3.
        assertEquals(0, MMKV.defaultMMKV().decodeInt("MMKV_THEME"));
        assertEquals("", SkinCompatManager.getInstance().getCurSkinName());
        assertEquals(3, TUIThemeManager.getInstance().getCurrentTheme());
    }

    @Test
    @Config(application = DarkThemeStartApp.class)
    public void theStoredDarkThemeIsAppliedAtStart() {
        // No screen is built, so these values can only come from startup applying the theme seeded
        // by DarkThemeStartApp.
        assertEquals(1, ComParamContact.getThemeType());
        assertEquals("dark", SkinCompatManager.getInstance().getCurSkinName());
        assertEquals(4, TUIThemeManager.getInstance().getCurrentTheme());
    }

    @Test
    @Config(application = DarkThemeStartApp.class)
    public void theDarkThemeDarkensTheToolbarUnderTheWhiteTitle() {
        SetingMainActivity settings = Robolectric.buildActivity(SetingMainActivity.class).setup().get();
        settings.findViewById(R.id.tvLanguage).performClick();
        SwitchLanguageAct screen = Robolectric.buildActivity(SwitchLanguageAct.class,
                Screens.opened(SwitchLanguageAct.class)).setup().get();
        int bar = ((ColorDrawable) screen.findViewById(com.belnolin.base.R.id.tool_bar).getBackground()).getColor();
        // The toolbar takes the white_bg_dark color, and the title color only has to differ from
        // it.
        assertEquals(screen.getColor(com.belnolin.base.R.color.white_bg_dark), bar);
        assertNotEquals(bar, ((TextView) screen.findViewById(com.belnolin.base.R.id.toolbar_title)).getCurrentTextColor());
    }

    @Test
    @Config(application = ChineseStartApp.class)
    public void theStoredLanguageIsAppliedAtStart() {
        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // ChineseStartApp stored zh-Hans, so the tab label resolves to Chinese although the device
        // locale is English.
        assertEquals("我的", main.getString(R.string.main_tab_four));
    }

    /**
     * Depth-first, pre-order search that returns the first view of the given type, the starting
     * view included, or null if none is found; callers use the result without a null check.
     */
    private static <T extends View> T find(View v, Class<T> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                T found = find(((ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
