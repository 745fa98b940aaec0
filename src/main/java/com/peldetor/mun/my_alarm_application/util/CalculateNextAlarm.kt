/*
 * Computes the milliseconds from now until the soonest upcoming occurrence among active alarms. A
 * one-shot alarm targets today at its hour and minute, rolling to tomorrow if that time has
 * passed. A repeating alarm yields one candidate per listed weekday, rolling a week ahead when
 * that day's time has passed. The smallest candidate is returned, or 0 when no alarm is active.
 */
package com.peldetor.mun.my_alarm_application.util

import com.lorvirio.database.model.Alarm
import java.util.Calendar

class CalculateNextAlarm {

    companion object {
        fun getNextAlarm(alarms: List<Alarm>): Long {
            val alarmsDifferences = mutableListOf<Long>()
            alarms.forEach { alarm: Alarm ->
                if (alarm.isActive) {
                    if (alarm.repeatDays.isEmpty()) {
                        val calendar = Calendar.getInstance()
                        val currentTime = calendar.timeInMillis

                        calendar.set(Calendar.HOUR_OF_DAY, alarm.hour)
                        calendar.set(Calendar.MINUTE, alarm.minute)
                        calendar.set(Calendar.SECOND, 0)

                        // Example: at 10:00 an alarm for 09:30 has already passed, so it moves to
                        // tomorrow and the difference is 23.5 hours, which is 84,600,000 ms.
                        if (calendar.before(Calendar.getInstance())) {
                            calendar.add(Calendar.DATE, 1)
                        }
                        val difference = calendar.timeInMillis  - currentTime
                        alarmsDifferences.add(difference)
                    } else {
                        alarm.repeatDays.forEach { day: Int ->
                            val calendar: Calendar = Calendar.getInstance()
                            val currentTime = calendar.timeInMillis

                            // Setting DAY_OF_WEEK moves the date within the current calendar week,
                            // so the result can lie in the past; the check below adds seven days
                            // in that case.
                            calendar.set(Calendar.DAY_OF_WEEK, day)
                            calendar.set(Calendar.HOUR_OF_DAY, alarm.hour)
                            calendar.set(Calendar.MINUTE, alarm.minute)
                            calendar.set(Calendar.SECOND, 0)
                            if (calendar.timeInMillis < System.currentTimeMillis()) {
                                calendar.add(Calendar.DAY_OF_YEAR, 7)
                            }
                            val difference = calendar.timeInMillis - currentTime
                            alarmsDifferences.add(difference)
                        }
                    }
                }
            }
            return if(alarmsDifferences.isNotEmpty()) alarmsDifferences.min() else 0
        }

    }

}
