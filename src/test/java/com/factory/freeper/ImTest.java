/*
 * Drives the chat, group, announcement, contact and popup screens under Robolectric, with the IM
 * SDK and the test app's server answering behind them. Users are signed in with walletSignIn, and
 * each call replaces the app's user. imLogin switches only the IM login, so a test can send as one
 * user and then read as another. The runner does not launch screens or services: a click records
 * an Intent, which Screens.opened or shadowOf picks up, and the test builds the next activity from
 * it. Results that arrive later are awaited with untilClocked, and views are found by walking
 * trees with find, byId and onScreen.
 */
package com.factory.freeper;

import static com.factory.freeper.testing.Wait.untilClocked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.belnolin.base.constant.HttpUrlContact;
import com.factory.freeper.account.AccountManager;
import com.factory.freeper.testing.Accounts;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.user.UserProfileActivity;
import com.factory.freeper.web.bean.WebViewRequestBean;
import com.factory.freeper.web.impl.MarketImpl;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUILogin;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import com.factory.freeper.chat.group.activity.AddNoticeAct;
import com.factory.freeper.chat.group.activity.ApplyAddGroupAct;
import com.factory.freeper.chat.group.activity.CreateGroupSelectUserListAct;
import com.factory.freeper.chat.group.activity.GroupNoticeListAct;
import com.factory.freeper.chat.group.activity.GroupNoticeInfoAct;
import com.factory.freeper.chat.group.activity.GroupQrCodeDialogAct;
import com.factory.freeper.chat.group.activity.GroupQrCodeInfoAct;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.page.GroupInfoMinimalistActivity;
import com.tencent.imsdk.v2.V2TIMCreateGroupMemberInfo;
import com.tencent.imsdk.v2.V2TIMFriendAddApplication;
import com.tencent.imsdk.v2.V2TIMGroupInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo;
import com.tencent.imsdk.v2.V2TIMGroupMemberInfoResult;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuiconversation.minimalistui.util.TUIConversationUtils;
import com.tencent.qcloud.tuikit.tuigroup.minimalistui.service.SynchronizedGroupDataService;
import org.robolectric.android.controller.ServiceController;
import com.xuexiang.xui.widget.edittext.MultiLineEditText;
import android.widget.CheckBox;

import com.factory.freeper.chat.contact.ContactListAct;
import com.factory.freeper.chat.contact.SearchUserAct;
import com.factory.freeper.conversation.notice.ServiceNoticeListAct;
import com.factory.freeper.conversation.search.activity.ConversationSearchAct;
import com.factory.freeper.feed.FeedDetailActivity;
import com.factory.freeper.main.NewMainActivity;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;

