/*
 * Publishes a ClothTicketListBean by replacing clothTicketList.value with it.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ClothTicketListBean

fun UserViewModel.setClothTicketListResult(it: ClothTicketListBean) {
    clothTicketList.value= it
}
