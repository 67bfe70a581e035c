/*
 * Shows tags as text chips in one fixed layout, switching each chip's background between a
 * selected and a default drawable by the tag's status. Callers choose the drawables through the
 * constructors and may set chip height, horizontal padding, text size and unselected text color
 * through setters; these fields are read on every bind, so setting them before the list is shown
 * keeps all rows alike. Every constructor registers the chip's text view for child clicks.
 */
package com.belnolin.base.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.belnolin.base.R;
import com.belnolin.base.constant.ComParamContact;
import com.belnolin.base.entity.TagInfo;
import com.belnolin.base.utils.CommonUtils;
import com.belnolin.base.utils.DensityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class TextTagAdapter extends BaseQuickAdapter<TagInfo, BaseViewHolder> {
    /**
     * Only supplied through setmContext, and dip2px uses it whenever height or paddingHorizontal
     * is positive, so it must be set before binding in that case.
     */
    private Context mContext;
    private int selectRouseId = R.drawable.bg_2672f9_10;
    private int defaultRouseId = R.drawable.bg_ec_radius_2;
    /**
     * Both in dp and turned into pixels on bind, e.g. 30 becomes 30 dp in pixels; zero or less
     * keeps the layout's value.
     */
    private int height;
    private int paddingHorizontal;
    /**
     * Passed to TextView.setTextSize, which reads it as sp; zero or less keeps the layout's size.
     */
    private int textSize;
    /**
     * Color for unselected text in theme 0, parsed with Color.parseColor on every bind, e.g.
     * "#333333"; null or empty falls back to black, and a string parseColor cannot read throws.
     */
    private String color_2;


    public TextTagAdapter(List<TagInfo> data, int defaultRouseId, int selectRouseId) {
        super(R.layout.rv_item_market_goods_tag, data);
        this.selectRouseId = selectRouseId;
        this.defaultRouseId = defaultRouseId;
        addChildClickViewIds(R.id.tvTag);
    }

    /**
     * Keeps the default selected drawable and replaces only the default one.
     */
    public TextTagAdapter(List<TagInfo> data, int defaultRouseId) {
        super(R.layout.rv_item_market_goods_tag, data);
        this.defaultRouseId = defaultRouseId;
        addChildClickViewIds(R.id.tvTag);
    }

    public TextTagAdapter(List<TagInfo> data) {
        super(R.layout.rv_item_market_goods_tag, data);
        addChildClickViewIds(R.id.tvTag);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TagInfo tagInfo) {
        final TextView tv = baseViewHolder.findView(R.id.tvTag);
        tv.setText(tagInfo.getTitle());
        if (height > 0) {
            tv.getLayoutParams().height = DensityUtils.dip2px(mContext, height);
        }
        if (paddingHorizontal > 0) {
            tv.setPadding(DensityUtils.dip2px(mContext, paddingHorizontal), 0, DensityUtils.dip2px(mContext, paddingHorizontal), 0);
        }
        if (textSize > 0) {
            tv.setTextSize(textSize);
        }
        // Text color is set only in theme 0; in other themes a chip keeps whatever color the
        // layout or an earlier bind gave it.
        if (ComParamContact.getThemeType() == 0) {
            if (tagInfo.isStatus()) {
                baseViewHolder.setTextColor(R.id.tvTag, CommonUtils.getColor(R.color.white));
            } else {
                // A selected tag is always white in theme 0; color_2 affects unselected tags only.
                if (TextUtils.isEmpty(color_2)) {
                    baseViewHolder.setTextColor(R.id.tvTag, CommonUtils.getColor(R.color.black));
                } else {
                    baseViewHolder.setTextColor(R.id.tvTag, Color.parseColor(color_2));
                }
            }
        }
        // The background is set in every theme, so the tag's status always shows through its
        // drawable.
        baseViewHolder.setBackgroundResource(R.id.tvTag, tagInfo.isStatus() ? selectRouseId : defaultRouseId);

    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    public void setmContext(Context mContext) {
        this.mContext = mContext;
    }

    public void setPaddingHorizontal(int paddingHorizontal) {
        this.paddingHorizontal = paddingHorizontal;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setColor(String color) {
        this.color_2 = color;
    }
}
