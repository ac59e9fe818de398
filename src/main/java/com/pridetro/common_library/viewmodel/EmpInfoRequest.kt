package com.pridetro.common_library.viewmodel

import com.pridetro.common_library.http.params.EmpInfoParams

class EmpInfoRequest(private val model: CommonViewModel, private val sid:Long, private val empInfoParams: EmpInfoParams) {
    /**
     * Suspends until getEmpInfo on the model's repository returns.
     */
    suspend fun execute() =
        CommonViewModel.getRepository(model).netWork.mService.getEmpInfo(sid, empInfoParams)
}
