/*
 * A process-wide singleton that plays the device's default notification ringtone each time alert
 * is called.
 */
package app.core.common.helper

import android.content.Context
import android.media.RingtoneManager

/**
 * Plays the notification sound when a new IM message comes in.
 */
class MessageAlert private constructor(private val context: Context) {

    fun alert() {
        // getRingtone can return null, and then nothing plays.
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))?.play()
    }

    companion object {
        @Volatile
        private var instance: MessageAlert? = null

        @JvmStatic
        fun getInstance(context: Context): MessageAlert =
            instance ?: synchronized(this) {
                // The second null check inside the lock keeps two racing threads from creating two
                // instances. Storing the application context keeps a passed Activity from being
                // held by the companion.
                instance ?: MessageAlert(context.applicationContext).also { instance = it }
            }
    }
}