import com.chad.library.adapter.base.BaseQuickAdapter;
import androidx.fragment.app.FragmentActivity;
import com.tencent.qcloud.tuikit.tuicontact.minimalistui.pages.TUIContactMinimalistFragment;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Chats, groups, announcements, contacts and the new-message popup over the IM stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ImTest {

    /** Signs a wallet address in through the login screen; answers the user's id, which is also the IM id. */
    static String walletSignIn(String address) {
        // Clearing the recorded started activities drops whatever the sign-in opened, so a later
        // getNextStartedActivity sees only what the test itself triggers.
        Accounts.walletLogin(address);
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        return AccountManager.INSTANCE.getUid();
    }

    /** Switches the IM service to another signed-in user (as a second device would be). */
    static void imLogin(String imId, String sig) {
        // Logs in with HttpUrlContact.SDKAPPID and the given signature. The callback is null, so
        // success is detected by polling getLoginUser until it equals imId.
        TUILogin.login(RuntimeEnvironment.getApplication(), HttpUrlContact.SDKAPPID, imId, sig, null);
        untilClocked(() -> imId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    /**
     * Depth-first search that checks root before its children and answers the first view of the
     * given type. When text is non-null, the view must also show exactly that text. The text check
     * casts to TextView, so a text is only passed for types such as Button, EditText or CheckBox.
     * It answers null when nothing matches, which the untilClocked callers treat as not yet.
     */
    static <T extends View> T find(View root, Class<T> type, String text) {
        if (type.isInstance(root) && (text == null || text.contentEquals(((TextView) root).getText()))) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                T found = find(g.getChildAt(i), type, text);
                if (found != null) return found;
            }
        }
        return null;
    }

    static int shownMessages(Activity chat) {
        // The message list is taken to be the first RecyclerView in the chat window, and its
        // adapter's item count is the number of messages shown.
        RecyclerView list = find(chat.getWindow().getDecorView(), RecyclerView.class, null);
        return list.getAdapter().getItemCount();
    }

    static void send(Activity chat, String text) {
        View root = chat.getWindow().getDecorView();
        // The first EditText is the input box, and the send button is matched by the chat
        // library's chat_send string.
        find(root, EditText.class, null).setText(text);
        find(root, Button.class, chat.getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_send)).performClick();
    }

    @Test
    public void oneToOneChatOpensFromProfileAndMarketAndCarriesMessages() {
        // Bob signs in only to create his account and keep his IM signature. Alice signs in last
        // and is the user the screens run as.
        String bob = walletSignIn("0x1381500000000000000000000000000000000002");
        // secrenKey holds the latest sign-in's signature, so Bob's is read before Alice signs in;
        // imLogin uses it later to send as Bob.
        String bobSig = MMKV.defaultMMKV().decodeString("secrenKey");
        String alice = walletSignIn("0x1381500000000000000000000000000000000001");

        // Alice opens the profile for Bob's id.
        UserProfileActivity profile = Robolectric.buildActivity(UserProfileActivity.class,
                new Intent().putExtra("id", bob)).setup().get();
        // Waits until the profile has loaded: the username is non-empty and the add-friend button
        // is shown.
        untilClocked(() -> ((TextView) profile.findViewById(R.id.username)).length() > 0
                && profile.findViewById(R.id.tvAddFriend).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.tvAddFriend).performClick();
        // The send-message button is awaited only after Bob has been added as a friend.
        untilClocked(() -> profile.findViewById(R.id.sendMessage).getVisibility() == View.VISIBLE);
        profile.findViewById(R.id.sendMessage).performClick();
        // The runner does not start the chat page; the test checks its recorded Intent for the C2C
        // page class and Bob's id as chatId, and reuses it below to build the page.
        Intent open = untilClocked(() -> shadowOf(profile).getNextStartedActivity());
        assertEquals(TUIC2CChatMinimalistActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(bob, open.getStringExtra("chatId"));

        // Asks MarketImpl for actionType with type 1016 and Bob's id as value. The handler must
        // also start a chat whose chatId is Bob.
        WebViewRequestBean action = new WebViewRequestBean();
        WebViewRequestBean.ExecRequestBean exec = new WebViewRequestBean.ExecRequestBean();
        exec.setMethod("actionType");
        JSONObject param = new JSONObject();
        param.put("type", 1016);
        param.put("value", bob);
        exec.setParam(param);
        action.setData(exec);
        // handlerRequest declares a checked exception, and wrapping it in AssertionError fails the
        // test without a throws clause.
        try {
            new MarketImpl(profile).handlerRequest(action);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Intent fromMarket = untilClocked(() -> shadowOf(profile).getNextStartedActivity());
        assertEquals(bob, fromMarket.getStringExtra("chatId"));

        // Alice's chat page with Bob is built from the Intent that the profile recorded.
        Activity chat = Robolectric.buildActivity(TUIC2CChatMinimalistActivity.class, open).setup().get();
        send(chat, "hello bob");
        // A count of one means the text went out and appeared in the list.
        untilClocked(() -> shownMessages(chat) == 1);
        // Sends a text of spaces only. After the main looper runs its queued work, the count must
        // still be 1.
        send(chat, "   ");
        shadowOf(chat.getMainLooper()).idle();
        assertEquals("an empty message is not sent", 1, shownMessages(chat));

        // Switches only the IM login to Bob so the message is sent as him. The app's own account
        // stays Alice.
        imLogin(bob, bobSig);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("hi alice"), alice, null, null);
        // Reading secrenKey here gives Alice's signature because she signed in last. Her chat page
        // is still open and must show Bob's reply as the second message.
        imLogin(alice, MMKV.defaultMMKV().decodeString("secrenKey"));
        untilClocked(() -> shownMessages(chat) == 2);
    }

    /** The user's first RecyclerView (list screens have one), its item count. */
    static int listed(Activity screen) {
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class, null);
        // Answers -1 while the list or its adapter is not set up, so a wait for 0 cannot pass
        // before the list exists.
        if (list == null || list.getAdapter() == null) return -1;
        // a list adapter counts its empty view as a row: count its data instead
        return list.getAdapter() instanceof BaseQuickAdapter
                ? ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size() : list.getAdapter().getItemCount();
    }

    /**
     * Builds an ARouter postcard for the path with one string extra and navigates. The Intent
     * recorded for the card's destination class is then taken from Screens.opened.
     */
    static Intent route(String path, String key, String value) {
        com.alibaba.android.arouter.facade.Postcard card =
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build(path).withString(key, value);
        card.navigation();
        return Screens.opened(card.getDestination());
    }

    static String createImGroup(String name, String type, String... members) {
        // A null id leaves the choice of group id to the IM service.
        return createImGroupWithId(null, name, type, members);
    }

    /** As createImGroup, with the group id given (as the app gives the server's channelId). */
    static String createImGroupWithId(String groupId, String name, String type, String... members) {
        // A given group id is used as it is. Each member id gets its own member entry. The
        // signed-in IM user is not listed here, yet the tests later find the creator among the
        // members.
        V2TIMGroupInfo info = new V2TIMGroupInfo();
        info.setGroupID(groupId);
        info.setGroupType(type);
        info.setGroupName(name);
        List<V2TIMCreateGroupMemberInfo> memberList = new ArrayList<>();
        for (String m : members) {
            V2TIMCreateGroupMemberInfo member = new V2TIMCreateGroupMemberInfo();
            member.setUserID(m);
            memberList.add(member);
        }
        // A one-slot array lets the anonymous callback hand back the new id; the wait below
        // returns it once it is set.
        String[] id = {null};
        V2TIMManager.getGroupManager().createGroup(info, memberList, new V2TIMValueCallback<String>() {
            @Override
            public void onSuccess(String s) {
                id[0] = s;
            }

            @Override
            public void onError(int code, String desc) {
                // A refused creation fails the test from inside the callback.
                throw new AssertionError(desc);
            }
        });
        return untilClocked(() -> id[0]);
    }

    static List<V2TIMGroupMemberFullInfo> members(String groupId) {
        // got receives one member list when the callback answers. The wait returns the first list,
        // and null means no answer yet.
        List<List<V2TIMGroupMemberFullInfo>> got = new ArrayList<>();
        // Filter 0 and nextSeq 0 request the list from its start, and only this first answer is
        // used.
        V2TIMManager.getGroupManager().getGroupMemberList(groupId, 0, 0, new V2TIMValueCallback<V2TIMGroupMemberInfoResult>() {
            @Override
            public void onSuccess(V2TIMGroupMemberInfoResult r) {
                got.add(r.getMemberInfoList());
            }

            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }
        });
        return untilClocked(() -> got.isEmpty() ? null : got.get(0));
    }

    @Test
    public void groupIsCreatedWithAFriendAndChatsReachThem() {
        // Alice signs in last. She adds Bob as a friend on both sides without a callback, so her
        // contact list below offers Bob.
        String bob = walletSignIn("0x1381500000000000000000000000000000000003");
        String bobSig = MMKV.defaultMMKV().decodeString("secrenKey");
        walletSignIn("0x1381500000000000000000000000000000000004");
        V2TIMFriendAddApplication friend = new V2TIMFriendAddApplication(bob);
        friend.setAddType(V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.getFriendshipManager().addFriend(friend, null);

        // The create screen is opened through its route with from=menu and built from the recorded
        // Intent.
        Activity create = Robolectric.buildActivity(CreateGroupSelectUserListAct.class,
                route("/contact/CreateGroupSelectUserListAct", "from", "menu")).setup().get();
        TUIContactMinimalistFragment friends = (TUIContactMinimalistFragment)
                ((FragmentActivity) create).getSupportFragmentManager().findFragmentById(R.id.fraList);
        // Waits for the friends fragment to fill and takes the first contact's nickname, which is
        // also the text of Bob's check box.
        String bobName = untilClocked(() -> friends.getContactList().isEmpty() ? null : friends.getContactList().get(0).getNickName());
        untilClocked(() -> find(create.getWindow().getDecorView(), CheckBox.class, bobName)).setChecked(true);
        ((EditText) create.findViewById(R.id.metGroupName)).setText("Team");
        // tvLogin submits the form, which must open a group chat named Team.
        create.findViewById(R.id.tvLogin).performClick();
        Intent open = untilClocked(() -> shadowOf(create).getNextStartedActivity());
        assertEquals(TUIGroupChatMinimalistActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("Team", open.getStringExtra("chatName"));
        String groupId = open.getStringExtra("chatId");
        // Two members: Alice, who created the group, and Bob, the one friend checked.
        assertEquals(2, members(groupId).size());

        Activity chat = Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, open).setup().get();
        send(chat, "hello team");
        untilClocked(() -> shownMessages(chat) == 1);
        // As Bob, the same group chat built from the same Intent must show Alice's message.
        imLogin(bob, bobSig);
        Activity bobChat = Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, open).setup().get();
        untilClocked(() -> shownMessages(bobChat) == 1);
    }

    /** Opens the chat of a group as a conversation does; answers the sync service the page started (exactly one). */
    static Intent openGroupChat(String groupId) {
        // Opens the page the way a conversation does. Screens.opened picks, among the recorded
        // group-chat Intents, the one whose chatId is this group.
        TUIConversationUtils.goChatGroupPage(groupId, false);
        Intent open = Screens.opened(i -> groupId.equals(i.getStringExtra("chatId")), TUIGroupChatMinimalistActivity.class);
        // Setting the page up is what starts the sync service.
        Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, open).setup();
        Intent sync = Screens.startedService(SynchronizedGroupDataService.class);
        // A second take answers null, which shows the page started the service only once.
        assertEquals(null, Screens.startedService(SynchronizedGroupDataService.class));
        assertEquals(groupId, sync.getStringExtra("groupId"));
        return sync;
    }

    @Test
    public void openingAGroupChatSyncsTheGroupOnceOnTheServer() {
        // Alice signs in last and creates the group with Bob, so both are members.
        String bob = walletSignIn("0x1392800000000000000000000000000000000001");
        String alice = walletSignIn("0x1392800000000000000000000000000000000002");
        String groupId = createImGroup("Sync", "Work", bob);
        Intent sync = openGroupChat(groupId);
        assertEquals("Sync", sync.getStringExtra("groupName"));
        // The service is run by hand with the page's Intent; startCommand(0, 1) passes flags 0 and
        // start id 1.
        ServiceController<SynchronizedGroupDataService> service =
                Robolectric.buildService(SynchronizedGroupDataService.class, sync).create().startCommand(0, 1);
        // Polls the server's stored group until it exists and lists Bob, then parses it.
        JSONObject group = untilClocked(() -> {
            String g = TestApp.server().chatGroup(groupId);
            return g != null && g.contains(bob) ? JSONObject.parseObject(g) : null;
        });
        assertEquals("Sync", group.getString("title"));
        // The members must be exactly Alice then Bob, in that order.
        assertEquals(java.util.Arrays.asList(alice, bob), group.getJSONArray("members").toJavaList(String.class));

        // Renames the group in IM only. The sync Intent of the next opened chat must carry the new
        // name.
        V2TIMGroupInfo renamed = new V2TIMGroupInfo();
        renamed.setGroupID(groupId);
        renamed.setGroupName("Renamed");
        V2TIMManager.getGroupManager().setGroupInfo(renamed, null);
        Intent again = openGroupChat(groupId);
        assertEquals("Renamed", again.getStringExtra("groupName"));
        // The same service instance handles the second start, and the server's title must stay
        // Sync.
        service.withIntent(again).startCommand(0, 2);
        assertEquals("a synced group is not created again", "Sync",
                JSONObject.parseObject(TestApp.server().chatGroup(groupId)).getString("title"));
    }

    @Test
    public void aGroupWhoseIdBeginsASyncedGroupsIdIsStillSynced() {
        String bob = walletSignIn("0x1392800000000000000000000000000000000003");
        String alice = walletSignIn("0x1392800000000000000000000000000000000004");
        // X1 is a prefix of X12, and X12 is synced first; X1 must still reach the server on its
        // own.
        createImGroupWithId("X12", "Twelve", "Work", bob);
        createImGroupWithId("X1", "One", "Work", bob);
        ServiceController<SynchronizedGroupDataService> service =
                Robolectric.buildService(SynchronizedGroupDataService.class, openGroupChat("X12")).create().startCommand(0, 1);
        // String.valueOf turns a missing group into the text null, which does not contain Bob's
        // id, so the wait lasts until X12 is stored with Bob.
        untilClocked(() -> String.valueOf(TestApp.server().chatGroup("X12")).contains(bob));
        // The second start goes to the same service, as in the rename test.
        service.withIntent(openGroupChat("X1")).startCommand(0, 2);
        JSONObject group = untilClocked(() -> {
            String g = TestApp.server().chatGroup("X1");
            return g != null && g.contains(bob) ? JSONObject.parseObject(g) : null;
        });
        // X1 keeps its own title and members, not those of X12.
        assertEquals("One", group.getString("title"));
        assertEquals(java.util.Arrays.asList(alice, bob), group.getJSONArray("members").toJavaList(String.class));
    }

    @Test
    public void scannedGroupIdIsJoinedAndAnUnknownOneIsRefused() {
        // The first user creates a Meeting group with no other members. Bob then signs in and is
        // the one who applies to join.
        walletSignIn("0x1381500000000000000000000000000000000005");
        String groupId = createImGroup("Open", "Meeting");
        String bob = walletSignIn("0x1381500000000000000000000000000000000006");

        // The IM service does not know this id. After tvSend and the queued work run, the screen
        // must stay open.
        Activity unknown = Robolectric.buildActivity(ApplyAddGroupAct.class,
                route("/contact/ApplyAddGroupAct", "groupId", "@TGS#no-such-group")).setup().get();
        unknown.findViewById(R.id.tvSend).performClick();
        shadowOf(unknown.getMainLooper()).idle();
        assertFalse("an unknown group keeps the screen open", unknown.isFinishing());

        Activity join = Robolectric.buildActivity(ApplyAddGroupAct.class,
                route("/contact/ApplyAddGroupAct", "groupId", groupId)).setup().get();
        join.findViewById(R.id.tvSend).performClick();
        // With a real group, the screen finishes once the join goes through, and Bob is then among
        // the members.
        untilClocked(join::isFinishing);
        assertTrue(members(groupId).stream().anyMatch(m -> bob.equals(m.getUserID())));
    }

    @Test
    public void announcementsGoToTheServerOrToGroupAttributesByTheSwitch() {
        walletSignIn("0x1381500000000000000000000000000000000007");
        String groupId = createImGroup("News", "Public");
        // Runs twice, with noticeGroupAttributes at 0 then 1. Each pass starts from an empty list,
        // so notices made under one setting are not shown under the other.
        for (int attributes = 0; attributes <= 1; attributes++) {
            MMKV.defaultMMKV().encode("noticeGroupAttributes", attributes);
            // Opens the list with isOwner true; its tv_sub_title then leads to the add screen.
            com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/chat/GroupNoticeListAct")
                    .withString("groupId", groupId).withString("groupName", "News").withBoolean("isOwner", true).navigation();
            Intent listIntent = Screens.opened(GroupNoticeListAct.class);
            Activity list = Robolectric.buildActivity(GroupNoticeListAct.class, listIntent).setup().get();
            untilClocked(() -> listed(list) == 0);
            list.findViewById(com.belnolin.base.R.id.tv_sub_title).performClick();
            Intent addIntent = Screens.opened(AddNoticeAct.class);
            Activity add = Robolectric.buildActivity(AddNoticeAct.class, addIntent).setup().get();
            ((EditText) add.findViewById(R.id.metTitle)).setText("Meeting " + attributes);
            ((MultiLineEditText) add.findViewById(R.id.mletContent)).getEditText().setText("At noon");
            add.findViewById(R.id.tvSubmit).performClick();
            untilClocked(add::isFinishing);
            // A fresh list screen is built from the same Intent to show the saved notice.
            Activity shown = Robolectric.buildActivity(GroupNoticeListAct.class, listIntent).setup().get();
            untilClocked(() -> listed(shown) == 1);
            // Tapping the only row opens its detail, and the detail's title must be this pass's.
            clickRow(shown, 0);
            Activity detail = Robolectric.buildActivity(GroupNoticeInfoAct.class,
                    Screens.opened(GroupNoticeInfoAct.class)).setup().get();
            assertEquals("Meeting " + attributes, ((TextView) detail.findViewById(R.id.tvTitle)).getText().toString());
        }
        // After the loop, the notice attribute of the group must hold the notice from pass 1,
        // saved with the switch at 1.
        Map<String, String>[] attributes = new Map[1];
        // An error leaves the slot null, so the wait below simply goes on.
        V2TIMManager.getGroupManager().getGroupAttributes(groupId, null, new V2TIMValueCallback<Map<String, String>>() {
            @Override
            public void onSuccess(Map<String, String> map) {
                attributes[0] = map;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        assertTrue(untilClocked(() -> attributes[0]).get("notice").contains("Meeting 1"));
    }

    /** Lays the screen's list out and taps its row at position. */
    static void clickRow(Activity screen, int position) {
        // Measuring and laying out at exactly 1080 by 1920 makes the RecyclerView create its row
        // views. getChildAt(position) is then the position-th laid-out row, so only rows on the
        // first screen can be tapped.
        RecyclerView list = find(screen.getWindow().getDecorView(), RecyclerView.class, null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(position).performClick();
    }

    /** Walks the tree itself (a popup window's root does not look into its content for findViewById). */
    static View byId(View root, int id) {
        // Pre-order: a root with the id wins over its children, and the first match in child order
        // is answered, or null if none.
        if (root.getId() == id) return root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View v = byId(((ViewGroup) root).getChildAt(i), id);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The view with this id in the newest window showing it (screens, dialogs and popups alike). */
    @SuppressWarnings("unchecked")
    static <T extends View> T onScreen(int id) {
        try {
            // Reads the private mViews list of WindowManagerGlobal through reflection; it holds
            // the root view of each window added.
            Class<?> global = Class.forName("android.view.WindowManagerGlobal");
            Object instance = global.getMethod("getInstance").invoke(null);
            java.lang.reflect.Field f = global.getDeclaredField("mViews");
            f.setAccessible(true);
            // The copy keeps the loop off the live list while views are searched.
            List<View> roots = new ArrayList<>((List<View>) f.get(instance));
            // Scans from the end backwards, so the last-added window holding the id wins, for
            // example a popup over its screen.
            for (int i = roots.size() - 1; i >= 0; i--) {
                View v = byId(roots.get(i), id);
                if (v != null) return (T) v;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            // Reflection failures become an unchecked exception, so callers need no throws clause.
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void aUserFoundBySearchIsAddedAndListedInContacts() {
        // Bob's address is also the text typed into the search.
        String bobAddress = "0x13815000000000000000000000000000000000a8";
        String bob = walletSignIn(bobAddress);
        walletSignIn("0x1381500000000000000000000000000000000009");
        Activity contacts = Robolectric.buildActivity(ContactListAct.class,
                route("/chat/ContactListAct", "from", "menu")).setup().get();
        // The search box opens the user search screen, which is built from its recorded Intent.
        contacts.findViewById(R.id.searchBox).performClick();
        Activity search = Robolectric.buildActivity(SearchUserAct.class,
                Screens.opened(SearchUserAct.class)).setup().get();
        ((EditText) search.findViewById(R.id.etSearch)).setText(bobAddress);
        search.findViewById(R.id.tvSearch).performClick();
        // Searching the address must list exactly one user.
        untilClocked(() -> listed(search) == 1);
        clickRow(search, 0);
        // Tapping the row shows tvSubmit; after submitting, the button becomes GONE.
        untilClocked(() -> search.findViewById(R.id.tvSubmit).getVisibility() == View.VISIBLE);
        search.findViewById(R.id.tvSubmit).performClick();
        untilClocked(() -> search.findViewById(R.id.tvSubmit).getVisibility() == View.GONE);

        // A fresh contact list, built without an Intent, must hold just Bob.
        ContactListAct again = Robolectric.buildActivity(ContactListAct.class).setup().get();
        TUIContactMinimalistFragment friends = (TUIContactMinimalistFragment)
                again.getSupportFragmentManager().findFragmentById(R.id.fraList);
        untilClocked(() -> friends.getContactList().size() == 1);
        assertEquals(bob, friends.getContactList().get(0).getId());
    }

    @Test
    public void aServiceNoticeIsFoundBySearchAndOpensWhatItIsAbout() {
        String alice = walletSignIn("0x138150000000000000000000000000000000000a");
        String aliceSig = MMKV.defaultMMKV().decodeString("secrenKey");
        // As the FreeperService IM user, sends Alice a JSON text that names a feed id; Alice then
        // logs back in to IM to receive it.
        imLogin("FreeperService", "service-sig");
        V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(
                "{\"tno\":\"feed_like\",\"data\":{\"fid\":\"feed-42\"}}"), alice, null, null);
        imLogin(alice, aliceSig);

        NewMainActivity main = Robolectric.buildActivity(NewMainActivity.class).setup().get();
        // The search entry is found by its Search text on the main screen.
        untilClocked(() -> find(main.getWindow().getDecorView(), TextView.class, "Search")).performClick();
        Activity search = Robolectric.buildActivity(ConversationSearchAct.class,
                Screens.opened(ConversationSearchAct.class)).setup().get();
        untilClocked(() -> true);
        ((EditText) search.findViewById(R.id.etSearch)).setText("FreeperService");
        search.findViewById(R.id.tvSearch).performClick();
        // Searching FreeperService must list one conversation, and its row opens the service
        // notice list rather than a chat.
        untilClocked(() -> listed(search) == 1);
        clickRow(search, 0);
        Intent notices = shadowOf(search).getNextStartedActivity();
        assertEquals(ServiceNoticeListAct.class.getName(), notices.getComponent().getClassName());

        Activity list = Robolectric.buildActivity(ServiceNoticeListAct.class, notices).setup().get();
        // The notice list shows the one message, and its row opens the feed detail page.
        untilClocked(() -> listed(list) == 1);
        clickRow(list, 0);
        Intent feed = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedDetailActivity.class.getName(), feed.getComponent().getClassName());
    }

    @Test
    public void aMessageFromAnotherUserPopsUpOverTheMainScreen() {
        String bob = walletSignIn("0x138150000000000000000000000000000000000b");
        String bobSig = MMKV.defaultMMKV().decodeString("secrenKey");
        String alice = walletSignIn("0x138150000000000000000000000000000000000c");
        String aliceSig = MMKV.defaultMMKV().decodeString("secrenKey");
        // lastTipTime is stored as 0 before the main screen is set up. The screen then stays
        // running while Bob's message arrives.
        MMKV.defaultMMKV().encode("lastTipTime", 0L);
        Robolectric.buildActivity(NewMainActivity.class).setup();

        imLogin(bob, bobSig);
        V2TIMManager.getMessageManager().sendMessage(
                V2TIMManager.getMessageManager().createTextMessage("are you there"), alice, null, null);
        imLogin(alice, aliceSig);
        // The popup is not in the main activity's view tree, so onScreen searches every window;
        // the wait returns the popup's content text view.
        TextView content = untilClocked(() -> onScreen(com.tencent.qcloud.tuicore.R.id.tvNoticeContent));
        assertTrue(content.getText().toString().contains("are you there"));
    }

    /** The Chat tab shows a chat's unread count until its chat page has been opened. */
    @Test
    public void unreadCountIsClearedOnceTheChatIsOpened() {
        String bob = walletSignIn("0x1392600000000000000000000000000000000002");
        String bobSig = MMKV.defaultMMKV().decodeString("secrenKey");
        String alice = walletSignIn("0x1392600000000000000000000000000000000003");
        String aliceSig = MMKV.defaultMMKV().decodeString("secrenKey");
        imLogin(bob, bobSig);
        // Three messages from Bob, so Alice's chat row must end with the count (3).
        for (String text : new String[] {"one", "two", "three"}) {
            V2TIMManager.getMessageManager().sendMessage(V2TIMManager.getMessageManager().createTextMessage(text), alice, null, null);
        }
        imLogin(alice, aliceSig);

        ActivityController<NewMainActivity> main = Robolectric.buildActivity(NewMainActivity.class).setup();
        ListView chats = untilClocked(() -> find(main.get().getWindow().getDecorView(), ListView.class, null));
        // Two rows: the search bar and the one chat with Bob.
        untilClocked(() -> chats.getCount() == 2 && chats.getItemAtPosition(1).toString().endsWith("  (3)"));
        // The row text without its count is what the row must read once the chat is opened.
        String title = chats.getItemAtPosition(1).toString().replace("  (3)", "");
        chats.performItemClick(null, 1, 1); // row 0 is the search bar
        // Builds the chat page from its recorded Intent, which is the opening the test relies on.
        Robolectric.buildActivity(TUIC2CChatMinimalistActivity.class, Screens.opened(TUIC2CChatMinimalistActivity.class)).setup();
        // The row is checked again after a pause and resume of the main screen, and must then
        // equal the bare title.
        main.pause().resume();
        untilClocked(() -> title.equals(chats.getItemAtPosition(1)));
    }

    @Test
    public void groupInfoOpensTheQrCardWhichIsSharedToAFriend() {
        String bob = walletSignIn("0x138150000000000000000000000000000000000f");
        String bobSig = MMKV.defaultMMKV().decodeString("secrenKey");
        String alice = walletSignIn("0x1381500000000000000000000000000000000010");
        V2TIMFriendAddApplication friend = new V2TIMFriendAddApplication(bob);
        friend.setAddType(V2TIMFriendAddApplication.V2TIM_FRIEND_TYPE_BOTH);
        V2TIMManager.getFriendshipManager().addFriend(friend, null);
        // Alice creates the group with no other members; Bob only receives the shared card.
        String groupId = createImGroup("Club", "Meeting");

        Activity info = Robolectric.buildActivity(GroupInfoMinimalistActivity.class,
                new Intent().putExtra("group_id", groupId)).setup().get();
        // The Group QR code button opens the card screen, which must show the group name.
        untilClocked(() -> find(info.getWindow().getDecorView(), Button.class, "Group QR code")).performClick();
        Activity card = Robolectric.buildActivity(GroupQrCodeInfoAct.class,
                Screens.opened(GroupQrCodeInfoAct.class)).setup().get();
        untilClocked(() -> "Club".contentEquals(((TextView) card.findViewById(R.id.tvName)).getText()));
        card.findViewById(R.id.ivQrCode).performClick();
        Activity qr = Robolectric.buildActivity(GroupQrCodeDialogAct.class,
                Screens.opened(GroupQrCodeDialogAct.class)).setup().get();
        // Share opens the contact list. ivAddUser sends the card to the checked friend and closes
        // the list.
        qr.findViewById(R.id.tvShare).performClick();
        ContactListAct share = Robolectric.buildActivity(ContactListAct.class,
                Screens.opened(ContactListAct.class)).setup().get();
        TUIContactMinimalistFragment friends = (TUIContactMinimalistFragment)
                share.getSupportFragmentManager().findFragmentById(R.id.fraList);
        String bobName = untilClocked(() -> friends.getContactList().isEmpty() ? null : friends.getContactList().get(0).getNickName());
        untilClocked(() -> find(share.getWindow().getDecorView(), CheckBox.class, bobName)).setChecked(true);
        share.findViewById(R.id.ivAddUser).performClick();
        untilClocked(share::isFinishing);

        imLogin(bob, bobSig);
        List<V2TIMMessage> got = new ArrayList<>();
        // As Bob, reads the last message (count 1) in his C2C history with Alice; it must carry
        // the group id as a JSON field.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(alice, 1, null, new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> list) {
                        got.addAll(list);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        untilClocked(() -> !got.isEmpty());
        assertTrue(got.get(0).getTextElem().getText().contains("\"groupId\":\"" + groupId + "\""));
    }

    @Test
    public void groupAvatarIsUploadedFromTheInfoPage() throws Exception {
        walletSignIn("0x1381500000000000000000000000000000000011");
        String groupId = createImGroup("Pics", "Meeting");
        // A small picture file for the picker to hand back.
        java.io.File picture = java.io.File.createTempFile("avatar", ".jpg");
        java.nio.file.Files.write(picture.toPath(), new byte[] {(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xD9});
        // the gallery's media store: the picked image's file path
        ShadowContentResolver.registerProviderInternal("media", new android.content.ContentProvider() {
            @Override public boolean onCreate() { return true; }
            // Every query answers one row whose _data column is the file's path, whatever the Uri.
            @Override public android.database.Cursor query(android.net.Uri u, String[] p, String s, String[] a, String o) {
                android.database.MatrixCursor c = new android.database.MatrixCursor(new String[] {"_data"});
                c.addRow(new Object[] {picture.getAbsolutePath()});
                return c;
            }
            @Override public String getType(android.net.Uri u) { return "image/jpeg"; }
            @Override public android.net.Uri insert(android.net.Uri u, android.content.ContentValues v) { return null; }
            @Override public int delete(android.net.Uri u, String s, String[] a) { return 0; }
            @Override public int update(android.net.Uri u, android.content.ContentValues v, String s, String[] a) { return 0; }
        });

        GroupInfoMinimalistActivity info = Robolectric.buildActivity(GroupInfoMinimalistActivity.class,
                new Intent().putExtra("group_id", groupId)).setup().get();
        untilClocked(() -> find(info.getWindow().getDecorView(), Button.class, "Change avatar")).performClick();
        // Answers permission request 2 as granted, after which the page starts the picker for a
        // result.
        info.onRequestPermissionsResult(2, new String[] {"android.permission.READ_MEDIA_IMAGES"},
                new int[] {android.content.pm.PackageManager.PERMISSION_GRANTED});
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // The picker returns OK with a content Uri in the media authority, which the provider
        // above resolves to the file.
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(android.net.Uri.parse("content://media/external/images/media/1")));
        String[] face = {null};
        // Each poll asks IM again for the group's info. The wait ends once the face URL starts
        // with the test server's base URL, so the picture was uploaded there.
        untilClocked(() -> {
            V2TIMManager.getGroupManager().getGroupsInfo(java.util.Collections.singletonList(groupId),
                    new V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMGroupInfoResult>>() {
                        @Override
                        public void onSuccess(List<com.tencent.imsdk.v2.V2TIMGroupInfoResult> r) {
                            face[0] = r.get(0).getGroupInfo().getFaceUrl();
                        }

                        @Override
                        public void onError(int code, String desc) {
                        }
                    });
            return face[0] != null && face[0].startsWith(TestApp.server().baseUrl());
        });
    }
}
