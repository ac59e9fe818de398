package app.util

import android.app.Activity
import app.goods.ActivityPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

/**
 * Runs onGranted once the storage permissions are granted, at once when they already are; asks the
 * user for them when they are not.
 */
fun checkStoragePermission(activity: Activity, onGranted: () -> Unit) {
    val granted = Ref.BooleanRef()
    XXPermissions.with(activity).permission(*Permission.Group.STORAGE)
        .request(ActivityPermissionCallback(granted, activity, onGranted))
}
