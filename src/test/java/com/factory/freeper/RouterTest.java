/*
 * Robolectric tests drive ModuleRouter.gotoX from a bare activity and read the Intent it recorded,
 * so no target screen is ever run. The consent test instead goes through the privacy link in the
 * login dialog. It then replays the captured intent into the web screen and checks the URL its
 * WebView loaded.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.factory.framework.router.GotoKeys;
import com.factory.framework.router.ModuleRouter;
import com.factory.freeper.account.Sessions;
import com.factory.freeper.login.LoginActivity;
import com.factory.freeper.testing.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** fmw:// links open the screen the App registered for their host, with the query as extras. */
@RunWith(RobolectricTestRunner.class)
public class RouterTest {

    @Test
    public void webLinkOpensTheWebScreenWithItsUrl() {
        // A plain Activity is enough as the launcher, because its shadow records each started
        // Intent instead of running it.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The full URL, query included, must come out unchanged in the "url" extra.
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
        // getNextStartedActivity pops one recorded intent, so null after two calls means neither
        // link started anything.
        assertNull(shadowOf(from).getNextStartedActivity());
    }

    @Test
    public void consentPrivacyLinkShowsItsPageInTheWebScreen() {
        // Refusing privacy first is what makes LoginActivity's setup show the consent dialog read
        // on the next line.
        Sessions.INSTANCE.refusePrivacy();
        Robolectric.buildActivity(LoginActivity.class).setup();
        TextView message = ShadowDialog.getLatestDialog().findViewById(com.factory.framework.R.id.desc);
        Spanned text = (Spanned) message.getText();
        String privacy = RuntimeEnvironment.getApplication().getString(R.string.login_privacy_policy);
        // Only the span whose text equals the privacy-policy string is clicked; any other link in
        // the message is left alone.
        for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
            if (privacy.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) link.onClick(message);
        }
        Intent web = Screens.opened(com.belnolin.base.base.AgentWebActivity.class);
        // Replaying the captured intent builds a real web screen, so the URL it actually loads can
        // be checked.
        Activity page = Robolectric.buildActivity(com.belnolin.base.base.AgentWebActivity.class, web).setup().get();
        ViewGroup container = page.findViewById(com.belnolin.base.R.id.web_view);
        // The WebView sits two levels below the web_view container, as its first child's first
        // child.
        WebView view = (WebView) ((ViewGroup) container.getChildAt(0)).getChildAt(0);
        assertEquals("http://api.app.example:88/privacy.html", shadowOf(view).getLastLoadedUrl());
    }
}
