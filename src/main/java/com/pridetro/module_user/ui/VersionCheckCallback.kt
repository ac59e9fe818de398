/*
 * Handles the version-check reply. If the offered version code exceeds the installed one, it
 * stores the reply in the saved basis config and opens the update screen; otherwise it toasts the
 * server message (code 1) or "already latest".
 */
package com.pridetro.module_user.ui

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.GsonUtils
import com.hjq.toast.ToastUtils
import app.goods.UserSession
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.bean.AppVersionUpdateBean
import androidx.lifecycle.Observer

object VersionCheckCallback : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // Any other value, including null, makes this cast throw.
        t as AppVersionUpdateBean
        if (t.code != null && t.code==0 && t.data != null) {
            // A missing code becomes 0. For example, a server value of 12 against an installed 11
            // opens the update screen.
            var versionCode= t.data?.versionCode?.toInt()?:0
            if (versionCode > AppUtils.getAppVersionCode()) {
                val bit =UserSession.basisConfig
                bit?.updateBeanSrc= GsonUtils.toJson(t)
                // The update screen opens only if the save succeeds.
                if(UserSession.save("basisConfigBean", GsonUtils.toJson(bit))){
                    ARouter.getInstance().build("/library/UpdateVersionActivity").navigation();
                }
            } else {
                if(t.code ?: 0 == 1){
                    ToastUtils.show(t.msg)
                }else{
                    ToastUtils.show("当前已是最新版本")
                }
            }
        }else{
            if(t.code ?: 0 == 1){
                ToastUtils.show(t.msg)
            }else{
                ToastUtils.show("当前已是最新版本")
            }
        }
    }
}
