/*
 * Declares a contract for setting a given Ringtone and cancelling it.
 */
package com.peldetor.mun.my_alarm_application.services.interfaces

import com.lorvirio.database.model.Ringtone

interface IRingtoneService {
    fun setRingtone(ringtone: Ringtone)
    fun cancelRingtone()
}
