package com.belnolin.base.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.belnolin.base.R;

/*
 * 底部自定义tab按钮
 */
public class BottomBarTab extends FrameLayout {
    /**
     * icon is shown while selected and unIcon while unselected, as setSelected switches them.
     */
    private int icon;
    private int unIcon;
    private Context mContext;
    private ImageView mIcon;
    private TextView mTvTitle, mTvUnreadCount;
    private int mTabPosition = -1;
    private LinearLayout lLContainer;
    /**
     * isNoImg is true only through the title-only constructor. That layout sets lLContainer but
     * never mIcon or mTvUnreadCount. The icon layout sets those two and leaves lLContainer null.
     * So the unread-count methods need an icon tab.
     */
    private boolean isNoImg=false;//是否无图片

    public BottomBarTab(Context context, CharSequence title) {
        super(context, null, 0);
        isNoImg=true;
        init(context, title);
    }

    public BottomBarTab(Context context, int icon, int unIcon, CharSequence title) {
        this(context, null, icon, unIcon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs,
                        int icon, int unIcon, CharSequence title) {
        this(context, attrs, 0, icon, unIcon, title);
    }

    public BottomBarTab(Context context, AttributeSet attrs, int defStyleAttr,
                        int icon, int unIcon, CharSequence title) {
        super(context, attrs, defStyleAttr);
        init(context, icon, unIcon, title);
    }

    private void init(Context context, int icon, int unIcon, CharSequence title) {
        this.icon = icon;
        this.unIcon = unIcon;
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.bottom_bar_tab_layout, this, true);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        mTvUnreadCount = (TextView) findViewById(R.id.mTvUnreadCount);
        mIcon = (ImageView) findViewById(R.id.mIcon);
        // A new tab starts in the unselected look until setSelected(true).
        mIcon.setImageResource(unIcon);
        mTvTitle.setText(title);
        TypedArray array = context.obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackgroundBorderless
        });
        Drawable drawable = array.getDrawable(0);

    }

    private void init(Context context, CharSequence title) {
        mContext = context;
        LayoutInflater.from(context).inflate(R.layout.bottom_bar_tab_txt_layout, this, true);
        mTvTitle = (TextView) findViewById(R.id.mTvTitle);
        lLContainer =(LinearLayout) findViewById(R.id.ll_container);
        mTvTitle.setText(title);
        TypedArray array = context.obtainStyledAttributes(new int[]{
                android.R.attr.selectableItemBackgroundBorderless
        });
        Drawable drawable = array.getDrawable(0);

    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        if (selected) {
            if(isNoImg){
                lLContainer.setBackgroundColor(ContextCompat.getColor(mContext, R.color.main_color));
                mTvTitle.setTextColor(Color.WHITE);
            }else{
                mIcon.setImageResource(icon);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.main_color));
            }
        } else {
            if(isNoImg){
                lLContainer.setBackgroundColor(Color.parseColor("#F7DAAE"));
                mTvTitle.setTextColor(Color.parseColor("#644A23"));
            }else{
                mIcon.setImageResource(unIcon);
                mTvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black));
            }
        }
    }

    public void setTabPosition(int position) {
        this.mTabPosition = position;
        // Only position 0 selects itself here. Other positions keep their current state.
        if (position == 0) {
            setSelected(true);
        }
    }

    public int getTabPosition() {
        return mTabPosition;
    }

    public void setUnreadCount(int count) {
        // Zero or negative hides the badge and stores "0", so getUnreadCount then returns 0. Above
        // 99 the badge shows "99+".
        if (count <= 0) {
            mTvUnreadCount.setText(String.valueOf(0));
            mTvUnreadCount.setVisibility(View.GONE);
        } else {
            mTvUnreadCount.setVisibility(View.VISIBLE);
            if (count > 99) {
                mTvUnreadCount.setText("99+");
            } else {
                mTvUnreadCount.setText(String.valueOf(count));
            }
        }
    }

    public int getUnreadCount() {
        // The count is read back from the badge text, not stored separately.
        if (TextUtils.isEmpty(mTvUnreadCount.getText())) {
            return 0;
        } else if (mTvUnreadCount.getText().toString().equals("99+")) {
            // Any count above 99 reads back as 99, because only "99+" is kept.
            return 99;
        } else {
            int unReadCount = 0;
            // Text that does not parse as an integer yields 0.
            try {
                unReadCount = Integer.valueOf(mTvUnreadCount.getText().toString());
            } catch (Exception e) {
            }
            return unReadCount;
        }
    }


    /**
     * Example: 16 dp at density 2.0 gives 32 px. The fraction is truncated by the cast.
     */
    private int dip2px(Context context, float dipValue) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dipValue, displayMetrics);
        return px;
    }
}
