package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.http.params.ClothTicketListParams

/**
 * Suspends; this call takes no user id, unlike the detail list.
 */
suspend fun UserViewModel.getClothTicketList(params: ClothTicketListParams) =
    repository.run {
        userNetWork.api().getClothTicketList(params)
    }
