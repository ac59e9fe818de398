package app.goods

import com.pridetro.module_user.ui.SettingsActivity

/**
 * Clears the image disk cache on the thread it runs on (the settings screen starts it on its own
 * thread).
 */
class ClearDiskCacheTask(private val helper: ImageDiskCacheHelper, private val activity: SettingsActivity) : Runnable {
    override fun run() {
        helper.clearDiskCache(activity.applicationContext)
    }
}
