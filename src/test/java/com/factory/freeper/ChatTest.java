/*
 * Robolectric tests that the Easemob chat screen, ChatActivity, opens with the right partner from
 * settings, the order tab, the order detail title bar and a follow notice, and that a sent text is
 * stored in the Easemob conversation and listed. imLogin makes a user ready for chat by completing
 * a missing profile and waiting for the Easemob client to sign in. kept reads the stored
 * conversation with a partner, listed counts the chat list's rows, and assertChatWith checks a
 * started intent by its target class and the ChatArgs it carries.
 */
package com.factory.freeper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.factory.framework.ext.Args;
import com.factory.framework.http.RetrofitX;
import com.factory.framework.utils.TimeUtils;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.im.ChatActivity;
import com.factory.freeper.im.NoticeListActivity;
import com.factory.freeper.login.FillUserInfoActivity;
import com.factory.freeper.mall.OrderDetailActivity;
import com.factory.freeper.mall.OrderTabActivity;
import com.factory.freeper.mall.api.MallApi;
import com.factory.freeper.mall.domain.MallGoods;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.testing.Wait;
import com.factory.freeper.user.SettingActivity;
import com.factory.freeper.user.api.UserApi;
import com.hjq.bar.TitleBar;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Easemob chat opens from each of its callers; a text is sent, kept and listed again. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    /**
     * The customer-service chat partner that every service entry point must open; the tests also
     * read its stored conversation.
     */
    private static final String SERVICE = "4ezmxyzn";

    /** Logs mobile in as a user with a profile; the login fetches an Easemob token and signs the chat client in. */
    private static String imLogin(String mobile) {
        Intent next = Accounts.smsLogin(mobile);
        // A number without a profile lands on the profile screen. The profile is then created
        // through the API with avatar a1 and nickname u plus the number from index 7 (13816000001
        // gives u0001), and the login is repeated so it completes with a profile.
        if (FillUserInfoActivity.class.getName().equals(next.getComponent().getClassName())) {
            assertTrue(RetrofitX.getApi(UserApi.class).accountInit("a1", "u" + mobile.substring(7)).blockingFirst().isOk());
            Accounts.smsLogin(mobile);
        }
        String uid = AccountManager.INSTANCE.getUid();
        // The Easemob login runs asynchronously after the app login, so this waits until the
        // client's current user is the uid.
        Wait.until(() -> uid.equals(EMClient.getInstance().getCurrentUser()));
        return uid;
    }

    private static List<EMMessage> kept(String chatWith) {
        EMConversation c = EMClient.getInstance().chatManager()
                .getConversation(chatWith, EMConversation.EMConversationType.Chat, false);
        // With creation turned off, the client gives null when no conversation with chatWith
        // exists; that counts as no kept messages.
        return c == null ? Collections.emptyList() : c.getAllMessages();
    }

    private static void assertChatWith(String chatWith, Intent intent) {
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        // The extra key is the class's toString, which is "class " followed by the full name.
        Args.ChatArgs args = intent.getParcelableExtra(ChatActivity.class.toString());
        assertEquals(chatWith, args.getChatWith());
    }

    private static int listed(ChatActivity chat) {
        return ((RecyclerView) chat.findViewById(R.id.recyclerView)).getAdapter().getItemCount();
    }

    @Test
    public void settingsQaChatSendsATextKeptForItsSender() {
        String me = imLogin("13816000001");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.qa).performClick();
        Intent open = shadowOf(settings).getNextStartedActivity();
        assertChatWith(SERVICE, open);

        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class, open).setup().get();
        chat.findViewById(R.id.send).performClick();
        assertEquals("an empty input sends nothing", 0, kept(SERVICE).size());
        // The main looper runs a second ahead before the second send, so the two clicks are a
        // second apart.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) chat.findViewById(R.id.textInput)).setText("where is my parcel?");
        chat.findViewById(R.id.send).performClick();
        // Waits for exactly one stored message whose send finished with SUCCESS.
        Wait.until(() -> kept(SERVICE).size() == 1 && kept(SERVICE).get(0).status() == EMMessage.Status.SUCCESS);
        EMMessage sent = kept(SERVICE).get(0);
        assertEquals(me, sent.getFrom());
        assertEquals("where is my parcel?", ((EMTextMessageBody) sent.getBody()).getMessage());
        assertEquals(1, listed(chat));
        // A freshly built chat screen lists the same single message, so the list comes from the
        // stored conversation and not only from this screen's state.
        assertEquals(1, listed(Robolectric.buildActivity(ChatActivity.class, open).setup().get()));
    }

    @Test
    public void aChatRowShowsItsTextAndTime() {
        imLogin("13928000005");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        settings.findViewById(R.id.qa).performClick();
        ChatActivity chat = Robolectric.buildActivity(ChatActivity.class,
                Screens.opened(ChatActivity.class)).setup().get();
        ((EditText) chat.findViewById(R.id.textInput)).setText("is it shipped?");
        chat.findViewById(R.id.send).performClick();
        // The wait returns the stored message once there is exactly one.
        EMMessage sent = Wait.until(() -> kept(SERVICE).size() == 1 ? kept(SERVICE).get(0) : null);
        Wait.until(() -> listed(chat) == 1);
        View row = Screens.row(chat.findViewById(R.id.recyclerView), 0);
        assertEquals("is it shipped?", ((TextView) row.findViewById(R.id.tvMsg)).getText().toString());
        TextView time = row.findViewById(R.id.tvTime);
        assertEquals(View.VISIBLE, time.getVisibility());
        // The row shows the message's own send time, formatted by TimeUtils.formatTime.
        assertEquals(TimeUtils.formatTime(sent.getMsgTime()), time.getText().toString());
    }

    @Test
    public void orderScreensOpenTheServiceChat() {
        imLogin("13816000003");
        MallApi api = RetrofitX.getApi(MallApi.class);
        // Creates an order of one poster in size S for 49 at a new address, then moves it through
        // orderDo, shipping by the server and orderDo again before after-sales.
        MallGoods poster = api.searchGoods("poster", 0).blockingFirst().getData().getList().get(0);
        api.addAddress("Han Mei", "13816000003", "Shanghai Pudong", "2 Road", 1).blockingFirst();
        String addressId = api.addressList(0).blockingFirst().getData().getList().get(0).getAddressId();
        assertTrue(api.createOrder(poster.getGoodsId(), "S", addressId, 1, 49f, 0f, 49f, 0).blockingFirst().isOk());
        String orderId = api.orderList(0, 0).blockingFirst().getData().getList().get(0).getOrderId();
        api.orderDo(orderId).blockingFirst();
        TestApp.server().shipOrder(orderId, "SF100");
        api.orderDo(orderId).blockingFirst();
        assertTrue(api.orderAfterSales(orderId).blockingFirst().isOk()); // an order in after-sales shows its qa button

        OrderTabActivity tabs = Robolectric.buildActivity(OrderTabActivity.class).setup().get();
        // The order tab loads asynchronously, so the qa button is awaited before it is clicked.
        Wait.<View>until(() -> tabs.findViewById(R.id.qa)).performClick();
        assertChatWith(SERVICE, shadowOf(tabs).getNextStartedActivity());

        Application app = RuntimeEnvironment.getApplication();
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class,
                new Intent(app, OrderDetailActivity.class).putExtra("id", orderId)).setup().get();
        ((TitleBar) detail.findViewById(R.id.titleBar)).getChildAt(2).performClick(); // the right item
        assertChatWith(SERVICE, shadowOf(detail).getNextStartedActivity());
    }

    @Test
    public void aFollowNoticeOpensTheChatWithTheFollower() {
        // The second login leaves fan as the current user, who then follows me; logging me in
        // again makes the notice list show that follow.
        String me = imLogin("13816000004");
        String fan = imLogin("13816000005");
        assertTrue(RetrofitX.getApi(UserApi.class).follow(me).blockingFirst().isOk());
        imLogin("13816000004");

        NoticeListActivity notices = Robolectric.buildActivity(NoticeListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NoticeListActivity.class).putExtra("type", 2)).setup().get();
        // Following back reveals the chat button on the notice, which then opens the chat with the
        // follower.
        Wait.<View>until(() -> notices.findViewById(R.id.follow)).performClick();
        View chat = notices.findViewById(R.id.chat);
        Wait.until(() -> chat.getVisibility() == View.VISIBLE);
        chat.performClick();
        assertChatWith(fan, shadowOf(notices).getNextStartedActivity());
    }
}
