/*
 * Exercises the live and voice activity screens against the test server behind TestApp.server(),
 * which the tests query for stored activities, heartbeats, reports and red envelopes. walletLogin
 * posts a wallet login answer on the event bus, waits until MMKV's user info and the IM login
 * agree, and opens the activity list. create fills CreateLiveStreamingAct, answers its fee signing
 * request and returns the screen started next. Every screen built through open is recorded in
 * opened, and closeScreens tears those down newest first after each test. Room state is read back
 * from the voice room engine's seat list and from the room group's message history, which command
 * parses for the project's custom commands.
 */
package com.factory.freeper;

import static com.factory.freeper.testing.Wait.untilClocked;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.livestreaming.activity.CreateLiveStreamingAct;
import com.factory.freeper.livestreaming.activity.LiveStreamingInfoAct;
import com.factory.freeper.livestreaming.activity.LiveStreamingListAct;
import com.factory.freeper.livestreaming.activity.MyLiveStreamingListAct;
import com.factory.freeper.livestreaming.bean.ActivityListBean;
import com.factory.freeper.livestreaming.bean.FindGridListBean;
import com.factory.freeper.testing.Screens;
import com.factory.freeper.wallet.bean.WebResponseBean;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoom;
import com.tencent.liteav.trtcvoiceroom.model.TRTCVoiceRoomDef;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAnchorActivity;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomAudienceActivity;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;
import com.tencent.mmkv.MMKV;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;

/**
 * Live and voice activities. Users sign in through the wallet answer the activity list waits for; one
 * hosts (creates and starts an activity), another browses, signs up (with an invitation code where the room is
 * private) and joins.
 */
@RunWith(RobolectricTestRunner.class)
public class RoomsTest {
    /**
     * HOST and GUEST sign in for creating, browsing, signing up and joining.
     */
    private static final String HOST = "0x1381700000000000000000000000000000000001";
    private static final String GUEST = "0x1381700000000000000000000000000000000002";

    /**
     * The in-room control tests sign in with their own pair of wallets.
     */
    private static final String CONTROLS_HOST = "0x1381900000000000000000000000000000000001";
    private static final String CONTROLS_GUEST = "0x1381900000000000000000000000000000000002";

    /**
     * The test that ends a room signs in with a host of its own.
     */
    private static final String END_HOST = "0x1392700000000000000000000000000000000001";

