/*
 * Shows a prompt through one shared MaterialDialog held by a lazily created singleton. showDialog
 * rebuilds the dialog when given a new context. Only for an Activity context does it then reset
 * the callbacks, apply cancelability, title and buttons, and show the dialog. Callers reach it
 * through INSTANCE, and getDialog returns the current dialog, or null before any dialog has been
 * built.
 */
package com.dravevel.mvvm.utils

import android.app.Activity
import android.content.Context

import c.a.a.e.a

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.google.common.collect.Iterators

import kotlin.LazyThreadSafetyMode

import m.c.a.p1

class PromptSingletonDialog private constructor() {

    companion object {
        /**
         * SYNCHRONIZED lazy creation means concurrent first accesses still build only one
         * instance.
         */
        val INSTANCE: PromptSingletonDialog by lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
            PromptSingletonDialog()
        }
    }

    private var mMaterialDialog: MaterialDialog? = null
    private var mDialogContext: Context? = null
    fun getDialog(): MaterialDialog? {
        return mMaterialDialog
    }

    private fun clearListeners() {
        if (mMaterialDialog != null) {
            // The dialog object is reused across calls, so r and s are emptied before new
            // callbacks are added; otherwise callbacks from earlier calls would remain.
            mMaterialDialog!!.r.clear()
        }
        if (mMaterialDialog != null) {
            mMaterialDialog!!.s.clear()
        }
    }

    fun showDialog(
        windowContext: Context, title: String?, cancelable: Boolean = true,
        positiveText: String? = null, negativeText: String? = null,
        positiveCallback: ((dialog: MaterialDialog) -> Unit)? = null,
        negativeCallback: ((dialog: MaterialDialog) -> Unit)? = null
    ) {
        // The dialog is built on the first call, and built again whenever a call passes a
        // different context; otherwise it is reused.
        if (mMaterialDialog == null || mDialogContext !== windowContext) {
            mMaterialDialog = MaterialDialog(windowContext, MaterialDialog.w)
            mDialogContext = windowContext
        }

        // With a non-Activity context the dialog is built but never configured or shown.
        if (windowContext is Activity) {
            try {
                mMaterialDialog?.apply {
                    // clear listeners
                    this.also { clearListeners() }
                    // Set cancelable
                    this.also { this.a(cancelable) }
                    //Set title
                    this.also { this.f(null, title, null) }
                    // Set positive button
                    positiveText?.let { text ->
                        positiveCallback?.let { callback ->
                            this.r.add(callback)
                        }
                        // This block runs only when positiveText is non-null, so a
                        // positiveCallback given without positiveText is never added.
                        val button = p1.S(this, WhichButton.POSITIVE)
                        if (text != null || !p1.z0(button)) {
                            a.a(this, button, null, text, android.R.string.ok, this.e, null)
                        }
                    }
                    // Set negative button
                    negativeCallback?.let { callback ->
                        this.s.add(callback)
                    }
                    // Unlike the positive side, the negative callback is added even when
                    // negativeText is null.
                    val button = p1.S(this, WhichButton.NEGATIVE)
                    if (negativeText != null || !p1.z0(button)) {
                        a.a(this, button, null, negativeText, android.R.string.cancel, this.e, null)
                    }

                    this.also { show() }
                }

            } catch (e: Exception) {
                // Any exception from setup or show is caught here and not rethrown, so the caller
                // gets no failure signal.
                Iterators.X1(e.message)
            }
        }
    }
}
