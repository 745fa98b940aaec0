/*
 * Defines the Room database over five entity tables and hands out one shared instance per process.
 * Converters lets Room store Date columns as Long, and Room's generated subclass implements each
 * abstract DAO getter. getDatabase uses double-checked locking: it reads the field without the
 * lock first, and it only synchronizes and builds the database when the field is null.
 */
package com.lorvirio.database.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.lorvirio.database.converters.Converters
import com.lorvirio.database.daos.AlarmDao
import com.lorvirio.database.daos.LogDao
import com.lorvirio.database.daos.RepeatDayDao
import com.lorvirio.database.daos.RingtoneDao
import com.lorvirio.database.daos.SnoozeDao
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.LogEntity
import com.lorvirio.database.entities.RepeatDayEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity

/**
 * With schema version 1, any change to an entity needs a version bump and a migration, or Room
 * fails when it opens the database.
 */
@Database(
    entities = [AlarmEntity::class,
        SnoozeEntity::class,
        RingtoneEntity::class,
        RepeatDayEntity::class,
        LogEntity::class],
    version = 1, exportSchema = false
)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    abstract fun alarmDao(): AlarmDao
    abstract fun snoozeDao(): SnoozeDao
    abstract fun ringtoneDao(): RingtoneDao
    abstract fun repeatDayDao(): RepeatDayDao
    abstract fun logDao(): LogDao

    companion object {
        /**
         * Volatile makes an instance written under the lock visible to threads that read it
         * outside the lock.
         */
        @Volatile
        private var instance: AppDatabase? = null

        fun getDatabase(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                // applicationContext keeps the database from holding a reference to an Activity. A
                // thread that waited for the lock takes the instance the first one built.
                val instance = this.instance ?:
                    Room.databaseBuilder(
                        context.applicationContext,
                        AppDatabase::class.java,
                        "app_database"
                    ).build()
                this.instance = instance
                instance
            }
        }
    }

}
