package app.ext.view.util

/**
 * Masks the middle of a phone number for display, e.g. 13812345678 → 138****5678; shorter
 * numbers are shown as they are, null as "".
 */
fun String?.formatMobile(): String {
    if (this == null) return ""
    return if (length >= 11) replaceRange(3, length - 4, "****") else this
}
