/*
 * Recolours the shared frame for community screens after BaseActivity.setContentView has built it.
 * The loading view gets main_color, and the toolbar, title, back icon and container follow either
 * theme type 1 or the default branch.
 */
package com.belnolin.base.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;

import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.utils.CommonUtils;

public abstract class BaseCommunityActivity<VM extends AndroidViewModel, SV extends ViewDataBinding> extends BaseActivity<VM, SV> {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // super.setContentView has already inflated the loading stub, so loadingView is non-null
        // here.
        loadingView.setBackgroundColor(CommonUtils.getColor(R.color.main_color));
        if (ComParamContact.getThemeType() == 1) {
            mBaseBinding.toolBar.setBackgroundColor(getTitleViewBackground());
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.titleview_community_title_text));
            mBaseBinding.ivBack.setImageResource(R.mipmap.common_icon_back);
            mBaseBinding.container.setBackgroundColor(getTitleViewBackground());
        } else {
            mBaseBinding.toolBar.setBackgroundColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.toolbarTitle.setTextColor(CommonUtils.getColor(R.color.white));
            mBaseBinding.ivBack.setImageResource(R.mipmap.common_icon_back);
            mBaseBinding.container.setBackgroundColor(CommonUtils.getColor(R.color.white));
            // vsLoading's root is the view the base class already inflated, so this replaces the
            // main_color set above.
            mBaseBinding.vsLoading.getRoot().setBackgroundColor(CommonUtils.getColor(R.color.white));
        }
    }

    /**
     * In theme type 1 this colour fills both the toolbar and the container; subclasses override it
     * to change both.
     */
    public int getTitleViewBackground() {
        return CommonUtils.getColor(R.color.color_112957);
    }

    @Override
    protected boolean isDarkFont() {
        return false;
    }
}
