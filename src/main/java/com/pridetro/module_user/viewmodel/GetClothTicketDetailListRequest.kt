package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.ClothTicketDetailParams

/**
 * userId is passed separately from params; both go to the call.
 */
suspend fun UserViewModel.getClothTicketDetailList(userId: Long, params: ClothTicketDetailParams) =
    repository.run {
        userNetWork.api().getClothTicketDetailList(userId,params)
    }
