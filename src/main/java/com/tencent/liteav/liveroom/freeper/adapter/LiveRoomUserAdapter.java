/*
 * Lists room members by name and avatar and uses each bean's integer member type to choose which
 * right-side icon shows, what artwork it has and which LiveEventBus key a tap posts. At bind time
 * setRightImage sets visibility and images, then initListener installs matching click handlers.
 * Types 1 to 6 use the isMute icon, while 7 and 8 hide it and use ivSetManageAdd. Every tap posts
 * the row's bean, and code observing the posted key acts on that member. The list is kept by
 * reference, and a null list gives zero rows.
 */
package com.tencent.liteav.liveroom.freeper.adapter;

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
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.freeper.bean.LiveRoomUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveRoomUserAdapter extends RecyclerView.Adapter {

    private Context context;

    private List<LiveRoomUserBean> list;

    public LiveRoomUserAdapter(Context context, List<LiveRoomUserBean> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_room_user, viewGroup, false);
        return new RoomUserViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        RoomUserViewHodler holder = (RoomUserViewHodler) viewHolder;
        final LiveRoomUserBean roomUserBean = list.get(i);
        holder.tvAddress.setText(roomUserBean.getUserName());
        String adavter = roomUserBean.getAdavter();
        if (TextUtils.isEmpty(adavter)) {
            holder.ivAdavter.setImageResource(R.drawable.trtcvoiceroom_ic_head);
        } else {
            ImageLoader.loadImage(context, holder.ivAdavter, adavter, R.drawable.trtcvoiceroom_ic_head);
        }
        // The status text is hidden on every bind so a holder recycled from a type 1 or 6 row does
        // not keep it. setRightImage, called next, shows it again for those two types only.
        holder.tvUserStatusText.setVisibility(View.GONE);
        setRightImage(holder, roomUserBean.getMemberType());
        initListener(holder, roomUserBean);
    }

    private void initListener(RoomUserViewHodler holder, final LiveRoomUserBean roomUserBean) {
        // Type 1 rows get no tap handling. Both listeners are cleared rather than left alone,
        // because a recycled holder would otherwise keep handlers bound to the member it showed
        // before.
        if (roomUserBean.getMemberType() == 1) {
            holder.isMute.setOnClickListener(null);
            holder.ivSetManageAdd.setOnClickListener(null);
            return;
        }
        holder.isMute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The type is read again when the tap happens, so the key follows the bean's value
                // at that moment. Example: type 2 posts "ANCHOR_VOICE_DISABLE" and type 5 posts
                // "ANCHOR_CHAT_ENABLE". Types 6, 7, 8 and any other value post nothing from this
                // icon.
                switch (roomUserBean.getMemberType()) {
                    case 2:
                        LiveEventBus.get("ANCHOR_VOICE_DISABLE").post(roomUserBean);
                        break;
                    case 3:
                        LiveEventBus.get("ANCHOR_VOICE_ENABLE").post(roomUserBean);
                        break;
                    case 4:
                        LiveEventBus.get("ANCHOR_CHAT_DISABLE").post(roomUserBean);
                        break;
                    case 5:
                        LiveEventBus.get("ANCHOR_CHAT_ENABLE").post(roomUserBean);
                        break;
                }
            }
        });

        holder.ivSetManageAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only type 7, posting "ADMIN_TO_AUDIENCE", and type 8, posting
                // "AUDIENCE_TO_ADMIN", send anything from this icon. The handler is still
                // installed for types 2 to 6, but it posts nothing for them.
                switch (roomUserBean.getMemberType()) {
                    case 7:
                        LiveEventBus.get("ADMIN_TO_AUDIENCE").post(roomUserBean);
                        break;
                    case 8:
                        LiveEventBus.get("AUDIENCE_TO_ADMIN").post(roomUserBean);
                        break;
                }
            }
        });
    }

    private void setRightImage(RoomUserViewHodler holder, int memberType) {
        // For types 1 to 6 this forces isMute visible and ivSetManageAdd hidden, undoing the
        // layout a type 7 or 8 row left on a recycled holder. A type outside 1 to 8 changes
        // neither icon's visibility or image, so both stay as the previous bind set them.
        if (memberType >= 1 && memberType <= 6) {
            holder.isMute.setVisibility(View.VISIBLE);
            holder.ivSetManageAdd.setVisibility(View.GONE);
        }
        switch (memberType) {
            case 1:
                holder.isMute.setImageResource(R.mipmap.img_voice_mike);
                holder.tvUserStatusText.setVisibility(View.VISIBLE);
                break;
            case 2:
                holder.isMute.setImageResource(R.mipmap.img_voice_mike_open);
                break;
            case 3:
                holder.isMute.setImageResource(R.mipmap.img_voice_mike_close);
                break;
            case 4:
                holder.isMute.setImageResource(R.mipmap.img_voice_mike_chat_msg);
                break;
            case 5:
                holder.isMute.setImageResource(R.mipmap.img_voice_chat_msg_colse);
                break;
            case 6:
                holder.isMute.setImageResource(R.mipmap.img_voice_author_dialog_eight);
                holder.tvUserStatusText.setVisibility(View.VISIBLE);
                break;
            case 7:
                // Types 7 and 8 swap the icons: isMute is hidden and ivSetManageAdd is shown. Type
                // 7 uses the same artwork that type 6 puts on isMute.
                holder.isMute.setVisibility(View.GONE);
                holder.ivSetManageAdd.setVisibility(View.VISIBLE);
                holder.ivSetManageAdd.setImageResource(R.mipmap.img_voice_author_dialog_eight);
                break;
            case 8:
                holder.isMute.setVisibility(View.GONE);
                holder.ivSetManageAdd.setVisibility(View.VISIBLE);
                holder.ivSetManageAdd.setImageResource(R.mipmap.img_voice_white_add);
                break;
        }
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    public class RoomUserViewHodler extends RecyclerView.ViewHolder {

        CircleImageView ivAdavter;
        TextView tvAddress;
        RelativeLayout box;
        ImageView isMute;
        TextView tvUserStatusText;
        ImageView ivSetManageAdd;

        public RoomUserViewHodler(View view) {
            super(view);
            ivAdavter = view.findViewById(R.id.ivAdavter);
            tvAddress = view.findViewById(R.id.tvAddress);
            box = view.findViewById(R.id.box);
            isMute = view.findViewById(R.id.isMute);
            tvUserStatusText = view.findViewById(R.id.tvUserStatusText);
            ivSetManageAdd = view.findViewById(R.id.ivSetManageAdd);
        }
    }
}
