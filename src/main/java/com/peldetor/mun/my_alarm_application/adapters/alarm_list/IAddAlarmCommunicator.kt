/*
 * Declares one no-argument callback, onNavigateToAlarmList, for implementers.
 */
package com.peldetor.mun.my_alarm_application.adapters.alarm_list

interface IAddAlarmCommunicator {

    fun onNavigateToAlarmList()
}
