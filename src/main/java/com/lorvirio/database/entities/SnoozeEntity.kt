package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.ColumnInfo
import kotlinx.parcelize.Parcelize

/**
 * Room fills these fields by the ColumnInfo names when embedded in a query result.
 */
@Parcelize
data class SnoozeEntity(@ColumnInfo(name = "fk_alarm_id") val fkAlarmId: Long, @ColumnInfo(name = "number_of_snooze") val numberOfSnooze: Int, @ColumnInfo(name = "duration_of_snooze") val durationOfSnooze: Int) : Parcelable
