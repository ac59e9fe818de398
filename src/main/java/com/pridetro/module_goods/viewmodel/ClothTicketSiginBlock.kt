/*
 * Submits sign-in parameters to the service through goodsRepository and publishes the response
 * data into the view model's statusResult.
 */
package com.pridetro.module_goods.viewmodel

import androidx.lifecycle.MutableLiveData
import com.pridetro.module_goods.http.params.ClothTicketSiginParams
import app.common.util.callService

class ClothTicketSiginBlock(private val viewModel: GoodsViewModel,private val params: ClothTicketSiginParams) {
    suspend fun invoke() {
        val response = callService { viewModel
            .goodsRepository
            .network.getService().signInClothTicket(params, it) }
        (viewModel.statusResult as MutableLiveData).value = response.data
    }
}
