/*
 * Reacts to LiveData values based on the kind passed at construction; target is cast to
 * RegisteredItemFragment in both handled cases. For kind 0, the emitted value is logged and a
 * countdown starts on the fragment's verify-code button. For kind 1, the registration JSON is
 * parsed into a LoginBean. If it holds an access_token, a login flag and the raw JSON are saved to
 * UserSession, and the fragment's loadUserInfo is then called.
 */
package com.pridetro.module_user.ui.login

import android.widget.TextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.LogUtils
import com.pridetro.module_user.bean.LoginBean
import com.pridetro.module_user.bean.LoginErrBean
import com.blankj.utilcode.util.GsonUtils
import app.main.user.util.CountdownHelper
import app.goods.UserSession
import com.hjq.toast.ToastUtils
import kotlinx.android.synthetic.main.user_include_fragment_registered.*

class ResultObserver<T>(index: Int, instance: Any) : Observer<T> {
    private var kind: Int = index
    private var target: Any = instance;

    override fun onChanged(t: T) {
        when (kind) {
            0 -> {
                LogUtils.a(t as String?)
                val btn: TextView? =
                    (target as RegisteredItemFragment).tvGetVerifyCode
                CountdownHelper.getInstance()
                    .startCountdown(btn, "再次获取验证码")
            }
            1 -> {
                LogUtils.a(t as String?)
                try {
                    val tokenInfo = GsonUtils.fromJson(t, LoginBean::class.java)
                    // A response whose access_token is null is treated as an error: the same JSON
                    // is parsed as LoginErrBean and its msg is shown.
                    if (tokenInfo!!.access_token != null) {
                        // The && short-circuits, so the raw token JSON is not saved if storing the
                        // flag fails, and both must succeed before user info is requested.
                        if (UserSession.save(
                                "isLoginSuccess",
                                true
                            ) && UserSession.save("tokenInfo", t)
                        ) {
                            // Any exception from loadUserInfo is reported using the msg field
                            // parsed from the same response JSON.
                            try {
                                (target as RegisteredItemFragment).loadUserInfo()
                            } catch (e: Exception) {
                                ToastUtils.show(
                                    GsonUtils.fromJson(
                                        t,
                                        LoginErrBean::class.java
                                    ).msg
                                )
                            }
                        } else {
                            ToastUtils.show("存储失败")
                        }
                    } else {
                        ToastUtils.show(GsonUtils.fromJson(t, LoginErrBean::class.java).msg)
                    }

                } catch (e: Exception) {
                    // Parsing failures, including a null body, end here; if this second parse also
                    // fails, no message is shown.
                    runCatching { GsonUtils.fromJson(t, LoginErrBean::class.java)?.msg }
                        .getOrNull()?.let { ToastUtils.show(it) }
                }

            }
            else -> throw NullPointerException()
        }
    }
}
