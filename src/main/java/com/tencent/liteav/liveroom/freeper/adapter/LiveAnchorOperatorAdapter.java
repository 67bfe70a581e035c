/*
 * Shows a list of operation entries, each an icon resource and a name, as RecyclerView rows and
 * reports a row tap to one registered callback. The constructor keeps the caller's list by
 * reference and reads it at bind time, so that list is the live data source. The callback is
 * stored apart through setRvItemClick and only read when a row is tapped, so it can be set after
 * the adapter is attached.
 */
package com.tencent.liteav.liveroom.freeper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.liveroom.R;
import com.tencent.liteav.liveroom.freeper.bean.LiveSimpleOperatonBean;

import java.util.ArrayList;
import java.util.List;

public class LiveAnchorOperatorAdapter extends RecyclerView.Adapter {

    /**
     * The empty list here is replaced by the constructor argument; getItemCount turns a null
     * argument into zero rows.
     */
    private List<LiveSimpleOperatonBean> list = new ArrayList<>();
    private Context context;

    public LiveAnchorOperatorAdapter(Context context, List<LiveSimpleOperatonBean> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_live_auchor_operator, viewGroup, false);
        return new AuchorOperatorHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        AuchorOperatorHolder holder = (AuchorOperatorHolder) viewHolder;
        // Final so the click listener below captures this row's bean. The listener is created
        // again on every bind, so a recycled row reports the bean it currently shows.
        final LiveSimpleOperatonBean SimpleLiveOperatonBean = list.get(i);
        holder.ivHead.setImageResource(SimpleLiveOperatonBean.getResouceId());
        holder.tvText.setText(SimpleLiveOperatonBean.getName());
        holder.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, not at bind time, so the callback most
                // recently passed to setRvItemClick receives the click.
                auchorOperatorItemClick.itemClick(SimpleLiveOperatonBean);
            }
        });
    }

    @Override
    public int getItemCount() {
        return list != null ? list.size() : 0;
    }

    class AuchorOperatorHolder extends RecyclerView.ViewHolder {
        TextView tvText;
        ImageView ivHead;
        RelativeLayout box;

        public AuchorOperatorHolder(@NonNull View itemView) {
            super(itemView);
            tvText = itemView.findViewById(R.id.tvText);
            ivHead = itemView.findViewById(R.id.ivHead);
            box = itemView.findViewById(R.id.box);
        }
    }

    private IAuchorOperatorItemClick auchorOperatorItemClick;

    public void setRvItemClick(IAuchorOperatorItemClick auchorOperatorItemClick) {
        this.auchorOperatorItemClick = auchorOperatorItemClick;
    }

    public interface IAuchorOperatorItemClick {
        void itemClick(LiveSimpleOperatonBean SimpleLiveOperatonBean);
    }
}
