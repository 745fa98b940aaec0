/*
 * Reads return AlarmData built from alarm_table rows; writes take AlarmEntity and suspend.
 */
package com.lorvirio.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.model.AlarmData

@Dao
interface AlarmDao {
    @Transaction
    @Query("SELECT * FROM alarm_table")
    fun getAlarms(): List<AlarmData?>

    /**
     * Returns null when no row has this id; it does not suspend, so it must run off the main
     * thread.
     */
    @Transaction
    @Query("SELECT * FROM alarm_table WHERE id =:id")
    fun getAlarmById(id: Long): AlarmData?

    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addAlarm(alarm: AlarmEntity?): Long?

    @Delete
    suspend fun deleteAlarm(alarm: AlarmEntity?)

    /**
     * Matches the row by primary key id, and changes nothing when no row has that id.
     */
    @Update()
    suspend fun updateAlarm(alarm: AlarmEntity?)
}
