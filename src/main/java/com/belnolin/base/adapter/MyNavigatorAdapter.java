/*
 * Supplies a MagicIndicator common navigator with one tab per string in titleList, each built on
 * demand as a SelectBigPagerTitleView with gray normal text, white selected text and two text
 * sizes. A click on a tab moves the shared ViewPager to that tab's page.
 */
package com.belnolin.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belnolin.base.R;
import com.belnolin.base.base.App;
import com.belnolin.base.utils.SelectBigPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyNavigatorAdapter extends CommonNavigatorAdapter {
    List<Integer> msgNumList;
    List<String> titleList;
    ViewPager viewPager;

    public MyNavigatorAdapter(List<String> titleList, ViewPager viewPager) {
        this.titleList = titleList;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        // Tab count is the title list's size, so the list must be non-null before the navigator
        // asks.
        return titleList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // Both sizes are read from the application context's resources with getDimension, so they
        // arrive in pixels.
        SelectBigPagerTitleView selectBigPagerTitleView = new SelectBigPagerTitleView(context, App.getAppContext().getResources().getDimension(R.dimen.sp_16), App.getAppContext().getResources().getDimension(R.dimen.sp_15));
        selectBigPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.gray_text));
        selectBigPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.white));
        selectBigPagerTitleView.setText(titleList.get(index));
        // index is final and captured, so each tab's listener selects its own page.
        selectBigPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewPager.setCurrentItem(index);
            }
        });
        return selectBigPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // No indicator object is supplied here; the selected tab is marked only through its title
        // color.
        return null;
    }
}
