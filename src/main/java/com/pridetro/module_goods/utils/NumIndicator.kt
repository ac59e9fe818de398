/*
 * Draws the banner's page badge at a fixed 40×20 dp. The paint is set once for centered 12 sp
 * text, and each draw reads the page count and position from the banner's config.
 */
package com.pridetro.module_goods.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import com.youth.banner.indicator.BaseIndicator

/**
 * Banner indicator that draws "current/total" in a rounded dark box.
 */
class NumIndicator(context: Context) : BaseIndicator(context) {
    private val box = RectF()

    init {
        mPaint.textSize = 12 * resources.displayMetrics.scaledDensity
        mPaint.textAlign = Paint.Align.CENTER
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val density = resources.displayMetrics.density
        setMeasuredDimension((40 * density).toInt(), (20 * density).toInt())
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count = config.indicatorSize
        // With one page or none the badge stays blank but keeps its size.
        if (count <= 1) return
        box.set(0f, 0f, width.toFloat(), height.toFloat())
        mPaint.color = Color.parseColor("#80000000")
        canvas.drawRoundRect(box, height / 2f, height / 2f, mPaint)
        mPaint.color = Color.WHITE
        // This baseline centers the glyphs vertically: at height 20, an ascent of -11 and a
        // descent of 3 give 10 + 4 = 14.
        val baseline = height / 2f - (mPaint.descent() + mPaint.ascent()) / 2
        canvas.drawText("${config.currentPosition + 1}/$count", width / 2f, baseline, mPaint)
    }
}
