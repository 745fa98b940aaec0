/*
 * Room type converters that map Date to Long epoch milliseconds and back, passing null through
 * unchanged both ways.
 */
package com.lorvirio.database.converters

import androidx.room.TypeConverter
import java.util.Date

class Converters {
    @TypeConverter
    fun toDate(dateLong: Long?): Date? {
        return dateLong?.let { Date(it) }
    }

    @TypeConverter
    fun fromDate(date: Date?): Long? {
        return date?.time
    }
}
