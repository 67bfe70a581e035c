/*
 * Holds what a fragment-backed tab needs: the BaseTabOptionFragment subclass, its arguments, a
 * preload flag and a title, all fixed at construction. The view hooks are left empty here, and
 * subclasses such as TextFontTabInfo override them.
 */
package com.factory.framework.base.tabinfo;

import android.os.Bundle;
import android.view.View;

import com.factory.framework.base.BaseTabOptionFragment;
import com.google.android.material.tabs.CustomTabLayout;

public class FragmentTabInfo extends CustomTabLayout.TabInfo {
    /**
     * 对应的fragment class字节码文件
     */
    private final Class<? extends BaseTabOptionFragment> fragmentClazz;
    /**
     * May be null, because the shorter TextFontTabInfo constructors pass null.
     */
    private final Bundle args;
    private final boolean preLoad;
    private final CharSequence title;

    /**
     * The argument order (class, args, preLoad, title) differs from the subclasses, which take the
     * title first.
     */
    public FragmentTabInfo(Class<? extends BaseTabOptionFragment> clazz, Bundle args, boolean preLoad, CharSequence charSequence) {
        this.fragmentClazz = clazz;
        this.args = args;
        this.preLoad = preLoad;
        this.title = charSequence;
    }

    public Class<? extends BaseTabOptionFragment> getFragmentClazz() {
        return fragmentClazz;
    }

    public Bundle getArgs() {
        return args;
    }

    public boolean isPreLoad() {
        return preLoad;
    }

    public CharSequence getTitle() {
        return title;
    }
    @Override
    protected View inflateCustomView(CustomTabLayout tabLayout) {
        // Builds no custom view of its own.
        return null;
    }

    @Override
    protected void onAnimatorUpdate(CustomTabLayout tabLayout,View selectView, float fraction) {

    }
}
