/*
 * Base for single-layout XUI list adapters whose contents can be swapped for one empty-view row.
 * showEmpty stores an Empty marker, getItemViewType reports it as 999, and getItemLayoutId maps
 * 999 to msv_empty_view; every other item uses the constructor's layout.
 */
package com.belnolin.base.adapter.delegate;

import com.belnolin.base.R;
import com.belnolin.base.entity.Empty;
import com.xuexiang.xui.adapter.recyclerview.BaseRecyclerAdapter;

import java.util.List;

public abstract class SimpleAdapter<T> extends BaseRecyclerAdapter<T> {

    private int mLayoutId;

    public SimpleAdapter(int layoutId) {
        mLayoutId = layoutId;
    }

    @Override
    protected int getItemLayoutId(int itemViewType) {
        if (itemViewType == 999) {
            return R.layout.msv_empty_view;
        }
        return mLayoutId;
    }

    public void showEmpty() {
        clear();
        // The unchecked cast only puts the Empty into the T-typed list. Nothing checks it at
        // runtime, so code reading items must test for Empty.
        add((T) new Empty());
    }


    @Override
    public int getItemViewType(int position) {
        T item = getItem(position);
        if (item instanceof Empty) {
            return 999;
        }
        return 0;
    }


    public void add(List<T> moreData) {
        getData().addAll(moreData);
        // Start index is the size after appending minus the new count. For example, 4 items plus 3
        // new ones gives start 4, count 3.
        notifyItemRangeInserted(mData.size() - moreData.size(), moreData.size());
    }
}
