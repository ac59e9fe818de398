package com.pridetro.module_order.viewmodel

import androidx.lifecycle.MutableLiveData
import order.repository.AddressRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_order.bean.AddAddressBean
import com.pridetro.module_order.bean.AddressListBean
import com.pridetro.module_order.http.network.AddressNetWork
import com.pridetro.module_order.http.params.AddressListParams

class AddressViewModel : BaseViewModel() {

    /**
     * Internal so the request classes in this module can reach it; lazy, so the repository is
     * built on first use.
     */
    internal val addressRepository by lazy {
        AddressRepository.getInstance(AddressNetWork.getInstance())
    }

    /**
     * postValue lets results be set off the main thread; rapid posts may be merged into the last
     * value.
     */
    val addressListResult = MutableLiveData<List<AddressListBean>>()

    val addAddressResult = MutableLiveData<AddAddressBean>()

    val modifyAddressResult = MutableLiveData<AddAddressBean>()
    val deleteAddressResult = MutableLiveData<Boolean>()

    /**
     * 地址列表
     */
    fun loadAddressList(userId: Long, mAddressListParams: AddressListParams) {
        launchOnlyResult(
            block = { addressRepository.getAddressList(userId) },
            success = { addressListResult.postValue(it) },
            isLoadingEnable = true
        )
    }
}
