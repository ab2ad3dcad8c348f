/*
 * Turns each incoming push data payload into a custom-layout notification, choosing the layout,
 * the channel and the request code by the payload's "type" field. The title, message and type are
 * read from the data map with defaults, and a short-window duplicate check drops repeats. Then the
 * "notice" or "result" branch builds a PendingIntent to ScreenHome, creates its channel on Android
 * O and later, fills a RemoteViews layout and posts the notification. The duplicate check keeps
 * state across calls in two mutable fields of the same service instance. Any other type passes the
 * check and updates those fields, but posts nothing.
 */
package com.welveto.bhau.matka

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Build
import android.widget.RemoteViews

import channels.NotificationChannels

import androidx.core.app.NotificationCompat.DecoratedCustomViewStyle as DrawerView
import androidx.core.app.NotificationCompat.Builder as NotificationBuilder

import com.google.firebase.messaging.FirebaseMessagingService
import com.welveto.bhau.R

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import com.google.firebase.messaging.RemoteMessage

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Together with lastNotificationTime, this holds the most recently accepted message, which
     * lets onMessageReceived drop an identical one; both last only as long as this service object.
     */
    var lastMessageKey: String = ""
    var lastNotificationTime: Long = 0

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Missing keys fall back to defaults: no title gives "Notification" and no type gives
        // "result", so a payload with only a message is shown as a result notification.
        val title = remoteMessage.data["title"] ?: "Notification"
        val message = remoteMessage.data["message"] ?: ""
        val type = remoteMessage.data["type"] ?: "result"

        // Drop a repeat of the same message arriving within five seconds
        val messageKey = "$title$message$type"
        val currentTime = System.currentTimeMillis()
        // For example, two identical payloads arriving 3000 ms apart give the same key and a gap
        // under 5000, so the second returns here; one arriving 6000 ms later is accepted and
        // resets the time. The key is a plain concatenation, so title "ab" with message "c"
        // matches title "a" with message "bc" of the same type.
        if (messageKey == lastMessageKey && currentTime - lastNotificationTime < 5000) return
        lastMessageKey = messageKey
        lastNotificationTime = currentTime

        if (type == "notice") {
            val intent = Intent(applicationContext, ScreenHome::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            // Request code 200 keeps this PendingIntent distinct from the result branch's 100;
            // FLAG_UPDATE_CURRENT refreshes an existing one with the same code and intent.
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 200, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            // Notification channels exist only from Android O, so older versions skip this and
            // rely on the builder's priority.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannels.noticeChannel()
                NotificationChannels.applyCommonSettings(channel)
                NotificationChannels.applyFinalSettings(channel)
                manager.createNotificationChannel(channel)
            }

            val rv = RemoteViews(packageName, R.layout.notification_notice_layout).apply {
                setTextViewText(R.id.tvNoticeTitle, title)
                setTextViewText(R.id.tvNoticeMessage, message)
            }

            // On Android O and later a notification shows only if a channel with this id exists,
            // so it must equal the id of the channel from noticeChannel().
            val builder = NotificationBuilder(this, "notice_channel").apply {
                setSmallIcon(R.drawable.logo)
                setCustomContentView(rv)
                // DecoratedCustomViewStyle puts the custom view inside the system's standard
                // header and frame.
                setStyle(DrawerView())
                // high priority
                setPriority(Notification.PRIORITY_HIGH)
                setAutoCancel(true)
                setContentIntent(pendingIntent)
            }

            // The id is taken from the current time, so each notice normally posts as a new entry
            // and does not replace an earlier one.
            manager.notify(System.currentTimeMillis().toInt(), builder.build())

        } else if (type == "result") {
            val intent = Intent(applicationContext, ScreenHome::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            val pendingIntent = PendingIntent.getActivity(
                applicationContext, 100, intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // The same resultChannelId goes to the builder below, which ties the notification
                // to this channel.
                val channel = NotificationChannels.resultChannel(resultChannelId)
                NotificationChannels.applyCommonSettings(channel)
                NotificationChannels.applyResultSettings(channel)
                NotificationChannels.applyFinalSettings(channel)
                manager.createNotificationChannel(channel)
            }
            val rv = RemoteViews(packageName, R.layout.notification_result_layout).apply {
                setImageViewResource(R.id.ivLargeIcon, R.drawable.logo)
                setTextViewText(R.id.tvGameName, title)
                setTextViewText(R.id.tvResult, message)
                // The time is taken on the device when the notification is built, in the default
                // locale, for example "3:05 PM".
                val timeText = SimpleDateFormat("h:mm a", Locale.getDefault()).format(Date())
                setTextViewText(R.id.tvTime, timeText)
            }
            val builder = NotificationBuilder(this, resultChannelId).apply {
                setSmallIcon(R.drawable.logo)
                setCustomContentView(rv)
                setStyle(DrawerView())
                // high priority
                setPriority(Notification.PRIORITY_HIGH)
                setCategory("msg")
                setVisibility(Notification.VISIBILITY_PUBLIC)
                setAutoCancel(true)
                // A repost under the same id while the previous one is still showing updates it
                // without sounding again.
                setOnlyAlertOnce(true)
                setContentIntent(pendingIntent)
            }
            // The id comes from the title's hash, so a new result with the same title replaces the
            // earlier notification in place.
            manager.notify(title.hashCode(), builder.build())
        }
    }

    /**
     * Although it is declared after onMessageReceived, this is initialized with the instance, so
     * it is set before any message arrives.
     */
    val resultChannelId = "tara_result_channel"
}
