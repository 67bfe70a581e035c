/*
 * Lists apply requests as RoomUserBean rows, each with an avatar, a name and agree and refuse
 * buttons. Taps are not handled here: the row's bean is posted on LiveEventBus under
 * ON_LINE_APPLY_AGREE or ON_LINE_APPLY_REFUSE for whatever observes those keys.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter;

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
import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.RoomUserBean;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class OnLineApplyAdapter extends RecyclerView.Adapter {



    private Context context;
    /**
     * The caller's list is kept by reference, and later changes show only after the caller
     * notifies the adapter.
     */
    private List<RoomUserBean> roomUserList;

    public OnLineApplyAdapter(Context mContext, List<RoomUserBean> mList){
        this.context = mContext;
        this.roomUserList =mList;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_on_line_apply, parent, false);
        return new OnLineApplyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final RoomUserBean roomUserBean =  roomUserList.get(position);
        OnLineApplyViewHolder viewHolderr = (OnLineApplyViewHolder) holder;

        // The tvAddress view holds the user name, shown here without formatting.
        viewHolderr.tvAddress.setText(roomUserBean.getUserName() );


        String adavter = roomUserBean.getAdavter();
        // Without an avatar URL, the default head drawable is set directly; otherwise ImageLoader
        // loads the URL, with the same drawable passed as its default.
        if (!TextUtils.isEmpty(adavter)){
            ImageLoader.loadImage(context,viewHolderr.ivAdavter, adavter, R.drawable.trtcvoiceroom_ic_head);
        }else {
            viewHolderr.ivAdavter.setImageDrawable(context.getResources().getDrawable(R.drawable.trtcvoiceroom_ic_head));
        }

        // Both listeners are replaced on every bind, so a recycled holder posts the bean at its
        // current position, not an earlier one.
        viewHolderr.tvAggree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("ON_LINE_APPLY_AGREE").post(roomUserBean);
            }
        });
        viewHolderr.tvRefuse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LiveEventBus.get("ON_LINE_APPLY_REFUSE").post(roomUserBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return roomUserList != null ? roomUserList.size() :  0;
    }
    /**
     * Holds the four views of one row, looked up once when the holder is created.
     */
    public class OnLineApplyViewHolder extends RecyclerView.ViewHolder{

        CircleImageView ivAdavter;

        TextView tvAddress;
        TextView tvAggree;//同意
        TextView tvRefuse;// 拒绝

        public OnLineApplyViewHolder(@NonNull View itemView) {
            super(itemView);
            ivAdavter = (CircleImageView) itemView.findViewById(R.id.ivAdavter) ;
            tvAddress = itemView.findViewById(R.id.tvAddress);
            tvAggree = itemView.findViewById(R.id.tvAggree);
            tvRefuse = itemView.findViewById(R.id.tvRefuse);
        }
    }
}
