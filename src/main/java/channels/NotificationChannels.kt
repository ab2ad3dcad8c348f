package channels

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi

/**
 * The notification channels of the push messages (API 26+): notices and results, both shown at
 * high importance.
 */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    /**
     * A channel id is fixed once created; a new id makes a second channel on devices that already
     * have this one.
     */
    const val NOTICE_CHANNEL_ID = "notice_channel"

    fun noticeChannel(): NotificationChannel =
        NotificationChannel(NOTICE_CHANNEL_ID, "Notices", NotificationManager.IMPORTANCE_HIGH)

    fun resultChannel(id: String): NotificationChannel =
        NotificationChannel(id, "Results", NotificationManager.IMPORTANCE_HIGH)

    // Every push channel lights up and vibrates.
    fun applyCommonSettings(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.enableVibration(true)
    }

    // Results are public, also on the lock screen (as their notifications are).
    fun applyResultSettings(channel: NotificationChannel) {
        channel.lockscreenVisibility = android.app.Notification.VISIBILITY_PUBLIC
    }

    /**
     * Apply all of these before the channel is created; the system keeps a created channel's
     * lights, vibration and badge settings.
     */
    fun applyFinalSettings(channel: NotificationChannel) {
        channel.setShowBadge(true)
    }
}
