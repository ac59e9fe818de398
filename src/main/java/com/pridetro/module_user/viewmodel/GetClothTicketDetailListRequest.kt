/*
 * Suspends while callService calls getClothTicketDetail with userId, params and its lambda
 * argument, then returns the resulting DataResponse of ClothTicketDetailBean to the caller.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.ClothTicketDetailBean
import com.pridetro.module_user.http.params.ClothTicketDetailParams

suspend fun UserViewModel.requestClothTicketDetailList(userId: Long, params: ClothTicketDetailParams): DataResponse<ClothTicketDetailBean> =
    callService { repositoryOf().userNetWork.iService.getClothTicketDetail(userId, params, it) }
