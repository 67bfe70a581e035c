/*
 * Binds pay-type items from the given list, each row showing an icon resource and a name, plus a
 * select marker that is visible only on the selected item.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.MyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectPayTypeAdapter extends BaseQuickAdapter<MyItem, BaseViewHolder> {
    public SelectPayTypeAdapter(List<MyItem> dataBeanList) {
        super(R.layout.rv_item_pay_type, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyItem item) {
        baseViewHolder.setImageResource(R.id.iv_pay_type, item.getIcon());
        baseViewHolder.setText(R.id.tv_pay_type, item.getName());
        // setGone with false shows the marker and with true hides it; both branches set it, so a
        // recycled row never keeps the previous item's state.
        if (item.isSelect()) {
            baseViewHolder.setGone(R.id.iv_select, false);
        } else {
            baseViewHolder.setGone(R.id.iv_select, true);

        }
    }
}
