/*
 * Fetches the IM signature string for one user id, wrapped in a DataResponse.
 */
package com.pridetro.module_user.viewmodel

import com.dravevel.mvvm.bean.DataResponse
import app.common.util.callService

suspend fun UserViewModel.fetchUserUserSig(uid: Long): DataResponse<String> {
    return callService { repositoryOf().userNetWork.iService.getUserImSignature(uid, it) }
}
