/*
 * Reads the card styling from XML, falling back to 8 dp corners and a 5 dp shadow limit. The
 * constructor turns the shadow limit into padding once. Each onDraw then paints the padded inner
 * area as a filled rounded card with a blurred shadow, adds an optional stroke, and leaves the
 * children to draw on top.
 */
package com.factory.framework.ui.shadow;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.factory.framework.R;

/**
 * Frame layout drawn as a rounded card with a soft shadow (R.styleable.ShadowLayout: corner
 * radius, shadow colour/limit/offset, hidden sides, background and stroke). The shadow limit is
 * kept as padding on every side whose shadow is shown.
 */
public class ShadowLayout extends FrameLayout {
    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private float offsetX;
    private float offsetY;
    private int shadowColor = 0x2A000000;
    private int backgroundColor = Color.WHITE;
    private int strokeColor = Color.TRANSPARENT;
    private float strokeWidth;
    private boolean hiddenLeft, hiddenTop, hiddenRight, hiddenBottom;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // These defaults are in pixels for the current density: at density 2 the radius is 16 px
        // and the shadow limit 10 px. XML values replace them.
        cornerRadius = 8 * density;
        shadowLimit = 5 * density;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ShadowLayout);
            cornerRadius = a.getDimension(R.styleable.ShadowLayout_hl_cornerRadius, cornerRadius);
            shadowLimit = a.getDimension(R.styleable.ShadowLayout_hl_shadowLimit, shadowLimit);
            offsetX = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetX, 0);
            offsetY = a.getDimension(R.styleable.ShadowLayout_hl_shadowOffsetY, 0);
            shadowColor = a.getColor(R.styleable.ShadowLayout_hl_shadowColor, shadowColor);
            backgroundColor = a.getColor(R.styleable.ShadowLayout_hl_layoutBackground, backgroundColor);
            strokeColor = a.getColor(R.styleable.ShadowLayout_hl_strokeColor, strokeColor);
            strokeWidth = a.getDimension(R.styleable.ShadowLayout_hl_strokeWith, 0);
            // hl_shadowHidden hides all four sides at once and wins over any per-side flag left
            // false.
            boolean hidden = a.getBoolean(R.styleable.ShadowLayout_hl_shadowHidden, false);
            hiddenLeft = hidden || a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenLeft, false);
            hiddenTop = hidden || a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenTop, false);
            hiddenRight = hidden || a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenRight, false);
            hiddenBottom = hidden || a.getBoolean(R.styleable.ShadowLayout_hl_shadowHiddenBottom, false);
            a.recycle();
        }
        // Shadow layers on shapes need software rendering.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        // A ViewGroup skips onDraw by default, so without this the card and shadow would never be
        // painted.
        setWillNotDraw(false);
        shadowPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // The limit is cut to whole pixels, so 13.75 px gives 13 px of padding. Padding is set
        // only here.
        int pad = (int) shadowLimit;
        setPadding(hiddenLeft ? 0 : pad, hiddenTop ? 0 : pad, hiddenRight ? 0 : pad, hiddenBottom ? 0 : pad);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The card fills the padded area, and the padding is the room for the blur. A hidden side
        // has zero padding, so its shadow lands outside the view and is cut off. Setting the rect
        // again on each draw also undoes the stroke inset below.
        rect.set(getPaddingLeft(), getPaddingTop(),
                getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        shadowPaint.setColor(backgroundColor);
        // No shadow is drawn when the limit is zero or all four sides are hidden.
        if (shadowLimit > 0 && !(hiddenLeft && hiddenTop && hiddenRight && hiddenBottom)) {
            shadowPaint.setShadowLayer(shadowLimit, offsetX, offsetY, shadowColor);
        } else {
            shadowPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, shadowPaint);
        if (strokeWidth > 0 && strokeColor != Color.TRANSPARENT) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            float half = strokeWidth / 2f;
            // A stroke is centred on its path, so insetting by half its width keeps it inside the
            // card: a 4 px stroke moves in 2 px per side.
            rect.inset(half, half);
            canvas.drawRoundRect(rect, cornerRadius, cornerRadius, strokePaint);
        }
        super.onDraw(canvas);
    }
}
