/*
 * Checks for, or requests, the permission needed to read audio files, and opens the overlay
 * settings screen. The audio result goes to a single callback set through
 * setOnPermissionResultListener. That listener has to be set before getAudioStoragePermission is
 * called, or the result is dropped. The overlay result comes back through the launcher the caller
 * passes in instead.
 */
package com.peldetor.mun.my_alarm_application.permissions

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import com.peldetor.mun.my_alarm_application.view.fragments.MusicRingtoneFragment

open class AudioStoragePermission (private val context: Context): IPermission {

    /**
     * Null until a listener is set, and each new listener replaces the previous one.
     */
    private var onPermissionResult : ((Boolean) -> Unit)? = null

    override fun getAudioStoragePermission(fragment: MusicRingtoneFragment) {
        // Check if the app has the permission to read audio files
        val permissions = if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            android.Manifest.permission.READ_MEDIA_AUDIO
        } else {
            android.Manifest.permission.READ_EXTERNAL_STORAGE
        }

        if (ActivityCompat.checkSelfPermission(context, permissions) == PackageManager.PERMISSION_GRANTED) {
            // Permission is already granted
            onPermissionResult?.invoke(true)
        } else {
            // Permission is not granted, request it
            val requestPermissionLauncher = fragment.registerForActivityResult(
                ActivityResultContracts.RequestPermission()) { isGranted ->

                onPermissionResult?.invoke(isGranted)

            }
            requestPermissionLauncher.launch(permissions)
        }
    }

    override fun getOverlayPermission(overlayPermission: ActivityResultLauncher<Intent>) {
        // The package: URI opens the overlay setting for this app only.
        overlayPermission.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${context.packageName}")
            )
        )
    }

    override fun setOnPermissionResultListener(listener: (Boolean) -> Unit) {
        onPermissionResult = listener
    }

}
