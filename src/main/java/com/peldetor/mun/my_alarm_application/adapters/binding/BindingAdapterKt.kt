/*
 * Data-binding adapters that turn alarm values into view state: checked list rows, card colour,
 * text style, state icons, and text for repeat days, snooze settings, stop type, time and log
 * state. Most text comes from Translation lists indexed by a value. Repeat days and snooze
 * settings are 1-based and shifted down by one before indexing, while a snooze value of 0 picks
 * the last entry. JvmName fixes the name of the Java class that holds these top-level functions as
 * BindingAdapterKt.
 */
@file:JvmName("BindingAdapterKt")

package com.peldetor.mun.my_alarm_application.adapters.binding

import android.graphics.Color
import android.graphics.Typeface
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.databinding.BindingAdapter

import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.TimeFormat
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.util.Util

@BindingAdapter("repeatDaysCheckedItems")
fun setRepeatDaysCheckedItems(listView: ListView, checkedItems: List<Int>) {
    // Each value is a 1-based row number, so [1, 3] checks rows 0 and 2; rows are only checked
    // here, never unchecked.
    checkedItems
        .map { it - 1 }
        .forEach { itemIndex ->
            listView.setItemChecked(itemIndex, true)
        }
}

@BindingAdapter("setThemeCardBackground")
fun setThemeCardBackground(cardView: CardView, hex: String) {
    // parseColor accepts "#RRGGBB" or "#AARRGGBB" and throws IllegalArgumentException for a string
    // it cannot parse.
    cardView.setCardBackgroundColor(Color.parseColor(hex))
}

@BindingAdapter("app:setCustomTextStyle")
fun setCustomTextStyle(textView: TextView, isActive: Boolean) {
    if (isActive) {
        textView.setTextColor(Color.BLACK)
        textView.setTypeface(textView.typeface, Typeface.BOLD)
    } else {
        textView.setTextColor(Color.WHITE)
        // The normal-style variant of the current family, so a bold one from an earlier bind goes.
        textView.setTypeface(Typeface.create(textView.typeface, Typeface.NORMAL))
    }
}

@BindingAdapter("app:imageSource")
fun imageSource(imageView: ImageView, alarmState: AlarmState) {
    // Started and Snoozed have their own icons; every other state shows the dismiss icon.
    val image = when (alarmState) {
        AlarmState.Started -> R.drawable.alarm_start
        AlarmState.Snoozed -> R.drawable.alarm_snooze
        else -> R.drawable.alarm_dismiss
    }
    imageView.setImageResource(image)
}

@BindingAdapter("convertDayIndexToDayName")
fun convertIndexToDay(textView: TextView, indexes: List<Int>?) {
    // A null or empty list shows the no-repeat text; otherwise [1, 2] joins daysShortcuts[0] and
    // daysShortcuts[1] with ", ".
    textView.text = if (indexes.isNullOrEmpty()) Translation.noRepeat
    else indexes.joinToString(", ") { Translation.daysShortcuts[it - 1] }
}

@BindingAdapter("durationOfSnoozeText")
fun convertDurationOfSnoozeToText(button: TextView, durationOfSnooze: Int) {
    val snoozeTexts = Translation.durationOfSnooze
    // A value n picks entry n - 1, so 5 gives index 4, and 0 picks the last entry.
    button.text =
        if (durationOfSnooze != 0) snoozeTexts[durationOfSnooze - 1]
        else snoozeTexts[snoozeTexts.size - 1]
}

@BindingAdapter("numberOfSnoozeText")
fun convertNumberOfSnoozeToText(button: TextView, numberOfSnooze: Int) {
    val numberOfSnoozeText = Translation.numberOfSnooze
    // Same mapping as the snooze duration: n picks entry n - 1, and 0 picks the last entry.
    button.text =
        if (numberOfSnooze != 0) numberOfSnoozeText[numberOfSnooze - 1]
        else numberOfSnoozeText[numberOfSnoozeText.size - 1]
}

@BindingAdapter("stopTypeText")
fun convertStopTypeToText(button: TextView, index: Int) {
    // Unlike the snooze values, the stop type index is used as is, 0-based.
    button.text = Translation.stopTypes[index]
}

@BindingAdapter("app:setHour", "app:setMinute", "app:setTimeFormat")
fun setAlarmItemTime(textView: TextView, hour: Int, minute: Int, timeFormat: TimeFormat) {
    if (timeFormat == TimeFormat.H12) {
        // convertToAmPm's map supplies the 12-hour hour under "hour" and the suffix under
        // "timeOfDay"; both are padded to two digits, so hour 9 and minute 5 give "09:05" followed
        // by the suffix.
        val time = Util.convertToAmPm(hour)
        val ampmHour = time["hour"] as Int
        val timeOfDay = time["timeOfDay"] as String
        val modifiedTime = String.format("%02d:%02d", ampmHour, minute)
        textView.text = "$modifiedTime $timeOfDay"
    } else {
        // 24-hour form with no suffix, so 7 and 30 give "07:30".
        val modifiedTime = String.format("%02d:%02d", hour, minute)
        textView.text = modifiedTime
    }
}

@BindingAdapter("app:setLogStateText")
fun setLogText(textView: TextView, alarmState: AlarmState) {
    // Any state other than Started or Snoozed shows the dismissed text.
    textView.text = when (alarmState) {
        AlarmState.Started -> Translation.started
        AlarmState.Snoozed -> Translation.snoozed
        else -> Translation.dismissed
    }
}
