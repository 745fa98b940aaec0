/*
 * Foreground service that, once started, reads the stored alarms with their repeat days on an IO
 * coroutine and registers each active one with IRegisterAlarmService. It then stops itself for
 * that start id. The repository and the register service come from Koin injection on first use.
 * onDestroy cancels the scope, so an unfinished pass is dropped, and removes the notification.
 */
package com.peldetor.mun.my_alarm_application.services.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.services.NotificationService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * AlarmManager forgets every alarm on reboot and on an app update: this registers each active
 * alarm again, then stops itself.
 */
class RebootForegroundService : Service() {
    private val repository: AlarmRepository by inject()
    private val registerAlarmService: IRegisterAlarmService by inject()
    /**
     * SupervisorJob keeps one failed launch from cancelling the scope, and Dispatchers.IO keeps
     * the database read off the main thread.
     */
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Must run before any work, since the service was started with startForegroundService.
        startForeground(3, NotificationService.startNotification(this, "Restoring alarms"))
        serviceScope.launch {
            repository.getAlarmWithRepeatDays(false)
                .filter { it.isActive }
                .forEach { registerAlarmService.registerAlarm(it) }
            // stopSelf(startId) stops only if no later start arrived; a later start keeps the
            // service alive until its own pass calls stopSelf.
            stopSelf(startId)
        }
        // No restart after being killed; the next boot broadcast starts a fresh pass.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        serviceScope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }

    companion object {
        fun startService(context: Context) {
            ContextCompat.startForegroundService(context, Intent(context, RebootForegroundService::class.java))
        }
    }
}
