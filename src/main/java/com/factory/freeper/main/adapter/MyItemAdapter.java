/*
 * Binds each MyItemBean to one row inflated from item_my_recycler_view, setting the name text and
 * the icon; BaseQuickAdapter supplies the data list and view holders.
 */
package com.factory.freeper.main.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.factory.freeper.R;
import com.factory.freeper.main.bean.MyItemBean;

public class MyItemAdapter extends BaseQuickAdapter<MyItemBean, BaseViewHolder> {

    public MyItemAdapter() {
        super(R.layout.item_my_recycler_view);
    }

    @Override
    protected void convert(BaseViewHolder holder, MyItemBean item) {
        holder.setText(R.id.tvName, item.getName());
        // getLeftResourcesId must return a valid drawable resource id for the icon.
        holder.setImageResource(R.id.ivIcon, item.getLeftResourcesId());
    }
}
