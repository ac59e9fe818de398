/*
 * Factory that builds a fresh UserInfoBottomAdapter on every call, so callers never share one
 * instance.
 */
package com.pridetro.module_user.widgets

import app.user.adapter.UserInfoBottomAdapter

object UserInfoBottomDialogFragmentMUserInfoBottomAdapter2 : () -> UserInfoBottomAdapter {
    override fun invoke(): UserInfoBottomAdapter {
        return UserInfoBottomAdapter()
    }
}
