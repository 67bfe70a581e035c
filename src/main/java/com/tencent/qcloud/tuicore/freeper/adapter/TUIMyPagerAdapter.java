/*
 * Supplies a ViewPager with a fixed list of fragments and optional page titles, on top of
 * FragmentPagerAdapter. The clear method removes in one step every fragment the pager has
 * attached. It rebuilds the tag under which FragmentPagerAdapter files each page's fragment, finds
 * that fragment in the FragmentManager, and removes it. The FragmentManager and the fragment list
 * given to the constructor are reused for this lookup.
 */
package com.tencent.qcloud.tuicore.freeper.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import java.util.List;

public class TUIMyPagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> mFragments;
    private String[] mTitles;
    private FragmentTransaction mCurTransaction;
    private FragmentManager mFragmentManager;

    public void
    setmTitles(String[] mTitles) {
        this.mTitles = mTitles;
    }

    /**
     * Only this constructor and setmTitles supply titles; getPageTitle needs them set, with at
     * least as many entries as there are fragments.
     */
    public TUIMyPagerAdapter(FragmentManager fm, List<Fragment> mFragments, String[] mTitles) {
        super(fm);
        this.mFragmentManager = fm;
        this.mFragments = mFragments;
        this.mTitles = mTitles;
    }

    public TUIMyPagerAdapter(FragmentManager fm, List<Fragment> mFragments) {
        super(fm);
        this.mFragmentManager = fm;
        this.mFragments = mFragments;
    }

    /**
     * The behavior argument is passed to FragmentPagerAdapter unchanged; the other constructors
     * use its default.
     */
    public TUIMyPagerAdapter(FragmentManager fm, int behavior, List<Fragment> mFragments) {
        super(fm, behavior);
        this.mFragmentManager = fm;
        this.mFragments = mFragments;
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles[position];
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    //清除缓存
    public void clear(ViewGroup container) {
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }

        for (int i = 0; i < mFragments.size(); i++) {
            // getItemId defaults to the position, so for a container whose id is 5, page 2 is
            // found under the tag android:switcher:5:2.
            long itemId = getItemId(i);
            //我们提交事务时使用的tag名称，可以根据标签名称找到Fragment对象
            String name = makeFragmentName(container.getId(), itemId);
            Fragment fragment = mFragmentManager.findFragmentByTag(name);
            if (fragment != null) {
                mCurTransaction.remove(fragment);
            }
        }
        //清除所有的fragment对象，允许丢失状态
        mCurTransaction.commitNowAllowingStateLoss();
        // Resetting the field makes the next clear begin a new transaction instead of reusing one
        // already committed.
        mCurTransaction = null;
    }

    /**
     * The format must match the tag FragmentPagerAdapter itself gives its fragments, or
     * findFragmentByTag finds nothing and clear removes nothing.
     */
    private static String makeFragmentName(int viewId, long id) {
        return "android:switcher:" + viewId + ":" + id;
    }
}
