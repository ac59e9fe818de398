/*
 * A text view that reports itself as focused at all times, so a marquee ellipsize setting keeps
 * scrolling even while another view holds input focus.
 */
package com.pridetro.common_library.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class TextViewMarquee : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun isFocused(): Boolean {
        //设置textview为获取焦点
        return true //只有获取了焦点,Textview才能进行跑马灯效果.
    }
}
