/*
 * Binds community entries into a list row showing the community name and a marker image that
 * switches between selected and default by each entry's isSelect flag.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.CommunityInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SwitchCommunityAdapter extends BaseQuickAdapter<CommunityInfo, BaseViewHolder> {

    public SwitchCommunityAdapter(int layoutResId, List<CommunityInfo> data) {
        super(R.layout.item_window_community, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, CommunityInfo communityInfo) {
        baseViewHolder.setText(R.id.tv_name, communityInfo.getName());
        // Both branches set the marker image, so each bind replaces whatever a recycled row
        // showed.
        if (communityInfo.isSelect()) {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_select);
        } else {
            baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_default);
        }
    }
}
