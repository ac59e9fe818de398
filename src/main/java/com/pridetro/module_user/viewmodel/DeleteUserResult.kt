/*
 * Writes the delete outcome into refreshFlag, so false replaces any earlier true.
 */
package com.pridetro.module_user.viewmodel

fun UserViewModel.setDeleteUserResult(success: Boolean) {
    refreshFlag.value = success
}
