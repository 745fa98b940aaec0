/*
 * Combines an alarm row with its snooze and ringtone rows through Room embedding, plus a
 * repeat-day list that defaults to empty.
 */
package com.lorvirio.database.model

import androidx.room.Embedded
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity

/**
 * The snooze part is nullable, so an alarm can load without a matching snooze row.
 */
data class AlarmData(@Embedded val alarmEntity: AlarmEntity, var repeatDays: List<Int> = listOf(), @Embedded val snoozeEntity: SnoozeEntity?, @Embedded val ringtoneEntity: RingtoneEntity)
