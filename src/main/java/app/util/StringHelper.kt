/*
 * Top-level inline helpers that join strings, write log lines and make small view or data updates.
 * One group appends to a StringBuilder the caller passes in and returns that builder's whole
 * contents, so earlier text stays at the front and repeated calls keep adding to it. Another group
 * creates new builders, some with a size hint, and hands them back for more appends. The logging
 * helpers build their text the same way and send it to Android Log or TLogger under a tag the
 * caller supplies. None of the functions keep state of their own.
 */
package app.util

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.base.text.util.StringChecks
import app.base.text.util.ViewUtils
import app.core.common.util.result.CommonUtils
import app.comment.adapter.StringArrayAdapter
import cn.jzvd.Jzvd
import com.chad.library.adapter.base.BaseQuickAdapter
import com.pridetro.common_library.bean.UploadFileBean
import com.pridetro.module_comment.http.params.CreateReleaseBeanParams
import com.google.android.exoplayer2.Format
import com.hjq.bar.TitleBar
import com.luck.picture.lib.PictureSelectionModel
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.tencent.android.tpush.logging.TLogger
import java.lang.reflect.Type
import kotlin.jvm.internal.Ref

/**
 * Общие хелпер-функции для сборки строк, логирования и работы с view.
 */

// === Конкатенация строк через String.plus (оператор +) ===

inline fun concatFour(a: String, b: String, c: String, d: String): String = a + b + c + d

/**
 * Type is joined through its toString, so a Class yields text like "T=class java.lang.String" for
 * prefix "T=".
 */
inline fun concatType(prefix: String, type: Type): String = prefix + type

// === Дописывание в переданный StringBuilder с возвратом его содержимого ===

inline fun appendIntChar(sb: StringBuilder, value: Int, str: Char): String {
    // The int is written as decimal digits and then the char, so a builder holding "id" with 7 and
    // ':' returns "id7:" and keeps that text.
    sb.append(value)
    sb.append(str)
    return sb.toString()
}

inline fun appendIntString(sb: StringBuilder, value: Int, str: String): String {
    sb.append(value)
    sb.append(str)
    return sb.toString()
}

/**
 * A negative Long keeps its minus sign, so -5 with "s" appends "-5s".
 */
inline fun appendLongString(sb: StringBuilder, value: Long, str: String): String {
    sb.append(value)
    sb.append(str)
    return sb.toString()
}

/**
 * A null value is written as "null" before the suffix.
 */
inline fun appendObjectString(sb: StringBuilder, value: Any?, str: String): String {
    sb.append(value)
    sb.append(str)
    return sb.toString()
}

inline fun appendTwoStrings(sb: StringBuilder, strA: String, strB: String): String {
    sb.append(strA)
    sb.append(strB)
    return sb.toString()
}

inline fun appendThreeStrings(sb: StringBuilder, strA: String, strB: String, strC: String): String {
    sb.append(strA)
    sb.append(strB)
    sb.append(strC)
    return sb.toString()
}

/** Длина строкового представления (для null — длина "null") плюс i. */
inline fun lengthPlus(s: String?, i: Int): Int = s.toString().length + i

/**
 * Throwable.toString gives the class name plus ": message" when a message exists, so "E " and
 * "load " with an IOException("x") add "E load java.io.IOException: x".
 */
inline fun appendThrowable(sb: StringBuilder, str: String, message: String, throwable: Throwable): String {
    sb.append(str)
    sb.append(message)
    sb.append(throwable.toString())
    return sb.toString()
}

inline fun appendThrowableMessage(throwable: Throwable, sb: StringBuilder): String {
    sb.append(throwable.toString())
    return sb.toString()
}

// === Создание новых StringBuilder с начальным содержимым ===

inline fun newBuilderFromChar(prefix: Char): StringBuilder = StringBuilder().append(prefix)

/**
 * The capacity is only a starting size and the builder grows past it, but a negative capacity
 * throws before anything is appended. For example, 16, "t=", 42L, "ms" gives "t=42ms".
 */
inline fun newBuilderMixed(capacity: Int, strA: String, intB: Long, strC: String): StringBuilder =
    StringBuilder(capacity).append(strA).append(intB).append(strC)

inline fun newBuilderFour(capacity: Int, strA: String, strB: String, strC: String, strD: String): StringBuilder =
    StringBuilder(capacity).append(strA).append(strB).append(strC).append(strD)

inline fun newBuilderForTextView(textView: TextView, str: String): StringBuilder = StringBuilder()

inline fun newBuilderWithTextCheck(textView: TextView, strA: String, strB: String): StringBuilder =
    StringBuilder().append(strB)

inline fun newBuilderFromString(str: String): StringBuilder = StringBuilder().append(str)

inline fun newBuilderStrIntStr(strA: String, intB: Int, strC: String): StringBuilder =
    StringBuilder().append(strA).append(intB).append(strC)

inline fun newBuilderFive(strA: String, intB: Int, strC: String, intD: Int, strE: String): StringBuilder =
    StringBuilder().append(strA).append(intB).append(strC).append(intD).append(strE)

