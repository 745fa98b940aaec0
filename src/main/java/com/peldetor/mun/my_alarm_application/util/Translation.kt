/*
 * Holds localized strings and string arrays, read once from app resources through a Context
 * injected by Koin. Every value lives in the companion object and is computed when that object is
 * first touched, so Koin must already provide a Context by then. Because each string is stored
 * after that first read, later configuration changes are not reflected. Util takes its time
 * acronyms and am/pm labels from here.
 */
package com.peldetor.mun.my_alarm_application.util

import android.content.Context
import com.peldetor.mun.my_alarm_application.R
import org.koin.java.KoinJavaComponent

class Translation {
    companion object {
        /**
         * Although inject is lazy, the eager vals below read context while the companion is being
         * initialized, so resolution happens at once on first access.
         */
        val context: Context by KoinJavaComponent.inject(Context::class.java)

        val dayAcronym = context.resources.getString(R.string.dayAcronym)
        val hourAcronym = context.resources.getString(R.string.hourAcronym)
        val minuteAcronym = context.resources.getString(R.string.minuteAcronym)
        val secondAcronym = context.resources.getString(R.string.secondAcronym)
        val noAlarms = context.resources.getString(R.string.noAlarms)
        val am = context.resources.getString(R.string.am)
        val pm = context.resources.getString(R.string.pm)
        val noRepeat = context.resources.getString(R.string.noRepeat)
        val normal = context.resources.getString(R.string.normalRingtone)
        val music = context.resources.getString(R.string.musicRingtone)

        val snoozed = context.getString(R.string.log_snoozed)
        val started = context.getString(R.string.log_started)
        val dismissed = context.getString(R.string.log_dismissed)

        val setAlarm = context.getString(R.string.setAlarm)
        val stopAlarm = context.getString(R.string.stopAlarm)

        val logEmpty = context.getString(R.string.logEmpty)

        /**
         * These colour entries are only display names; they carry no colour values.
         */
        val green = context.resources.getString(R.string.Green)
        val blue = context.resources.getString(R.string.Blue)
        val indigo = context.resources.getString(R.string.Indigo)
        val brown = context.resources.getString(R.string.Brown)
        val pink = context.resources.getString(R.string.Pink)

        val red = context.resources.getString(R.string.Red)
        val deepOrange = context.resources.getString(R.string.DeepOrange)
        val orange = context.resources.getString(R.string.Orange)
        val teal = context.resources.getString(R.string.Teal)
        val purple = context.resources.getString(R.string.Purple)

        val deepPurple = context.resources.getString(R.string.DeepPurple)
        val lightBlue = context.resources.getString(R.string.LightBlue)
        val gray = context.resources.getString(R.string.Gray)
        val cyan = context.resources.getString(R.string.Cyan)
        val lightGreen = context.resources.getString(R.string.LightGreen)

        /**
         * Each array is copied into a read-only List in the order the resource defines, so any
         * caller that indexes these lists depends on that order.
         */
        val days =  context.resources.getStringArray(R.array.days).toList()
        val daysShortcuts =  context.resources.getStringArray(R.array.daysShortcut).toList()
        val stopTypes =  context.resources.getStringArray(R.array.stopType).toList()
        val numberOfSnooze =  context.resources.getStringArray(R.array.numberOfSnooze).toList()
        val durationOfSnooze =  context.resources.getStringArray(R.array.durationOfSnooze).toList()

    }
}
