package app.core.common.utils

import android.content.pm.PackageManager
import com.blankj.utilcode.util.Utils

/**
 * The market channel this build was packed for, from the manifest's CHANNEL meta-data.
 */
object ChannelUtils {
    class ChannelInfo(val channel: String)

    fun current(): ChannelInfo? {
        val app = Utils.getApp()
        val metaData = app.packageManager.getApplicationInfo(app.packageName, PackageManager.GET_META_DATA).metaData
        return metaData?.getString("CHANNEL")?.let { ChannelInfo(it) }
    }
}
