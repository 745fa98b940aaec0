/*
 * Handles a boot-completed broadcast sent under either of two action strings by starting
 * RebootForegroundService. Other actions and a null context are ignored.
 */
package com.peldetor.mun.my_alarm_application.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peldetor.mun.my_alarm_application.services.foreground.RebootForegroundService

class RebootReceiver: BroadcastReceiver() {

    object RebootCons {
        const val REBOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED"
        const val REBOOT_QUICK_COMPLETED = "android.intent.action.QUICKBOOT_POWERON"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // The check goes through intent?.action, so a null intent matches neither string.
        if (RebootCons.REBOOT_COMPLETED == intent?.action
            || RebootCons.REBOOT_QUICK_COMPLETED == intent?.action) {
            // start RebootForegroundService
            if(context != null) RebootForegroundService.startService(context)
        }
    }

}
