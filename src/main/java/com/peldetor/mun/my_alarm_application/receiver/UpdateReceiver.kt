/*
 * Starts the same RebootForegroundService used after boot when the system reports that this app's
 * package was replaced by an update.
 */
package com.peldetor.mun.my_alarm_application.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.peldetor.mun.my_alarm_application.services.foreground.RebootForegroundService

class UpdateReceiver: BroadcastReceiver() {

    object UpdateCons {
        const val ACTION = "android.intent.action.MY_PACKAGE_REPLACED"
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        // A null intent or any other action leaves the receiver doing nothing.
        if (UpdateCons.ACTION == intent?.action) {
            // start RebootForegroundService after the app is updated
            if(context != null) RebootForegroundService.startService(context)
        }
    }

}
