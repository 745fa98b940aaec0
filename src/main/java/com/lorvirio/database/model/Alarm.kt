/*
 * Plain parcelable model of one alarm, holding its time, repeat days, snooze settings, ringtone
 * and stop and time-format choices in one object.
 */
package com.lorvirio.database.model

import android.os.Parcelable
import com.lorvirio.constant.enums.StopType
import com.lorvirio.constant.enums.TimeFormat
import kotlinx.parcelize.Parcelize

/**
 * Only ringtone has no default, so every caller must supply one.
 */
@Parcelize
data class Alarm(
    var id: Long = 0L,
    var name: String = "",
    var hour: Int = 0,
    var minute: Int = 0,
    var repeatDays: List<Int> = emptyList(),
    var numberOfSnooze: Int = 0,
    var durationOfSnooze: Int = 0,
    var isActive: Boolean = true,
    var ringtone: Ringtone,
    var stopType: StopType = StopType.Normal,
    var timeFormat: TimeFormat = TimeFormat.H24
) : Parcelable
