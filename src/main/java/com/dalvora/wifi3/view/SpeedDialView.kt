/*
 * Draws a speed gauge made of a background bitmap, the current speed as text, and a needle bitmap
 * rotated about the view centre. Setting currentSpeed triggers a redraw. onSizeChanged computes
 * the centre, radius, arc rectangle and needle position, and onDraw reads them, so layout must run
 * before the first useful draw. Speed maps to an angle in three linear bands, capped at 495
 * degrees.
 */
package com.dalvora.wifi3.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

import com.dalvora.wifi3.R
import com.dalvora.wifi3.ext.dp2px
import com.dalvora.wifi3.ext.transformUnit
import kotlin.math.min

class SpeedDialView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : View(context, attrs, defStyleAttr) {

    /**
     * Decoded on first use and drawn unscaled at the view's top-left corner.
     */
    private val bg: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.speedbg)
    }
    private val pointBitmap: Bitmap by lazy {
        BitmapFactory.decodeResource(resources, R.mipmap.point)
    }
    private var pointBitmapX = 0f
    private var pointBitmapY = 0f
    private val centerPoint by lazy {
        PointF()
    }
    private var radius = 0
    private val arcRect by lazy {
        RectF()
    }
    private var arcradius = 0
    private var arcWidth = dp2px(20f)
    private var calibrationWidth = dp2px(1f)
    private var numWidth = dp2px(13f).toFloat()
    private var speedWidth = dp2px(30f).toFloat()
    private var speedUnitWidth = dp2px(18f).toFloat()
    private var speedPaint = Paint()
    private val arcColor = "#DBF2FF"
    /**
     * Band limits in onDraw are the multiples 8 and 20 of this value.
     */
    private val _1m = 1024 * 1024

    var currentSpeed : Long = 0L
    set(value) {
        field = value
        invalidate()
    }

    init {
        speedPaint.apply {
            isAntiAlias = true
            color = Color.WHITE
            textSize = speedWidth
            textAlign = Paint.Align.CENTER
            style = Paint.Style.FILL
            typeface = Typeface.DEFAULT_BOLD
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        val maxWidth = measuredWidth - paddingLeft - paddingRight
        val maxHeight = measuredHeight - paddingTop - paddingBottom
        // Radius is half the smaller padded side, while the centre ignores padding. Example: a
        // 300x200 view without padding gives radius 100 and centre (150, 100).
        radius = min(maxWidth, maxHeight) / 2
        arcradius = radius - dp2px(15f)
        centerPoint.x = (measuredWidth / 2).toFloat()
        centerPoint.y = (measuredHeight / 2).toFloat()
        arcRect.apply {
            // Each side is inset from arcradius by half the arc width plus half the number text
            // size.
            left = centerPoint.x - arcradius + arcWidth / 2 + numWidth / 2
            top = centerPoint.y - arcradius + arcWidth / 2 + numWidth / 2
            right = centerPoint.x + arcradius - arcWidth / 2 - numWidth / 2
            bottom = centerPoint.y + arcradius - arcWidth / 2 - numWidth / 2
        }
        // Centres the needle horizontally and places its bottom 8.5dp below the centre, which is
        // the rotation pivot.
        pointBitmapX = centerPoint.x - pointBitmap.width / 2
        pointBitmapY = centerPoint.y - pointBitmap.height + dp2px(8.5f)
    }

    @SuppressLint("DrawAllocation")
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 通过当前的速度计算角度，再通过角度设置当前的指针
        // 0 - 8M 度数范围在 225 - 360  135跨度
        // 8 - 20M 度数范围在 360 - 426  66跨度
        // > 20M 从426开始，最大的度数在495度
        var degree = if (currentSpeed <= 8 * _1m){
            // Example: 4 * _1m gives 225 + 4 * 135 / 8 = 292.5 degrees. The 1.0f factor forces
            // float division. Negative speeds land here too and give angles below 225, which are
            // not clamped.
            225 + currentSpeed * 1.0f * 135 / 8 /_1m
        }else if (currentSpeed > 8 * _1m && currentSpeed <= 20 * _1m){
            360 + (currentSpeed - 8 * _1m) * 1.0f * 66 / 12 /_1m
        }else{
            // Example: 30 * _1m gives 426 + 10 * 66 / 20 = 459. The 495 cap is reached at about
            // 40.9 * _1m.
            426 + (currentSpeed - 20 * _1m) * 1.0f * 66 / 20 /_1m
        }
        if (degree > 495){
            degree = 495f
        }
        // The background is drawn first and the needle last, so the needle covers the speed text.
        canvas.drawBitmap(bg, 0f, 0f, null)
        drawText(canvas)
        drawPoint(canvas, degree)
    }

    /**
     * 画指针
     */
    private fun drawPoint(canvas: Canvas, degree: Float) {
        // 保存画布状态
        canvas.save()
        // 以圆心为中心旋转画布
        canvas.rotate(degree, centerPoint.x, centerPoint.y)
        canvas.drawBitmap(pointBitmap, pointBitmapX, pointBitmapY, null)
        canvas.restore()
    }

    private fun drawText(canvas: Canvas) {
        // Zero or negative speed draws no text, leaving only the background and the needle.
        if (currentSpeed > 0) {
            // 速度文字画在圆心下方
            canvas.drawText(
                currentSpeed.transformUnit(),
                centerPoint.x,
                centerPoint.y + arcradius - speedWidth * 1.8f,
                speedPaint
            )
        }

    }


}
