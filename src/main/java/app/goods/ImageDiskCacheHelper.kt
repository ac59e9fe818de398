package app.goods

import android.content.Context
import com.bumptech.glide.Glide
import java.io.File
import java.util.Locale

/**
 * Size and clearing of Glide's image disk cache, for the settings screen.
 */
class ImageDiskCacheHelper {

    /** Bytes taken by a file, or by a directory and everything in it. */
    fun getCacheSize(file: File?): Long {
        if (file == null || !file.exists()) return 0
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { getCacheSize(it) } ?: 0
    }

    /** Deletes the cached images; Glide allows this only off the main thread. */
    fun clearDiskCache(context: Context) {
        Glide.get(context).clearDiskCache()
    }

    companion object {
        @JvmStatic
        var instance: ImageDiskCacheHelper? = null

        /** A byte count as the screen shows it: "0.00k", "1.50M", "2.00G". */
        @JvmStatic
        fun formatSize(bytes: Long): String {
            val kb = bytes / 1024.0
            return when {
                kb < 1024 -> String.format(Locale.US, "%.2fk", kb)
                kb < 1024 * 1024 -> String.format(Locale.US, "%.2fM", kb / 1024)
                else -> String.format(Locale.US, "%.2fG", kb / 1024 / 1024)
            }
        }
    }
}
