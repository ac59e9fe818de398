package com.pridetro.module_user.viewmodel

/**
 * Takes no parameters; the result comes straight from getContactInfo.
 */
suspend fun UserViewModel.getContactInfo() =
    repository.run {
        userNetWork.api().getContactInfo()
    }
