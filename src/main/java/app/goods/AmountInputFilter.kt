package app.goods

import android.text.InputFilter
import android.text.Spanned

/**
 * Input filter for money fields: digits with at most one decimal point and two decimals; an edit
 * that would break this is refused.
 */
class AmountInputFilter : InputFilter {
    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = dest.substring(0, dstart) + source.subSequence(start, end) + dest.substring(dend)
        return if (result.matches(Regex("\\d*(\\.\\d{0,2})?"))) null else ""
    }
}
