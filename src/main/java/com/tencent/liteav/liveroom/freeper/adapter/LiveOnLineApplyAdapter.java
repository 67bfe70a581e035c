/*
 * Shows a list of room users, each with user ID, avatar and two buttons, and reports a button tap
 * by posting that row's user bean to LiveEventBus. One button posts under "ON_LINE_APPLY_AGREE"
 * and the other under "ON_LINE_APPLY_REFUSE". The adapter holds no callback of its own, so any
 * code observing those keys receives the bean and decides what follows. The list is kept by
 * reference, and a null list gives zero rows.
 */
package com.tencent.liteav.liveroom.freeper.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.tencent.liteav.basic.ImageLoader;
import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.freeper.bean.LiveRoomUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class LiveOnLineApplyAdapter extends RecyclerView.Adapter {

    private List<LiveRoomUserBean> roomUserList;

    private Context context;

    public LiveOnLineApplyAdapter(Context context, List<LiveRoomUserBean> roomUserList) {
        this.context = context;
        this.roomUserList = roomUserList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_on_line_apply, viewGroup, false);
        return new OnLineApplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        final LiveRoomUserBean roomUserBean = roomUserList.get(i);
        final OnLineApplyViewHolder holder = (OnLineApplyViewHolder) viewHolder;

        // The tvAddress label shows the user ID here, while the room user list in this package
        // shows the user name in the same-named view.
        holder.tvAddress.setText(roomUserBean.getUserId());
        String adavter = roomUserBean.getAdavter();
        // A null or empty avatar string sets the default head drawable directly. Otherwise
        // ImageLoader loads the string with that same drawable passed as its fallback. Both
        // branches write the image view, so no branch leaves it untouched on a recycled row.
        if (!TextUtils.isEmpty(adavter)) {
            ImageLoader.loadImage(context, holder.ivAdavter, adavter, R.drawable.trtcvoiceroom_ic_head);
        } else {
            holder.ivAdavter.setImageDrawable(context.getResources().getDrawable(R.drawable.trtcvoiceroom_ic_head));
        }

        // Both listeners are replaced on every bind and capture this row's final bean, so the
        // posted bean is always the one for the row being shown.
        holder.tvAggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("ON_LINE_APPLY_AGREE").post(roomUserBean);
            }
        });

        holder.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LiveEventBus.get("ON_LINE_APPLY_REFUSE").post(roomUserBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return roomUserList != null ? roomUserList.size() : 0;
    }

    public class OnLineApplyViewHolder extends RecyclerView.ViewHolder {

        CircleImageView ivAdavter;
        TextView tvAddress;
        TextView tvAggree;
        TextView tvRefuse;

        public OnLineApplyViewHolder(View view) {
            super(view);
            ivAdavter = view.findViewById(R.id.ivAdavter);
            tvAddress = view.findViewById(R.id.tvAddress);
            tvAggree = view.findViewById(R.id.tvAggree);
            tvRefuse = view.findViewById(R.id.tvRefuse);
        }
    }
}
