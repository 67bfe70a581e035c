/*
 * Drives the chat red envelope flow end to end under Robolectric, awaiting each asynchronous step
 * through untilClocked. The first test signs in two wallets and has the second one create a group
 * with bob. It sends a group envelope and a one-to-one envelope by filling the creation dialog and
 * feeding a signed result back for the SendTransactionAct request. It then signs in as bob again,
 * grabs the group envelope twice, checks the event results and the local status row, and opens the
 * records list. The second test checks that the envelope sheet's chain list holds a leading
 * all-chains entry followed by one entry per network cached in MMKV.
 */
package com.factory.freeper;

import static com.factory.freeper.ImTest.clickRow;
import static com.factory.freeper.ImTest.createImGroup;
import static com.factory.freeper.ImTest.find;
import static com.factory.freeper.ImTest.listed;
import static com.factory.freeper.ImTest.onScreen;
import static com.factory.freeper.ImTest.shownMessages;
import static com.factory.freeper.testing.Wait.untilClocked;
import static com.factory.freeper.ImTest.walletSignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.factory.freeper.chat.redenvelope.RedEnvelopeRecordListActivity;
import com.factory.freeper.chat.redenvelope.SendTransactionAct;
import com.factory.freeper.testing.Screens;
import com.google.gson.Gson;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.qcloud.tuicore.dialog.bean.RedEnvelopeStatusBean;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIC2CChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.minimalistui.page.TUIGroupChatMinimalistActivity;
import com.tencent.qcloud.tuikit.tuichat.room.database.ChatDatabase;
import com.tencent.mmkv.MMKV;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** A red envelope sent in a group chat is grabbed once by a member and listed in the records. */
@RunWith(RobolectricTestRunner.class)
public class RedEnvelopeTest {

    /**
     * Builds the intent for the group chat screen on groupId; chatType 2 is what both group chat
     * screens here are opened with, while the one-to-one screen below is opened with 1.
     */
    static Intent groupChat(String groupId) {
        return new Intent(RuntimeEnvironment.getApplication(), TUIGroupChatMinimalistActivity.class)
                .putExtra("chatId", groupId).putExtra("chatType", 2);
    }

