/*
 * Declares onNavigateToAddAlarm, one callback taking an Alarm that may be null.
 */
package com.peldetor.mun.my_alarm_application.adapters.alarm_list

import com.lorvirio.database.model.Alarm

interface IAlarmListCommunicator {
    fun onNavigateToAddAlarm(alarm: Alarm?)
}
