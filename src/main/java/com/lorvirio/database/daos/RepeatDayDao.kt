/*
 * Stores the day indices an alarm repeats on, and removes all of them for one alarm.
 */
package com.lorvirio.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.lorvirio.database.entities.RepeatDayEntity

@Dao
interface RepeatDayDao {
    /**
     * IGNORE skips any (fkAlarmId, dayIndex) pair already stored, so adding a day twice leaves one
     * row.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAllRepeatDay(repeatDayEntity: MutableList<RepeatDayEntity?>)

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addRepeatDay(repeatDayEntity: RepeatDayEntity?)
    /**
     * Does not suspend, so callers must run it off the main thread.
     */
    @Query("DELETE From repeat_day_table WHERE fkAlarmId =:fkAlarmId")
    fun deleteAll(fkAlarmId:Long)

}
