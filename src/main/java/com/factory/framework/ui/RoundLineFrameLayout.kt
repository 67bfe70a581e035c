/*
 * Frame layout that draws a rounded-rectangle outline inside its padding, with radius, line width
 * and color read from RoundLineView XML attributes.
 */
package com.factory.framework.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.factory.framework.R
import com.factory.framework.ext.getDpFloat

class RoundLineFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //圆角半径
    private var rectRadius = 0f
    private var lineWidth: Float = 2f
    private var lineColor: Int = Color.BLACK
    private lateinit var paint: Paint

    init {
        // FrameLayout skips onDraw by default; this turns it on so the outline gets drawn.
        setWillNotDraw(false)

        // With no attrs the defaults stay at radius 0, width 2 and black; with attrs, missing
        // values fall back to 8dp radius, width 2 and white.
        attrs?.let {
            val typedArray = context.obtainStyledAttributes(it, R.styleable.RoundLineView)
            rectRadius =
                typedArray.getDimension(R.styleable.RoundLineView_rl_roundRadius, 8.getDpFloat())
            lineWidth =
                typedArray.getDimension(R.styleable.RoundLineView_rl_lineWidth, lineWidth)
            lineColor = typedArray.getColor(R.styleable.RoundLineView_rl_lineColor, Color.WHITE)
            typedArray.recycle()
        }

        paint = Paint()
        paint.strokeWidth = lineWidth
        paint.style = Paint.Style.STROKE
        paint.color = lineColor
        paint.isAntiAlias = true
    }

    override fun onDraw(canvas: Canvas) {
        // Inset by half the line width because the stroke is centered on the path and would
        // otherwise be cut at the edges.
        val left = paddingLeft + lineWidth / 2f
        val top = paddingTop + lineWidth / 2f
        val right = width - paddingRight - lineWidth / 2f
        val bottom = height - paddingBottom - lineWidth / 2f
        canvas.drawRoundRect(left, top, right, bottom, rectRadius, rectRadius, paint)
        // Children are drawn later in dispatchDraw, so they appear above the outline.
        super.onDraw(canvas)
    }
}
