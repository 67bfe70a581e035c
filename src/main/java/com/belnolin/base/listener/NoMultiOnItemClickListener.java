package com.belnolin.base.listener;

import android.util.SparseArray;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Applies the same one-second debounce as the child-click listener to whole-item clicks and
 * forwards accepted ones to onNoMultiOnItemClick.
 */
public abstract class NoMultiOnItemClickListener implements OnItemClickListener {
    public abstract void onNoMultiOnItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) ;
    private SparseArray<Long> lastClickViewArray = new SparseArray<>();
    private static final int MIN_CLICK_DELAY_TIME = 1000;

    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        long currentTime = System.currentTimeMillis();
        long lastClickTimes = lastClickViewArray.get(view.getId(),-1L);
        // For example, if a click is accepted at 5000 ms, a click at 5800 is dropped (800 ≤ 1000)
        // without updating the time, and one at 6001 passes.
        if (currentTime - lastClickTimes > MIN_CLICK_DELAY_TIME) {
            lastClickViewArray.put(view.getId(), currentTime);
            onNoMultiOnItemClick(adapter, view, position);
        }
    }

 }
