/*
 * Lists the permission operations that AudioStoragePermission implements: audio read access for
 * the music ringtone fragment, overlay access, and a listener for the audio result.
 */
package com.peldetor.mun.my_alarm_application.permissions

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.peldetor.mun.my_alarm_application.view.fragments.MusicRingtoneFragment

interface IPermission {
    fun getAudioStoragePermission(fragment: MusicRingtoneFragment)

    fun getOverlayPermission(overlayPermission: ActivityResultLauncher<Intent>)
    fun setOnPermissionResultListener(listener: (Boolean) -> Unit)
}
