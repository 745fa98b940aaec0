package com.peldetor.mun.my_alarm_application.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lorvirio.constant.constants.Constants
import com.peldetor.mun.my_alarm_application.services.foreground.RingtoneForegroundService

/**
 * this receiver handles the broadcast sent for every scheduled alarm
 * each one has an id extra to help the app distinguish between them
 */
class AlarmReceiver : BroadcastReceiver(){

    override fun onReceive(context: Context?, intent: Intent?) {
        // Only broadcasts with action alarm_action ring.
        if (Constants.ALARM_ACTION == intent?.action) {
            // An intent without an id extra falls back to 0.
            val id= intent.getIntExtra(Constants.ALARM_ID, 0)
            // start service that will handle the ringtone
            if(context != null){
                RingtoneForegroundService.startService(context, id)
            }
        }
    }


}
