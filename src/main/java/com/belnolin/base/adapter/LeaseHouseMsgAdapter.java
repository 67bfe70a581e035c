/*
 * Binds lease house messages as numbered lines of text, one per row.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.LeaseHouseMsg;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class LeaseHouseMsgAdapter extends BaseQuickAdapter<LeaseHouseMsg, BaseViewHolder> {
    public LeaseHouseMsgAdapter() {
        super(R.layout.item_lease_house_msg);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LeaseHouseMsg item) {
        // Layout position is zero-based and the sum is taken as an int before joining, so position
        // 0 with title T reads "1、T".
        baseViewHolder.setText(R.id.tv_content, baseViewHolder.getLayoutPosition() + 1 + "\u3001" + item.getHouseTitle());
    }
}
