package app.goods

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.hjq.toast.ToastUtils
import kotlin.jvm.internal.Ref

class ActivityPermissionCallback(private val resultRef: Ref.BooleanRef, private val activity: Activity, private val onAllGranted: () -> Unit = {}) : OnPermissionCallback {
    override fun onGranted(granted: MutableList<String>, all: Boolean) {
        // Set to true only when every requested permission was granted; a partial grant stores
        // false. A full grant then runs the step that asked, also when it comes after the user
        // answers.
        resultRef.element = all
        if (!all) {
            ToastUtils.show("获取部分权限成功，但部分权限未正常授予")
        } else {
            onAllGranted()
        }
    }

    override fun onDenied(denied: MutableList<String>, never: Boolean) {
        // onDenied leaves resultRef unchanged. If permanently denied, the permission page is
        // opened for the denied list.
        if (never) {
            ToastUtils.show("被永久拒绝授权，请手动授权限")
            XXPermissions.startPermissionActivity(activity, denied)
        } else {
            ToastUtils.show("获取权限失败")
        }
    }
}
