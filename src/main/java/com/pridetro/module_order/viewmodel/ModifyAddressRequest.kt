/*
 * Suspend callable that sends the edited params for addressId to the modify service.
 * AddressViewModel.modifyAddress runs it as the launchOnlyResult block and passes the response to
 * ModifyAddressSuccess.
 */
package com.pridetro.module_order.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse

import com.pridetro.module_order.bean.AddAddressBean
import com.pridetro.module_order.http.params.AddAddressParams

class ModifyAddressRequest(
    private val viewModel: AddressViewModel,
    private val addressId: Int,
    private val params: AddAddressParams
) {

    suspend operator fun invoke(): DataResponse<AddAddressBean> {
        return callService { viewModel.addressRepository.addressNetWork.mService.modifyAddress(addressId, params, it) }
    }
}