/**
 * The returned Bundle holds exactly one int entry under key k.
 */
inline fun bundleWithInt(k: String, v: Int): Bundle = Bundle().apply { putInt(k, v) }

inline fun newBuilderTwo(strA: String, strB: String): StringBuilder =
    StringBuilder().append(strA).append(strB)

inline fun newBuilderThree(strA: String, strB: String, strC: String): StringBuilder =
    StringBuilder().append(strA).append(strB).append(strC)

inline fun newBuilderFiveStrings(strA: String, strB: String, strC: String, strD: String, strE: String): StringBuilder =
    StringBuilder().append(strA).append(strB).append(strC).append(strD).append(strE)

// === Хелперы для Ref.IntRef / Ref.ObjectRef ===

inline fun newIntRef(value: Any?): Ref.IntRef {
    // The value goes to CommonUtils.checkResult first, and the new IntRef's element starts at 0.
    CommonUtils.checkResult(value)
    return Ref.IntRef()
}

inline fun newObjectRef(value: Any?): Ref.ObjectRef<Any> {
    // The returned ObjectRef's element is null until the caller sets it.
    CommonUtils.checkResult(value)
    return Ref.ObjectRef()
}

// === Хелперы логирования конкатенации ===

inline fun logWarnConcat(prefixLength: Int, str: String, i: Int, logTag: String) {
    // prefixLength only sizes the buffer, so "count=" and 3 log "count=3" at warn level.
    Log.w(logTag, buildString(prefixLength) { append(str); append(i) })
}

// === Хелперы арифметики ===

inline fun scaleOffset(value: Float, oldSize: Float, newSize: Float, offset: Float): Float =
    (value - oldSize) * newSize + offset

/**
 * The whole builder is logged at debug level, including any text it held before the URI and the
 * suffix.
 */
inline fun logUriAppend(uri: Uri, sb: StringBuilder, str: String, logTag: String) {
    sb.append(uri.toString())
    sb.append(str)
    Log.d(logTag, sb.toString())
}

/**
 * (a + b) * multiplier is Int math, so a product past Int.MAX_VALUE wraps before the comparison.
 * With a=2, b=3, multiplier=4 and cap=15, the result is 15 rather than 20.
 */
inline fun minScaled(a: Int, b: Int, multiplier: Int, cap: Int): Int =
    minOf((a + b) * multiplier, cap)

/** Сначала ставит адаптер спиннеру, затем заполняет его элементами. */
inline fun Spinner.setSpinnerAdapter(text: String, arrayAdapter: StringArrayAdapter, items: ArrayList<String>) {
    adapter = arrayAdapter
    arrayAdapter.addAll(items)
}

/**
 * A null i is written as "null". An index out of range throws only after the builder has already
 * been changed.
 */
inline fun appendAndGetItem(sb: StringBuilder, i: Int?, str: Char, list: List<*>, index: Int): Any? {
    sb.append(i).append(str)
    return list[index]
}

/**
 * The player's hashCode tells instances apart in the info-level log line.
 */
inline fun logJzvdHash(jzvdStd: Jzvd, sb: StringBuilder, str: String, logTag: String) {
    sb.append(jzvdStd.hashCode()).append(str)
    Log.i(logTag, sb.toString())
}

/**
 * The result is str followed by i, so "page" and 2 give "page2".
 */
inline fun buildIntStrInt(initialCapacity: Int, str: String, i: Int): String =
    buildString(initialCapacity) { append(str); append(i) }

/**
 * Only fileType is copied; other fields of file stay as they were.
 */
inline fun copyFileType(uploadBean: UploadFileBean, file: CreateReleaseBeanParams.File) {
    file.fileType = uploadBean.fileType
}

/**
 * "w=", 10, ",h=" and 20 give "w=10,h=20".
 */
inline fun buildFiveMixed(initialCapacity: Int, str: String, i: Int, str2: String, i2: Int): String =
    buildString(initialCapacity) { append(str); append(i); append(str2); append(i2) }

inline fun titleLeftView(titleBar: TitleBar, str: String, unit: String): TextView {
    return titleBar.getLeftView()
}

inline fun buildLongMixed(initialCapacity: Int, str: String, i: Long, str2: String): String =
    buildString(initialCapacity) { append(str); append(i); append(str2) }

/**
 * The stack trace is printed first, and then each TextView gets the visibility constant passed for
 * it, such as View.VISIBLE or View.GONE.
 */
inline fun showErrorViews(e: Exception, tvVideoUrlError: TextView, videoUrl: Int, tvVideoUrlErrorLimt: TextView, errorVisibility: Int) {
    e.printStackTrace()
    tvVideoUrlError.visibility = videoUrl
    tvVideoUrlErrorLimt.visibility = errorVisibility
}

inline fun buildThreeMixed(initialCapacity: Int, str: String, str2: String, str3: String): String =
    buildString(initialCapacity) { append(str); append(str2); append(str3) }

/**
 * The message is str immediately followed by the decimal i.
 */
inline fun logDebugConcat(str: String, i: Int, logTag: String) {
    Log.d(logTag, str + i)
}

