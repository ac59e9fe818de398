/*
 * Success callback for getEmpInfo that stores the fetched employee info in the view model's
 * empInfoResult.
 */
package com.pridetro.common_library.viewmodel

import com.pridetro.common_library.bean.EmpInfoBean

class EmpInfoResultHandler(private val model: CommonViewModel) : (EmpInfoBean) -> Unit {
    override fun invoke(result: EmpInfoBean) {
        model.empInfoResult.value = result
    }
}
