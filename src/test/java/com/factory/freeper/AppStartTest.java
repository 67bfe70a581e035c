/*
 * Robolectric tests of app start-up: the launcher's hand-off to NewMainActivity with and without a
 * stored IM login, tab switching through the KEY_MAIN_SWITCH_FRAGMENT bus event, and ARouter
 * routes being registered when the application starts. The server addresses must point at the
 * local test server, which the first test checks before anything else.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.belnolin.base.constant.HttpUrlContact;
import com.factory.freeper.main.NewMainActivity;
import com.factory.freeper.testing.Wait;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The launcher screen (IM login first when one is stored) opens the main screen, whose tabs follow the switch event. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheMainScreenAndItsTabsSwitch() {
        assertTrue("the App points the server addresses at the local server",
                HttpUrlContact.URL.startsWith("http://127.0.0.1:"));
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        // Without stored IM credentials, the launcher starts the main screen during setup, so the
        // intent is read with no wait.
        Intent next = shadowOf(launch).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class, next).setup().get();
        assertTrue(main.findViewById(R.id.main_tab1).isSelected());
        // Posting the community tab key must move the selection from tab 1 to tab 3; idling the
        // main looper delivers the bus event before the check.
        LiveEventBus.get("KEY_MAIN_SWITCH_FRAGMENT").post(NewMainActivity.TAB_COMMUNITY);
        ShadowLooper.idleMainLooper();
        assertTrue(main.findViewById(R.id.main_tab3).isSelected());
        assertEquals(false, main.findViewById(R.id.main_tab1).isSelected());
    }

    @Test
    public void storedImLoginSignsInBeforeTheMainScreen() {
        // With imId and secrenKey stored, the launcher logs in to IM before it moves on, so the
        // started intent is awaited and the IM SDK's login user is checked.
        MMKV.defaultMMKV().encode("imId", "im-user-1");
        MMKV.defaultMMKV().encode("secrenKey", "user-sig");
        LaunchActivity launch = Robolectric.buildActivity(LaunchActivity.class).setup().get();
        Intent next = Wait.until(() -> shadowOf(launch).getNextStartedActivity());
        assertEquals(NewMainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("im-user-1", V2TIMManager.getInstance().getLoginUser());
    }

    @Test
    public void routesAreRegisteredAtStart() {
        // Navigating to an activity route returns null; the proof that the route resolved is the
        // NewMainActivity started on the application.
        Object none = com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/freeper/MainAct").navigation();
        assertEquals(null, none);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("ARouter started nothing", started);
        assertEquals(NewMainActivity.class.getName(), started.getComponent().getClassName());
    }
}
