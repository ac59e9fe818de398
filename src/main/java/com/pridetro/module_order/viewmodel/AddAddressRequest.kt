/*
 * Wraps the add-address service call in a suspend callable. AddressViewModel.addAddress runs it as
 * the launchOnlyResult block and hands the result to AddAddressSuccess.
 */
package com.pridetro.module_order.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse

import com.pridetro.module_order.bean.AddAddressBean
import com.pridetro.module_order.http.params.AddAddressParams

class AddAddressRequest(private val viewModel: AddressViewModel, private val params: AddAddressParams) {

    suspend operator fun invoke(): DataResponse<AddAddressBean> {
        return callService { viewModel.addressRepository.addressNetWork.mService.addAddress(params, it) }
    }
}