    /**
     * Controllers of every screen built through open, in build order; a test adds to it while
     * running and closeScreens unwinds it.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        // Walking backwards destroys the newest screen first; a screen that has already finished
        // throws on pause, stop or destroy and is skipped.
        for (int i = opened.size() - 1; i >= 0; i--) {
            try {
                opened.get(i).pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished
            }
        }
    }

    @Test
    public void createVoiceActivityStartsItAndOpensTheAnchorRoom() {
        // The host's list screen offers the create button.
        LiveStreamingListAct list = walletLogin(HOST);
        list.findViewById(R.id.relCreate).performClick();
        // nextStarted skips any other screen started meanwhile and returns the create screen's
        // intent.
        Intent next = nextStarted(CreateLiveStreamingAct.class);
        assertEquals(CreateLiveStreamingAct.class.getName(), next.getComponent().getClassName());

        // A public voice activity that starts now sends the host straight to the anchor room.
        Intent room = create(next, "J55 voice", false, true);
        assertEquals(VoiceRoomAnchorActivity.class.getName(), room.getComponent().getClassName());
        // The stored record must show category 2, state 3 and an empty recode; across these tests
        // state 3 is what a started activity has, while a scheduled one holds 1 and an ended one
        // 4.
        JSONObject saved = JSON.parseObject(TestApp.server().activityByTitle("J55 voice"));
        assertEquals(2, saved.getIntValue("category"));
        assertEquals(3, saved.getIntValue("state"));
        assertEquals("", saved.getString("recode"));
        // The room intent carries the same activityId the server stored.
        assertEquals(saved.getString("activityId"), room.getStringExtra("activityId"));

        open(VoiceRoomAnchorActivity.class, room);
        // The anchor holds seat 0 once the room is up, and that seat's user must be the current IM
        // login.
        List<TRTCVoiceRoomDef.SeatInfo> seats = untilClocked(() -> seatHolder(0));
        assertEquals(V2TIMManager.getInstance().getLoginUser(), seats.get(0).userId);
    }

    @Test
    public void browseFindsStartedActivitiesSearchesAndSwitchesColumns() {
        walletLogin(HOST);
        // The host creates a public voice room that starts at once, so the guest's list can find
        // it.
        create(createIntent(), "J51 browse room", false, true);
        LiveStreamingListAct list = walletLogin(GUEST);
        RecyclerView rv = list.findViewById(com.belnolin.base.R.id.rv);
        // The guest's list must first show the room before the search narrows it.
        untilClocked(() -> titles(rv).contains("J51 browse room"));

        ((EditText) list.findViewById(R.id.etSearch)).setText("no such room");
        // A search text that matches nothing must drop the room from the rows.
        list.findViewById(R.id.tvSearch).performClick();
        untilClocked(() -> !titles(rv).contains("J51 browse room"));
        ((EditText) list.findViewById(R.id.etSearch)).setText("J51");
        // The tap is repeated inside the wait because a tap right after the previous search is
        // dropped; the loop keeps tapping until one is accepted and the filtered list shows the
        // room again.
        untilClocked(() -> {
            list.findViewById(R.id.tvSearch).performClick(); // taps closer than a second apart count once
            return titles(rv).contains("J51 browse room");
        });

        list.findViewById(R.id.ivSwitchColumn).performClick();
        // Switching the column layout sets the grid to a span count of 1.
        assertEquals(1, ((GridLayoutManager) rv.getLayoutManager()).getSpanCount());
    }

    @Test
    public void guestNeedsTheInviteCodeOfAPrivateLiveRoom() {
        walletLogin(HOST);
        // The host creates a private live activity that starts at once.
        create(createIntent(), "J52 private live", true, false);
        // The wait returns the record only once its state reaches 3, so the recode read below
        // belongs to the started activity.
        JSONObject saved = untilClocked(() -> {
            JSONObject a = JSON.parseObject(TestApp.server().activityByTitle("J52 private live"));
            return a.getIntValue("state") == 3 ? a : null;
        });
        String code = saved.getString("recode");
        // A private activity stores a six-character invite code.
        assertEquals(6, code.length());

        LiveStreamingListAct list = walletLogin(GUEST);
        RecyclerView rv = list.findViewById(com.belnolin.base.R.id.rv);
        clickItem(rv, "J52 private live");
        EditText input = untilClocked(() -> (EditText) popupView(list, R.id.etInviteCode));
        // Any six-character code other than the real one is entered: if the real code is "000000",
        // "111111" is used instead.
        input.setText("000000".equals(code) ? "111111" : "000000");
        popupView(list, R.id.tvConfirm).performClick();
        // A wrong code shows the invite error toast and adds no applicant on the server.
        assertEquals(list.getString(R.string.live_invite_code_error), ShadowToast.getTextOfLatestToast());
        assertEquals(0, JSON.parseObject(TestApp.server().activityByTitle("J52 private live")).getIntValue("applicants"));

        // Tapping the row again reopens the invite popup; the real code raises the server's
        // applicant count to 1.
        clickItem(rv, "J52 private live");
        EditText again = untilClocked(() -> (EditText) popupView(list, R.id.etInviteCode));
        again.setText(code);
        popupView(list, R.id.tvConfirm).performClick();
        untilClocked(() -> JSON.parseObject(TestApp.server().activityByTitle("J52 private live")).getIntValue("applicants") == 1);
        // the guest entered the live room (its IM group)
        String roomId = saved.getString("description");
        // A copy-on-write list because joinedGroups fills it from the IM callback; each poll
        // appends the groups again, which does not affect contains.
        List<String> groups = new java.util.concurrent.CopyOnWriteArrayList<>();
        untilClocked(() -> {
            joinedGroups(groups);
            return groups.contains(roomId);
        });
    }

    @Test
    public void guestSignsUpAndJoinsAVoiceRoom() {
        walletLogin(HOST);
        open(VoiceRoomAnchorActivity.class, create(createIntent(), "J53 voice", false, true));
        // The anchor's seat must be taken before the guest signs in and looks for the room.
        untilClocked(() -> seatHolder(0));
        LiveStreamingListAct list = walletLogin(GUEST);
        RecyclerView rv = list.findViewById(com.belnolin.base.R.id.rv);
        clickItem(rv, "J53 voice");
        // Tapping the row opens a confirm popup; confirming signs the guest up.
        untilClocked(() -> popupView(list, R.id.tvConfirm)).performClick();

        Intent room = nextStarted(VoiceRoomAudienceActivity.class);
        assertEquals(VoiceRoomAudienceActivity.class.getName(), room.getComponent().getClassName());
        // Signing up for a public voice room needs no code and counts one applicant on the server.
        assertEquals(1, JSON.parseObject(TestApp.server().activityByTitle("J53 voice")).getIntValue("applicants"));
        open(VoiceRoomAudienceActivity.class, room);
        List<TRTCVoiceRoomDef.SeatInfo> seats = untilClocked(() -> seatHolder(0));
        // Seat 0 in the guest's room must hold someone other than the guest, so the guest joined
        // as audience beside the anchor.
        assertTrue(seats.get(0).userId != null && !seats.get(0).userId.equals(V2TIMManager.getInstance().getLoginUser()));
    }

    @Test
    public void hostStartsAScheduledActivityFromMyList() {
        walletLogin(HOST);
        // A scheduled activity sends the host to their own list instead of a room, and the server
        // keeps it at state 1.
        Intent my = create(createIntent(), "J54 scheduled", false, true, true);
        assertEquals(MyLiveStreamingListAct.class.getName(), my.getComponent().getClassName());
        assertEquals(1, JSON.parseObject(TestApp.server().activityByTitle("J54 scheduled")).getIntValue("state"));

        MyLiveStreamingListAct mine = open(MyLiveStreamingListAct.class, my);
        RecyclerView rv = mine.findViewById(com.belnolin.base.R.id.rv);
        // Tapping the scheduled row offers to start it; confirming opens the anchor room with the
        // start flag set and moves the server state to 3.
        clickItem(rv, "J54 scheduled");
        untilClocked(() -> popupView(mine, R.id.tvConfirm)).performClick();
        Intent room = nextStarted(VoiceRoomAnchorActivity.class);
        assertEquals(VoiceRoomAnchorActivity.class.getName(), room.getComponent().getClassName());
        assertTrue(room.getBooleanExtra("isStartLiveStream", false));
        assertEquals(3, JSON.parseObject(TestApp.server().activityByTitle("J54 scheduled")).getIntValue("state"));
    }

    @Test
    public void myActivitiesListTheScheduledOneAndItsInfoSharesTheInviteCode() {
        walletLogin(HOST);
        // A private, scheduled voice activity, so its record carries an invite code and the host
        // lands on their own list.
        MyLiveStreamingListAct mine = open(MyLiveStreamingListAct.class, create(createIntent(), "J56 later", true, true, true));
        RecyclerView rv = mine.findViewById(com.belnolin.base.R.id.rv);
        untilClocked(() -> titles(rv).contains("J56 later"));
        // The row's bean is read at the index of its title, since titles walks the adapter data in
        // the same order.
        ActivityListBean bean = (ActivityListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(titles(rv).indexOf("J56 later"));

        // the info screen as the item handlers route to it, with the row's activity
        Intent infoIntent = new Intent(mine, LiveStreamingInfoAct.class).putExtra("activityListBean", bean);
        LiveStreamingInfoAct info = open(LiveStreamingInfoAct.class, infoIntent);
        assertEquals("J56 later", ((TextView) info.findViewById(R.id.tvActivityTitle)).getText().toString());
        // Share opens a confirm popup; confirming starts an intent that wraps the share intent
        // under EXTRA_INTENT.
        info.findViewById(R.id.tvShare).performClick();
        untilClocked(() -> popupView(info, R.id.tvConfirm)).performClick();
        Intent share = untilClocked(() -> shadowOf(info).getNextStartedActivity());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        String code = JSON.parseObject(TestApp.server().activityByTitle("J56 later")).getString("recode");
        // The shared text must contain the stored invite code and end with the actid query for
        // this activity's id.
        assertTrue(text, text.contains(code) && text.endsWith("?actid=" + bean.getActivityId()));
    }

    @Test
    public void hostEndsTheVoiceRoomAndItsInfoScreenOpensAndShares() throws InterruptedException {
        walletLogin(END_HOST);
        // The ending host starts a scheduled voice room from their own list, the same way the
        // scheduled test does.
        MyLiveStreamingListAct mine = open(MyLiveStreamingListAct.class, create(createIntent(), "J56 ended", false, true, true));
        RecyclerView rv = mine.findViewById(com.belnolin.base.R.id.rv);
        clickItem(rv, "J56 ended");
        untilClocked(() -> popupView(mine, R.id.tvConfirm)).performClick();
        VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, nextStarted(VoiceRoomAnchorActivity.class));
        untilClocked(() -> seatHolder(0));

        // shown lays the room out at a phone size and asserts Exit is fully on screen before
        // tapping it.
        shown(room, "Exit").performClick();
        // Ending the room starts the info screen for this activity, finishes the room and moves
        // the server state to 4.
        LiveStreamingInfoAct info = open(LiveStreamingInfoAct.class, infoStarted("J56 ended"));
        assertTrue(room.isFinishing());
        JSONObject saved = JSON.parseObject(TestApp.server().activityByTitle("J56 ended"));
        assertEquals(4, saved.getIntValue("state"));
        info.findViewById(R.id.tvShare).performClick();
        untilClocked(() -> popupView(info, R.id.tvConfirm)).performClick();
        Intent share = untilClocked(() -> shadowOf(info).getNextStartedActivity());
        String text = ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        // The info screen of an ended activity shares a link ending with its actid query.
        assertTrue(text, text.endsWith("?actid=" + saved.getString("activityId")));

        // the list reloaded with the ended state: the row opens the info screen from now on
        BaseQuickAdapter<?, ?> rows = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        // The wait holds until the list's bean for this row reports state 4, which changes what a
        // tap on the row opens.
        untilClocked(() -> ((ActivityListBean) rows.getData().get(titles(rv).indexOf("J56 ended"))).getState() == 4);
        Thread.sleep(500); // the list ignores a second tap within 500 ms (of the wall clock)
        clickItem(rv, "J56 ended");
        // The tap now starts the info screen with the row's bean, whose state is 4.
        assertEquals(4, ((ActivityListBean) infoStarted("J56 ended").getParcelableExtra("activityListBean")).getState());
    }

    @Test
    public void inTheVoiceRoomTheGuestTakesASeatSpeaksAndLeaves() {
        walletLogin(HOST);
        Intent anchor = create(createIntent(), "J57 room", false, true);
        open(VoiceRoomAnchorActivity.class, anchor);
        untilClocked(() -> seatHolder(0));
        LiveStreamingListAct list = walletLogin(GUEST);
        // The guest's IM id is read right after its sign-in, while the guest is the IM login user.
        String guest = V2TIMManager.getInstance().getLoginUser();
        clickItem(list.findViewById(com.belnolin.base.R.id.rv), "J57 room");
        untilClocked(() -> popupView(list, R.id.tvConfirm)).performClick();
        VoiceRoomAudienceActivity room = open(VoiceRoomAudienceActivity.class, nextStarted(VoiceRoomAudienceActivity.class));
        untilClocked(() -> seatHolder(0));

        // Take seat sends an onRequestJoinAnchor command to the room group; the position it asked
        // for is reused in the answer.
        untilClocked(() -> button(room, "Take seat")).performClick();
        // the room takes seat requests: the anchor's answer arrives as the engine delivers it
        String seat = untilClocked(() -> command(room, "onRequestJoinAnchor")).getUserInfo().getPosition();
        // The anchor's answer is delivered straight to the screen as onRecvRoomCustomMsg, carrying
        // the requested position and isAgree "0", from a member with the id "anchor".
        room.onRecvRoomCustomMsg("onResponseJoinAnchor", new com.tencent.qcloud.tuicore.custommsg.impl.ApplyAnchorCustomMsg(
                guest, guest, null, true).createCustomMessage("onResponseJoinAnchor", java.util.Map.of("position", seat, "isAgree", "0")),
                member("anchor"));
        // After the answer the engine must place the guest on seat 1.
        untilClocked(() -> guest.equals(TRTCVoiceRoom.sharedInstance(room).getSeatList().get(1).userId));
        // The first EditText in the room window is the chat input.
        EditText say = find((ViewGroup) room.getWindow().getDecorView(), EditText.class);
        say.setText("hello room");
        button(room, "Send").performClick();
        // The engine's room id doubles as the IM group id whose history holds the chat.
        String roomId = String.valueOf(TRTCVoiceRoom.sharedInstance(room).getRoomInfo().roomId);
        List<String> said = new java.util.concurrent.CopyOnWriteArrayList<>();
        // History is queried again on each poll until the sent text shows among the text messages.
        untilClocked(() -> {
            V2TIMManager.getMessageManager().getGroupHistoryMessageList(roomId, 20, null, texts(said));
            return said.contains("hello room");
        });
        shown(room, "Exit").performClick();
        assertTrue(room.isFinishing());
        // Exiting finishes the screen and must free seat 1.
        untilClocked(() -> TRTCVoiceRoom.sharedInstance(room).getSeatList().get(1).userId == null);
    }

    @Test
    public void anchorRoomKeepsTheActivityAliveAndItsMenuEndsIt() {
        walletLogin(HOST);
        Intent anchor = create(createIntent(), "J57 heartbeat", false, true);
        String activityId = anchor.getStringExtra("activityId");
        // A TestScheduler takes the place of the computation scheduler, so the heartbeat timer
        // moves only when the test advances it, one minute per poll, until the server records a
        // heartbeat later than the one at room start.
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        try {
            VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, anchor);
            untilClocked(() -> seatHolder(0));
            long started = TestApp.server().lastHeartbeat(activityId);
            untilClocked(() -> {
                clock.advanceTimeBy(1, TimeUnit.MINUTES);
                return TestApp.server().lastHeartbeat(activityId) > started;
            });

            button(room, "More").performClick();
            Dialog menu = ShadowDialog.getLatestDialog();
            RecyclerView items = menu.findViewById(room.getResources().getIdentifier("recyclerView", "id", room.getPackageName()));
            int exit = items.getAdapter().getItemCount() - 1; // the menu's last item ends the room
            items.scrollToPosition(exit);
            // The row's click listener may sit on a child view, so clickable finds the first view
            // that has one.
            clickable(untilClocked(() -> items.findViewHolderForAdapterPosition(exit)).itemView).performClick();
            untilClocked(room::isFinishing);
            // Ending the room from the menu must empty every seat.
            assertTrue(TRTCVoiceRoom.sharedInstance(room).getSeatList().stream().allMatch(seat -> seat.userId == null));
        } finally {
            // Resetting in finally gives later tests the default computation scheduler even when
            // an assertion above fails.
            RxJavaPlugins.setComputationSchedulerHandler(null);
        }
    }

    // ------------------------------------------------------------------ in-room controls
    // The host's side runs through the room screen and the project's menus; the other member is played through the
    // engine's own callbacks (what its room delivers when a member sends a command or enters).

    @Test
    public void hostAgreesToASeatRequestFromTheRequestList() {
        walletLogin(CONTROLS_HOST);
        VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, create(createIntent(), "J57 requests", false, true));
        untilClocked(() -> seatHolder(0));
        // The request asks for seat position 2 with invite id 1; these values must come back in
        // the anchor's answer.
        java.util.Map<String, String> ask = new java.util.HashMap<>();
        ask.put("position", "2");
        ask.put("inviteId", "1");
        // The request is handed to the screen as if guest-1 had sent it through the engine.
        room.onRecvRoomCustomMsg("onRequestJoinAnchor", new com.tencent.qcloud.tuicore.custommsg.impl.ApplyAnchorCustomMsg(
                "guest-1", "Guest one", null, false).createCustomMessage("onRequestJoinAnchor", ask), member("guest-1"));

        shown(room, "Requests").performClick();
        RecyclerView requests = ShadowDialog.getLatestDialog().findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        // The agree button sits on the first row of the request list; tapping it posts an
        // onResponseJoinAnchor command to the room group.
        untilClocked(() -> requests.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvAggree).performClick();
        com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean answer = untilClocked(() -> command(room, "onResponseJoinAnchor"));
        // The answer must agree and name guest-1 and position 2, matching the request above.
        assertTrue(answer.getAgree());
        assertEquals("guest-1", answer.getUserInfo().getUserID());
        assertEquals("2", answer.getUserInfo().getPosition());
    }

    @Test
    public void hostMutesAllSeatsAndStopsTheAudienceChat() {
        walletLogin(CONTROLS_HOST);
        VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, create(createIntent(), "J57 mute", false, true));
        untilClocked(() -> seatHolder(0));
        // The engine's enter callback puts guest-2 in the room before the member list opens.
        room.onAudienceEnter(member("guest-2"));
        Dialog menu = menu(room, 1); // the member list

        // Muting all seats posts onMuteAllJoinAnchor and sets the local all-seats-muted permission
        // flag.
        menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvAllMute).performClick();
        untilClocked(() -> command(room, "onMuteAllJoinAnchor"));
        assertTrue(AudiencePermission.isAllow(AudiencePermission.PERMISSION_ALL_ANCHOR_DISABLE_SPEAK));
        ((com.google.android.material.tabs.TabLayout) menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tabLayout)).getTabAt(1).select();
        // The second tab holds the chat switches; stopping and then resuming chat each post their
        // own command.
        menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvDisableChat).performClick();
        untilClocked(() -> command(room, "onProhibitSendChat"));
        menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvEnableChat).performClick();
        untilClocked(() -> command(room, "onResumeSendChat"));
        // After chat is resumed, the flag that stops all users from chatting must be off.
        assertTrue(!AudiencePermission.isAllow(AudiencePermission.PERMISSION_ALL_USER_DISABLE_CHAT));
    }

    @Test
    public void hostMakesAGuestManagerAndRemovesAnother() {
        walletLogin(CONTROLS_HOST);
        VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, create(createIntent(), "J57 managers", false, true));
        untilClocked(() -> seatHolder(0));
        // guest-3 enters first, so it is the first row offered in the managers list.
        room.onAudienceEnter(member("guest-3"));
        Dialog menu = menu(room, 7); // add managers
        RecyclerView managers = menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.rvManageList);
        // Adding the first row as a manager posts onSettingAdmin, which must name guest-3 with
        // admin set.
        untilClocked(() -> managers.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.tencent.liteav.trtcvoiceroom.R.id.ivSetManageAdd).performClick();
        com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean admin = untilClocked(() -> command(room, "onSettingAdmin"));
        assertTrue(admin.getAdmin());
        assertEquals("guest-3", admin.getUserID());

        // The managers sheet is closed before the member list is opened again from the menu.
        menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.ivManageClose).performClick();
        menu = menu(room, 1);
        ((com.google.android.material.tabs.TabLayout) menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tabLayout)).getTabAt(1).select();
        RecyclerView members = menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.rvMemberList);
        // Removing the first member asks for confirmation, and the removal command must mention
        // guest-3.
        untilClocked(() -> members.findViewHolderForAdapterPosition(0)).itemView
                .findViewById(com.tencent.liteav.trtcvoiceroom.R.id.ivRemove).performClick();
        untilClocked(() -> ImTest.<View>onScreen(com.tencent.liteav.trtcvoiceroom.R.id.tvConfirm)).performClick(); // the project's confirm popup
        com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean kick = untilClocked(() -> command(room, "onAnchorRemoveAudience"));
        assertTrue(kick.getJson().contains("guest-3"));
    }

    @Test
    public void guestReportsTheAnchorFromTheRoom() {
        walletLogin(CONTROLS_HOST);
        // The host's IM id is read before the guest signs in, because the report is looked up by
        // that id.
        String host = V2TIMManager.getInstance().getLoginUser();
        open(VoiceRoomAnchorActivity.class, create(createIntent(), "J57 report", false, true));
        untilClocked(() -> seatHolder(0));
        LiveStreamingListAct list = walletLogin(CONTROLS_GUEST);
        clickItem(list.findViewById(com.belnolin.base.R.id.rv), "J57 report");
        untilClocked(() -> popupView(list, R.id.tvConfirm)).performClick();
        VoiceRoomAudienceActivity room = open(VoiceRoomAudienceActivity.class, nextStarted(VoiceRoomAudienceActivity.class));
        untilClocked(() -> seatHolder(0));

        shown(room, "Report").performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        // Confirming an empty report only shows the empty-content toast.
        report.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvConfirm).performClick();
        String empty = room.getString(com.tencent.liteav.trtcvoiceroom.R.string.trtcvoiceroom_report_content_empty);
        untilClocked(() -> empty.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        ((EditText) report.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.etContent)).setText("rude host");
        report.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.tvConfirm).performClick();
        // The server's reports about the host are polled until one arrives; its reason must be the
        // text typed.
        String saved = untilClocked(() -> TestApp.server().reportsAbout(host).stream().findFirst().orElse(null));
        assertEquals("rude host", JSON.parseObject(saved).getString("reason"));
    }

    @Test
    public void hostSendsARedEnvelopeToTheRoom() {
        walletLogin(CONTROLS_HOST);
        VoiceRoomAnchorActivity room = open(VoiceRoomAnchorActivity.class, create(createIntent(), "J57 envelope", false, true));
        untilClocked(() -> seatHolder(0));
        // The envelope sheet is opened only after the contract list is cached under
        // "contractList".
        untilClocked(() -> !MMKV.defaultMMKV().decodeString("contractList", "").isEmpty());
        menu(room, 8); // the room red envelope
        Dialog create = ShadowDialog.getLatestDialog();
        RecyclerView tokens = create.findViewById(com.tencent.qcloud.tuicore.R.id.recyclerView);
        // The token tile at adapter position 1 must be labelled USDT; tapping it selects that
        // token for the envelope.
        View usdt = untilClocked(() -> tokens.findViewHolderForAdapterPosition(1)).itemView; // the token tiles show their names
        assertEquals("USDT", ((TextView) usdt.findViewById(com.tencent.qcloud.tuicore.R.id.tvCurrencyUnit)).getText().toString());
        usdt.performClick();
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketNumber)).setText("2");
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketMoney)).setText("5");
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketRemarks)).setText("room gift");
        create.findViewById(com.tencent.qcloud.tuicore.R.id.tvConfirm).performClick();
        // Other screens started for a result are skipped until the wallet signing screen shows up.
        org.robolectric.shadows.ShadowActivity.IntentForResult sign = untilClocked(() -> { // the wallet signing screen
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(room).getNextStartedActivityForResult();
            return next != null && SendTransactionAct.class.getName().equals(next.intent.getComponent().getClassName()) ? next : null;
        });
        shadowOf(room).receiveResult(sign.intent, Activity.RESULT_OK, new Intent().putExtra("result", "0x5167"));

        // Once signed, the anchor posts an onAnchorSendRedEnvelope command; its custom info is the
        // envelope JSON, whose title is the remark.
        com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean sent = untilClocked(() -> command(room, "onAnchorSendRedEnvelope"));
        JSONObject envelope = JSON.parseObject(String.valueOf(sent.getCustomInfo()));
        assertEquals("room gift", envelope.getString("title"));
        JSONObject stored = JSON.parseObject(TestApp.server().redEnvelope(envelope.getString("id")));
        // The server's copy of the envelope must be bound to the room id, with 2 pieces in usdt.
        assertEquals(String.valueOf(TRTCVoiceRoom.sharedInstance(room).getRoomInfo().roomId), stored.getString("channelId"));
        assertEquals(2, stored.getIntValue("pieces"));
        assertEquals("usdt", stored.getString("currencyUno"));
    }

    // ------------------------------------------------------------------ steps

    /** Opens the activity list and hands it the wallet's login answer for address, as the wallet page does. */
    private LiveStreamingListAct walletLogin(String address) {
        // A first list screen is set up before the answer is posted and destroyed once login
        // completes; it is not added to opened.
        ActivityController<LiveStreamingListAct> login = Robolectric.buildActivity(LiveStreamingListAct.class).setup();
        WebResponseBean answer = new WebResponseBean();
        answer.setMethod("login");
        JSONObject result = new JSONObject();
        result.put("address", address);
        // The signature is "0x" followed by "ab" repeated 65 times, 130 hex digits.
        result.put("signature", "0x" + "ab".repeat(65));
        answer.setResult(result);
        LiveEventBus.get("WALLET_LOGIN_SING_CALLBACK").post(answer);
        // Both must hold: the stored user info mentions the address, and its imId equals the IM
        // login user, so the IM login has finished as well.
        untilClocked(() -> {
            String info = MMKV.defaultMMKV().decodeString("userInfo");
            return info != null && info.contains(address)
                    && JSON.parseObject(info).getString("imId").equals(V2TIMManager.getInstance().getLoginUser());
        });
        login.pause().stop().destroy();
        // the list as the signed-in user sees it
        LiveStreamingListAct list = open(LiveStreamingListAct.class, null);
        // untilClocked waits until the list's RecyclerView is found.
        untilClocked(() -> list.findViewById(com.belnolin.base.R.id.rv));
        return list;
    }

