/*
 * On any broadcast, wipes the alarm preferences file and then reschedules alarms through
 * RebootAlarm.
 */
package com.peldetor.mun.my_alarm_application.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.peldetor.mun.my_alarm_application.Utility.RebootAlarm;
import com.peldetor.mun.my_alarm_application.Utility.Values;

public class Update_Receiver extends BroadcastReceiver {

    private static final String TAG = "Update_Receiver";
    private RebootAlarm rebootAlarm;

    @Override
    public void onReceive(Context context, Intent intent) {

        SharedPreferences myPrefs = context.getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, Context.MODE_PRIVATE);
        // commit writes synchronously, so the cleared state is on disk before rescheduling begins.
        myPrefs.edit().clear().commit();

        rebootAlarm = new RebootAlarm(context);
        rebootAlarm.reboot_method_revised();

    }
}
