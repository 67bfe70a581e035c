/*
 * Draws grouped section headers for a vertical RecyclerView, each showing a group name on the left
 * and a group total further right. groupEntities holds one entry per list item, and an item starts
 * a group when its key differs from the previous item's. getItemOffsets reserves header height
 * above those items, onDraw paints headers into that space, and onDrawOver paints a pinned header
 * for the first visible item that is pushed up when the next group arrives. Instances come from
 * Builder, which fills defaults for unset values.
 */
package com.belnolin.base.decoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.util.DensityUtil;

import java.util.List;

public class BillStickyItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Fill paint for header backgrounds; the two paints below draw the group name and the group
     * total, which share a color but differ in size.
     */
    private Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    private Paint mTextTotalPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    /**
     * Shared scratch bounds; each getTextBounds call overwrites it, so it holds whichever text was
     * measured last.
     */
    private Rect textRect = new Rect();

    /**
     * Horizontal offset in raw pixels, not dp, from the name's left edge to the total's; with the
     * default 16dp padding at density 3 the total starts at 48 + 300 = 348 px.
     */
    private final int TOTAL_MARGIN_LEFT = 300;
    /**
     * Converted with dp2px in the constructor, so the total's text size scales with density but
     * not with the user's font scale.
     */
    private final int TOTAL_TEXT_SIZE = 12;
    private final int DATE_TOTAL_TEXT_SIZE_INTERVAL = 4;

    /**
     * 悬浮栏高度
     */
    private int mStickyHeight;
    /**
     * 悬浮栏文字距离左边的距离
     */
    private int mStickyLeftPadding;

    /**
     * 数据集合
     */
    private List<GroupEntity> groupEntities;

    public static class GroupEntity {

        /**组名（通常是 标题内容）*/
        private String key;
        /**组合计*/
        private String value;

        public GroupEntity(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Equality and hash use only key, so two entries with the same name but different totals
         * compare equal.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            GroupEntity that = (GroupEntity) o;

            return key != null ? key.equals(that.key) : that.key == null;

        }

        @Override
        public int hashCode() {
            return key != null ? key.hashCode() : 0;
        }
    }

    /**
     * 构造器
     * @param stickyLeftPadding 悬浮栏文字距离左边的距离
     * @param stickyHeight      悬浮栏高度
     * @param stickyFontSize    悬浮栏文字大小
     * @param stickyFontColor   悬浮栏文字颜色
     * @param stickyBackgroundColor  悬浮栏背景颜色
     * @param groupEntityList   数据集合
     */
    protected BillStickyItemDecoration(int stickyLeftPadding, int stickyHeight, int stickyFontSize, int stickyFontColor, int stickyBackgroundColor, List<GroupEntity> groupEntityList) {
        mPaint.setColor(stickyBackgroundColor);
        mPaint.setStyle(Paint.Style.FILL);
        this.mStickyHeight = stickyHeight;
        this.mStickyLeftPadding = stickyLeftPadding;
        this.groupEntities = groupEntityList;

        mTextPaint.setColor(stickyFontColor);
        mTextPaint.setStyle(Paint.Style.FILL);
        mTextPaint.setTextSize(stickyFontSize);

        mTextTotalPaint.setColor(stickyFontColor);
        mTextTotalPaint.setStyle(Paint.Style.FILL);
        mTextTotalPaint.setTextSize(DensityUtil.dp2px(TOTAL_TEXT_SIZE));
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // This is NO_POSITION (-1) for a view being removed, which matches neither branch below
        // and so gets no header space.
        int position = parent.getChildAdapterPosition(view);
        if (groupEntities == null || groupEntities.size() == 0) {
            return;
        }

        //第一个
        if(position == 0) {
            outRect.set(0, mStickyHeight, 0, 0);
        }
        else if(position > 0 && position < groupEntities.size()){
            String last = null;
            if(groupEntities.get(position).getKey() != null) {
                last = groupEntities.get(position).getKey();
            }
            if (last != null && !(last.equals(groupEntities.get(position - 1).getKey()))) {
                    outRect.set(0, mStickyHeight, 0, 0);
                }
            }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);
        // 如果没有数据，则不绘制
        if (groupEntities == null || groupEntities.size() == 0) {
            return;
        }
        int size = parent.getChildCount();
        for (int i = 0; i < size; i++) {
            View child = parent.getChildAt(i);

            int position = ((RecyclerView.LayoutParams)child.getLayoutParams()).getViewLayoutPosition();
            Logger.d("position=====:"+position);
            groupEntities.size();

            String textLine = groupEntities.get(position).getKey();
            if (TextUtils.isEmpty(textLine)) {
                continue;
            }

            mTextPaint.getTextBounds(textLine, 0, textLine.length(), textRect);
            // Requires a non-null value for any entry whose key is non-empty. This call overwrites
            // textRect, so the vertical positions below use the height of the total text, not the
            // name.
            mTextTotalPaint.getTextBounds(groupEntities.get(position).getValue(),0,groupEntities.get(position).getValue().length(), textRect);

            // The first item's header is drawn at the top of the canvas, from 0 to mStickyHeight,
            // rather than relative to the child's current top.
            if (position == 0) {
                Rect rect = new Rect(0, 0, child.getRight(), mStickyHeight);
                c.drawRect(rect, mPaint);
                // A baseline of (height + textHeight) / 2 centers the text vertically: with a 150
                // px bar and 40 px text, y = 95, so the glyphs sit roughly between 55 and 95.
                c.drawText(textLine, mStickyLeftPadding, (mStickyHeight + textRect.height()) / 2, mTextPaint);

                Rect total = new Rect(mStickyLeftPadding+TOTAL_MARGIN_LEFT, 0, child.getRight(), mStickyHeight);
                c.drawRect(total, mPaint);
                c.drawText(groupEntities.get(position).getValue(), mStickyLeftPadding+TOTAL_MARGIN_LEFT, (mStickyHeight + textRect.height()) / 2, mTextTotalPaint);

            } else if (textLine != null && !textLine.equals(groupEntities.get(position - 1).getKey())) {
                // The header fills the strip reserved by getItemOffsets, the mStickyHeight band
                // directly above the child's top edge.
                Rect total = new Rect(0, child.getTop() - mStickyHeight, child.getRight(), child.getTop());
                c.drawRect(total, mPaint);
                c.drawText(textLine, mStickyLeftPadding, child.getTop() - (mStickyHeight / 2) + (textRect.height() / 2), mTextPaint);

                Rect total1 = new Rect(mStickyLeftPadding+TOTAL_MARGIN_LEFT, child.getTop() - mStickyHeight, child.getRight(), child.getTop());
                c.drawRect(total1, mPaint);
                c.drawText(groupEntities.get(position).getValue(), mStickyLeftPadding+TOTAL_MARGIN_LEFT, child.getTop() - (mStickyHeight / 2) + (textRect.height() / 2), mTextTotalPaint);
            }
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        // With zero or one entry nothing is pinned here; onDraw still paints the first item's
        // header.
        if (groupEntities != null && groupEntities.size() > 1) {

            // 获取当前第一个可见的item位置
            int position = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();
            RecyclerView.ViewHolder holder = position == RecyclerView.NO_POSITION ? null : parent.findViewHolderForAdapterPosition(position);
            if (holder == null) {
                return;
            }
            View view = holder.itemView;

            String textLine = groupEntities.get(position).getKey();
            // 如果没有组名先不绘制
            if (TextUtils.isEmpty(textLine)) {
                return;
            }
            // 绘制条目当前背景
            if(textLine != null && position + 1 < groupEntities.size() && !textLine.equals(groupEntities.get(position + 1).getKey())) {
                if (view.getTop() + view.getHeight() < mStickyHeight) {
                    // The translation stays in effect for all drawing that follows in this method.
                    c.translate(0, view.getTop() + view.getHeight() - mStickyHeight);
                }
            }

            // 绘制文字内容
            mTextPaint.getTextBounds(textLine, 0, textLine.length(), textRect);
            Rect text = new Rect(0, 0, view.getRight(), mStickyHeight);
            c.drawRect(text, mPaint);

            c.drawText(textLine, mStickyLeftPadding, mStickyHeight / 2 + textRect.height() / 2, mTextPaint);

            // Measures the total text again, so the total's baseline uses its own height while the
            // name above used the name's height.
            mTextTotalPaint.getTextBounds(groupEntities.get(position).getValue(), 0, groupEntities.get(position).getValue().length(), textRect);

            Rect total2 = new Rect(mStickyLeftPadding + TOTAL_MARGIN_LEFT, 0, view.getRight(), mStickyHeight);
            c.drawRect(total2, mPaint);

            c.drawText(groupEntities.get(position).getValue(), mStickyLeftPadding + TOTAL_MARGIN_LEFT, mStickyHeight / 2 + textRect.height() / 2, mTextTotalPaint);
        }
    }

    public static class Builder {

        /**
         * -1 marks unset so an explicit padding of 0 is kept; the other fields use 0 as unset, so
         * a height of 0 or a color value of 0 is replaced by a default.
         */
        private int stickyLeftPadding = -1;
        private int stickyHeight;
        private int stickyFontSize;
        private int stickyFontColor;
        private int stickyBackgroundColor;
        private Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder setStickyLeftPadding(int stickyLeftPadding) {
            this.stickyLeftPadding = stickyLeftPadding;
            return this;
        }

        public Builder setSstickyHeight(int stickyHeight) {
            this.stickyHeight = stickyHeight;
            return this;
        }

        public Builder setSstickyFontSize(int stickyFontSize) {
            this.stickyFontSize = stickyFontSize;
            return this;
        }

        public Builder setSstickyFontColor(int stickyFontColor) {
            this.stickyFontColor = stickyFontColor;
            return this;
        }

        public Builder setSstickyBackgroundColor(int stickyBackgroundColor) {
            this.stickyBackgroundColor = stickyBackgroundColor;
            return this;
        }

        /**
         * Fills each unset value with a default converted for the context's display: at density 3,
         * padding becomes 48 px and height 150 px; font size uses sp, so it also follows the font
         * scale.
         */
        public BillStickyItemDecoration create(List<GroupEntity> groupEntities) {
            //默认值------------------
            //悬浮栏文字距离左边的距离
            if (stickyLeftPadding == -1) {
                stickyLeftPadding = dip2px(16);
            }
            //悬浮栏高度
            if(stickyHeight == 0) {
                stickyHeight = dip2px(50);
            }
            //悬浮栏文字大小
            if(stickyFontSize == 0) {
                stickyFontSize = sp2px(16);
            }
            //悬浮栏文字颜色
            if(stickyFontColor == 0) {
                stickyFontColor = Color.parseColor("#ffffff");
            }
            //悬浮栏背景颜色
            if(stickyBackgroundColor == 0) {
                stickyBackgroundColor = Color.parseColor("#001534");
            }
            return new BillStickyItemDecoration(stickyLeftPadding, stickyHeight, stickyFontSize, stickyFontColor, stickyBackgroundColor, groupEntities);
        }

        private int dip2px(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
        }

        private int sp2px(int value) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, mContext.getResources().getDisplayMetrics());
        }

    }
}
