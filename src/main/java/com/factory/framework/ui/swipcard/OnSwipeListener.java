package com.factory.framework.ui.swipcard;

import androidx.recyclerview.widget.RecyclerView;

/**
 * onSwiping passes ItemTouchHelper codes (4 left, 8 right, 1 none), while onSwiped uses 1 for left
 * and 4 otherwise.
 */
public interface OnSwipeListener<T> {

    /**
     * 拖拽过程的回调
     *
     * @param viewHolder       拖拽丢手的item视图
     * @param ratio            拖拽进程比率
     * @param direction        拖拽的方向:1:无,4:左,8:右
     */
    void onSwiping(RecyclerView.ViewHolder viewHolder, float ratio, int direction);

    /**
     * 拖拽结束的回调
     *
     * @param viewHolder       拖拽丢手的item视图
     * @param t                被滑走的数据
     * @param direction        拖拽的方向:1:左,4:右
     */
    void onSwiped(RecyclerView.ViewHolder viewHolder, T t, int direction);

    /**
     * 切换完成 数据已经被清空
     */
    void onSwipedClear();
}
