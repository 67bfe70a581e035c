/*
 * Draws a round press-and-drag menu: a central button with a label and, while a finger is held on
 * it, three pie sectors that grow out from the centre and can be picked by dragging. Sizes, icon
 * rectangles and hit-test Regions are derived from the view width on the first onDraw that sees a
 * non-zero width. Touch handling sets showMenu, selectIndex and downX and starts the animation
 * that drives animationProgress; each change calls invalidate so onDraw repaints from those
 * fields. Lifting the finger hides the menu and passes selectIndex to selectListener: 0 centre, 1
 * feed, 2 shop, 3 info, -1 none.
 */
package com.factory.freeper.main.view

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Region
import android.graphics.RegionIterator
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

import androidx.core.content.ContextCompat

import com.factory.freeper.R

class MainBarMenuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /** view的半径大小 */
    private var radius = 0

    /** shape形状的宽度 */
    private var shapeWidth = 0

    /** 小Icon的width */
    private var normalIconWidth = 0

    /** 中心点的width */
    private var mainIconWidth = 0

    /** 中心Icon的上边距 */
    private var mainIconTopMargin = 0

    /** 中心区域的Rect */
    private lateinit var mainDesRect: Rect

    /** 分享区域的Rect */
    private lateinit var feedDesRect: Rect

    /** 卖场区域的Rect */
    private lateinit var shopDesRect: Rect

    /** 资讯区域的Rect */
    private lateinit var infoDesRect: Rect

    /** 选中的index */
    private var selectIndex: Int = 0

    /** 圆环宽度 */
    private var lineWidth = 4f

    /**
     * One RectF reused by getRectF for every sector draw, so onDraw allocates no rectangle per
     * frame.
     */
    private var arcRectF: RectF? = null

    /** 中心区域 */
    private var mainRegion = Region()

    /** 分享区域 */
    private var feedRegion = Region()

    /** 商店区域 */
    private var shopRegion = Region()

    /** 资讯区域 */
    private var infoRegion = Region()

    /**
     * Android arc angles run clockwise from the positive x axis, so 270 is straight up: feed
     * covers 165 to 235 degrees (upper left), shop 235 to 305 (centred on the top) and info 305 to
     * 375, that is through 15 degrees on the upper right.
     */
    private val feedStartAngle = 180f - 15f

    private val shopStartAngle = feedStartAngle + 70f

    private val infoStartAngle = shopStartAngle + 70f

    /**
     * Each sector spans 70 degrees, so the three cover 210 degrees and the lower 150 degrees have
     * no sector.
     */
    private val sweepAngle = 70f


    /**
     * Background of the central circle; onDraw sets its bounds every frame to a square of side
     * shapeWidth centred at (width/2, width/2).
     */
    private val shareDrawable: Drawable?

    private val mainBitmap: Bitmap

    private val feedBitmap: Bitmap

    private val shopBitmap: Bitmap

    private val infoBitmap: Bitmap

    /**
     * Source rectangles passed to drawBitmap, which scales that part of each icon into its
     * destination rect.
     */
    private val feedBitmapRect: Rect

    private val shopBitmapRect: Rect

    private val infoBitmapRect: Rect

    private val mainBitmapRect: Rect

    private val textPaint: Paint

    private val bitmapPaint: Paint

    /**
     * Fill-and-stroke paint used only by drawShadow.
     */
    private val paint: Paint

    /**
     * Shared by all three sectors; drawModuleRectF sets shader, colour and style again on each
     * call.
     */
    private val arcPaint: Paint

    /**
     * Built on first use by getHighlightShaper and kept for later frames.
     */
    private var highLightShaper: RadialGradient? = null

    /**
     * True from a press on the centre until up or cancel; sectors and their icons are drawn only
     * while it is set.
     */
    private var showMenu = false

    /** 按下的位置 */
    private var downX = -1f
    /**
     * -1 means no gesture started on the centre; ACTION_MOVE ignores events while downX holds it.
     */
    private var downY = -1f

    /**
     * 点击监听回调
     */
    var selectListener: ((index: Int) -> Unit)? = null

    /**
     * Pixel offset for the sector rectangle: -radius when the animation starts (rect collapsed to
     * the centre) and 0 when it ends (rect equal to the view bounds).
     */
    private var animationProgress: Float = 0f


    /**
     * Paints and bitmaps are created once here; everything that depends on the view size waits for
     * initNumber.
     */
    init {
        lineWidth = dipsToPixels(2f)
        shareDrawable = ContextCompat.getDrawable(context, R.drawable.bg_main_menubar)
        textPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        textPaint.color = Color.WHITE
        textPaint.textSize = dipsToPixels(14f)
        textPaint.textAlign = Paint.Align.CENTER
        bitmapPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.style = Paint.Style.FILL_AND_STROKE
        arcPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mainBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_tab_menu_main)
        feedBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_tab_menu_feed)
        shopBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_tab_menu_shopping)
        infoBitmap = BitmapFactory.decodeResource(resources, R.mipmap.icon_tab_menu_info)
        feedBitmapRect = Rect(0, 0, feedBitmap.width, feedBitmap.height)
        shopBitmapRect = Rect(0, 0, feedBitmap.width, feedBitmap.height)
        infoBitmapRect = Rect(0, 0, feedBitmap.width, feedBitmap.height)
        mainBitmapRect = Rect(0, 0, mainBitmap.width, mainBitmap.height)
    }


    /**
     * Example with a 300 px wide view: radius 150, shapeWidth 120, normalIconWidth 50,
     * mainIconWidth 66, mainIconTopMargin 24. Side icons sit at 30% of the height, the shop icon
     * width/8 from the top, and the main icon is centred and then lifted by mainIconTopMargin.
     */
    private fun initNumber() {
        radius = width / 2
        shapeWidth = (width * 0.4).toInt()
        normalIconWidth = width / 6
        mainIconWidth = (width * 0.22).toInt()
        mainIconTopMargin = shapeWidth / 5

        // 分享区域
        var startX = width / 8
        var startY = (height * 0.3).toInt()
        feedDesRect = Rect(startX, startY, startX + normalIconWidth, startY + normalIconWidth)

        // 资讯区域
        startX = width * 7 / 8 - normalIconWidth
        startY = (height * 0.3).toInt()
        infoDesRect = Rect(startX, startY, startX + normalIconWidth, startY + normalIconWidth)

        // 商店区域
        startX = (width - normalIconWidth) / 2
        startY = width / 8
        shopDesRect = Rect(startX, startY, startX + normalIconWidth, startY + normalIconWidth)

        // 中心区域
        startX = (width - mainIconWidth) / 2
        startY = (height - mainIconWidth) / 2 - mainIconTopMargin
        mainDesRect = Rect(startX, startY, startX + mainIconWidth, startY + mainIconWidth)

        // Bounding region that clips each path-derived region to the view.
        val globalRegion = Region(0, 0, width, height)

        val mainPath = Path()
        // The central hit area is a circle of diameter shapeWidth around (radius, radius),
        // matching the drawn centre background.
        mainPath.addCircle(radius.toFloat(), radius.toFloat(), shapeWidth.toFloat() / 2, Path.Direction.CCW)
        mainRegion.setPath(mainPath, globalRegion)


        // Sector regions overlap the central circle; onTouchEvent checks mainRegion first, so the
        // centre wins there.
        feedRegion.setPath(getRegionPath(feedStartAngle, sweepAngle), globalRegion)
        shopRegion.setPath(getRegionPath(shopStartAngle, sweepAngle), globalRegion)
        infoRegion.setPath(getRegionPath(infoStartAngle, sweepAngle), globalRegion)
    }

    /**
     * 生成Region的Path
     *
     * @param startAngle 起始角度
     */
    private fun getRegionPath(startAngle: Float, sweepAngle: Float): Path {
        // Builds a wedge: an arc on an oval 300 dp larger than the view on every side, then a line
        // back to the centre (radius, radius), then close. Because the oval is oversized, the
        // wedge reaches past every view edge, so after clipping to the view a sector keeps its
        // full angular span out to the borders.
        val arcPath = Path()
        arcPath.fillType = Path.FillType.WINDING
        val margin = dipsToPixels(300f)
        arcPath.addArc(RectF(0f - margin, 0f - margin, width + margin, height + margin), startAngle, sweepAngle)
        arcPath.lineTo(radius.toFloat(), radius.toFloat())
        arcPath.close()
        return arcPath
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // While width is still 0, radius also stays 0, so the geometry is computed again on the
        // next frame.
        if (radius == 0) {
            initNumber()
        }

        // Sectors are painted before the centre background, so the shadow and background cover
        // their tips.
        if (showMenu) {
            drawModuleRectF(1, canvas, feedStartAngle)
            drawModuleRectF(2, canvas, shopStartAngle)
            drawModuleRectF(3, canvas, infoStartAngle)
            // 绘制图标区域
            if (animationProgress == 0f) {
                canvas.drawBitmap(feedBitmap, feedBitmapRect, feedDesRect, bitmapPaint)
                canvas.drawBitmap(infoBitmap, infoBitmapRect, infoDesRect, bitmapPaint)
                canvas.drawBitmap(shopBitmap, shopBitmapRect, shopDesRect, bitmapPaint)
            }
        }

        // 绘制中心背景
        shareDrawable?.setBounds(
            (width - shapeWidth) / 2,
            (width - shapeWidth) / 2,
            (width + shapeWidth) / 2,
            (width + shapeWidth) / 2
        )

        // The shadow goes first so the background is drawn on top of it.
        drawShadow(canvas)
        shareDrawable?.draw(canvas)

        // 绘制中心区域
        canvas.drawBitmap(mainBitmap, mainBitmapRect, mainDesRect, bitmapPaint)

        // 绘制中心按钮的文字描述
        val textX = (width / 2).toFloat()
        // The label baseline sits below the centre by the same margin the main icon was lifted
        // above it.
        val textY = (height / 2).toFloat() + mainIconTopMargin
        canvas.drawText("首页", textX, textY, textPaint)
    }

    /**
     * index is compared with selectIndex to choose the highlight gradient or the flat fill. Each
     * sector is a filled pie slice (useCenter true) followed by a 4 px white outline on the same
     * rect.
     */
    private fun drawModuleRectF(index: Int, canvas: Canvas, startAngle: Float) {
        val rect = getRectF(animationProgress)
        if (selectIndex == index) {
            arcPaint.shader = getHighlightShaper()
        } else {
            arcPaint.color = Color.parseColor("#F2F2F2")
        }
        arcPaint.style = Paint.Style.FILL
        canvas.drawArc(rect, startAngle, sweepAngle, true, arcPaint)
        // The shader must be cleared before the outline, otherwise the stroke and the next
        // sector's fill would still paint with the gradient.
        arcPaint.shader = null
        arcPaint.style = Paint.Style.STROKE
        arcPaint.color = Color.WHITE
        arcPaint.strokeWidth = 4f
        canvas.drawArc(rect, startAngle, sweepAngle, true, arcPaint)
    }

    /** 获取选中时候的原型渐变色 */
    private fun getHighlightShaper(): RadialGradient {
        // Gradient centred on the view with radius width/2, built on the first highlight and
        // reused afterwards.
        if (highLightShaper == null) {
            highLightShaper =
                RadialGradient(
                    width / 2f, height / 2f, width / 2f,
                    Color.parseColor("#33BAFF"),
                    Color.parseColor("#8033BAFF"),
                    Shader.TileMode.CLAMP
                )
        }
        return highLightShaper!!
    }

    /**
     * 获取一个指定偏移位置的RectF
     *
     * @param offset 相对于view拓展/缩小的px
     */
    private fun getRectF(offset: Float = 0f): RectF {
        // offset is applied outward on every side: with width 300 and offset -150 the rect is
        // (150, 150, 150, height - 150), collapsed horizontally; with 0 it is the full view.
        if (arcRectF == null) {
            arcRectF = RectF(
                0f - offset,
                0f - offset,
                width + offset,
                height + offset
            )
        } else {
            arcRectF!!.set(0f - offset, 0f - offset, width + offset, height + offset)
        }
        return arcRectF!!
    }

    /**
     * 开始一个从中心扩散的view的动画，view会支持收缩/弹出的动画
     */
    private fun startAnimation() {
        // Animates from 1 to 0 over 200 ms; multiplied by -radius this moves animationProgress
        // from -radius to 0, for example -150 through -75 to 0 when radius is 150. Each step
        // invalidates, so the sectors grow outward from the centre.
        val animator = ValueAnimator.ofFloat(1f, 0f)
        animator.addUpdateListener { animation ->
            animationProgress = -radius * ((animation.animatedValue as Float))
            invalidate()
        }
        animator.duration = 200
        animator.start()
    }

    /**
     * 绘制阴影
     */
    private fun drawShadow(canvas: Canvas) {
        val width: Int = width
        val height: Int = height

        // A transparent fill with a shadow layer leaves only the blurred shadow visible: blur 30,
        // offset 5 px right and down, on a circle whose radius is 10 px larger than the centre
        // background's.
        paint.color = Color.TRANSPARENT
        paint.setShadowLayer(30f, 5f, 5f, Color.parseColor("#20000000"))
        canvas.drawCircle(
            (width / 2).toFloat(),
            (width / 2).toFloat(),
            (shapeWidth / 2 + 10).toFloat(),
            paint
        )
    }

    /**
     * Convenience method to convert density independent pixels (dp) to display pixels (px)
     */
    private fun dipsToPixels(dips: Float): Float {
        // At density 3.0, 2 dp becomes 6 px and 14 dp becomes 42 px.
        val density = context.resources.displayMetrics.density
        return dips * density
    }


    /**
     * Splits the region into rectangles with RegionIterator and fills each one in black, which
     * makes a hit area visible on the canvas.
     */
    private fun testDrawRegion(
        canvas: Canvas,
        region: Region
    ) {
        val color = Color.BLACK
        val paint = Paint()
        paint.style = Paint.Style.FILL
        paint.color = color
        val iterator = RegionIterator(region)
        val r = Rect()
        while (iterator.next(r)) {
            canvas.drawRect(r, paint)
        }
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        event?.run {
            val x: Int = event.x.toInt()
            val y: Int = event.y.toInt()
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Returning false for a press outside the centre means the view does not
                    // receive the rest of that gesture.
                    if (!mainRegion.contains(x, y)) return false
                    showMenu = true
                    downX = event.x
                    downY = event.y
                    // A new press starts with the centre selected and restarts the grow animation.
                    selectIndex = 0
                    startAnimation()
                    invalidate()
                    return true
                }
                MotionEvent.ACTION_MOVE -> {
                    // Moves without a tracked press on the centre are ignored.
                    if (downX == -1f) return@run
                    // The index is 0 inside the centre, 1 to 3 inside a sector and -1 elsewhere;
                    // for example, dragging straight up past the central circle lands in
                    // shopRegion and gives 2.
                    var selectedIndex = 0
                    if (!mainRegion.contains(x, y)) {
                        when {
                            feedRegion.contains(x, y) -> selectedIndex = 1
                            shopRegion.contains(x, y) -> selectedIndex = 2
                            infoRegion.contains(x, y) -> selectedIndex = 3
                            else -> selectedIndex = -1
                        }
                    }

                    // The view is redrawn only when the hovered sector changes, not on every move.
                    if (selectedIndex != selectIndex) {
                        selectIndex = selectedIndex
                        invalidate()
                    }

                }
                MotionEvent.ACTION_CANCEL -> {
                    // Cancel hides the menu without notifying the listener.
                    cancelEvent()
                }
                MotionEvent.ACTION_UP -> {
                    // Release reports whatever selectIndex holds, including 0 for the centre and
                    // -1 for empty space.
                    cancelEvent(true)
                }
            }
        }
        return super.onTouchEvent(event)
    }

    /**
     * 取消动作
     */
    private fun cancelEvent(callback: Boolean = false) {
        // Resetting downX turns later moves into no-ops until the next press on the centre.
        showMenu = false
        downX = -1f
        downY = -1f

        invalidate()

        // The listener runs after the state is cleared, so it sees showMenu as false.
        if (callback) selectListener?.invoke(selectIndex)
    }


}
