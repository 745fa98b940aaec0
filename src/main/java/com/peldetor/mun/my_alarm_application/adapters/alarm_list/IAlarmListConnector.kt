/*
 * AlarmListAdapter reports switch taps, row taps and popup duplicate or delete choices here, each
 * with its Alarm.
 */
package com.peldetor.mun.my_alarm_application.adapters.alarm_list

import com.lorvirio.database.model.Alarm

interface IAlarmListConnector {
    fun onToggleAlarmSwitch(alarm: Alarm)
    fun onDeleteAlarm(alarm: Alarm)
    fun onDuplicateAlarm(alarm: Alarm)
    fun onAlarmItemClick(alarm: Alarm)

}
