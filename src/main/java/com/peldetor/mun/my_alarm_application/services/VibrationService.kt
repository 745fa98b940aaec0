package com.peldetor.mun.my_alarm_application.services

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.peldetor.mun.my_alarm_application.services.interfaces.IVibrationService

/**
 * Vibrates in a repeating 500 ms on / 500 ms off pattern while an alarm rings.
 */
class VibrationService(val context: Context) : IVibrationService {
    private val vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    private val pattern = longArrayOf(500, 500)

    override fun startVibration() {
        // Index 0 repeats the pattern until stopVibration is called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator.vibrate(pattern, 0)
        }
    }

    override fun stopVibration() {
        vibrator.cancel()
    }
}
