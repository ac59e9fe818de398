package com.pridetro.module_order.viewmodel

class DeleteAddressRequest(private val viewModel: AddressViewModel, private val id: Int) {

    /**
     * Return type follows deleteAddress; DeleteAddressSuccess needs it to be Boolean.
     */
    suspend operator fun invoke() = viewModel.addressRepository.deleteAddress(id)
}
