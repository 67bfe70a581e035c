/*
 * Grid adapter for SimpleGridBean items. Each cell shows the item's name in tvName and its
 * drawable resource id in ivPath.
 */
package com.belnolin.base.dialog.adapter;

import com.belnolin.base.R;
import com.belnolin.base.dialog.entity.SimpleGridBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class SimpleGridAdapter extends BaseQuickAdapter<SimpleGridBean, BaseViewHolder> {

    public SimpleGridAdapter(List<SimpleGridBean> list) {
        super(R.layout.item_simple_grid, list);
    }

    /**
     * Lets a caller supply another item layout and gives no data list. convert still looks up
     * tvName and ivPath, so that layout must contain views with those ids.
     */
    public SimpleGridAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, SimpleGridBean simpleGridBean) {
        baseViewHolder.setText(R.id.tvName, simpleGridBean.getName());
        baseViewHolder.setImageResource(R.id.ivPath, simpleGridBean.getResourcecId());
    }

}
