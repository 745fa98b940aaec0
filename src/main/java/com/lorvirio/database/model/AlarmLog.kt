/*
 * Holds one alarm log entry (alarm id, hour, minute, date text, alarm state and time format) and
 * lets it be passed between Android components as a Parcel. writeToParcel writes the fields in a
 * fixed order, and the Creator reads them back in that same order, storing both enums by constant
 * name.
 */
package com.lorvirio.database.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.TimeFormat

data class AlarmLog(
    var alarmId: Long,
    var hour: Int,
    var minute: Int,
    var date: String,
    var alarmState: AlarmState,
    var timeFormat: TimeFormat = TimeFormat.H24,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(alarmId)
            writeInt(hour)
            writeInt(minute)
            writeString(date)
            // Enums travel as their names and are rebuilt with valueOf, so a name with no matching
            // constant makes reading throw.
            writeString(alarmState.name)
            writeString(timeFormat.name)
        }
    }

    class Creator : Parcelable.Creator<AlarmLog> {
        /**
         * Reads must follow the exact write order; a null string from the parcel makes the !!
         * operator throw.
         */
        override fun createFromParcel(parcel: Parcel): AlarmLog {
            return AlarmLog(
                alarmId = parcel.readLong(),
                hour = parcel.readInt(),
                minute = parcel.readInt(),
                date = parcel.readString()!!,
                alarmState = AlarmState.valueOf(parcel.readString()!!),
                timeFormat = TimeFormat.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<AlarmLog?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AlarmLog> = Creator()
    }
}
