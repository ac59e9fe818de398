/*
 * Success callback for modifyAddress that posts the bean to modifyAddressResult, which is kept
 * apart from addAddressResult although both use the same type.
 */
package com.pridetro.module_order.viewmodel

import com.pridetro.module_order.bean.AddAddressBean

class ModifyAddressSuccess(private val viewModel: AddressViewModel) : Function1<AddAddressBean, Unit> {

    override fun invoke(it: AddAddressBean) {
        viewModel.modifyAddressResult.postValue(it)
    }
}
