/*
 * Contract for sources that return ringtones as name and path pairs.
 */
package com.peldetor.mun.my_alarm_application.resources.interfaces

import com.peldetor.mun.my_alarm_application.resources.models.RingtoneData

interface ILoadRingtone {
    fun loadRingtones() : List<RingtoneData>
}
