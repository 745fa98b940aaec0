/*
 * A Room row for alarm_table that is also Parcelable, so it can be put into an Intent or Bundle.
 */
package com.lorvirio.database.entities

import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.lorvirio.constant.constants.Constants
import com.lorvirio.constant.enums.MathLevel
import kotlinx.parcelize.Parcelize

/**
 * When the id is 0, SQLite assigns a new id on insert; mathLevel holds a MathLevel name as text.
 */
@Parcelize
@Entity(tableName = Constants.ALARM_TABLE)
data class AlarmEntity(
    @PrimaryKey(autoGenerate = true) val id: Long,
    val name: String,
    val hour: Int,
    val minute: Int,
    val isActive: Boolean,
    val stopType: String,
    val mathLevel: String = MathLevel.Easy.name,
) : Parcelable
