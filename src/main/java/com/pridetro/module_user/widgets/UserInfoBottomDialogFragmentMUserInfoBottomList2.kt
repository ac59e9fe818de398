/*
 * Factory that returns a new empty mutable string list each time it is invoked.
 */
package com.pridetro.module_user.widgets

object UserInfoBottomDialogFragmentMUserInfoBottomList2 : () -> MutableList<String> {
    override fun invoke(): MutableList<String> {
        return mutableListOf()
    }
}
