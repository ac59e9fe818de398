/*
 * Suspend callable that sends the delete request for the given id and returns the Boolean response
 * for DeleteAddressSuccess.
 */
package com.pridetro.module_order.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse

class DeleteAddressRequest(private val viewModel: AddressViewModel, private val id: Int) {

    suspend operator fun invoke(): DataResponse<Boolean> = callService { viewModel.addressRepository.addressNetWork.mService.deleteAddress(id, it) }
}
