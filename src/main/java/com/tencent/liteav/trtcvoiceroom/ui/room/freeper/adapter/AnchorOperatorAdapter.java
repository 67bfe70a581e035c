/*
 * Shows SimpleOperatonBean operations as rows with an icon and a name, and passes the tapped row's
 * bean to the registered IAuchorOperatorItemClick. The caller supplies the list and sets the
 * callback through setRvItemClick.
 */
package com.tencent.liteav.trtcvoiceroom.ui.room.freeper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.liteav.trtcvoiceroom.R;
import com.tencent.liteav.trtcvoiceroom.ui.room.freeper.bean.SimpleOperatonBean;

import java.util.ArrayList;
import java.util.List;

public class AnchorOperatorAdapter extends RecyclerView.Adapter{
    private List<SimpleOperatonBean> list = new ArrayList<>();
    private Context context;

    public AnchorOperatorAdapter(Context mContext,List<SimpleOperatonBean> mList){
        // Replaces the empty default list with the caller's list, which may be null; getItemCount
        // then reports zero.
        this.list = mList;
        this.context = mContext;
    }
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_auchor_operator, parent, false);
        return new AuchorOperatorHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates AuchorOperatorHolder.
        AuchorOperatorHolder viewHodelr = (AuchorOperatorHolder) holder;
        final SimpleOperatonBean simpleOperatonBean = list.get(position);

        viewHodelr.ivHead.setImageResource(simpleOperatonBean.getResouceId());
        viewHodelr.tvText.setText(simpleOperatonBean.getName());

        // The listener captures this row's bean, so each rebind replaces it with the bean at the
        // new position. setRvItemClick must have been called before a tap, because the callback is
        // used without a null check.
        viewHodelr.box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                auchorOperatorItemClick.itemClick(simpleOperatonBean);
            }
        });

    }

    @Override
    public int getItemCount() {
        return list != null ?list.size() : 0;
    }

    class AuchorOperatorHolder extends RecyclerView.ViewHolder{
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

    public void setRvItemClick(IAuchorOperatorItemClick auchorOperatorItemClick){
        this.auchorOperatorItemClick = auchorOperatorItemClick;
    }

    /**
     * Receives the bean of the row whose box was tapped.
     */
    public  interface IAuchorOperatorItemClick{
        void itemClick(SimpleOperatonBean simpleOperatonBean);
    }
}
