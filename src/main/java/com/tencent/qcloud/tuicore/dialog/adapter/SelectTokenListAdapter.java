/*
 * Binds a list of SelectTokenBean to token chips that have an icon and a name, and reports taps to
 * an optional listener. Each bind sets the name, applies the font size when it is positive, and
 * picks one of two rounded backgrounds from the bean's select flag. The icon is loaded from the
 * bean's image URL, and a bundled drawable is used when there is none. The adapter only displays
 * the select flag; the listener decides what a tap changes.
 */
package com.tencent.qcloud.tuicore.dialog.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuicore.R;
import com.tencent.qcloud.tuicore.dialog.bean.SelectTokenBean;
import com.tencent.qcloud.tuicore.util.TUICoreImageLoader;

import java.util.List;

public class SelectTokenListAdapter extends RecyclerView.Adapter {
    private Context context;
    private List<SelectTokenBean> list;
    private ISelectTokenListItemClick selectTokenListItemClick;
    private int fontSize;

    /**
     * A fontSize of 0 or less keeps the text size from the item layout; any positive value is
     * applied to every bound item.
     */
    public SelectTokenListAdapter(Context context, List<SelectTokenBean> list,int fontSize) {
        this.context = context;
        this.fontSize = fontSize;
        this.list = list;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_select_token, parent, false);
        return new SelectTokenViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        SelectTokenBean selectTokenBean= list.get(position);
        SelectTokenViewHolder selectTokenViewHolder = (SelectTokenViewHolder) holder;
        selectTokenViewHolder.tvCurrencyUnit.setText(selectTokenBean.getName());
        if (fontSize>0){
            selectTokenViewHolder.tvCurrencyUnit.setTextSize(fontSize);
        }
        // Each branch sets its own background, so a recycled chip always takes on the current
        // bean's selected state rather than the state of the item it showed before.
        if (selectTokenBean.isSelect()){
            selectTokenViewHolder.linSelectTokenBox.setBackgroundResource(R.drawable.core_base_btn_radius_17);
        }else {
            selectTokenViewHolder.linSelectTokenBox.setBackgroundResource(R.drawable.core_f8f8f8_radius_17);
        }
        // TextUtils.isEmpty treats null and "" alike, so a bean with no URL always gets the
        // bundled icon instead of a load attempt.
        if (TextUtils.isEmpty(selectTokenBean.getImageUrl())){
            selectTokenViewHolder.ivIcon.setImageResource(R.drawable.img_core_usdt);
        }else {
            TUICoreImageLoader.loadImage(context,selectTokenViewHolder.ivIcon,selectTokenBean.getImageUrl());
        }

        selectTokenViewHolder.linSelectTokenBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap before setSelectTokenListItemClick is called is simply ignored.
                if (selectTokenListItemClick!=null){
                    selectTokenListItemClick.onItemClick(selectTokenBean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list reports zero items, so onBindViewHolder is never reached with a null list.
        return list != null ? list.size() : 0;
    }


    public static class SelectTokenViewHolder extends RecyclerView.ViewHolder {
        ImageView ivIcon;
        LinearLayout linSelectTokenBox;
        TextView tvCurrencyUnit;

        public SelectTokenViewHolder(@NonNull View itemView) {
            super(itemView);
            ivIcon = itemView.findViewById(R.id.ivIcon);
            tvCurrencyUnit= itemView.findViewById(R.id.tvCurrencyUnit);
            linSelectTokenBox= itemView.findViewById(R.id.linSelectTokenBox);
        }
    }


    public void setSelectTokenListItemClick(ISelectTokenListItemClick selectTokenListItemClick) {
        this.selectTokenListItemClick = selectTokenListItemClick;
    }


    public interface ISelectTokenListItemClick {
        void onItemClick(SelectTokenBean selectTokenBean);
    }
}
