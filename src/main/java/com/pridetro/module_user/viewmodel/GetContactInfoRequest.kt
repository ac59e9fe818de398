/*
 * Suspends while callService calls getContactInfo, passing only its lambda argument.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService

suspend fun UserViewModel.requestContactInfo() =
    callService { repositoryOf().userNetWork.iService.getContactInfo(it) }
