/*
 * Suspends while callService calls getClothTicketList with the params and its lambda argument;
 * unlike the detail request, no userId is sent.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.ClothTicketListBean
import com.pridetro.module_user.http.params.ClothTicketListParams

suspend fun UserViewModel.requestClothTicketList(params: ClothTicketListParams): DataResponse<ClothTicketListBean> =
    callService { repositoryOf().userNetWork.iService.getClothTicketList(params, it) }
