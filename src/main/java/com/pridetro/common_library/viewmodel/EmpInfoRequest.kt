/*
 * Wraps the shop employee info call as a suspend block for getEmpInfo, reaching the service
 * through CommonViewModel.getRepository.
 */
package com.pridetro.common_library.viewmodel

import app.common.util.callService
import com.pridetro.common_library.http.params.EmpInfoParams

class EmpInfoRequest(private val model: CommonViewModel, private val sid:Long, private val empInfoParams: EmpInfoParams) {
    suspend fun execute() =
        callService { CommonViewModel.getRepository(model).netWork.mService.getShopEmpInfo(sid, empInfoParams, it) }
}
