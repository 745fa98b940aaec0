/*
 * Declares a cancellation contract taking an Alarm and a stopService flag.
 */
package com.peldetor.mun.my_alarm_application.services.interfaces

import com.lorvirio.database.model.Alarm

interface ICancelAlarmService {
    fun cancelAlarm(alarm: Alarm, stopService: Boolean)
}
