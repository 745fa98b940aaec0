/*
 * Holds a ringtone's name and location, either a file path or a resource id string.
 */
package com.peldetor.mun.my_alarm_application.resources.models

data class RingtoneData(
    val fileName: String,
    val filePath: String
)
