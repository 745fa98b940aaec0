/*
 * Inserts or updates ringtone rows; IGNORE silently skips an insert whose id already exists.
 */
package com.lorvirio.database.daos

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import com.lorvirio.database.entities.RingtoneEntity

@Dao
interface RingtoneDao {
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun addRingtone(ringtoneEntity: RingtoneEntity?)
    @Update
    suspend fun  updateRingtone(ringtoneEntity: RingtoneEntity?)
}