// === Дописывание в переданный StringBuilder ===

inline fun appendPackageName(ctx: Context, sb: StringBuilder, str: String): String {
    // The context's package name comes before the suffix, after whatever the builder already
    // holds.
    sb.append(ctx.packageName); sb.append(str)
    return sb.toString()
}

/**
 * Nothing is returned, so the caller reads the result from sb.
 */
inline fun appendStrCharStr(sb: StringBuilder, strA: String, str: Char, strB: String) {
    sb.append(strA); sb.append(str); sb.append(strB)
}

inline fun EditText.editTextValue(delimiter: String): String = text.toString()

/**
 * The TextView shows the builder's full accumulated contents, not only str.
 */
inline fun setTextFromBuilder(sb: StringBuilder, str: String, textView: TextView) {
    sb.append(str); textView.text = sb.toString()
}

/**
 * RecyclerView's exception label is appended after the existing text, and all of it is returned.
 */
inline fun appendExceptionLabel(rvContent: RecyclerView, sb: StringBuilder): String {
    sb.append(rvContent.exceptionLabel())
    return sb.toString()
}

inline fun appendFourStrings(sb: StringBuilder, strA: String, strB: String, strC: String, strD: String) {
    sb.append(strA); sb.append(strB); sb.append(strC); sb.append(strD)
}

/**
 * An anonymous class has an empty simpleName, so only str is added in that case.
 */
inline fun appendSimpleName(cls: Class<*>, sb: StringBuilder, str: String): String {
    sb.append(cls.simpleName); sb.append(str)
    return sb.toString()
}

/**
 * run returns the value of its last expression, so the result is whatever TLogger.e returns after
 * the full builder text is logged.
 */
inline fun logThrowableError(e: Throwable, sb: StringBuilder, logTag: String) = sb.run { append(e.toString()); TLogger.e(logTag, toString()) }

/**
 * The name is written twice, so class Foo with "->" and " ok" appends "Foo->Foo ok".
 */
inline fun appendSimpleNameTwice(cls: Class<*>, sb: StringBuilder, str: String, value: String): String {
    sb.append(cls.simpleName); sb.append(str); sb.append(cls.simpleName); sb.append(value)
    return sb.toString()
}

/**
 * The check is delegated to ViewUtils.isNonEmpty on a snapshot of the current text.
 */
inline fun EditText.isNonEmptyText(value: String): Boolean =
    ViewUtils.isNonEmpty(text.toString())

/**
 * Integer division truncates after the multiply, so (50 - 10) * 3 / 7 gives 17. An endX of 0
 * throws ArithmeticException.
 */
inline fun scaleRatio(toInt: Int, width: Int, height: Int, endX: Int): Int =
    (toInt - width) * height / endX

/**
 * Validity is decided by StringChecks.isValid on the field's current text.
 */
inline fun EditText.validateText(message: String): Boolean =
    StringChecks.isValid(text.toString())

inline fun appendExceptionMessage(e: Exception, sb: StringBuilder): String = sb.append(e.toString()).toString()

/**
 * Создаёт билдер формата и передаёт ему целое значение.
 */
inline fun newFormatBuilder(formatId: Int): Format.Builder =
    Format.Builder().apply { b(formatId) }

inline fun concatStrInt(strA: String, i: Int): String = strA + i

/** Открывает галерею только с изображениями, с камерой или без. */
inline fun PictureSelector.openGalleryCamera(onlyImage: Boolean): PictureSelectionModel =
    openGallery(PictureMimeType.ofImage()).isCamera(onlyImage)

inline fun concatStrIntStr(strA: String, i: Int, strB: String) = strA + i + strB

/** Копирует путь файла из загруженного бина и возвращает элемент списка по индексу. */
inline fun setFilePathGetItem(uploadBean: UploadFileBean, file: CreateReleaseBeanParams.File, picsList: List<*>, index: Int): Any? {
    // The path is copied before the list lookup, so a bad index still leaves file.filePath
    // updated.
    file.filePath = uploadBean.filePath
    return picsList[index]
}

inline fun concatStrIntStrInt(strA: String, i: Int, strB: String, i2: Int) = strA + i + strB + i2

inline fun concatFiveMixed(str: String, i: Int, str2: String, i2: Int, str3: String) = str + i + str2 + i2 + str3

inline fun concatLong(str: String, i: Long) = str + i

inline fun concatLongStr(str: String, i: Long, str2: String) = str + i + str2

inline fun concatUri(str: String, uri: Uri): String = str + uri

/**
 * The Fragment is joined through its toString.
 */
inline fun concatFragment(str: String, fragment: Fragment, str2: String): String = str + fragment + str2

/**
 * A null obj joins as "null".
 */
inline fun concatObject(str: String, obj: Any?) = str + obj

/**
 * This is View.NO_ID (-1) when the view has no id assigned.
 */
inline fun BaseQuickAdapter<*, *>.viewId(str: String, view: View, str2: String) = view.id

inline fun concatTwo(strA: String, strB: String) = strA + strB

inline fun concatThree(strA: String, strB: String, strC: String) = strA + strB + strC
