/*
 * Launches a WeChat mini-program page when a view is clicked, using the application's shared
 * WeChat API, with the current order's shop id and the session user's id as query parameters.
 */
package com.pridetro.module_order.ui

import android.view.View
import app.goods.UserSession
import com.pridetro.common_library.base.BaseApplication
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.blankj.utilcode.util.Utils

class OrderDetailAddFriendClick(private val activity: OrderDetailActivity):((View)->Unit){
    override operator fun invoke(view:View){

        // Both ids are read when the click happens, from the activity's order record and the
        // session token.
        var path =
                    "pagesA/addFriend/index?shopId=" + activity.orderRecord?.shopId + "&userId=" +UserSession.getToken()?.user_id

        var req = WXLaunchMiniProgram.Req()
        req.userName = "MINI_PROGRAM_ORIGINAL_ID" // 填小程序原始id
        req.path = path                  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
        req.miniprogramType = 2  // 可选打开 开发版，体验版和正式版
        (Utils.getApp() as BaseApplication).wxApi?.sendReq(req)

    }
}
