/*
 * Declares two registration operations, each taking an Alarm to schedule.
 */
package com.peldetor.mun.my_alarm_application.services.interfaces

import com.lorvirio.database.model.Alarm

interface IRegisterAlarmService {
    fun registerAlarm(alarm: Alarm)
    fun registerSnooze(alarm: Alarm)
}
