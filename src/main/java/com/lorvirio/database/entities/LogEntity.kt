/*
 * One log row linked to an alarm by fkAlarmId; Converters stores its date as epoch milliseconds,
 * and getLogs sorts on it.
 */
package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvirio.constant.constants.Constants
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
@Entity(tableName = Constants.LOG_TABLE)
data class LogEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val fkAlarmId: Long,
    val name: String,
    val date: Date,
) : Parcelable
