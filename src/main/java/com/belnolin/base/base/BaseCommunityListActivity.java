/*
 * Applies community toolbar colours to list screens built by BaseListActivity and adds a spacing
 * decoration to its RecyclerView. The spacing comes from the dp values that subclasses return from
 * setLeftRight and setTopBottom.
 */
package com.belnolin.base.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.decoration.SpacesItemDecoration;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.ConvertUtils;

public abstract class BaseCommunityListActivity<D, VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseListActivity<D, VM, SV> {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        if (ComParamContact.getThemeType() == 1) {
            // In theme type 1 the toolbar takes getTitleViewBackground, which this class overrides
            // to titleview_community_background.
            mBaseBinding.toolBar.setBackgroundColor(getTitleViewBackground());
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.titleview_community_title_text));
            mBaseBinding.ivBack.setImageResource(R.mipmap.common_icon_back);
        } else {
            mBaseBinding.toolBar.setBackgroundColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.ivBack.setImageResource(R.mipmap.common_icon_back);
        }
        // Both spacings are converted from dp using the application context. The decoration is
        // added each time setContentView runs, so a second call would stack a second one.
        SpacesItemDecoration spaceItemDecoration = new SpacesItemDecoration(ConvertUtils.dp2px(App.getAppContext(), setLeftRight()),
                ConvertUtils.dp2px(App.getAppContext(), setTopBottom()));
        mRecyclerView.addItemDecoration(spaceItemDecoration);
    }

    @Override
    public int getTitleViewBackground() {
        return CommonUtils.getColor(R.color.titleview_community_background);
    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }

    /**
     * Horizontal spacing in dp for the item decoration; setTopBottom supplies the vertical one.
     */
    protected abstract int setLeftRight();

    protected abstract int setTopBottom();
}
