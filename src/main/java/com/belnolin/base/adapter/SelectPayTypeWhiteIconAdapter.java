/*
 * Binds pay-type items into the white row layout with an icon and name, and always shows the
 * select marker, swapping between the selected and default images by each item's isSelect flag.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.MyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectPayTypeWhiteIconAdapter extends BaseQuickAdapter<MyItem, BaseViewHolder> {


    public SelectPayTypeWhiteIconAdapter(List<MyItem> dataBeanList) {
        super(R.layout.rv_item_pay_type_white, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyItem item) {
        baseViewHolder.setImageResource(R.id.iv_pay_type, item.getIcon());
        baseViewHolder.setText(R.id.tv_pay_type, item.getName());
        // Both branches set the marker image, so a recycled row never shows the previous item's
        // choice.
        if (item.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_select);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_default);
        }
    }
}
