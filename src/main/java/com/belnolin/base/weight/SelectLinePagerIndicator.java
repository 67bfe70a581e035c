package com.belnolin.base.weight;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.belnolin.base.R;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 选中状态下线段导航
 *
 */
public class SelectLinePagerIndicator extends LinePagerIndicator {

    public SelectLinePagerIndicator(Context context) {
        super(context);
        // Width and height come from the dp_50 and dp_4 dimens, resolved to pixels. MODE_EXACTLY
        // below makes the fixed width apply.
        setLineWidth(getResources().getDimension(R.dimen.dp_50));
        float lineHeight = getResources().getDimension(R.dimen.dp_4);
        setLineHeight(lineHeight);
        // A radius equal to the height gives the line fully rounded ends.
        setRoundRadius(lineHeight);
        setMode(MODE_EXACTLY);
        setColors(ContextCompat.getColor(context, R.color.color_2672f9));
    }
}
