// Stand-in for TitleBar (hjq): a bar with a left icon (back arrow), a centred title (android:title in
// XML) and a right item (app:rightTitle / app:rightIcon in XML); clicks go to the OnTitleBarListener.
package com.hjq.bar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

public class TitleBar extends FrameLayout {
    private final ImageView mLeftView;
    private final TextView mTitleView;
    private final TextView mRightView;
    private OnTitleBarListener mListener;

    public TitleBar(Context context) {
        this(context, null);
    }

    public TitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float d = getResources().getDisplayMetrics().density;
        int pad = (int) (12 * d);
        setMinimumHeight((int) (48 * d));

        mLeftView = new ImageView(context);
        mLeftView.setPadding(pad, pad, pad, pad);
        mLeftView.setImageDrawable(new BackArrow(0xFF333333, 2 * d));
        mLeftView.setOnClickListener(v -> {
            if (mListener != null) mListener.onLeftClick(this);
        });
        addView(mLeftView, new LayoutParams((int) (48 * d), LayoutParams.MATCH_PARENT, Gravity.START | Gravity.CENTER_VERTICAL));

        mTitleView = new TextView(context);
        mTitleView.setTextSize(17);
        mTitleView.setTextColor(0xFF222222);
        mTitleView.setSingleLine();
        mTitleView.setEllipsize(TextUtils.TruncateAt.END);
        mTitleView.setGravity(Gravity.CENTER);
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        titleLp.leftMargin = titleLp.rightMargin = (int) (56 * d);
        addView(mTitleView, titleLp);

        mRightView = new TextView(context);
        mRightView.setPadding(pad, 0, pad, 0);
        mRightView.setGravity(Gravity.CENTER);
        mRightView.setTextSize(15);
        mRightView.setTextColor(0xFF222222);
        mRightView.setOnClickListener(v -> {
            if (mListener != null) mListener.onRightClick(this);
        });
        addView(mRightView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));

        if (attrs != null) {
            // Only android:title, app:rightTitle and app:rightIcon are read in this stub; the
            // library's other XML attributes, such as app:leftTitle, app:leftIcon or
            // app:titleColor, have no effect here.
            TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.title});
            CharSequence title = a.getText(0);
            a.recycle();
            if (title != null) {
                mTitleView.setText(title);
            }
            // The right item: app:rightTitle (text) and app:rightIcon (drawable), as the library's XML names them.
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                int res = attrs.getAttributeResourceValue(i, 0);
                if ("rightTitle".equals(attrs.getAttributeName(i))) {
                    mRightView.setText(res != 0 ? getResources().getText(res) : attrs.getAttributeValue(i));
                } else if ("rightIcon".equals(attrs.getAttributeName(i)) && res != 0) {
                    mRightView.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, context.getDrawable(res), null);
                }
            }
        }
    }

    public TitleBar setOnTitleBarListener(OnTitleBarListener listener) {
        mListener = listener;
        return this;
    }

    public TitleBar setTitle(CharSequence title) {
        mTitleView.setText(title);
        return this;
    }

    public TitleBar setTitle(int id) {
        return setTitle(getResources().getText(id));
    }

    public TitleBar setTitleColor(int color) {
        mTitleView.setTextColor(color);
        return this;
    }

    public TitleBar setLeftIcon(Drawable drawable) {
        mLeftView.setImageDrawable(drawable);
        return this;
    }

    public Drawable getLeftIcon() {
        return mLeftView.getDrawable();
    }

    /** The default left icon: a plain "<" stroke. */
    private static final class BackArrow extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        BackArrow(int color, float stroke) {
            mPaint.setColor(color);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(stroke);
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width(), h = getBounds().height();
            Path p = new Path();
            p.moveTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.2f);
            p.lineTo(getBounds().left + w * 0.3f, getBounds().top + h * 0.5f);
            p.lineTo(getBounds().left + w * 0.65f, getBounds().top + h * 0.8f);
            canvas.drawPath(p, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }

        @Override
        public int getIntrinsicWidth() {
            return 24;
        }

        @Override
        public int getIntrinsicHeight() {
            return 24;
        }
    }
}
