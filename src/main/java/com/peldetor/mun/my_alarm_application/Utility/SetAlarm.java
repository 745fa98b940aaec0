/*
 * Saves an alarm's settings and schedules it. setNewAlarm writes the record, inserting when the id
 * is 0 and updating otherwise. It then registers a one-time or repeating system alarm with the
 * record id as request code and clears the alarm preferences file. cancel_alarm removes the system
 * alarms for an id and its day list.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;

import com.peldetor.mun.my_alarm_application.database.table.DatabaseHelper;
import com.peldetor.mun.my_alarm_application.models.Alarm;

public class SetAlarm {
    String TAG = "SetAlarm";
    private Context context;
    private Alarm alarm;
    private DatabaseHelper myDb;

    public SetAlarm(Context context, Alarm alarm) {
        this.context = context;
        this.alarm = alarm;
        myDb = DatabaseHelper.getInstance(context);
    }

    public void setNewAlarm(int hour, int min) {


        String alarm_min;
        // Minutes are stored as two digits: 5 becomes "05", and Integer.parseInt turns it back
        // into 5 for scheduling.
        if (min < 10) {
            alarm_min = "0" + min;
        } else {
            alarm_min = String.valueOf(min);
        }

        // An id of 0 marks an alarm not yet stored; a stored one has the system alarms of its stored
        // days cancelled, then is updated and switched on before rescheduling.
        if (alarm.getId() != 0) { /* Updating Alarm Record */
            // Days come from the stored row, not from the edited alarm, so alarms for days just
            // removed from the list are cancelled too.
            Cursor storedDays = myDb.get_alarm_days(alarm.getId());
            if (storedDays.moveToFirst())
                cancel_alarm(alarm.getId(), storedDays.getString(0));
            storedDays.close();
            myDb.update_Alarm(String.valueOf(alarm.getId()), alarm.getAlarm_name(), alarm.getRingtone_id(), alarm.getRingtone_title(),
                    alarm.getRingtone_path(), String.valueOf(hour), alarm_min, alarm.getStop_type(), alarm.getSnooze_minutes(),
                    alarm.getSnooze_times(), alarm.getRepeat_days(), "On", alarm.getMath_level(), alarm.getSound_volume());
        } else {  /* Creating new Alarm Record */
            long insertedId = myDb.insert_Alarm(alarm.getAlarm_name(), String.valueOf(hour), alarm_min,
                    alarm.getRingtone_id(), alarm.getRingtone_title(),
                    alarm.getRingtone_path(), alarm.getStop_type(),
                    alarm.getSnooze_minutes(), alarm.getSnooze_times(),
                    alarm.getRepeat_days(), "On",
                    alarm.getMath_level(), alarm.getSound_volume());
            // -1 is taken as a failed insert and leaves the id unchanged.
            if (insertedId != -1) {
                alarm.setId((int) insertedId);
            }
        }
        /* Setting the New Alarm */
        if (alarm.getRepeat_days().equals("Off")) {
            // The ringtone id must parse as an integer; the wait returned by repeatAlarm is
            // discarded here.
            new AddSingleAlarm(context, alarm.getId(), hour, Integer.parseInt(alarm_min), Integer.parseInt(alarm.getRingtone_id()), alarm.getSound_volume(), alarm.getRingtone_path()).addSingleAlarm();
        } else {
            new RepeatAlarm(context, alarm.getRepeat_days(), hour, Integer.parseInt(alarm_min), alarm.getId(), Integer.parseInt(alarm.getRingtone_id()), alarm.getSound_volume(), alarm.getRingtone_path()).repeatAlarm();
        }
        clearShared(Values.SHARED_KEY_COUNTER);
    }


    /* Cancelling Repeat Alarm */
    public void cancel_alarm(int req_code, String repeating_Days) {
        // Any day list other than Off is treated as repeating; the short RepeatAlarm constructor
        // is enough because cancelling needs only the days and the request code.
        if (!repeating_Days.equals("Off")) {
            new RepeatAlarm(context, repeating_Days, req_code).cancelRepeating();
        } else {
            new AddSingleAlarm(context, req_code).cancel();
        }
    }

    private void clearShared(String key) {
        SharedPreferences prefs = context.getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
        // Clears every entry in the alarm preferences file.
        editor.clear().apply();
    }

}
