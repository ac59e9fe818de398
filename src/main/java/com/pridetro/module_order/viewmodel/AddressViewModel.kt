/*
 * Runs the address list, add, modify and delete operations. Each one starts launchOnlyResult with
 * a block that calls the address service through callService, plus a success handler that posts
 * the result into one of four LiveData fields the UI observes. Add, modify and delete use the
 * Request and Success classes in this package, while the list call is written inline.
 */
package com.pridetro.module_order.viewmodel

import androidx.lifecycle.MutableLiveData
import app.common.util.callService
import order.repository.AddressRepository
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.module_order.bean.AddAddressBean
import com.pridetro.module_order.bean.AddressListBean
import com.pridetro.module_order.http.network.AddressNetWork
import com.pridetro.module_order.http.params.AddAddressParams
import com.pridetro.module_order.http.params.AddressListParams

class AddressViewModel : BaseViewModel() {

    /**
     * Built on first access. The Request classes reach the service through this internal field, so
     * it must stay visible to them.
     */
    internal val addressRepository by lazy {
        AddressRepository.getInstance(AddressNetWork.INSTANCE)
    }

    val addressListResult = MutableLiveData<List<AddressListBean>>()

    val addAddressResult = MutableLiveData<AddAddressBean>()

    val modifyAddressResult = MutableLiveData<AddAddressBean>()
    val deleteAddressResult = MutableLiveData<Boolean>()

    /**
     * 地址列表
     */
    fun loadAddressList(userId: Long, mAddressListParams: AddressListParams) {
        // Only the list load passes isShowDialog = true; the other calls use launchOnlyResult's
        // default.
        launchOnlyResult(
            block = { callService { addressRepository.addressNetWork.mService.getAddressList(userId, it) } },
            success = { addressListResult.postValue(it) },
            isShowDialog = true
        )
    }

    /**
     * 新增地址
     */
    fun addAddress(params: AddAddressParams) {
        launchOnlyResult(block = { AddAddressRequest(this@AddressViewModel, params)() }, success = AddAddressSuccess(this))
    }

    /**
     * 修改地址
     */
    fun modifyAddress(addressId: Int, params: AddAddressParams) {
        launchOnlyResult(block = { ModifyAddressRequest(this@AddressViewModel, addressId, params)() }, success = ModifyAddressSuccess(this))
    }

    /**
     * 删除地址
     */
    fun deleteAddress(id: Int) {
        launchOnlyResult(block = { DeleteAddressRequest(this@AddressViewModel, id)() }, success = DeleteAddressSuccess(this))
    }
}
