/*
 * Schedules an Alarm's triggers with AlarmManager as exact RTC wakeups that may fire while the
 * device is idle. A repeating alarm gets one trigger per repeat day, each with a PendingIntent
 * built from the alarm id and that day; a one-shot alarm gets one built with a null day.
 * registerSnooze sets a single trigger durationOfSnooze minutes from now. Each trigger fires once;
 * nothing here re-arms it.
 */
package com.peldetor.mun.my_alarm_application.services

import android.app.AlarmManager
import android.app.AlarmManager.RTC_WAKEUP
import android.content.Context
import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.util.Util
import java.util.Calendar

class RegisterAlarmService(val context: Context) : IRegisterAlarmService {
    override fun registerAlarm(
        alarm: Alarm,
    ) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)

        if (alarm.repeatDays.isNotEmpty()) {
            // Each day is set as DAY_OF_WEEK, so it must be a Calendar day constant (SUNDAY 1 to
            // SATURDAY 7). Example: on Wednesday at 08:00 with day MONDAY and alarm 07:30, the
            // date moves to this week's Monday 07:30, which is past, so 7 days are added to reach
            // next Monday.
            alarm.repeatDays.forEach { day ->
                val calendar = Calendar.getInstance().apply {
                    set(Calendar.HOUR_OF_DAY, alarm.hour)
                    set(Calendar.MINUTE, alarm.minute)
                    set(Calendar.SECOND, 0)
                    set(Calendar.DAY_OF_WEEK, day)
                }

                // ตรวจสอบว่า calendar.timeInMillis สำหรับวันที่นั้นๆ ได้ผ่านไปแล้วหรือยัง
                // ถ้าผ่านไปแล้ว ให้ตั้งเวลาสำหรับสัปดาห์ต่อไป
                if (calendar.timeInMillis < System.currentTimeMillis()) {
                    calendar.add(Calendar.DAY_OF_MONTH, 7)
                }
                val pendingIntent = Util.getPendingIntent(context, alarm.id, day)
                // Setting an alarm with a PendingIntent equal to an existing one replaces it, so
                // registering the same alarm again reschedules rather than duplicates.
                alarmManager.setExactAndAllowWhileIdle(
                    RTC_WAKEUP,
                    calendar.timeInMillis,
                    pendingIntent
                )
            }

        } else {

            // ตั้งค่า Calendar เพื่อให้ Alarm ตั้งเสียงในเวลาที่ระบุใน alarm object
            val calendar = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, alarm.hour)
                set(Calendar.MINUTE, alarm.minute)
                set(Calendar.SECOND, 0)
            }
            // ตรวจสอบว่า calendar.timeInMillis ได้ผ่านไปแล้วหรือยัง ถ้าผ่านไปแล้ว ให้ตั้งเวลาสำหรับวันถัดไป
            if (calendar.timeInMillis < System.currentTimeMillis()) {
                // Example: at 22:00:30 with an alarm of 22:00, seconds reset to 0 makes 22:00:00
                // already past, so the trigger rolls to 22:00 tomorrow.
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }

            val pendingIntent = Util.getPendingIntent(context, alarm.id, null)
            alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                calendar.timeInMillis,
                pendingIntent
            )
        }
    }

    override fun registerSnooze(alarm: Alarm) {
        val alarmManager = context.getSystemService(AlarmManager::class.java)

        // Example: durationOfSnooze 5 gives 5 * 60 * 1000 = 300000 ms after the current time.
        val snoozeMillis =
            alarm.durationOfSnooze * 60 * 1_000 // สมมุติว่า durationOfSnooze เป็นนาที

        if (alarm.repeatDays.isNotEmpty()) {
            // The isNotEmpty check guarantees repeatDays.first() has an element to build the
            // PendingIntent from.
            alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                Calendar.getInstance().timeInMillis + snoozeMillis,
                Util.getPendingIntent(context, alarm.id, alarm.repeatDays.first())
            )
        } else {
            alarmManager.setExactAndAllowWhileIdle(
                RTC_WAKEUP,
                Calendar.getInstance().timeInMillis + snoozeMillis,
                Util.getPendingIntent(context, alarm.id, null)
            )
        }
    }


}
