package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvirio.constant.constants.Constants
import kotlinx.parcelize.Parcelize

/**
 * One snooze row per alarm, keyed by the alarm's id; its columns carry the field names.
 */
@Parcelize
@Entity(tableName = Constants.SNOOZE_TABLE)
data class SnoozeEntity(@PrimaryKey val fkAlarmId: Long, val numberOfSnooze: Int, val durationOfSnooze: Int) : Parcelable
