/*
 * Holds employee binding, employee info and send-message results as LiveData, which are filled by
 * requests run through launchOnlyResult with the loading dialog turned off. Requests reach the
 * lazily built repository's service through the companion's getRepository.
 */
package com.pridetro.common_library.viewmodel

import androidx.lifecycle.MutableLiveData
import app.cache.NetworkRepository
import app.common.util.callService
import com.pridetro.common_library.base.BaseViewModel
import com.pridetro.common_library.bean.EmpInfoBean
import com.pridetro.common_library.http.params.EmpInfoParams
import com.pridetro.common_library.http.network.CommonNetWork

class CommonViewModel : BaseViewModel() {

    //=========repository========
    private val repository by lazy { NetworkRepository.getInstance(CommonNetWork.instance) }

    companion object {
        /**
         * This accessor lets EmpInfoRequest and SendMessageRequest reach the private repository
         * from outside the class; the first call builds it.
         */
        fun getRepository(mode: CommonViewModel): NetworkRepository {
            return mode.repository
        }
    }

    // LiveData
    val empBindResult = MutableLiveData<EmpInfoBean>()
    val empInfoResult = MutableLiveData<EmpInfoBean>()
    val sendMessageResult = MutableLiveData<Boolean>()


    /**
     * The nullable sid goes straight to bindShop; a success sets empBindResult.
     */
    fun empBind(sid:Long?, cid:Long) {
        launchOnlyResult(block = {
            callService { getRepository(this@CommonViewModel).netWork.mService.bindShop(sid, cid, it) }
        }, success = {
            empBindResult.value = it
        }, isShowDialog = false)
    }

    fun getEmpInfo(sid: Long, empInfoParams: EmpInfoParams) {
        launchOnlyResult(block = { EmpInfoRequest(this@CommonViewModel, sid, empInfoParams).execute() },
            success = EmpInfoResultHandler(this), isShowDialog = false)
    }



}
