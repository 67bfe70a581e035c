/*
 * Flow layout for text tags: setTags stores the strings, reloadData rebuilds one styled TextView
 * per tag from the TagLayout attributes read in init, and onMeasure and onLayout place the
 * children left to right, wrapping when the next one would pass the right padding. Clicks either
 * toggle a tag in the selected set (multi-choose mode, optionally capped by maxSelectSize) or move
 * a single highlight and notify the OnTagClickListener. Selection lives in selectedTags,
 * selectChilds and lastSelectChild, and single-line or double-line mode stops measuring and layout
 * when a second or third row would begin.
 */
package com.factory.framework.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.factory.framework.R;
import com.factory.framework.utils.UIUtils;
import com.factory.mmutil.toast.Toaster;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class FlowTagLayout extends ViewGroup {

    private int tagTextColor;
    private float tagTextSize;
    private int tagBackground;
    private int tagSelectBackground;
    private int tagPadding, tagPaddingLeft, tagPaddingRight, tagPaddingBottom, tagPaddingTop;
    private int tagMargin;
    private OnTagClickListener mOnTagClickListener;
    private boolean doubleLine = false;
    private int tagSelectTextColor;
    private TextView lastSelectChild;//上次点击的textview(单选模式)
    /**
     * In multi-choose mode this holds the TextViews whose text is in selectedTags, so a click can
     * test selection by view rather than by text.
     */
    private List<TextView> selectChilds = new ArrayList<>();//多选所有选的tag
    private boolean multiMode;//多选模式
    /**
     * Zero or negative means no limit, since the click handler only enforces values above zero.
     */
    private int maxSelectSize = -1;//可以最多选几个，默认无限制
    /**
     * Live set returned by getSelectedTags; single-choice clicks never change it, so it reflects
     * only the tags passed to setTags and multi-choose clicks.
     */
    private Set<String> selectedTags = new HashSet<>(6);
    private List<String> tags = new ArrayList<>();
    private boolean isSingleLine = false;

    public FlowTagLayout(Context context) {
        super(context);
        init(null);
    }

    public void setTagSelectTextColor(int tagSelectTextColor) {
        this.tagSelectTextColor = tagSelectTextColor;
    }

    public FlowTagLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public FlowTagLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.TagLayout, 0, 0);
        try {
            tagTextColor = ta.getColor(R.styleable.TagLayout_tag_text_color, getResources().getColor(android.R.color.holo_blue_light));
            // The normal text colour is used when no select colour is set.
            tagSelectTextColor = ta.getColor(R.styleable.TagLayout_tag_text_select_color, -1);
            if (!ta.hasValue(R.styleable.TagLayout_tag_text_select_color)) tagSelectTextColor = tagTextColor;
            // The layout editor gets a fixed 39 and runtime uses UIUtils.sp2pix(13); reloadData
            // applies either value as pixels via COMPLEX_UNIT_PX.
            tagTextSize = ta.getDimension(R.styleable.TagLayout_tag_text_size, isInEditMode() ? 39 : UIUtils.sp2pix(13));
            tagBackground = ta.getResourceId(R.styleable.TagLayout_tag_background, 0);
            // -1 marks a missing select background, so a tag without one keeps its normal
            // background when selected.
            tagSelectBackground = ta.getResourceId(R.styleable.TagLayout_tag_select_background, -1);
            if (tagSelectBackground == -1)
                tagSelectBackground = tagBackground;
            // Defaults are raw pixels: tag_padding falls back to 6 and each side falls back to
            // tag_padding, so setting only tag_padding pads all four sides evenly.
            tagPadding = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_padding, 6);
            tagPaddingLeft = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_padding_left, tagPadding);
            tagPaddingRight = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_padding_right, tagPadding);
            tagPaddingBottom = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_padding_bottom, tagPadding);
            tagPaddingTop = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_padding_top, tagPadding);
            // Defaults to 10 px; reloadData uses it as every tag's right and bottom margin, which
            // is the gap between columns and rows.
            tagMargin = ta.getDimensionPixelOffset(R.styleable.TagLayout_tag_margin, 10);
        } finally {
            ta.recycle();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = getPaddingLeft() + getPaddingRight();
        int height = getPaddingTop() + getPaddingBottom();

        int childWidthTotal = 0;

        int row = 0;//行
        int rowMaxHeight = 0;

        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View view = getChildAt(i);
            // measureChild does not subtract margins, so they are added afterwards; every child is
            // counted here, including GONE ones that onLayout skips.
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            int childWidth = view.getMeasuredWidth();
            int childHeight = view.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) view.getLayoutParams();
            childWidth += layoutParams.leftMargin + layoutParams.rightMargin;
            int childHeightWithMargin = (row == 0 ? layoutParams.topMargin : layoutParams.topMargin + layoutParams.bottomMargin) + childHeight;//如果是第一行，子view的高度=childHeight + margin.top, 如果第二行开始，子view的高度=childHeight + margin.top + margin.bottom ...针对当前行如果有多个View，取最大高度进行
            childWidthTotal += childWidth;//添加上本次 子ViewMeasure过的宽度+左右margin
            // The sum is compared with the spec width minus the horizontal padding.
            if (childWidthTotal > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // Example: spec width 300 with padding 10 per side leaves 280; children of 120,
                // 120 and 100 (margins included) sum to 240 after two, the third makes 340, so it
                // opens row 1, width becomes max(240, 100) + 20 = 260 and the sum restarts at 100.
                ++row;
                // On each wrap, width keeps the widest row so far, including padding.
                width = Math.max(width, Math.max(childWidthTotal - childWidth, childWidth) + getPaddingLeft() + getPaddingRight());//width取为上一行所占宽度+margin，childWidth为当前行第一个子view的宽度
                childWidthTotal = childWidth;//换行
                // A wrap adds the height of the child opening the new row, not the tallest child
                // of the row being closed; the final row's rowMaxHeight is only added by the
                // last-child step below.
                height += childHeightWithMargin;
                // Breaking here skips the last-child step: single-line height becomes padding plus
                // the first overflowing child's height, double-line height is padding plus the
                // opening children of the second and third rows.
                if (isSingleLine) {
                    break;
                }
                if (row == 2 && doubleLine)
                    break;
                rowMaxHeight = childHeightWithMargin;
            } else {
                rowMaxHeight = Math.max(rowMaxHeight, childHeightWithMargin);
            }
            // With no children the loop never runs and the view measures as its padding alone.
            if (i == count - 1) {
                width = Math.max(childWidthTotal + getPaddingLeft() + getPaddingRight(), width);
                height += rowMaxHeight;
            }
        }
        // Only EXACTLY specs override the computed size; under AT_MOST the computed width and
        // height are used even when they exceed the spec size.
        setMeasuredDimension(modeWidth == MeasureSpec.EXACTLY ? sizeWidth : width, modeHeight == MeasureSpec.EXACTLY ? sizeHeight : height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = getWidth();//parent width(parent宽度一致)
        int cl = getPaddingLeft();//childView 从父View左侧padding开始布局
        int ct = getPaddingTop();//childView 从父View顶部padding开始布局
        int row = 0;//第0行开始
        int count = getChildCount();//childView 数量
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE)
                continue;
            int childMeasureWidth = child.getMeasuredWidth();
            int childMeasuredHeight = child.getMeasuredHeight();
            MarginLayoutParams layoutParams = (MarginLayoutParams) child.getLayoutParams();
            int childConsumedWidth = cl + childMeasureWidth + layoutParams.leftMargin + layoutParams.rightMargin;//该计算子view 消费了多少宽度+左右margin
            // This is compared against the view width less the right padding, as in onMeasure.
            if (childConsumedWidth > width - getPaddingRight()) {//看父view的宽是否足够放下childView
                // The test ignores whether the row is empty, so a child too wide for any row moves
                // the cursor down even when it would be first in its row.
                ++row;
                // Returning leaves the remaining children without a layout call in this pass,
                // matching the row limits onMeasure applies.
                if (isSingleLine)
                    return;
                if (row == 2 && doubleLine)
                    return;
                // The new row's top advances by the opening child's height and margins, the same
                // figure onMeasure added, not by the previous row's tallest child.
                ct += childMeasuredHeight + layoutParams.topMargin + layoutParams.bottomMargin;//新开一行，所以高度从上一行increase一行高
                cl = getPaddingLeft();//左侧padding开始布局
            }
            int startLeft = cl + layoutParams.leftMargin;
            int startTop = ct + layoutParams.topMargin;
            int endLeft = startLeft + childMeasureWidth;
            int endBottom = startTop + childMeasuredHeight;
            child.layout(startLeft, startTop, endLeft, endBottom);
            cl += layoutParams.leftMargin + childMeasureWidth + layoutParams.rightMargin;
        }
    }

    /**
     * Neither setter requests layout; the mode applies from the next measure and layout pass.
     */
    public void setSingleLine(boolean singleLine) {
        this.isSingleLine = singleLine;
    }

    public void setDoubleLine(boolean doubleLine) {
        this.doubleLine = doubleLine;
    }

    /**
     * These overrides give children MarginLayoutParams, which onMeasure and onLayout cast to
     * without checking.
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    /**
     * Click handlers are attached only if a listener or multi-choose mode is already set when this
     * runs, so setOnTagClickListener and setMultiChooseMode must come before setTags to affect the
     * tags.
     */
    private void reloadData() {
        removeAllViews();
        // One params object is shared by all tags, giving each a right and bottom margin of
        // tagMargin and none on the left or top.
        MarginLayoutParams layoutParams = new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(0, 0, tagMargin, tagMargin);
        for (int i = 0; i < tags.size(); i++) {
            TextView child = new TextView(getContext());
            child.setSingleLine(true);
            child.setEllipsize(TextUtils.TruncateAt.END);
            child.setPadding(tagPaddingLeft, tagPaddingTop, tagPaddingRight, tagPaddingBottom);
            child.setTextColor(tagTextColor);
            child.setTextSize(TypedValue.COMPLEX_UNIT_PX, tagTextSize);
            if (tagBackground > 0)
                child.setBackgroundResource(tagBackground);
            String tag = tags.get(i);
            child.setText(tag);
            // With duplicate texts in tags, every matching child is shown selected and the last of
            // them becomes lastSelectChild.
            if (selectedTags.contains(tag)) {
                selectTag(child);
                selectChilds.add(child);
                lastSelectChild = child;
            }
            addView(child, layoutParams);
            if (mOnTagClickListener != null || multiMode) {
                final int finalI = i;
                child.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (multiMode) {//多选模式
                            TextView clickedChild = (TextView) view;
                            // Toggling checks the view but updates selectedTags by text, so
                            // deselecting one of two tags with the same text removes that text
                            // while the other stays highlighted.
                            if (selectChilds.contains(clickedChild)) {
                                resetTag((TextView) view);
                                selectedTags.remove(clickedChild.getText().toString());
                                selectChilds.remove(clickedChild);
                            } else {
                                // The cap counts selectedTags: with maxSelectSize 3 and three tags
                                // chosen, a fourth click shows a toast and changes nothing, while
                                // deselecting is never blocked.
                                if (maxSelectSize > 0 && selectedTags.size() >= maxSelectSize) {
                                    Toaster.show("最多只能选择" + maxSelectSize + "个");
                                    return;
                                }
                                selectedTags.add(clickedChild.getText().toString());
                                selectChilds.add(clickedChild);
                                selectTag(clickedChild);
                            }
                        } else {
                            // resetTag ignores null, which covers the first click; clicking the
                            // already selected tag resets and reselects it and still notifies the
                            // listener.
                            resetTag(lastSelectChild);
                            lastSelectChild = (TextView) view;
                            selectTag(lastSelectChild);
                            if (mOnTagClickListener != null) {
                                mOnTagClickListener.onItemClick(FlowTagLayout.this, child, finalI, tags.get(finalI));
                            }
                        }
                    }
                });
            }
        }
    }

    public void setMaxSelectSize(int maxSelectSize) {
        this.maxSelectSize = maxSelectSize;
    }

    /**
     * Both helpers switch the background only when a normal background resource was set, so
     * without tag_background only the text colour changes.
     */
    private void resetTag(TextView child) {
        if (child == null) return;
        child.setTextColor(tagTextColor);
        if (tagBackground > 0)
            child.setBackgroundResource(tagBackground);
    }

    /**
     * Returns the internal set itself, so a caller's changes alter the selection reloadData
     * restores.
     */
    public Set<String> getSelectedTags() {
        return selectedTags;
    }

    private void selectTag(TextView child) {
        if (child == null) return;
        child.setTextColor(tagSelectTextColor);
        if (tagBackground > 0)
            child.setBackgroundResource(tagSelectBackground);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    /**
     * Replaces both tags and selection and always rebuilds, leaving visibility unchanged, unlike
     * setTags(List).
     */
    public void setTags(List<String> tags, Set<String> selectedTags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        this.selectedTags.clear();
        if (selectedTags != null) {
            this.selectedTags.addAll(selectedTags);
        }
        reloadData();
        requestLayout();
    }

    public void setTags(String[] strs) {
        List<String> strList = Arrays.asList(strs);
        setTags(strList);
    }

    /**
     * Keeps the previous selectedTags; for a null or empty list it only hides the view, and the
     * old children stay until another reload.
     */
    public void setTags(List<String> tags) {
        this.tags.clear();
        if (tags != null) {
            this.tags.addAll(tags);
        }
        if (tags == null || tags.size() == 0) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            reloadData();
            requestLayout();
        }
    }

    /**
     * Removes all tag views but keeps selectedTags and visibility, so later tags with matching
     * text come back selected.
     */
    public void clearTags() {
        tags.clear();
        reloadData();
        requestLayout();
    }

    /**
     * There is no way back to single choice, and it must be called before the tags are set so
     * reloadData attaches the toggle handlers.
     */
    public void setMultiChooseMode() {
        multiMode = true;
    }

    public interface OnTagClickListener {
        void onItemClick(FlowTagLayout parent, View view, int position, String tag);
    }
}
