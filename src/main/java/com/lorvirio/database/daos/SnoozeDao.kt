/*
 * Keeps snooze rows linked to an alarm through fkAlarmId, and adds, looks up, updates and deletes
 * them by alarm id.
 */
package com.lorvirio.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.lorvirio.database.entities.SnoozeEntity

@Dao
interface SnoozeDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addSnooze(snoozeEntity: SnoozeEntity?)

    /**
     * Returns null when the alarm has no snooze row; if several rows match, Room returns the
     * first.
     */
    @Query("SELECT * FROM snooze_table WHERE fkAlarmId =:id")
    fun getSnoozeByAlarmId(id: Long): SnoozeEntity?

    @Update
    suspend fun updateSnooze(snoozeEntity: SnoozeEntity?)

    @Query("DELETE FROM snooze_table WHERE fkAlarmId =:fkAlarmId")
    fun deleteSnooze(fkAlarmId: Long)
}
