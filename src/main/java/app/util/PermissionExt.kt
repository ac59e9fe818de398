package app.util

import android.app.Activity
import app.goods.ActivityPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import kotlin.jvm.internal.Ref

/**
 * Whether the storage permissions are granted now; asks the user for them when they are not.
 */
fun checkStoragePermission(activity: Activity): Boolean {
    val granted = Ref.BooleanRef()
    XXPermissions.with(activity).permission(*Permission.Group.STORAGE)
        .request(ActivityPermissionCallback(granted, activity))
    return granted.element
}
