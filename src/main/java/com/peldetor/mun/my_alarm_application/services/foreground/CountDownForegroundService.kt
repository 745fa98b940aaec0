/*
 * Foreground service that shows an "Alarm Snoozed" notification while it counts down the
 * milliseconds passed to startService. Each second it broadcasts intent "timer", limited to this
 * app's package, with the milliseconds left in the "sec" extra. It stops itself when the count
 * ends. stopService or any other destruction cancels the timer and removes the notification.
 */
package com.peldetor.mun.my_alarm_application.services.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.lorvirio.constant.constants.Constants
import com.peldetor.mun.my_alarm_application.services.NotificationService

/**
 * Runs while a snoozed alarm waits to ring again. Every second it broadcasts action "timer" with
 * the milliseconds left in the Long extra "sec"; the ringing itself comes from AlarmManager.
 */
class CountDownForegroundService : Service() {
    private var timer: CountDownTimer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Promotion comes first because a service launched with startForegroundService must call
        // startForeground soon or the system ends the app.
        startForeground(2, NotificationService.startNotification(this, "Alarm Snoozed"))
        // A missing intent or extra gives 0, so the timer finishes at once and the service stops.
        val millis = intent?.getLongExtra(Constants.SNOOZE_MINUTES, 0L) ?: 0L
        // A second start replaces the running countdown instead of running two side by side.
        timer?.cancel()
        // For example, 300000 ms with a 1000 ms interval gives about 300 ticks, each carrying the
        // time left.
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // setPackage keeps the broadcast inside this app's own receivers.
                sendBroadcast(Intent("timer").putExtra("sec", millisUntilFinished).setPackage(packageName))
            }

            override fun onFinish() {
                stopSelf()
            }
        }.start()
        // The system does not restart the service after killing it, so a lost countdown is not
        // resumed.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        fun startService(context: Context, millis: Long) {
            val intent = Intent(context, CountDownForegroundService::class.java)
                .putExtra(Constants.SNOOZE_MINUTES, millis)
            ContextCompat.startForegroundService(context, intent)
        }

        fun stopService(context: Context) {
            context.stopService(Intent(context, CountDownForegroundService::class.java))
        }
    }
}
