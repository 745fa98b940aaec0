/*
 * One repeat day for one alarm; the composite key lets each dayIndex appear only once per alarm.
 */
package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.Entity
import com.lorvirio.constant.constants.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(tableName = Constants.REPEAT_DAY_TABLE, primaryKeys = ["fkAlarmId", "dayIndex"])
data class RepeatDayEntity(
    val fkAlarmId: Long,
    val dayIndex: Int
) : Parcelable
