/*
 * Turns the raw_resources array into RingtoneData, using each resource's entry name as the name
 * and its numeric id, written as a decimal string, as the path. RingtoneService later parses that
 * string back with toInt() for non-Music ringtones.
 */
package com.peldetor.mun.my_alarm_application.resources.models

import android.content.Context
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.resources.interfaces.ILoadRingtone

class NormalRepository(private val context: Context) : ILoadRingtone {
    override fun loadRingtones(): List<RingtoneData> {
        val resources = context.resources
        val ringtones = resources.obtainTypedArray(R.array.raw_resources)

        val ringtoneList = mutableListOf<RingtoneData>()

        for (i in 0 until ringtones.length()) {
            // Entries that aren't resource references yield the default -1 and are skipped, so the
            // list can be shorter than the array.
            val ringtoneId = ringtones.getResourceId(i, -1)
            if (ringtoneId != -1) {
                val ringtoneName = resources.getResourceEntryName(ringtoneId)
                ringtoneList.add(RingtoneData(ringtoneName, ringtoneId.toString()))
            }
        }

        // The TypedArray is recycled after its last read and not touched again.
        ringtones.recycle()
        return ringtoneList
    }
}
