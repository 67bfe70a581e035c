/*
 * Binds the user's houses into the same row layout used for communities, showing each house's
 * community name with its address and a marker image chosen by the item's isSelect flag.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.UserHouseItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SwitchMyHouseAdapter extends BaseQuickAdapter<UserHouseItem, BaseViewHolder> {

    public SwitchMyHouseAdapter(List<UserHouseItem> data) {
        super(R.layout.item_window_community, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserHouseItem userHouseItem) {
        // Name and address are joined with no separator; a null part appears as the text "null".
        baseViewHolder.setText(R.id.tv_name, userHouseItem.getCommunityName() + userHouseItem.getAddress());
        if (userHouseItem.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_select);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_default);
        }
    }
}
