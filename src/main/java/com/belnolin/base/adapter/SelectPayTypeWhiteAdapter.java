/*
 * Binds pay-type items into the white row layout with an icon and name, and marks selection in one
 * of two ways chosen at construction: swapping the marker between selected and default images, or
 * showing the marker only on selected rows.
 */
package com.belnolin.base.adapter;

import com.belnolin.base.R;
import com.belnolin.base.entity.MyItem;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SelectPayTypeWhiteAdapter extends BaseQuickAdapter<MyItem, BaseViewHolder> {
    /**
     * True swaps images on the marker; false toggles its visibility instead.
     */
    private boolean isShowSelectIcon;

    public SelectPayTypeWhiteAdapter(List<MyItem> dataBeanList, boolean isShowSelectIcon) {
        super(R.layout.rv_item_pay_type_white, dataBeanList);
        this.isShowSelectIcon = isShowSelectIcon;
    }

    /**
     * Leaves isShowSelectIcon false, so this form hides the marker on unselected rows.
     */
    public SelectPayTypeWhiteAdapter(List<MyItem> dataBeanList) {
        super(R.layout.rv_item_pay_type_white, dataBeanList);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyItem item) {
        baseViewHolder.setImageResource(R.id.iv_pay_type, item.getIcon());
        baseViewHolder.setText(R.id.tv_pay_type, item.getName());
        if (item.isSelect()) {
            // In image mode the marker's visibility is never set, so it stays as the layout
            // defines it.
            if (isShowSelectIcon) {
                baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_select);

            } else {
                baseViewHolder.setGone(R.id.iv_select, false);
            }
        } else {
            if (isShowSelectIcon) {
                baseViewHolder.setImageResource(R.id.iv_select, R.mipmap.select_group_default);
            } else {
                baseViewHolder.setGone(R.id.iv_select, true);
            }
        }

    }
}
