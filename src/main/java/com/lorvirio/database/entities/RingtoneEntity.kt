/*
 * Ringtone settings for an alarm: volume, a type string and a path. fkAlarmId is a plain column,
 * so Room enforces no link to alarm_table.
 */
package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvirio.constant.constants.Constants
import kotlinx.parcelize.Parcelize

@Parcelize
@Entity(
    tableName = Constants.RINGTONE_TABLE
)
data class RingtoneEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val fkAlarmId: Long,
    val volume: Int,
    val type: String,
    val path: String,
) : Parcelable
