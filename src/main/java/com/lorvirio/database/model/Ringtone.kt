/*
 * Describes a ringtone (id, file path, volume defaulting to 8, and a type) and makes it
 * Parcelable. Fields are written in a fixed order, and the Creator rebuilds them in that order,
 * storing the type by enum name.
 */
package com.lorvirio.database.model

import android.os.Parcel
import android.os.Parcelable
import com.lorvirio.constant.enums.RingtoneType

data class Ringtone(
    var id: Long = 0,
    var path: String = "",
    var volume: Int = 8,
    var type: RingtoneType = RingtoneType.Normal
):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeLong(id)
            writeString(path)
            writeInt(volume)
            writeString(type.name)
        }
    }

    class Creator : Parcelable.Creator<Ringtone> {
        override fun createFromParcel(parcel: Parcel): Ringtone {
            // These positional arguments rely on both the constructor order (id, path, volume,
            // type) and the write order; a null string or unknown type name throws.
            return Ringtone(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readInt(),
                RingtoneType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<Ringtone?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ringtone> = Creator()
    }
}
