/*
 * Hosts tab fragments in a ViewPager and tells each one when it becomes the visible tab, since the
 * pager keeps neighbouring fragments alive. onViewCreated reads the tabs from onLoadTabs and adds
 * a TabLayout tab for each entry. It then attaches TabsAdapter, which creates the fragments and
 * records them by position in the fragments map. Page changes reach onPageSelectDown either at
 * once or after a swipe settles; it pauses the old tab, lazy-loads and resumes the new one, and
 * updates currentTab. When this fragment resumes or pauses, the current tab's fragment does the
 * same.
 */
package com.factory.framework.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.factory.framework.R;
import com.factory.framework.base.tabinfo.FragmentTabInfo;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment version of {@link BaseScrollTabGroupActivity}: a ViewPager (R.id.pagertabcontent) of
 * tab fragments with a TabLayout (R.id.tablayout_id) in the fragment's own layout. The tabs are
 * built once, when the view is first created, and the first page is selected from the start.
 */
public abstract class BaseScrollTabGroupFragment extends BaseTabOptionFragment {

    private final ArrayList<FragmentTabInfo> tabs = new ArrayList<>();
    protected Map<Integer, BaseTabOptionFragment> fragments = new HashMap<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private TabsAdapter tabsAdapter;
    /**
     * Position of the tab last dispatched as foreground; -1 until onViewCreated has built the
     * pager.
     */
    private int currentTab = -1;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The tabs are built only while viewPager is unset, so addTabs runs once per fragment
        // instance.
        if (viewPager == null) {
            viewPager = view.findViewById(R.id.pagertabcontent);
            tabLayout = view.findViewById(R.id.tablayout_id);
            addTabs(onLoadTabs());
            // Example: 4 tabs keep 3 offscreen pages, so every tab fragment stays alive; a single
            // tab still uses the minimum of 1.
            viewPager.setOffscreenPageLimit(Math.max(1, tabs.size() - 1));
            // Tabs must be added first, because the adapter copies the list when it is
            // constructed.
            tabsAdapter = new TabsAdapter(viewPager, tabs);
            // These two listeners keep the TabLayout and the ViewPager in step in both directions.
            viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
            tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
            // The pager shows its first page without reporting it; marking it current lets the
            // adapter's first update select it.
            currentTab = viewPager.getCurrentItem();
        }
        super.onViewCreated(view, savedInstanceState);
    }

    /** 加载tab配置 */
    protected abstract List<? extends FragmentTabInfo> onLoadTabs();

    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /** 获得当前tab的index */
    public int getCurrentTab() {
        // Returns 0 before the view is built.
        return viewPager != null ? viewPager.getCurrentItem() : 0;
    }

    /**
     * Null when the current tab's fragment is not instantiated.
     */
    public BaseTabOptionFragment getCurrentFragment() {
        return fragments.get(getCurrentTab());
    }

    @Override
    protected void onFragmentResume() {
        super.onFragmentResume();
        BaseTabOptionFragment fragment = getCurrentFragment();
        // Runs the same foreground, lazy-load and resume sequence as onPageSelectDown, for the tab
        // already shown when this fragment resumes.
        if (null != fragment && fragment.isCreated()) {
            fragment.setForeground(true);
            if (fragment.canDoLazyLoad()) {
                fragment.onLoad();
                fragment.setLoadFinished();
            }
            fragment.dispatchResume();
        }
    }

    @Override
    protected void onFragmentPause() {
        super.onFragmentPause();
        BaseTabOptionFragment fragment = getCurrentFragment();
        if (null != fragment && fragment.isCreated()) {
            fragment.dispatchPause();
        }
    }

    /**
     * Appends tabs that arrive after the view is built (e.g. from a request); fragments already
     * created are kept.
     */
    protected void addAsyncTabs(List<? extends FragmentTabInfo> tabInfos) {
        // Must run after onViewCreated: viewPager and tabsAdapter are used without checks.
        addTabs(tabInfos);
        viewPager.setOffscreenPageLimit(Math.max(1, tabs.size() - 1));
        // The adapter keeps its own copy of the tabs, so it is given the grown list.
        tabsAdapter.replaceData(tabs);
    }

    private void addTabs(List<? extends FragmentTabInfo> tabInfos) {
        if (tabInfos == null) {
            return;
        }
        for (FragmentTabInfo tab : tabInfos) {
            tabs.add(tab);
            // Tab views are appended in the same order as the tabs, so index i means the same page
            // in both.
            TabLayout.Tab tabView = tabLayout.newTab();
            tabView.setText(tab.getTitle());
            tabLayout.addTab(tabView);
        }
    }

    /** 标签页适配器 */
    private class TabsAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        private final List<FragmentTabInfo> tabs;
        private final ViewPager viewPager;
        private boolean firstUpdated = true;
        /**
         * -1 means no scroll state has been reported yet; onPageSelected dispatches directly only
         * in that state.
         */
        private int previousScrollState = -1;
        private int selectedPosition = -1;

        TabsAdapter(ViewPager vp, List<? extends FragmentTabInfo> pTabs) {
            // With BEHAVIOR_SET_USER_VISIBLE_HINT, the offscreen fragments are resumed too. That
            // is why visibility is dispatched by hand through this class.
            super(getChildFragmentManager(), BEHAVIOR_SET_USER_VISIBLE_HINT);
            tabs = new ArrayList<>(pTabs);
            viewPager = vp;
            // The listener is added before setAdapter, so page changes from the first population
            // are seen.
            viewPager.addOnPageChangeListener(this);
            viewPager.setAdapter(this);
        }

        void replaceData(List<? extends FragmentTabInfo> pTabs) {
            tabs.clear();
            tabs.addAll(pTabs);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public void finishUpdate(@NonNull android.view.ViewGroup container) {
            super.finishUpdate(container);
            if (firstUpdated) {
                firstUpdated = false;
                // Example: on the first layout currentTab is 0 and no scroll has been reported, so
                // onPageSelected(0) runs onPageSelectDown(0) with fragment 0 already in the map.
                onPageSelected(viewPager.getCurrentItem());
            }
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            FragmentTabInfo tabInfo = tabs.get(position);
            // Created by class name through the fragment factory; the cast below requires a
            // BaseTabOptionFragment subclass.
            Fragment fragment = getChildFragmentManager().getFragmentFactory().instantiate(
                    requireContext().getClassLoader(), tabInfo.getFragmentClazz().getName());
            if (tabInfo.getArgs() != null) {
                fragment.setArguments(tabInfo.getArgs());
            }
            fragments.put(position, (BaseTabOptionFragment) fragment);
            return fragment;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull android.view.ViewGroup container, int position) {
            Object item = super.instantiateItem(container, position);
            // Also records fragments that FragmentStatePagerAdapter restores or reuses without
            // calling getItem.
            fragments.put(position, (BaseTabOptionFragment) item);
            return item;
        }

        @Override
        public void destroyItem(@NonNull android.view.ViewGroup container, int position, @NonNull Object object) {
            // The map entry goes when the pager drops a page, so getCurrentFragment can return
            // null for it.
            fragments.remove(position);
            super.destroyItem(container, position, object);
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            selectedPosition = position;
            // After the first scroll-state change, previousScrollState is never -1 again. Later
            // selections, including tab taps, are dispatched from onPageScrollStateChanged once
            // the pager settles.
            if (previousScrollState == -1 && currentTab != -1) {
                onPageSelectDown(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // A swipe ends with SETTLING then IDLE; the settled page is dispatched once.
            if (previousScrollState == ViewPager.SCROLL_STATE_SETTLING
                    && state == ViewPager.SCROLL_STATE_IDLE
                    && selectedPosition != currentTab) {
                onPageSelectDown(selectedPosition);
            }
            previousScrollState = state;
        }
    }

    /**
     * Pauses and deselects the previous tab, marks the new one foreground and runs its lazy load.
     */
    private void onPageSelectDown(int position) {
        BaseTabOptionFragment pastFragment = fragments.get(currentTab);
        BaseTabOptionFragment fragment = fragments.get(position);
        // The old tab is paused only if it is a different, still-instantiated fragment.
        if (currentTab >= 0 && currentTab != position && pastFragment != null) {
            pastFragment.dispatchPause();
            pastFragment.setSelected(false);
        }
        // If the new page's fragment is not instantiated, nothing happens and currentTab keeps its
        // old value.
        if (null != fragment) {
            fragment.setForeground(true);
            if (fragment.canDoLazyLoad()) {
                fragment.onLoad();
                fragment.setLoadFinished();
            }
            fragment.dispatchResume();
            currentTab = position;
            onTabChanged(position, fragment);
        }
    }

    protected void onTabChanged(int position, BaseTabOptionFragment fragment) {
    }
}
