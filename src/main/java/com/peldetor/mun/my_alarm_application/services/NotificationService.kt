/*
 * Builds the high-priority notification for a ringing alarm; tapping it opens StopAlarmActivity.
 * startNotification wraps the activity intent in an immutable PendingIntent, on Android O and
 * later first registers the channel through createChannel, and builds the notification on that
 * channel id. The Notification is returned, not posted, so the caller decides how it is shown.
 */
package com.peldetor.mun.my_alarm_application.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.view.activities.StopAlarmActivity

class NotificationService {
    companion object{
        /**
         * Default flags launch StopAlarmActivity in a new task and clear any existing one; callers
         * may pass different flags or text.
         */
        fun startNotification(
            context: Context,
            contentText: String = "♫ Wake Up ♫",
            flags: Int = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
        ): Notification {
            val notificationIntent = Intent(context, StopAlarmActivity::class.java).apply {
                this.flags = flags
            }
            // Request code 0 is fixed for every call; FLAG_IMMUTABLE keeps the receiving side from
            // altering the wrapped intent and is required when targeting recent Android versions.
            val pendingIntent = PendingIntent.getActivity(
                context, 0, notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            // Channels exist only from Android O, and createChannel is marked RequiresApi O, so it
            // is called only behind this version check.
            val channelId =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    createChannel(context)
                } else {
                    // If earlier version channel ID is not used
                    ""
                }

            // Priority and category shape how the notification is shown before Android O; from O
            // the channel's IMPORTANCE_HIGH applies instead.
            val notification: Notification = NotificationCompat.Builder(context, channelId)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setContentTitle("Alarm Stay Awake")
                .setContentText(contentText)
                .setSmallIcon(R.drawable.baseline_alarm_on_24)
                .setContentIntent(pendingIntent)
                .build()

            return notification
        }

        @RequiresApi(Build.VERSION_CODES.O)
        private fun createChannel(context: Context): String {
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            val channelId = "snap map channel"
            val channelName = "snap map fake location "
            // Creating a channel whose id already exists doesn't recreate it, so running this on
            // every notification adds no duplicates, but changed lights, vibration or importance
            // settings won't reach an existing channel.
            val channel = NotificationChannel(
                channelId,
                channelName, NotificationManager.IMPORTANCE_HIGH
            )
            channel.apply {
                enableLights(true)
                enableVibration(true)
                setBypassDnd(true)
                lightColor = Color.BLUE

            }
            notificationManager.createNotificationChannel(channel)
            return channelId
        }

    }
}
