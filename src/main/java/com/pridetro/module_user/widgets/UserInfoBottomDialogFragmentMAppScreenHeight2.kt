/*
 * Supplier that asks ScreenUtils for the app screen height in pixels on each call.
 */
package com.pridetro.module_user.widgets

import com.blankj.utilcode.util.ScreenUtils

object UserInfoBottomDialogFragmentMAppScreenHeight2 : () -> Int {
    override fun invoke(): Int {
        return ScreenUtils.getAppScreenHeight()
    }
}
