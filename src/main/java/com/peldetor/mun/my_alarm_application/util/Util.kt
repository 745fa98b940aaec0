/*
 * Stateless helpers that serve both the alarm UI and alarm scheduling. The text helpers take their
 * unit acronyms and am/pm labels from Translation, while the remaining helpers work directly with
 * Android system services and broadcast PendingIntents aimed at AlarmReceiver. The scheduling and
 * cancelling builders construct identical intents, so a cancel request resolves to the same
 * PendingIntent that was used for scheduling.
 */
package com.peldetor.mun.my_alarm_application.util

import android.app.ActivityManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import com.lorvirio.constant.constants.Constants
import com.peldetor.mun.my_alarm_application.receiver.AlarmReceiver
import java.util.LinkedHashMap
import java.util.concurrent.TimeUnit

class Util {
    companion object {

        /**
         * Only the leading units are shown: 90,061,000 ms is 1 day, 1 h, 1 min and 1 s, and it
         * prints days, hours and minutes while dropping seconds. Below one minute, only seconds
         * appear.
         */
        fun getCountDownTimerText(millisUntilFinished: Long): String {
            val days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished)
            val hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % TimeUnit.DAYS.toHours(1)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % TimeUnit.HOURS.toMinutes(1)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % TimeUnit.MINUTES.toSeconds(1)
            return if (days > 0)
                String.format("%d${Translation.dayAcronym} %02d${Translation.hourAcronym} %02d${Translation.minuteAcronym}", days, hours, minutes)
            else if (hours > 0)
                String.format("%02d${Translation.hourAcronym} %02d${Translation.minuteAcronym}", hours, minutes)
            else if (minutes > 0)
                String.format("%02d${Translation.minuteAcronym} %02d${Translation.secondAcronym}", minutes, seconds)
            else
                String.format("%02d${Translation.secondAcronym}", seconds)
        }

        /**
         * Returns a map whose key hour holds an Int and whose key timeOfDay holds a String: 0
         * becomes 12 am, 12 stays 12 pm, and 13 becomes 1 pm.
         */
        fun convertToAmPm(hour: Int): Map<String, Any> {
            val newTime: MutableMap<String, Any> = LinkedHashMap()
            val timeOfDay: String
            var newHour = hour

            if (newHour > 12) {
                timeOfDay = Translation.pm
                newHour -= 12
            } else if (newHour == 12) {
                timeOfDay = Translation.pm
            } else if (newHour == 0) {
                timeOfDay = Translation.am
                newHour = 12
            } else {
                timeOfDay = Translation.am
            }

            newTime["hour"] = newHour
            newTime["timeOfDay"] = timeOfDay
            return newTime
        }

        fun isServiceRunning(serviceClass: Class<*>, context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // Compares by fully qualified class name against every running service the manager
            // reports.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (serviceClass.name == service.service.className) {
                    return true
                }
            }
            return false
        }
        fun getPendingIntent(context: Context, id: Long, day: Int?): PendingIntent {
            val intent = Intent(context, AlarmReceiver::class.java)
            // toInt keeps only the low 32 bits of the id, and that same value serves as both the
            // request code and the extra.
            val requestCode = id.toInt()
            intent.putExtra(Constants.ALARM_ID, requestCode)
            intent.action = Constants.ALARM_ACTION
            // Intent type takes part in intent matching while extras do not, so setting the day
            // keeps each weekday's PendingIntent for the same alarm separate.
            day?.let { intent.type = it.toString() }

            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
        fun getCancelPendingIntent(context: Context, id: Long, day: Int?): PendingIntent {
            val intent = Intent(context, AlarmReceiver::class.java)
            val requestCode = id.toInt()
            intent.putExtra(Constants.ALARM_ID, requestCode)
            intent.action = Constants.ALARM_ACTION
            // This must mirror getPendingIntent exactly; FLAG_CANCEL_CURRENT cancels any existing
            // matching PendingIntent before a new one is returned.
            day?.let { intent.type = day.toString() }

            return PendingIntent.getBroadcast(
                context,
                requestCode,
                intent,
                PendingIntent.FLAG_CANCEL_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
        }
    }

}
