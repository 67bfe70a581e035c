/*
 * Switches between tab fragments inside one activity and tells each fragment whether it is the
 * visible tab. init attaches click listeners that call showFragment with the tab's array index.
 * showFragment hides the other fragments, adds or shows the chosen one under a tag built from its
 * index, and marks the tab views selected. It then lazy-loads and resumes the fragment and records
 * currentIndex. The index is saved with the instance state and shown again on restore, and the
 * activity's resume and pause are passed on to the current fragment.
 */
package com.factory.framework.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.factory.framework.R;

/**
 * Activity with a fixed row of tab views and one fragment per tab, shown in R.id.tabcontent.
 * Each {@link TabInfo} pairs a fragment class with the id of the view that selects it; fragments
 * are created on first show and then hidden/shown, never re-created.
 */
public abstract class BaseTabGroupActivity extends BaseToolbarActivity {

    private static final String SAVED_INSTANCE_STATE_KEY_TAB_INDEX = "SAVED_INSTANCE_STATE_KEY_TAB_INDEX";
    /**
     * Index of the tab on display; -1 until showFragment first succeeds.
     */
    private int currentIndex = -1;

    /**
     * 一个Tab：对应的Fragment与其Tab按钮的id
     */
    public static class TabInfo {
        private final Class<? extends BaseTabOptionFragment> fragmentClazz;
        private final int tabId;

        public TabInfo(Class<? extends BaseTabOptionFragment> fragmentClazz, int tabId) {
            this.fragmentClazz = fragmentClazz;
            this.tabId = tabId;
        }

        public Class<? extends BaseTabOptionFragment> getFragmentClazz() {
            return fragmentClazz;
        }

        public int getTabId() {
            return tabId;
        }
    }

    /** Tab配置，数组下标即tab index */
    protected abstract TabInfo[] getTabs();

    @Override
    protected void init() {
        super.init();
        TabInfo[] tabs = getTabs();
        if (tabs == null) {
            return;
        }
        for (int i = 0; i < tabs.length; i++) {
            // Null entries and tab ids with no view in the layout are skipped; those tabs get no
            // click listener.
            if (tabs[i] == null) {
                continue;
            }
            View tabView = findViewById(tabs[i].getTabId());
            if (tabView != null) {
                final int index = i;
                tabView.setOnClickListener(v -> showFragment(index));
            }
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores -1 when no tab has been shown, and onRestoreInstanceState then shows nothing.
        outState.putInt(SAVED_INSTANCE_STATE_KEY_TAB_INDEX, currentIndex);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        int index = savedInstanceState.getInt(SAVED_INSTANCE_STATE_KEY_TAB_INDEX, -1);
        if (index >= 0) {
            // After recreation the manager has restored the tagged fragments while currentIndex is
            // -1, so this finds the saved fragment, shows it and resumes it.
            showFragment(index);
        }
    }

    /**
     * Null before the first tab is shown.
     */
    public BaseTabOptionFragment getCurrentFragment() {
        return currentIndex < 0 ? null : findTabFragment(currentIndex);
    }

    private String tagOf(int index) {
        // Tags tie each fragment to its tab index. The FragmentManager keeps them across
        // recreation, and findTabFragment finds fragments by these tags.
        return "tab_fragment_" + index;
    }

    private BaseTabOptionFragment findTabFragment(int index) {
        return (BaseTabOptionFragment) getSupportFragmentManager().findFragmentByTag(tagOf(index));
    }

    /**
     * 显示第index个Tab：隐藏其它Tab的Fragment，首次显示时创建并懒加载。
     * An index outside the tabs is ignored.
     */
    public void showFragment(int index) {
        TabInfo[] tabs = getTabs();
        if (tabs == null || index < 0 || index >= tabs.length || tabs[index] == null
                || isFinishing() || isDestroyed()) {
            return;
        }
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // Reselecting the shown tab finds no previous fragment, so nothing is paused or
        // deselected.
        BaseTabOptionFragment previous = currentIndex >= 0 && currentIndex != index
                ? findTabFragment(currentIndex) : null;
        if (previous != null) {
            previous.dispatchPause();
            previous.setSelected(false);
        }
        // Every other tab's fragment is hidden, not only the previous one.
        for (int i = 0; i < tabs.length; i++) {
            if (i == index) {
                continue;
            }
            Fragment other = fm.findFragmentByTag(tagOf(i));
            if (other != null && !other.isHidden()) {
                transaction.hide(other);
            }
        }
        BaseTabOptionFragment fragment = findTabFragment(index);
        if (fragment == null) {
            // Created by class name through the fragment factory, then added under the index tag
            // below.
            fragment = (BaseTabOptionFragment) fm.getFragmentFactory()
                    .instantiate(getClassLoader(), tabs[index].getFragmentClazz().getName());
            transaction.add(R.id.tabcontent, fragment, tagOf(index));
        } else {
            transaction.show(fragment);
        }
        // Committing now makes the fragment findable by tag at once. Allowing state loss keeps a
        // call after the state is saved from throwing.
        transaction.commitNowAllowingStateLoss();

        // Exactly the chosen tab's view ends up selected; the views of every other tab are
        // cleared.
        for (int i = 0; i < tabs.length; i++) {
            if (tabs[i] != null) {
                View tabView = findViewById(tabs[i].getTabId());
                if (tabView != null) {
                    tabView.setSelected(i == index);
                }
            }
        }
        // A fragment whose view is not created yet loads itself once the view exists.
        fragment.setForeground(true);
        if (fragment.canDoLazyLoad()) {
            fragment.onLoad();
            fragment.setLoadFinished();
        }
        // Reselecting the current tab skips dispatchResume, so it is not resumed twice; the
        // lazy-load check above still runs.
        if (currentIndex != index) {
            fragment.dispatchResume();
        }
        currentIndex = index;
        onTabChanged(index, fragment);
    }

    @Override
    protected void onResume() {
        super.onResume();
        BaseTabOptionFragment fragment = getCurrentFragment();
        // The current fragment is resumed only once isCreated reports true; before that, nothing
        // is passed on.
        if (null != fragment && fragment.isCreated()) {
            fragment.dispatchResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        BaseTabOptionFragment fragment = getCurrentFragment();
        if (null != fragment && fragment.isCreated()) {
            fragment.dispatchPause();
        }
    }

    protected void onTabChanged(int index, BaseTabOptionFragment fragment) {
    }
}
