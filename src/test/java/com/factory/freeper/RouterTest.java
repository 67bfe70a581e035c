package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.factory.framework.router.GotoKeys;
import com.factory.framework.router.ModuleRouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J16: fmw:// links open the screen the App registered for their host, with the query as extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void webLinkOpensTheWebScreenWithItsUrl() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleRouter.gotoX(from, GotoKeys.INSTANCE.getWebGoto("http://127.0.0.1/page?a=1&b=2"));
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull(next);
        assertEquals("com.belnolin.base.base.AgentWebActivity", next.getComponent().getClassName());
        assertEquals("http://127.0.0.1/page?a=1&b=2", next.getStringExtra("url"));
    }

    @Test
    public void unknownHostAndOtherSchemesOpenNothing() {
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        ModuleRouter.gotoX(from, "fmw://nowhere?id=1");
        ModuleRouter.gotoX(from, "https://127.0.0.1/feed?id=1");
        assertNull(shadowOf(from).getNextStartedActivity());
    }
}
