/*
 * Publishes a ClothTicketDetailBean by replacing clothTicketDetail.value with it.
 */
package com.pridetro.module_user.viewmodel

import com.pridetro.module_user.bean.ClothTicketDetailBean

fun UserViewModel.setClothTicketDetailResult(it: ClothTicketDetailBean) {
    clothTicketDetail.value= it
}
