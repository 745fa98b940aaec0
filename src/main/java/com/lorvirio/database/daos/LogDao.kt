/*
 * Appends log rows, reads them oldest date first, and clears the whole table; the insert returns
 * the new row id.
 */
package com.lorvirio.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lorvirio.database.entities.LogEntity

@Dao
interface LogDao {
    @Insert
    suspend fun addLog(log: LogEntity?): Long?

    // date is stored as epoch milliseconds
    @Query("SELECT * FROM log_table ORDER BY date ASC")
    fun getLogs(): List<LogEntity?>?

    @Query("DELETE FROM log_table")
    fun deleteAllLogs()
}
