/*
 * Serves as a MagicIndicator tab title: the indicator calls onSelected and onDeselected, which
 * swap colour, pixel size and fake bold between two stored states. Sizes are fixed at
 * construction. Colours come from the setters and stay 0, a transparent colour, until those are
 * called.
 */
package com.belnolin.base.utils;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

/**
 * Tab title that grows and takes the selected colour when its page is selected, and shrinks back
 * to the normal size and colour when it is left. Sizes are in pixels.
 */
public class SelectBigPagerTitleView extends TextView implements IPagerTitleView {

    private final float selectedSize;
    private final float normalSize;
    private int normalColor;
    private int selectedColor;

    public SelectBigPagerTitleView(Context context, float selectedSize, float normalSize) {
        super(context);
        this.selectedSize = selectedSize;
        this.normalSize = normalSize;
        setGravity(Gravity.CENTER);
        // Sets 10 dp of horizontal padding, converted to pixels; at density 3 that is 30 px on
        // each side.
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
        setTextColor(normalColor);
    }

    public void setSelectedColor(int selectedColor) {
        // Only stores the colour; it appears at the next onSelected. setNormalColor, by contrast,
        // also paints the text at once.
        this.selectedColor = selectedColor;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, selectedSize);
        getPaint().setFakeBoldText(true);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
        getPaint().setFakeBoldText(false);
    }
}
