/*
 * Extends BaseActivity with a fixed light toolbar that does not depend on the theme type. After
 * the parent's setContentView, it recolours the loading view, toolbar, back icon and container,
 * and applies a dark status bar font. It then runs the four subclass hooks in the order initData,
 * initView, initListener, initLiveData.
 */
package com.belnolin.base.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.belnolin.base.R;
import com.belnolin.base.utils.CommonUtils;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseSmallShopActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseActivity<VM, SV> {

    @Override
    protected boolean isDarkFont() {
        return false;
    }

    @Override
    public boolean isSetStatusBar() {
        // Returns false; this class applies its own ImmersionBar setup at the end of
        // setContentView.
        return false;
    }

    public int getTitleViewBackground() {
        return CommonUtils.getColor(R.color.color_112957);
    }

    @Override
    public void setContentView(int layoutId) {
        super.setContentView(layoutId);
        // Runs after the parent's setContentView has built loadingView and mBaseBinding, and
        // replaces their colours.
        loadingView.setBackgroundColor(CommonUtils.getColor(R.color.main_color));

        mBaseBinding.toolBar.setBackgroundColor(CommonUtils.getColor(R.color.white_not_theme));
        mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.black));
        mBaseBinding.ivBack.setImageResource(R.mipmap.img_black_back);

        mBaseBinding.container.setBackgroundColor(CommonUtils.getColor(R.color.color_f0f1f6));
        mBaseBinding.vsLoading.getRoot().setBackgroundColor(CommonUtils.getColor(R.color.color_f0f1f6));

        // Dark status bar icons are always used here, to match the white toolbar set above.
        ImmersionBar.with(this).titleBar(mBaseBinding.toolBar).statusBarDarkFont(true).init();

        // The hooks run only after the layout and bindings exist, in the fixed order data, view,
        // listeners, live data.
        initData();
        initView();
        initListener();
        initLiveData();
    }

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化监听
     */
    protected abstract void initListener();

    protected abstract void initLiveData();
}
