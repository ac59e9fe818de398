package com.loper7.date_time_picker.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import java.util.Calendar

/**
 * Stand-in for loper7 DateTimePicker's CardDatePickerDialog (JitPack only, not served): a dialog
 * with a title, one number wheel per displayed field (0 year, 1 month, 2 day, 3 hour, 4 minute)
 * and the cancel and choose buttons; choosing hands the picked time in epoch-ms to the callback.
 * Only the builder calls the app makes are here.
 */
class CardDatePickerDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    /** The wheels shown, by field (0 year, 1 month, 2 day, 3 hour, 4 minute). */
    val pickers = LinkedHashMap<Int, NumberPicker>()

    init {
        val calendar = Calendar.getInstance().apply { timeInMillis = builder.defaultTime }
        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(Color.WHITE)
            setPadding(32, 32, 32, 32)
        }
        root.addView(TextView(context).apply {
            text = builder.title
            gravity = Gravity.CENTER
            setTextColor(builder.themeColor)
        })
        val wheels = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL; gravity = Gravity.CENTER }
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        val labels = arrayOf("年", "月", "日", "时", "分")
        for (type in builder.displayType.sorted()) {
            if (type !in fields.indices) continue
            val field = fields[type]
            val picker = NumberPicker(context).apply {
                minValue = if (field == Calendar.YEAR) calendar.get(Calendar.YEAR) - 100 else calendar.getActualMinimum(field)
                maxValue = if (field == Calendar.YEAR) calendar.get(Calendar.YEAR) + 100 else calendar.getActualMaximum(field)
                // Months are 0-based in Calendar and shown from 1.
                if (field == Calendar.MONTH) setFormatter { (it + 1).toString() }
                value = calendar.get(field)
                wrapSelectorWheel = builder.wrapSelectorWheel
            }
            pickers[type] = picker
            wheels.addView(picker)
            if (builder.showDateLabel) wheels.addView(TextView(context).apply { text = labels[type] })
        }
        root.addView(wheels)
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        buttons.addView(Button(context).apply {
            text = builder.cancelText
            setOnClickListener {
                builder.onCancel?.invoke()
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        buttons.addView(Button(context).apply {
            text = builder.chooseText
            setTextColor(builder.themeColor)
            setOnClickListener {
                builder.onChoose?.invoke(pickedTime())
                dismiss()
            }
        }, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        root.addView(buttons)
        setContentView(root)
    }

    /** The default time with the shown fields set from the wheels. */
    fun pickedTime(): Long {
        val calendar = Calendar.getInstance().apply { timeInMillis = builder.defaultTime }
        val fields = intArrayOf(Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE)
        // Year and month first, so the day is clamped to the picked month.
        for ((type, picker) in pickers) {
            if (fields[type] == Calendar.DAY_OF_MONTH) continue
            calendar.set(fields[type], picker.value)
        }
        pickers[2]?.let { calendar.set(Calendar.DAY_OF_MONTH, minOf(it.value, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))) }
        return calendar.timeInMillis
    }

    class Builder(private val context: Context) {
        internal var title: String = ""
        internal var displayType: List<Int> = listOf(0, 1, 2, 3, 4)
        internal var defaultTime: Long = System.currentTimeMillis()
        internal var wrapSelectorWheel = true
        internal var themeColor = Color.BLACK
        internal var showDateLabel = true
        internal var chooseText = "确定"
        internal var cancelText = "取消"
        internal var onChoose: ((Long) -> Unit)? = null
        internal var onCancel: (() -> Unit)? = null

        fun setTitle(title: String) = apply { this.title = title }
        fun setDisplayType(types: List<Int>) = apply { displayType = types }
        /** The card background style; this stand-in draws one plain style. */
        fun setBackGroundModel(model: Int) = apply { }
        /** Whether a "back to now" link shows; this stand-in has none. */
        fun showBackNow(show: Boolean) = apply { }
        fun setDefaultTime(millis: Long) = apply { defaultTime = millis }
        fun setWrapSelectorWheel(wrap: Boolean) = apply { wrapSelectorWheel = wrap }
        fun setThemeColor(color: Int) = apply { themeColor = color }
        fun showDateLabel(show: Boolean) = apply { showDateLabel = show }
        /** Whether the picked date is repeated as text above the wheels; this stand-in does not. */
        fun showFocusDateInfo(show: Boolean) = apply { }
        fun setOnChoose(text: String, listener: (Long) -> Unit) = apply { chooseText = text; onChoose = listener }
        fun setOnCancel(text: String, listener: () -> Unit) = apply { cancelText = text; onCancel = listener }
        fun build() = CardDatePickerDialog(context, this)
    }

    companion object {
        @JvmStatic
        fun builder(context: Context) = Builder(context)
    }
}
