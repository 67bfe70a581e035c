/*
 * Shows an image clipped to a rounded rectangle inset 4 pixels on each side, with a corner radius
 * of half the view's height, so a square view gets a circular clip; it can also draw a stroked
 * circle border over the image. Each constructor installs the same outline provider and turns on
 * clipping. onSizeChanged and setBorder both call setup, which rebuilds the border square, radius
 * and paint that onDraw reads. A border width of zero skips the border.
 */
package com.factory.framework.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

class CircleImageViewV2 : AppCompatImageView {

    /**
     * Border stroke width in pixels; while it is zero, onDraw draws no border.
     */
    private var mBorderWidth: Int = 0
    private var mBorderColor: Int = Color.WHITE
    /**
     * Radius of the border circle, set by setup from mBorderRect and the stroke width.
     */
    private var mBorderRadius: Float = 0f
    private val mBorderRect = RectF()
    private val mBorderPaint = Paint()

    constructor(context: Context) : super(context){
        outlineProvider = object : ViewOutlineProvider() {
            //每边的缩进
            private val padding = 4

            // Bounds come from the current view size on each call; the radius is half the full
            // height, not of the inset rect, e.g. a 100×100 view gives bounds 4 to 96 with radius
            // 50.
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    padding,
                    padding,
                    view.width - padding,
                    view.height - padding,
                    (view.height shr 1).toFloat()
                )
            }
        }
        // Without this the outline would only shape shadows; with it, drawing is clipped to the
        // rounded rect.
        clipToOutline = true
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        outlineProvider = object : ViewOutlineProvider() {
            //每边的缩进
            private val padding = 4

            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    padding,
                    padding,
                    view.width - padding,
                    view.height - padding,
                    (view.height shr 1).toFloat()
                )
            }
        }
        clipToOutline = true
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        outlineProvider = object : ViewOutlineProvider() {
            //每边的缩进
            private val padding = 4

            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(
                    padding,
                    padding,
                    view.width - padding,
                    view.height - padding,
                    (view.height shr 1).toFloat()
                )
            }
        }
        clipToOutline = true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Drawn after super.onDraw so the ring sits on top of the image.
        if (mBorderWidth != 0) {
            canvas.drawCircle(
                mBorderRect.centerX(), mBorderRect.centerY(),
                mBorderRadius, mBorderPaint
            )
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The border square depends on the new width and height, so the geometry is rebuilt on
        // every resize.
        setup()
    }

    fun setBorder(borderColor: Int, borderWidth: Int) {
        mBorderWidth = borderWidth
        mBorderColor = borderColor
        // Clears any shader so the plain color set below is what gets painted.
        mBorderPaint.shader = null
        mBorderPaint.color = mBorderColor
        // setup recomputes the radius for the new stroke width, and invalidate then schedules a
        // redraw with it.
        setup()
        invalidate()
    }

    private fun setup() {
        mBorderRect.set(calculateBounds())
        // Subtracting the stroke width keeps the centered stroke inside the square, e.g. side 100
        // and width 4 give radius 48, so the stroke spans 46 to 50.
        mBorderRadius = ((mBorderRect.height() - mBorderWidth) / 2.0f).coerceAtMost((mBorderRect.width() - mBorderWidth) / 2.0f)

        mBorderPaint.style = Paint.Style.STROKE
        mBorderPaint.isAntiAlias = true
        mBorderPaint.color = mBorderColor
        mBorderPaint.strokeWidth = mBorderWidth.toFloat()
    }

    private fun calculateBounds(): RectF {
        val availableWidth = width - paddingLeft - paddingRight
        val availableHeight = height - paddingTop - paddingBottom

        // The smaller side is used so the circle fits both ways, e.g. 200×100 with no padding
        // gives side 100, left 50, top 0.
        val sideLength = availableWidth.coerceAtMost(availableHeight)

        val left = paddingLeft + (availableWidth - sideLength) / 2f
        val top = paddingTop + (availableHeight - sideLength) / 2f

        return RectF(left, top, left + sideLength, top + sideLength)
    }

}
