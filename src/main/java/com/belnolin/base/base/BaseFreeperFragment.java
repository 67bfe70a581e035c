/*
 * Base fragment that runs four subclass hooks, in the order data, views, listeners, bus observers,
 * once the fragment's view has been created.
 */
package com.belnolin.base.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

public abstract class BaseFreeperFragment<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseFragment<VM, SV> {


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The hooks run after the superclass has handled the new view, and they run again every
        // time the view is recreated.
        initData();
        initView();
        initListener();
        initLiveEventBus();
    }

    protected void topViewMarginStatus() {
    }

    /**
     * 初始化数据具体实现
     */
    protected abstract void initData();

    /**
     * 初始化控件具体实现
     */
    protected abstract void initView();

    /**
     * 初始化回调
     */
    protected abstract void initListener();

    /**
     * 初始化事件总线监听
     */
    protected abstract void initLiveEventBus();
}
