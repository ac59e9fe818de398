/*
 * The content child is measured at the row's full width and sets the row's height. The menu is
 * measured to at most that width and exactly that height, then laid out just past the content's
 * right edge, so it sits off-screen while scrollX is 0. A horizontal drag scrolls the whole row
 * left by up to the menu's width, and on release the row snaps fully open or shut, recording which
 * in stateCache. downX, lastX and dragging are shared by interception and touch handling.
 */
package com.pridetro.common_library.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup

/**
 * A list row whose first child is the content and whose second child is a menu hidden to the right
 * of it: swiping the row to the left opens the menu (state RIGHTOPEN), swiping back or
 * resetStatus() closes it.
 */
class EasySwipeMenuLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {

    /**
     * Changes only when a gesture settles or resetStatus runs, so mid-drag it still holds the last
     * settled state.
     */
    var stateCache: State = State.CLOSE
        private set

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var lastX = 0f
    private var dragging = false

    /**
     * 0 without a menu, which pins scrolling at 0.
     */
    private val menuWidth: Int
        get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        val height = content.measuredHeight
        if (childCount > 1) {
            measureChild(getChildAt(1), MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
        }
        setMeasuredDimension(width, height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val content = getChildAt(0)
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        if (childCount > 1) {
            val menu = getChildAt(1)
            menu.layout(content.measuredWidth, 0, content.measuredWidth + menu.measuredWidth, menu.measuredHeight)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
                dragging = false
            }
            // Only horizontal travel beyond the touch slop starts a drag, so taps still reach the
            // children; from then on the parent may not take the gesture back.
            MotionEvent.ACTION_MOVE -> if (Math.abs(ev.x - downX) > touchSlop) {
                dragging = true
                parent?.requestDisallowInterceptTouchEvent(true)
            }
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastX = ev.x
            }
            MotionEvent.ACTION_MOVE -> {
                // Moving left raises scrollX: at scrollX 0, lastX 300 and x 260 the target is 40,
                // clamped to 0..menuWidth.
                val target = (scrollX + (lastX - ev.x)).toInt().coerceIn(0, menuWidth)
                scrollTo(target, 0)
                lastX = ev.x
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Past half the menu's width the menu opens, else the row closes again.
                if (scrollX > menuWidth / 2) open() else resetStatus()
                dragging = false
            }
        }
        return true
    }

    private fun open() {
        scrollTo(menuWidth, 0)
        stateCache = State.RIGHTOPEN
    }

    fun resetStatus() {
        scrollTo(0, 0)
        stateCache = State.CLOSE
    }
}
