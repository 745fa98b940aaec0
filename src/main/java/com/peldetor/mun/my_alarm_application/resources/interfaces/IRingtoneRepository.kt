/*
 * Declares ringtone lookups: the path or name for a list index, the name for a path, the index of
 * a Ringtone, and the RingtoneData list for a RingtoneType.
 */
package com.peldetor.mun.my_alarm_application.resources.interfaces

import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.resources.models.RingtoneData

interface IRingtoneRepository {
    fun getRingtonePath(ringtoneIndex: Int): String
    fun getRingtones(ringtoneType: RingtoneType): List<RingtoneData>
    fun getRingtoneNameByPath(path: String): String
    fun getRingtoneNameByIndex(index: Int): String
    fun getRingtoneIndex(ringtone: Ringtone): Int
}
