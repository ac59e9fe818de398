/*
 * Stores a fetched signature string in the view model's shareText value.
 */
package com.pridetro.module_user.viewmodel

fun UserViewModel.showUserUserSig(sig: String) {
    shareText.value = sig
}
