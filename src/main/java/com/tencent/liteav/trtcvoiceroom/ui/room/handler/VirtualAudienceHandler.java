/*
 * Relays virtual-audience entries back onto the thread whose looper this Handler was created on. A
 * message whose what is 1 carries a MsgEntity in its data bundle under "data"; that entity is
 * posted to the EVENTBUS_ADD_VIRTUAL_AUDIENCE LiveEventBus channel.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.handler;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.trtcvoiceroom.ui.room.VoiceRoomBaseActivity;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.MsgEntity;

import java.lang.ref.WeakReference;

public class VirtualAudienceHandler extends Handler {
    private WeakReference<VoiceRoomBaseActivity> weakReference;

    public VirtualAudienceHandler(VoiceRoomBaseActivity baseActivity) {
        weakReference = new WeakReference<>(baseActivity);
    }

    @Override
    public void handleMessage(Message msg) {
        // Messages with any other code, or without a parcelable entity under "data", are dropped.
        if (msg.what == 1) {
            Bundle bundle = msg.getData();
            MsgEntity msgEntity = bundle.getParcelable("data");
            if (msgEntity != null) {
                LiveEventBus.get("EVENTBUS_ADD_VIRTUAL_AUDIENCE").post(msgEntity);
            }
        }
    }
}
