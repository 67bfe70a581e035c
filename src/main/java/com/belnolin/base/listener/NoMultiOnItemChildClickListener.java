/*
 * Drops repeat child-view clicks on adapter items that arrive within one second, and forwards
 * accepted clicks to onNoMultiOnItemChildClick.
 */
package com.belnolin.base.listener;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public abstract class NoMultiOnItemChildClickListener implements OnItemChildClickListener {
    public abstract void onNoMultiOnItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) ;
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        // Times are keyed by view id, not by position, so the same child id in different rows
        // shares one window. The default of -1 makes the first click always pass.
        long lastClickTimes = lastClickViewArray.get(view.getId(),-1L);
        if (currentTime - lastClickTimes > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(view.getId(), currentTime);
            onNoMultiOnItemChildClick(adapter, view, position);
        }
    }

 }
