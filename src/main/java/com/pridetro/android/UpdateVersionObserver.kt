/*
 * Handles the version-check reply as one shared observer. When code is 0 and the server's version
 * code is above the installed one, it saves the whole reply as JSON into the basis config and
 * opens the update screen only if that save succeeds; code 1 shows the server message.
 */
package com.pridetro.android

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.bean.AppVersionUpdateBean
import app.goods.UserSession
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils

object UpdateVersionObserver : Observer<AppVersionUpdateBean?> {

    override fun onChanged(versionUpdateBean: AppVersionUpdateBean?) {
        if (versionUpdateBean!!.code == 0 && versionUpdateBean.data != null) {
            // A missing version code becomes 0, which never exceeds the installed code, so no
            // update screen opens.
            val versionCode = versionUpdateBean.data?.versionCode?.toInt() ?: 0
            if (versionCode > AppUtils.getAppVersionCode()) {
                //有新版本时保存更新信息并打开更新页面
                val basisConfigBean = UserSession.basisConfig
                basisConfigBean?.updateBeanSrc = Gson().toJson(versionUpdateBean)
                if (UserSession.put("basisConfigBean", GsonUtils.toJson(basisConfigBean))
                ) {
                    ARouter.getInstance().build("/library/UpdateVersionActivity")
                        .navigation()
                }
                return
            }
        }
        if (versionUpdateBean.code == 1) {
            ToastUtils.show(versionUpdateBean.msg)
        }
    }
}
