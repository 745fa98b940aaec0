/*
 * Removes the AlarmManager triggers scheduled for an Alarm and, on request, stops the ringtone and
 * countdown foreground services. A repeating alarm has one trigger per repeat day, so a
 * PendingIntent is built and cancelled for each day; a one-shot alarm uses a single PendingIntent
 * built with a null day.
 */
package com.peldetor.mun.my_alarm_application.services

import android.app.AlarmManager
import android.content.Context
import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.services.foreground.CountDownForegroundService
import com.peldetor.mun.my_alarm_application.services.foreground.RingtoneForegroundService
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.util.Util

class CancelAlarmService(val context: Context) : ICancelAlarmService {
    override fun cancelAlarm(alarm: Alarm, stopService: Boolean) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)

        if (alarm.repeatDays.isNotEmpty()) {
            alarm.repeatDays.forEach { day ->
                val pendingIntent = Util.getCancelPendingIntent(context, alarm.id, day)
                // AlarmManager.cancel removes only alarms whose PendingIntent matches this one, so
                // the id and day must be those used when scheduling.
                alarmManager.cancel(pendingIntent)
            }

        } else {

            val pendingIntent = Util.getCancelPendingIntent(context, alarm.id, null)
            alarmManager.cancel(pendingIntent)
        }




        // With false, only scheduled triggers are removed and any ringing or countdown service
        // keeps running.
        if (stopService) {
            RingtoneForegroundService.stopService(context)
            CountDownForegroundService.stopService(context)
        }

    }
}
