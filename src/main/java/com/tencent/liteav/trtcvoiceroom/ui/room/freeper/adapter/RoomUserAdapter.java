/*
 * Renders room members as rows whose icons and click actions depend on an integer member type
 * stored in each RoomUserBean. Binding first resets the shared views; setRightImage then picks the
 * icons and visibility for the type, and initListener wires the taps. Taps do not change room
 * state here: they post the bean on LiveEventBus keys for mute, chat, remove and admin actions.
 * The mic toggle also flips the bean's type between 2 and 3 in place.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;
import com.tencent.qcloud.tuicore.util.TUICoreUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class RoomUserAdapter extends RecyclerView.Adapter {
    private Context context;
    /**
     * The caller's list is kept by reference, and the mic toggle mutates the beans in it.
     */
    private List<RoomUserBean> list ;
    public RoomUserAdapter(Context context, List<RoomUserBean> list){
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_room_user, parent, false);
        return new RoomUserViewHodler(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        RoomUserViewHodler viewHodler = (RoomUserViewHodler) holder;
        final RoomUserBean roomUserBean = list.get(position);

        // The name passes through TUICoreUtil.formatAddress before display, unlike in the apply
        // list.
        viewHodler.tvAddress.setText(TUICoreUtil.formatAddress(roomUserBean.getUserName()));

        String adavter = roomUserBean.getAdavter();
        if (TextUtils.isEmpty(adavter)){
            viewHodler.ivAdavter.setImageResource(R.drawable.trtcvoiceroom_ic_head);
        }else {
            ImageLoader.loadImage(context,viewHodler.ivAdavter,adavter,R.drawable.trtcvoiceroom_ic_head);
        }

        // These three defaults are restored on each bind because holders are recycled. A row last
        // bound as type 7 leaves isMute GONE, and rebinding it as type 2 would keep the mic icon
        // hidden without this reset.
        viewHodler.tvUserStatusText.setVisibility(View.GONE);
        viewHodler.isMute.setVisibility(View.VISIBLE);
        viewHodler.ivSetManageAdd.setVisibility(View.GONE);

        // Visibility is set before the listeners; initListener then sets ivRemove, which the reset
        // above does not touch.
        setRightImage(viewHodler,roomUserBean.getMemberType());
        initListener(viewHodler,roomUserBean);



    }

    /**
     * Type 1 gets no actions, and its listeners are cleared rather than left as they are, so a
     * recycled holder cannot fire the previous row's handlers. Every other type shows ivRemove
     * unless the bean asks to hide it.
     */
    private void initListener(final RoomUserViewHodler viewHodler, final RoomUserBean roomUserBean) {
       final int memberType = roomUserBean.getMemberType();
        if (memberType == 1){ //主播的权限为空
            viewHodler.ivRemove.setVisibility(View.GONE);
            viewHodler.isMute.setOnClickListener(null);
            viewHodler.ivSetManageAdd.setOnClickListener(null);

        }else {
            viewHodler.ivRemove.setVisibility(roomUserBean.isHideRemoveView()? View.GONE : View.VISIBLE);
            viewHodler.ivRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    LiveEventBus.get("VOICE_ANCHOR_REMOVE_AUDIENCE_SHOW_DIALOG").post(roomUserBean);
                }
            });

            viewHodler.isMute.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The type is read at tap time, not at bind time, so repeated taps see the
                    // toggled value. For example, a tap on type 2 sets 3, posts
                    // ANCHOR_VOICE_DISABLE and shows the closed mic; the next tap sets 2 and posts
                    // ANCHOR_VOICE_ENABLE. The icon is changed directly, with no rebind.
                    int memberType = roomUserBean.getMemberType();
                    switch (memberType){
                        case 2 :
                            roomUserBean.setMemberType(3);
                            LiveEventBus.get("ANCHOR_VOICE_DISABLE").post(roomUserBean);
                            viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike_close);
                            break;
                        case 3 :
                            roomUserBean.setMemberType(2);
                            LiveEventBus.get("ANCHOR_VOICE_ENABLE").post(roomUserBean);
                            viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike_open);
                            break;

                        // Types 4 and 5 only post an event; the bean's type and the icon stay as
                        // they are.
                        case 4 ://禁言
                            LiveEventBus.get("ANCHOR_CHAT_DISABLE").post(roomUserBean);
                            break;
                        case 5 ://取消禁言
                            LiveEventBus.get("ANCHOR_CHAT_ENABLE").post(roomUserBean);
                            break;
                    }
                }
            });

            viewHodler.ivSetManageAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only types 7 and 8 act here, which matches setRightImage showing this view
                    // only for those types.
                    int memberType = roomUserBean.getMemberType();
                    switch (memberType){
                        case 7://在线管理员
                            LiveEventBus.get("ADMIN_TO_AUDIENCE").post(roomUserBean);
                            break;
                        case 8://离线管理员
                            //设置为管理员
                            LiveEventBus.get("AUDIENCE_TO_ADMIN").post(roomUserBean);
                            break;
                    }
                }
            });

        }



    }

    /**
     * Adjusts the reset defaults for one type, and any type not listed, such as 9, keeps them.
     * Types 1 and 6 show the status text, 7 and 8 replace the mic icon with ivSetManageAdd, and 10
     * hides the mic icon.
     */
    private void setRightImage(RoomUserViewHodler viewHodler, int memberType) {
        switch (memberType){
            case 1: //普通主播
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike);
                viewHodler.tvUserStatusText.setVisibility(View.VISIBLE);
                break;
            case 2: //上麦-麦克风打开
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike_open);
                break;
            case 3: //上麦-麦克风关闭
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike_close);
                break;
            case 4: //上麦-麦克风禁言
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_mike_chat_msg);
                break;
            case 5: //上麦-麦克风取消禁言
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_chat_msg_colse);
                break;
            case 6: //备份主播
                viewHodler.isMute.setImageResource(R.mipmap.img_voice_author_dialog_eight);
                viewHodler.tvUserStatusText.setVisibility(View.VISIBLE);
                break;
            case 7: //在线管理员
                viewHodler.isMute.setVisibility(View.GONE);
                viewHodler.ivSetManageAdd.setVisibility(View.VISIBLE);
                viewHodler.ivSetManageAdd.setImageResource(R.mipmap.img_voice_author_dialog_eight);
                break;
            case 8: //离线管理员
                viewHodler.isMute.setVisibility(View.GONE);

                viewHodler.ivSetManageAdd.setVisibility(View.VISIBLE);
                viewHodler.ivSetManageAdd.setImageResource(R.mipmap.img_voice_white_add);
                break;
            case 10: //申请上麦
                viewHodler.isMute.setVisibility(View.GONE);
                break;

        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    /**
     * Views of one row, looked up once per holder; isMute and ivSetManageAdd are the icons that
     * setRightImage controls.
     */
    public class RoomUserViewHodler extends RecyclerView.ViewHolder{

        CircleImageView ivAdavter;

        TextView tvAddress;

        RelativeLayout box;

        ImageView isMute;
        //头像右下角不同状态的显示 比如 房主 离线管理员  在线管理员 主播 备份
        TextView tvUserStatusText;

        ImageView ivSetManageAdd;
        ImageView ivRemove;
        public RoomUserViewHodler(@NonNull View itemView) {
            super(itemView);
            ivAdavter = (CircleImageView) itemView.findViewById(R.id.ivAdavter) ;
            tvAddress = itemView.findViewById(R.id.tvAddress);
            box = itemView.findViewById(R.id.box);
            isMute = itemView.findViewById(R.id.isMute);
            tvUserStatusText = itemView.findViewById(R.id.tvUserStatusText);
            ivSetManageAdd = itemView.findViewById(R.id.ivSetManageAdd);
            ivRemove = itemView.findViewById(R.id.ivRemove);
        }
    }
}
