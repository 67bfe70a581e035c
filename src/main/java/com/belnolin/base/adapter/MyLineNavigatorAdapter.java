/*
 * Supplies a MagicIndicator common navigator with one tab per string in titleList and a
 * SelectLinePagerIndicator under them. getTitleView builds each tab on demand with its own normal
 * and selected colors and the two text sizes, and a click on a tab moves the shared ViewPager to
 * that tab's page.
 */
package com.belnolin.base.adapter;

import android.content.Context;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.belnolin.base.R;
import com.belnolin.base.base.App;
import com.belnolin.base.utils.SelectBigPagerTitleView;
import com.belnolin.base.weight.SelectLinePagerIndicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class MyLineNavigatorAdapter extends CommonNavigatorAdapter {
    List<Integer> msgNumList;
    List<String> titleList;
    ViewPager viewPager;

    public MyLineNavigatorAdapter(List<String> titleList, ViewPager viewPager) {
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
        // reach the title view already in pixels.
        SelectBigPagerTitleView selectBigPagerTitleView = new SelectBigPagerTitleView(context, App.getAppContext().getResources().getDimension(R.dimen.sp_16), App.getAppContext().getResources().getDimension(R.dimen.sp_15));
        selectBigPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.white));
        selectBigPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.color_2672f9));
        selectBigPagerTitleView.setText(titleList.get(index));
        // index is final and captured, so each tab's listener moves the pager to its own page.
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
        // Builds a new indicator on every call rather than reusing one.
        return new SelectLinePagerIndicator(context);
    }
}
