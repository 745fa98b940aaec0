/*
 * Loads ringtone lists from a normal source or a music source and keeps the last list loaded. The
 * index, path and name lookups all read that stored list, so getRingtones must be called first.
 * Until then the list is empty, lookups return an empty string, and the index falls back to 0.
 */
package com.peldetor.mun.my_alarm_application.repository

import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.resources.interfaces.IRingtoneRepository
import com.peldetor.mun.my_alarm_application.resources.models.MusicRepository
import com.peldetor.mun.my_alarm_application.resources.models.NormalRepository
import com.peldetor.mun.my_alarm_application.resources.models.RingtoneData

class RingtoneRepository(
    private val normalRepository: NormalRepository,
    private val musicRepository: MusicRepository
) : IRingtoneRepository {
    private val TAG = "RingtoneRepository"
    private var ringtones: List<RingtoneData> = listOf()
    /**
     * Replaces the stored list on every call, so later lookups refer only to the type most
     * recently requested.
     */
    override fun getRingtones(ringtoneType: RingtoneType): List<RingtoneData> {
        if (ringtoneType == RingtoneType.Normal) {
            ringtones = normalRepository.loadRingtones()
            return ringtones
        } else {
            ringtones = musicRepository.loadRingtones()
            return ringtones
        }

    }

    override fun getRingtoneIndex(ringtone: Ringtone): Int {
        val index = ringtones.indexOfFirst {
            it.filePath == ringtone.path
        }
        // Falls back to the first ringtone when the path is not found
        return if (index != -1) index else 0
    }

    /**
     * An index outside the stored list is caught and gives an empty string instead of an
     * exception.
     */
    override fun getRingtonePath(index: Int): String {
        return try {
            ringtones[index].filePath
        } catch (ex: Exception) {
            ""
        }
    }

    override fun getRingtoneNameByIndex(index: Int): String {
        return try {
            ringtones[index].fileName
        } catch (ex: Exception) {
            ""
        }
    }

    /**
     * first throws when no entry has this path, so an unknown path gives an empty string.
     */
    override fun getRingtoneNameByPath(path: String): String {
        return try {
            ringtones.first { it.filePath == path }.fileName
        } catch (ex: Exception) {
            ""
        }
    }

}
