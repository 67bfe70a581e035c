/*
 * Binds a list of audience entries to rows that show each entry's name and circular avatar. Rows
 * are inflated once per holder and refilled on bind. Tapping a row opens the friend-info screen
 * unless the entry's userId matches the string stored under "imId" in the default MMKV store. The
 * adapter keeps the caller's list rather than a copy, so changes to that list show only after the
 * caller notifies the adapter.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.widget.msg.AudienceEntity;
import com.tencent.mmkv.MMKV;
import com.tencent.qcloud.tuicore.TUICore;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class VoiceAudienceListAdapter extends RecyclerView.Adapter {
    private Context                           context;
    private List<AudienceEntity> roomUserList;

    public VoiceAudienceListAdapter(Context context, List<AudienceEntity> teamListBeans) {
        this.context = context;
        this.roomUserList = teamListBeans;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_audience, parent, false);
        return new OnLineApplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast on the next line holds because onCreateViewHolder only ever creates
        // OnLineApplyViewHolder.
        AudienceEntity audienceEntity = roomUserList.get(position);
        OnLineApplyViewHolder holder = (OnLineApplyViewHolder) viewHolder;
        holder.tvAddress.setText(audienceEntity.userName);
        String avatar = audienceEntity.userAvatar;
        // Avatars that are null or empty get the default head drawable directly. The image loader
        // is skipped in that case, and the default is passed to it only as a placeholder when a
        // URL exists.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadImage(context, holder.ivAdavter, avatar, R.drawable.trtcvoiceroom_ic_head);
        } else {
            holder.ivAdavter.setImageDrawable(context.getResources().getDrawable(R.drawable.trtcvoiceroom_ic_head));
        }
        // The listener is replaced on each bind, so a recycled row never opens the previous
        // entry's profile.
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MMKV mmkv = MMKV.defaultMMKV();
                // The stored value is read on each tap rather than once. If the key is missing,
                // the value is compared as null, and any userId that is not null then differs from
                // it.
                String imId = mmkv.decodeString("imId");
                if (!audienceEntity.userId.equals(imId)) {
                    TUICore.startFriendInfoActivity(context, audienceEntity.userId, audienceEntity.userName, audienceEntity.userAvatar, null);
                }
            }
        });
    }



    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of failing.
        return roomUserList != null ? roomUserList.size() : 0;
    }

    /**
     * Caches the three views of item_audience so binding does not repeat findViewById.
     */
    public class OnLineApplyViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout box;
        CircleImageView ivAdavter;
        TextView tvAddress;

        public OnLineApplyViewHolder(View itemView) {
            super(itemView);
            ivAdavter = itemView.findViewById(R.id.ivAdavter);
            tvAddress = itemView.findViewById(R.id.tvAddress);
            box = itemView.findViewById(R.id.box);
        }

    }

}
