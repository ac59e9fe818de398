/*
 * Success callback for deleteAddress that posts the returned Boolean to deleteAddressResult.
 */
package com.pridetro.module_order.viewmodel

class DeleteAddressSuccess(private val viewModel: AddressViewModel) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        viewModel.deleteAddressResult.postValue(it)
    }
}
