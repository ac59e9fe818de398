/*
 * Fetches promotion earnings detail by sending EarningsParams to getFashionEarnings, giving the
 * EarningsBean that deliverPopularizeEarnings takes.
 */
package com.pridetro.module_user.viewmodel

import app.common.util.callService
import com.dravevel.mvvm.bean.DataResponse
import com.pridetro.module_user.bean.EarningsBean
import com.pridetro.module_user.http.params.EarningsParams

/**
 * 获取推广收益明细
 */
suspend fun UserViewModel.requestPopularizeEarnings(mEarningsParams: EarningsParams): DataResponse<EarningsBean> {
    // callService supplies it, which goes in as the service method's last argument.
    return callService { repositoryOf().userNetWork.iService.getFashionEarnings(mEarningsParams, it) }
}
