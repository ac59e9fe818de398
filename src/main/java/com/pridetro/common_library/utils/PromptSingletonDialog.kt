/*
 * Process-wide holder for a single MaterialDialog reference, created once under a lock; the login
 * prompt actions dismiss it.
 */
package com.pridetro.common_library.utils

import com.afollestad.materialdialogs.MaterialDialog

class PromptSingletonDialog private constructor() {
    var dialog: MaterialDialog? = null

    companion object {
        val INSTANCE: PromptSingletonDialog by
            lazy(mode = LazyThreadSafetyMode.SYNCHRONIZED) {
                PromptSingletonDialog()
            }
    }

}
