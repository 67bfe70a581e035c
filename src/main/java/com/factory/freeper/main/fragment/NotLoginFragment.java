/*
 * Placeholder screen for users who are not logged in: once the view is created it pads its box
 * container down by the status bar height plus 10 dp, and setTitle lets the caller replace the
 * title text.
 */
package com.factory.freeper.main.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belnolin.base.base.BaseFragment;
import com.belnolin.base.utils.DensityUtils;
import com.belnolin.base.utils.StatusBarUtil;
import com.belnolin.base.viewmodel.NoViewModel;
import com.factory.freeper.R;
import com.factory.freeper.databinding.FragmentNotLoginBinding;

public class NotLoginFragment extends BaseFragment<
        NoViewModel, FragmentNotLoginBinding> {
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        showContentView();
        int statusBarHeight = StatusBarUtil.getStatusBarHeight(getActivity());
        // The dp value is converted to pixels before the status bar height is added; for example
        // 10 dp at density 3 plus a 72 px bar gives 102 px.
        bindingView.box.setPadding(0, DensityUtils.dip2px(getActivity(), 10.0F) + statusBarHeight, 0, 0);
    }

    /**
     * Works only after the binding exists, since only tvTitle is null-checked, not bindingView.
     */
    public void setTitle(String title){
        if (bindingView.tvTitle != null){
            bindingView.tvTitle.setText(title);
        }
    }

    @Override
    protected int setContent() {
        return R.layout.fragment_not_login;
    }
}
