/*
 * Bottom sheet showing audience actions from AnchorDataUtil in a five-column grid; each tap is
 * routed by the bean's action code to a LiveEventBus post. initData takes the two-argument list
 * when AudiencePermission.isAllow(16) holds and the three-argument list otherwise. The adapter
 * keeps a reference to that one list object, which later taps clear and refill in place.
 * isMuteLocalAudio and isSpeak are kept as fields, so a rebuilt list uses the current mute state
 * and the same isSpeak value.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.dialog;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter.AnchorOperatorAdapter;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SimpleOperatonBean;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.data.AnchorDataUtil;
import com.tencent.liteav.trtcvoiceroom.ui.utils.AudiencePermission;

import java.util.List;

public class AudienceOperatorDialog extends BottomSheetDialog {
    private RecyclerView recyclerView;
    private AnchorOperatorAdapter anchorOperatorAdapter;
    private Context context;
    private boolean isMuteLocalAudio;
    /**
     * Shared with the adapter. share() and the mute case replace its contents in place, so the
     * adapter sees the change once it is notified.
     */
    private List<SimpleOperatonBean> list;
    private boolean isSpeak;

    public AudienceOperatorDialog(Context context, boolean isMuteLocalAudio, boolean isSpeak) {
        super(context, R.style.BottomSheetDialog);
        setContentView(com.tencent.liteav.trtcvoiceroom.R.layout.dialog_audience_operator);
        this.context = context;
        // isSpeak must be set before initData, which passes it to the three-argument overload.
        this.isSpeak = isSpeak;
        this.isMuteLocalAudio = isMuteLocalAudio;
        initData(isMuteLocalAudio);
        initView();
        initListener();
    }

    private void initData(boolean isMuteLocalAudio) {
        if (AudiencePermission.isAllow(16)) {
            list = AnchorDataUtil.getAudienceOperatonList(context, isMuteLocalAudio);
        } else {
            list = AnchorDataUtil.getAudienceOperatonList(context, isMuteLocalAudio, isSpeak);
        }
        anchorOperatorAdapter = new AnchorOperatorAdapter(context, list);
    }

    private void initView() {
        recyclerView = (RecyclerView) findViewById(com.tencent.liteav.trtcvoiceroom.R.id.recyclerView);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 5));
        recyclerView.setAdapter(anchorOperatorAdapter);
    }

    private void initListener() {
        anchorOperatorAdapter.setRvItemClick(new AnchorOperatorAdapter.IAuchorOperatorItemClick() {
            @Override
            public void itemClick(SimpleOperatonBean bean) {
                // Cases match the action codes passed last in AnchorDataUtil, including 101 and
                // 103 from the share list.
                switch (bean.getPosition()) {
                    case AnchorDataUtil.POSITION_0:
                        // Flips the stored mute flag, refills the same list object from the
                        // overload chosen as in initData and posts the tapped bean. The dialog
                        // stays open.
                        if (AudienceOperatorDialog.this.isMuteLocalAudio) {
                            AudienceOperatorDialog.this.isMuteLocalAudio = false;
                        } else {
                            AudienceOperatorDialog.this.isMuteLocalAudio = true;
                        }
                        list.clear();
                        list.addAll(AudiencePermission.isAllow(16) ? AnchorDataUtil.getAudienceOperatonList(context, AudienceOperatorDialog.this.isMuteLocalAudio) : AnchorDataUtil.getAudienceOperatonList(context, AudienceOperatorDialog.this.isMuteLocalAudio, isSpeak));
                        anchorOperatorAdapter.notifyDataSetChanged();
                        LiveEventBus.get("ROOM_MUTE_OR_CANCEL").post(bean);
                        break;
                    case AnchorDataUtil.POSITION_2:
                        //清屏
                        LiveEventBus.get("CLEAR_MSG").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    case AnchorDataUtil.POSITION_3:
                        // The dialog stays open here. The next tap lands on the 103 or 101 case.
                        share();
                        break;
                    case AnchorDataUtil.POSITION_4:
                        LiveEventBus.get("SHOW_CHAT").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    // Only the two-argument list, chosen when isAllow(16) holds, contains an entry
                    // with code 7.
                    case AnchorDataUtil.POSITION_7:
                        LiveEventBus.get("EVENTBUS_ADMIN_MANAGER_AUDIENCE").post("");
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    case AnchorDataUtil.POSITION_9:
                        LiveEventBus.get("EXIT_ROOM").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    case 103:
                        LiveEventBus.get("ROOM_SHARE_SYSTEM").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    case 101:
                        LiveEventBus.get("SHARE_FREEPER_APP").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    // The same isAllow(16) check that chose this entry's title also picks which
                    // event name is posted.
                    case AnchorDataUtil.POSITION_8:
                        LiveEventBus.get(AudiencePermission.isAllow(16) ? "EVENTBUS_VOICE_RED_ENVELOPE" : "EVENTBUS_VOICE_REWARD").post(0);
                        AudienceOperatorDialog.this.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * 分享
     */
    private void share() {
        // Puts the two share entries into the same list object the adapter draws. Tapping either
        // one posts its event and dismisses the dialog.
        list.clear();
        list.addAll(AnchorDataUtil.getShareList(context));
        anchorOperatorAdapter.notifyDataSetChanged();
    }
}