    private Intent createIntent() {
        return new Intent(RuntimeEnvironment.getApplication(), CreateLiveStreamingAct.class);
    }

    private Intent create(Intent intent, String title, boolean isPrivate, boolean voice) {
        // Without a scheduled flag the activity starts right away.
        return create(intent, title, isPrivate, voice, false);
    }

    /** Fills in the create screen (title, cover, type, privacy, start), signs the fee and returns the screen opened next. */
    private Intent create(Intent intent, String title, boolean isPrivate, boolean voice, boolean scheduled) {
        Application app = RuntimeEnvironment.getApplication();
        // Granting the storage and camera permissions lets the photo handler start the picker.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA,
                Manifest.permission.READ_MEDIA_IMAGES);
        CreateLiveStreamingAct screen = open(CreateLiveStreamingAct.class, intent);
        ((EditText) screen.findViewById(R.id.mletTitle)).setText(title);
        // Calling the add-photo handler directly starts the picker; its result is given one photo,
        // the file written by cover.
        screen.onClickAddNinePhotoItem(null, null, 0, new ArrayList<>());
        Intent picker = shadowOf(screen).getNextStartedActivity();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(cover(app));
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK,
                new BGAPhotoPickerActivity.IntentBuilder(screen).selectedPhotos(photos).build());
        // Voice is the form's default; a live activity is picked with the video button.
        if (!voice) screen.findViewById(R.id.rb_video).performClick();
        // Tapping relPublic makes the activity private, so the server stores an invite code.
        if (isPrivate) screen.findViewById(R.id.relPublic).performClick();
        if (scheduled) {
            screen.findViewById(R.id.rbSelectTime).performClick();
        }
        // Submit is tapped only after the cost tip has text.
        untilClocked(() -> ((TextView) screen.findViewById(R.id.tvCostTip)).getText().length() > 0);
        screen.findViewById(R.id.tvSubmit).performClick();
        Intent sign = untilClocked(() -> shadowOf(screen).getNextStartedActivity());
        assertEquals(SendTransactionAct.class.getName(), sign.getComponent().getClassName());
        // The signing answer carries the signature under "result" and the signed message under
        // "signBeforeMsg".
        Intent signed = new Intent().putExtra("result", "0x" + "cd".repeat(65)).putExtra("signBeforeMsg", "pay $amount");
        shadowOf(screen).receiveResult(sign, Activity.RESULT_OK, signed);
        untilClocked(() -> ((TextView) screen.findViewById(R.id.mletTitle)).getText().length() == 0); // the answer clears the form
        if (TestApp.server().activityByTitle(title) == null) { // the room id the screen drew at random is in use: fill it in again
            // Each retry builds a new create screen through open, which also lands in opened.
            return create(intent, title, isPrivate, voice, scheduled);
        }
        // Returns the host's own list when scheduled, the anchor room for a voice activity started
        // now, and null for a live activity started now.
        return scheduled ? nextStarted(MyLiveStreamingListAct.class) : voice ? nextStarted(VoiceRoomAnchorActivity.class) : null;
    }

    private static String cover(Application app) {
        // Writes a fixed 12-byte array to cover.png in the cache directory and returns its path;
        // an IO failure becomes an IllegalStateException.
        File f = new File(app.getCacheDir(), "cover.png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 0, 0, 0, 0});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return f.getAbsolutePath();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup takes the screen through create, start and resume; the controller is kept so
        // closeScreens can destroy it.
        ActivityController<T> c = Robolectric.buildActivity(type, intent).setup();
        opened.add(c);
        return c.get();
    }

    /** The next started screen of one of the classes cls (others started meanwhile are skipped). */
    private static Intent nextStarted(Class<?>... cls) {
        // The predicate accepts any intent, so only the class decides.
        return untilClocked(Screens.starting(i -> true, cls));
    }

    /** The info screen started for the activity titled title (a list that never tapped it opens one without it). */
    private static Intent infoStarted(String title) {
        // Only an info intent carrying a bean with this title matches; any other info screen start
        // is skipped.
        return untilClocked(Screens.starting(i -> i.getParcelableExtra("activityListBean") != null
                && title.equals(((ActivityListBean) i.getParcelableExtra("activityListBean")).getTitle()), LiveStreamingInfoAct.class));
    }

    private static List<String> titles(RecyclerView rv) {
        List<String> titles = new ArrayList<>();
        // Until the adapter is a BaseQuickAdapter the list is empty, so a contains check stays
        // false.
        if (!(rv.getAdapter() instanceof BaseQuickAdapter)) return titles;
        for (Object o : ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData()) {
            // Rows hold either FindGridListBean or ActivityListBean; each gives its title in
            // adapter order, so an index here is also an adapter position.
            titles.add(o instanceof FindGridListBean ? ((FindGridListBean) o).getTitle() : ((ActivityListBean) o).getTitle());
        }
        return titles;
    }

    /** Waits for the row with title and taps it. */
    private static void clickItem(RecyclerView rv, String title) {
        untilClocked(() -> titles(rv).contains(title));
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) rv.getAdapter();
        int position = titles(rv).indexOf(title);
        // The adapter's item listener is called directly, so the row does not need to be laid out
        // or bound.
        adapter.getOnItemClickListener().onItemClick(adapter, rv, position);
    }

    /** A view of the popup shown over activity (XPopup puts it in a dialog or in the window). */
    private static View popupView(Activity activity, int id) {
        // Showing dialogs are searched first, then the activity's own window; null if neither has
        // the view.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing() && d.getWindow() != null) {
                View v = d.getWindow().getDecorView().findViewById(id);
                if (v != null) return v;
            }
        }
        return activity.getWindow().getDecorView().findViewById(id);
    }

    private static Button button(Activity activity, String label) {
        // Matches a Button by its exact text anywhere under the decor view, or returns null.
        return find((ViewGroup) activity.getWindow().getDecorView(), label);
    }

    /** The button labelled label as the room screen draws it at 360x640 dp: it must show, inside the screen. */
    private static Button shown(Activity room, String label) {
        View screen = room.getWindow().getDecorView();
        float dp = room.getResources().getDisplayMetrics().density;
        // The size is converted to pixels with the screen density: at density 2 the layout is 720
        // by 1280.
        int w = Math.round(360 * dp), h = Math.round(640 * dp);
        screen.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, w, h);
        Button b = button(room, label);
        int[] at = new int[2];
        b.getLocationInWindow(at);
        // The button must be shown, have a width, and lie fully inside that area on both axes.
        assertTrue(label + " is not on the screen", b.isShown() && b.getWidth() > 0 && at[0] >= 0 && at[0] + b.getWidth() <= w
                && at[1] >= 0 && at[1] + b.getHeight() <= h);
        return b;
    }

    /** The view itself or the first view inside it that has a click listener. */
    private static View clickable(View v) {
        // Depth-first: the view itself, then its children in order; null when no view in the tree
        // has a listener.
        if (v.hasOnClickListeners()) return v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) return c;
            }
        }
        return null;
    }

    private static <V extends View> V find(ViewGroup group, Class<V> type) {
        // Only children are tested, never the group passed in; the first match in depth-first
        // order wins, or null.
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            if (type.isInstance(v)) return type.cast(v);
            if (v instanceof ViewGroup) {
                V found = find((ViewGroup) v, type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Collects the text of the messages a history query returns. */
    private static com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>> texts(List<String> into) {
        return new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
            @Override
            public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> messages) {
                for (com.tencent.imsdk.v2.V2TIMMessage m : messages) {
                    // Only messages with a text element are collected; the list is appended to,
                    // not cleared.
                    if (m.getTextElem() != null) into.add(m.getTextElem().getText());
                }
            }

            // Errors are ignored, so a failed query leaves the list as it was and the caller's
            // wait keeps polling.
            @Override
            public void onError(int code, String desc) {
            }
        };
    }

    private static Button find(ViewGroup group, String label) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View v = group.getChildAt(i);
            // contentEquals compares the label with the button's CharSequence text exactly.
            if (v instanceof Button && label.contentEquals(((Button) v).getText())) return (Button) v;
            if (v instanceof ViewGroup) {
                Button b = find((ViewGroup) v, label);
                if (b != null) return b;
            }
        }
        return null;
    }

    /** The seats of the current room once seat index is taken, else null. */
    private static List<TRTCVoiceRoomDef.SeatInfo> seatHolder(int index) {
        // The engine's shared instance holds the seat list of the room the test is in.
        List<TRTCVoiceRoomDef.SeatInfo> seats = TRTCVoiceRoom.sharedInstance(RuntimeEnvironment.getApplication()).getSeatList();
        // Null until seat index exists and has a user, so untilClocked keeps waiting.
        return seats.size() > index && seats.get(index).userId != null ? seats : null;
    }

    /** A room member as the engine hands it to the screen. */
    private static TRTCVoiceRoomDef.UserInfo member(String id) {
        // Uses the id as the display name as well.
        TRTCVoiceRoomDef.UserInfo u = new TRTCVoiceRoomDef.UserInfo();
        u.userId = id;
        u.userName = id;
        return u;
    }

    /** Opens the anchor menu and taps the item with the project's action code. */
    private static Dialog menu(Activity room, int code) {
        button(room, "More").performClick();
        Dialog menu = ShadowDialog.getLatestDialog();
        RecyclerView items = menu.findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        List<com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SimpleOperatonBean> codes =
                com.tencent.liteav.trtcvoiceroom.ui.room.freeper.data.AnchorDataUtil.getAnchorOperatonList(room, false);
        int at = 0;
        while (codes.get(at).getPosition() != code) at++;
        int position = at;
        // Scrolling first lets the RecyclerView bind a holder for that position.
        items.scrollToPosition(position);
        clickable(untilClocked(() -> items.findViewHolderForAdapterPosition(position)).itemView).performClick();
        return menu;
    }

    /** The last room command with cmd sent to the current room (as the project's custom message bean), or null. */
    private static com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean command(Activity room, String cmd) {
        // The room id is the IM group id; up to 50 messages of its history are read.
        String roomId = String.valueOf(TRTCVoiceRoom.sharedInstance(room).getRoomInfo().roomId);
        List<String> found = new java.util.concurrent.CopyOnWriteArrayList<>();
        V2TIMManager.getMessageManager().getGroupHistoryMessageList(roomId, 50, null,
                new com.tencent.imsdk.v2.V2TIMValueCallback<List<com.tencent.imsdk.v2.V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<com.tencent.imsdk.v2.V2TIMMessage> messages) {
                        for (com.tencent.imsdk.v2.V2TIMMessage m : messages) {
                            // Each custom message's data is decoded as UTF-8 JSON; a "cmd" that
                            // matches adds its "message" string.
                            if (m.getCustomElem() == null) continue;
                            JSONObject json = JSON.parseObject(new String(m.getCustomElem().getData(),
                                    java.nio.charset.StandardCharsets.UTF_8));
                            if (cmd.equals(json.getString("cmd"))) found.add(json.getString("message"));
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // Running the main looper's queued tasks lets the history callback deliver before the
        // result is read; if it has not, found stays empty and null makes untilClocked try again.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The first match in the order the history returns is parsed with Gson into the project's
        // bean.
        return found.isEmpty() ? null : new com.google.gson.Gson().fromJson(found.get(0),
                com.tencent.qcloud.tuicore.custommsg.bean.CustomBaseBean.class);
    }

    private static void joinedGroups(List<String> ids) {
        // Appends the id of every joined group to ids and ignores errors, so the caller just polls
        // again.
        V2TIMManager.getGroupManager().getJoinedGroupList(new com.tencent.imsdk.v2.V2TIMValueCallback<
                List<com.tencent.imsdk.v2.V2TIMGroupInfo>>() {
            @Override
            public void onSuccess(List<com.tencent.imsdk.v2.V2TIMGroupInfo> groups) {
                for (com.tencent.imsdk.v2.V2TIMGroupInfo g : groups) ids.add(g.getGroupID());
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
    }
}