    @Test
    public void anEnvelopeIsGrabbedOnceAndShowsInTheRecords() {
        String bobAddress = "0x138150000000000000000000000000000000000d";
        // The IM id returned for bob is later passed to createImGroup as a member and used as the
        // one-to-one chatId.
        String bob = walletSignIn(bobAddress);
        // The second wallet signs in last, so it is the user who creates the group and sends both
        // envelopes until bob signs in again.
        walletSignIn("0x138150000000000000000000000000000000000e");
        String groupId = createImGroup("Gifts", "Work", bob);
        Activity chat = Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, groupChat(groupId)).setup().get();
        // The envelope button is only tapped once the chat screen has cached a non-empty contract
        // list under "contractList".
        untilClocked(() -> !MMKV.defaultMMKV().decodeString("contractList", "").isEmpty());
        find(chat.getWindow().getDecorView(), Button.class,
                chat.getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_red_envelope)).performClick();
        // The creation sheet is the latest dialog Robolectric recorded; the group form asks for a
        // piece count, here 2, an amount of 5 and a remark.
        Dialog create = ShadowDialog.getLatestDialog();
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketNumber)).setText("2");
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketMoney)).setText("5");
        ((EditText) create.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketRemarks)).setText("gift");
        create.findViewById(com.tencent.qcloud.tuicore.R.id.tvConfirm).performClick();
        // Confirming starts the wallet signing screen for a result, which must be
        // SendTransactionAct; the test answers it through receiveResult with the signature under
        // "result".
        ShadowActivity.IntentForResult sign = untilClocked(() -> shadowOf(chat).getNextStartedActivityForResult());
        assertEquals(SendTransactionAct.class.getName(), sign.intent.getComponent().getClassName());
        // the web wallet signs and SendTransactionAct hands the signature back
        shadowOf(chat).receiveResult(sign.intent, Activity.RESULT_OK, new Intent().putExtra("result", "0x5167"));
        // Once the signed answer is processed, the group chat shows exactly one message, the
        // envelope.
        untilClocked(() -> shownMessages(chat) == 1);
        // The one-to-one chat with bob uses chatType 1 and the same envelope button, but its form
        // hides the piece count field.
        Activity oneToOne = Robolectric.buildActivity(TUIC2CChatMinimalistActivity.class,
                new Intent(chat, TUIC2CChatMinimalistActivity.class).putExtra("chatId", bob).putExtra("chatType", 1)).setup().get();
        find(oneToOne.getWindow().getDecorView(), Button.class, chat.getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_red_envelope)).performClick();
        Dialog single = ShadowDialog.getLatestDialog();
        assertFalse("a 1:1 envelope has no number field", single.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketNumber).isShown());
        ((EditText) single.findViewById(com.tencent.qcloud.tuicore.R.id.etRedPacketMoney)).setText("3");
        single.findViewById(com.tencent.qcloud.tuicore.R.id.tvConfirm).performClick();
        ShadowActivity.IntentForResult signSingle = untilClocked(() -> shadowOf(oneToOne).getNextStartedActivityForResult());
        shadowOf(oneToOne).receiveResult(signSingle.intent, Activity.RESULT_OK, new Intent().putExtra("result", "0x5168"));
        // The one-to-one envelope goes through the same sign-and-return step, with its own
        // signature, and must show as that chat's single message.
        untilClocked(() -> shownMessages(oneToOne) == 1);

        // Signing in as bob again switches the IM user, so the group chat opened next shows the
        // envelope as bob sees it.
        walletSignIn(bobAddress);
        List<JSONObject> grabs = new ArrayList<>();
        // Every snatch answer posted under this bus key is collected, so the test can count
        // answers: one after the first tap, two after the second.
        LiveEventBus.get("EVENT_SNATCH_RED_ENVELOPE_SUCCESS", JSONObject.class).observeForever(grabs::add);
        Activity bobChat = Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, groupChat(groupId)).setup().get();
        untilClocked(() -> shownMessages(bobChat) == 1);
        clickRow(bobChat, 0);
        // The snatch view belongs to the popup that the row click opens, so it is looked up
        // through onScreen instead of inside bobChat.
        View grab = untilClocked(() -> onScreen(com.tencent.qcloud.tuicore.R.id.tvSnatchRedEnvelop));
        grab.performClick();
        untilClocked(() -> grabs.size() == 1);
        // A receiveStatus of 200 marks the successful grab; the event's "data" string is parsed as
        // a RedEnvelopeStatusBean, and its envelope id together with bob keys the ChatDatabase
        // row, which must hold the same status.
        assertEquals(200, grabs.get(0).optInt("receiveStatus"));
        String reUno = new Gson().fromJson(grabs.get(0).optString("data"), RedEnvelopeStatusBean.class).getRedEnvelopeId();
        assertEquals(200, ChatDatabase.getInstance(bobChat).getRedEnvelopeStatus().queryInfo(reUno, bob).getReceiveStatus());

        // Tapping the same view again must produce a second event whose status is anything but
        // 200.
        grab.performClick();
        untilClocked(() -> grabs.size() == 2);
        assertNotEquals("a second grab is refused", 200, grabs.get(1).optInt("receiveStatus"));

        // The records link must be visible for a group envelope before it is tapped.
        View records = onScreen(com.tencent.qcloud.tuicore.R.id.tvRedEnvelopeRecord);
        assertEquals("a group envelope shows its records link", View.VISIBLE, records.getVisibility());
        records.performClick();
        // The records screen is built from Screens.opened for its class after the tap, and must
        // end up listing one record, bob's grab.
        Activity list = Robolectric.buildActivity(RedEnvelopeRecordListActivity.class,
                Screens.opened(RedEnvelopeRecordListActivity.class)).setup().get();
        untilClocked(() -> listed(list) == 1);
    }

    @Test
    public void theEnvelopeSheetListsAllChainsThenEachCachedNetwork() throws Exception {
        walletSignIn("0x138150000000000000000000000000000000000f");
        String groupId = createImGroup("Chains", "Work");
        Activity chat = Robolectric.buildActivity(TUIGroupChatMinimalistActivity.class, groupChat(groupId)).setup().get();
        // The sheet is opened only after the network list has been cached under "netWorkListJson",
        // since the expected count is read from that cache.
        untilClocked(() -> !MMKV.defaultMMKV().decodeString("netWorkListJson", "").isEmpty());
        find(chat.getWindow().getDecorView(), Button.class,
                chat.getString(com.tencent.qcloud.tuikit.tuichat.R.string.chat_red_envelope)).performClick();
        RecyclerView chains = ShadowDialog.getLatestDialog().findViewById(com.tencent.qcloud.tuicore.R.id.rvChain);
        // With three cached networks, for example, the adapter must report four items: the
        // all-chains entry plus the three.
        int networks = new JSONArray(MMKV.defaultMMKV().decodeString("netWorkListJson")).length();
        assertEquals("the sheet lists \"all\" and each cached network", 1 + networks, chains.getAdapter().getItemCount());
        // The first TextView found in the list, awaited until rows are bound, is the leading entry
        // and must carry the all-chains label.
        TextView first = untilClocked(() -> find(chains, TextView.class, null));
        assertEquals(chat.getString(com.tencent.qcloud.tuicore.R.string.red_envelope_all_chain), first.getText().toString());
    }
}
