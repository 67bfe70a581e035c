/*
 * Binds a list of SelectChainBean to single-line text items and reports taps to a listener. Each
 * bound item shows its name, styled by the bean's status flag: true gives a light rounded
 * background with dark text, false gives no background with grey text. A caller-supplied font size
 * replaces the layout size when it is positive.
 */
package com.tencent.qcloud.tuicore.dialog.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.dialog.bean.SelectChainBean;

import java.util.List;

public class HorizontalChainListAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private List<SelectChainBean> list;
    private IChainListItemClick chainListItemClick;
    private int fontSize;

    /**
     * A fontSize of 0 or less keeps the text size from the item layout.
     */
    public HorizontalChainListAdapter(Context context, List<SelectChainBean> list, int fontSize) {
        mContext = context;
        this.fontSize = fontSize;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.item_chain_list, parent, false);
        return new ChinaListViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectChainBean selectChain = list.get(position);
        ChinaListViewHolder chinaListViewHolder = (ChinaListViewHolder) holder;
        chinaListViewHolder.tvChainName.setText(selectChain.getName());
        if (fontSize > 0) {
            chinaListViewHolder.tvChainName.setTextSize(fontSize);
        }
        // Both branches set the background and the colour, so a recycled holder never keeps the
        // look of the item it showed before.
        if (selectChain.isStatus()) {
            chinaListViewHolder.tvChainName.setBackgroundResource(R.drawable.core_f8f8f8_radius_11);
            chinaListViewHolder.tvChainName.setTextColor(Color.parseColor("#333333"));
        } else {
            chinaListViewHolder.tvChainName.setBackground(null);
            chinaListViewHolder.tvChainName.setTextColor(Color.parseColor("#999999"));
        }
        // The click forwards straight to the listener from setChainListItemClick, so that listener
        // must be set before any item is tapped.
        chinaListViewHolder.tvChainName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chainListItemClick.onItemClick(selectChain);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows nothing and never calls
        // onBindViewHolder.
        return list != null ? list.size() : 0;
    }

    private class ChinaListViewHolder extends RecyclerView.ViewHolder {
        TextView tvChainName;

        public ChinaListViewHolder(@NonNull View itemView) {
            super(itemView);
            tvChainName = itemView.findViewById(R.id.tvChainName);

        }
    }

    public void setChainListItemClick(IChainListItemClick chainListItemClick) {
        this.chainListItemClick = chainListItemClick;
    }


    public interface IChainListItemClick {
        void onItemClick(SelectChainBean selectChainBean);
    }
}
