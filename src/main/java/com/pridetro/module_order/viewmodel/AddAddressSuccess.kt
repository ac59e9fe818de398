/*
 * Success callback for addAddress that posts the returned bean to addAddressResult for observers.
 */
package com.pridetro.module_order.viewmodel

import com.pridetro.module_order.bean.AddAddressBean

class AddAddressSuccess(private val viewModel: AddressViewModel) : Function1<AddAddressBean, Unit> {

    override fun invoke(it: AddAddressBean) {
        viewModel.addAddressResult.postValue(it)
    }
}
