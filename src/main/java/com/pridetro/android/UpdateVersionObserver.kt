package com.pridetro.android

import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.pridetro.common_library.bean.AppVersionUpdateBean
import app.goods.UserSession
import e.e.a.a.i
import e.o.a.d.p.c
import e.o.d.j
import s.b.k.h

/**
 * There is a single shared instance, so it keeps no per-activity state.
 */
object UpdateVersionObserver : Observer<AppVersionUpdateBean?> {

    override fun onChanged(versionUpdateBean: AppVersionUpdateBean?) {
        if (versionUpdateBean!!.code == 0 && versionUpdateBean.data != null) {
            // A missing versionCode is treated as 0.
            val versionCode = versionUpdateBean.data?.versionCode?.toInt() ?: 0
            if (versionCode > h.S()) {
                //有新版本时保存更新信息并打开更新页面
                val basisConfigBean = UserSession.getBasisConfig()
                basisConfigBean?.setUpdateBeanSrc(j().g(versionUpdateBean))
                // The update page opens only after the update info is saved.
                if (UserSession.save("basisConfigBean", i.e(basisConfigBean))
                ) {
                    ARouter.getInstance().build("/library/UpdateVersionActivity")
                        .navigation()
                }
                // The return skips the message handling below.
                return
            }
        }
        // Code 1 shows the server message. Code 0 with no newer version shows nothing.
        if (versionUpdateBean.code == 1) {
            c.d2(versionUpdateBean.msg)
        }
    }
}
