/*
 * Reads alarm rows through the DatabaseHelper instance into Alarm objects and writes the on/off
 * switch back. The helper and the 24-hour preference are captured once in the constructor, so a
 * preference change made later is not seen by an existing object. Each read or update finishes by
 * closing its cursor and calling close on the helper. getList adds 12-hour conversion on top of
 * getBaseList. getDataByIndex and updateSwitchToOff act on the request code given to the
 * two-argument constructor.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.database.Cursor;

import com.peldetor.mun.my_alarm_application.database.table.DatabaseHelper;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;
import java.util.HashMap;

public class FetchDatabase {

    private Context context;
    /**
     * Alarm row id used by getDataByIndex and updateSwitchToOff. The one-argument constructor
     * leaves it at 0.
     */
    private int req_code;
    private DatabaseHelper mydb;
    private MSharedPreference mSharedPreference;
    /**
     * Snapshot of the 24-hour preference, taken at construction.
     */
    private boolean isTime24;
    private static final String TAG = FetchDatabase.class.getSimpleName();

    public FetchDatabase(Context context, int req_code) {
        this.context = context;
        this.req_code = req_code;
        mydb = DatabaseHelper.getInstance(context);
        mSharedPreference = new MSharedPreference(context);
        isTime24 = mSharedPreference.isTimeFormat_24();
    }

    /**
     * Use this constructor when no single alarm is targeted; req_code stays 0.
     */
    public FetchDatabase(Context context) {
        this.context = context;
        mydb = DatabaseHelper.getInstance(context);
        mSharedPreference = new MSharedPreference(context);
        isTime24 = mSharedPreference.isTimeFormat_24();
    }

    /**
     * Fetches the rows for req_code through getTermValues. Each row overwrites the same Alarm, so
     * the last row wins. With no rows, an Alarm with no fields set comes back, not null.
     */
    public Alarm getDataByIndex() {

        Cursor res = mydb.getTermValues(req_code);

        String ringtone_path;
        String alarm_days;
        String alarm_minute;
        String alarm_hour;
        String ringtone_id;
        String sound_volume;
        String math_level;
        String snooze;
        String stop_type;
        String snooze_times;
        String ringtone_title;
        String alarm_name;
        Alarm clock = new Alarm();
        while (res.moveToNext()) {

            alarm_name = res.getString(res.getColumnIndex("alarm_name"));
            alarm_hour = res.getString(res.getColumnIndex("h_alarm_time"));
            alarm_minute = res.getString(res.getColumnIndex("m_alarm_time"));
            ringtone_id = res.getString(res.getColumnIndex("ringtone_id"));
            ringtone_path = res.getString(res.getColumnIndex("ringtone_name"));
            alarm_days = res.getString(res.getColumnIndex("alarm_days"));
            sound_volume = res.getString(res.getColumnIndex("sound_volume"));
            math_level = res.getString(res.getColumnIndex("math_level"));
            snooze = res.getString(res.getColumnIndex("snooze"));
            stop_type = res.getString(res.getColumnIndex("stop_type"));
            snooze_times = res.getString(res.getColumnIndex("snooze_times"));
            ringtone_title = res.getString(res.getColumnIndex("am_pm"));


            // The id comes from req_code, not from a column.
            clock.setId(req_code);
            clock.setAlarm_name(alarm_name);
            clock.setRingtone_path(ringtone_path);
            clock.setHour_alarm_time(alarm_hour);
            clock.setMinute_alarm_time(alarm_minute);
            clock.setRingtone_id(ringtone_id);
            clock.setSound_volume(sound_volume);
            clock.setRepeat_days(alarm_days);
            clock.setMath_level(math_level);
            clock.setSnooze_minutes(snooze);
            clock.setStop_type(stop_type);
            clock.setSnooze_times(snooze_times);
            clock.setRingtone_title(ringtone_title);
        }
        res.close();
        // Later calls on this object reuse this same helper instance.
        mydb.close();

        return clock;
    }

    /*

    ..............The method which is similar as getList(..) element.........The difference is you don't need boolean to separate time type
    in that case because you don't need to convert any times to 12 hours format.Other than that, it's the same method
    -----------------------------------------------------------------------------------------------------
*/

    public ArrayList<Alarm> getAlarmListFromDatabase() {

        // Reads every Alarm row in cursor order, with hour and minute exactly as stored. Unlike
        // getBaseList, it leaves the am/pm shift unset.
        int id;
        Cursor res;
        String alarm_name;
        String ringtone_path;
        String ringtone_id;
        String alarm_minute;
        String alarm_hour;
        String switch_on_off;
        String repeat_days;
        String stop_type;
        String snooze_minutes;
        String snooze_times;
        String sound_volume;

        ArrayList<Alarm> clock_list = new ArrayList<>();

        res = mydb.getAllAlarms("Alarm");
        while (res.moveToNext()) {
            alarm_name = res.getString(res.getColumnIndex("alarm_name"));
            ringtone_id = res.getString(res.getColumnIndex("ringtone_id"));
            ringtone_path = res.getString(res.getColumnIndex("ringtone_name"));

            // _id is read as text and parsed, so a non-numeric value throws NumberFormatException.
            id = Integer.parseInt(res.getString(res.getColumnIndex("_id")));

            stop_type = res.getString(res.getColumnIndex("stop_type"));
            snooze_minutes = res.getString(res.getColumnIndex("snooze"));
            snooze_times = res.getString(res.getColumnIndex("snooze_times"));
            sound_volume = res.getString(res.getColumnIndex("sound_volume"));
            alarm_hour = res.getString(res.getColumnIndex("h_alarm_time"));
            alarm_minute = res.getString(res.getColumnIndex("m_alarm_time"));
            switch_on_off = res.getString(res.getColumnIndex("alarm_switch"));
            repeat_days = res.getString(res.getColumnIndex("alarm_days"));
            Alarm alarm = new Alarm();
            alarm.setAlarm_name(alarm_name);
            alarm.setRingtone_id(ringtone_id);
            alarm.setRingtone_path(ringtone_path);
            alarm.setId(id);
            alarm.setStop_type(stop_type);
            alarm.setSnooze_minutes(snooze_minutes);
            alarm.setSnooze_times(snooze_times);
            alarm.setSound_volume(sound_volume);
            alarm.setHour_alarm_time(alarm_hour);
            alarm.setMinute_alarm_time(alarm_minute);
            alarm.setAlarm_switch(switch_on_off);
            alarm.setRepeat_days(repeat_days);

            clock_list.add(alarm);

        }
        res.close();
        mydb.close();

        return clock_list;
    }

    /**
     * Performs the same read as getAlarmListFromDatabase, but each Alarm starts with an empty
     * am/pm shift. 24-hour lists then show no marker, and getList can fill it in.
     */
    public ArrayList<Alarm> getBaseList() {

        int id;
        Cursor res;
        String alarm_name;
        String ringtone_path;
        String ringtone_id;
        String alarm_minute;
        String alarm_hour;
        String switch_on_off;
        String repeat_days;
        String stop_type;
        String snooze_minutes;
        String snooze_times;
        String sound_volume;

        ArrayList<Alarm> clock_list = new ArrayList<>();


        res = mydb.getAllAlarms("Alarm");
        while (res.moveToNext()) {

            alarm_minute = res.getString(res.getColumnIndex("m_alarm_time"));
            alarm_name = res.getString(res.getColumnIndex("alarm_name"));
            ringtone_id = res.getString(res.getColumnIndex("ringtone_id"));
            ringtone_path = res.getString(res.getColumnIndex("ringtone_name"));
            id = Integer.parseInt(res.getString(res.getColumnIndex("_id")));

            stop_type = res.getString(res.getColumnIndex("stop_type"));
            snooze_minutes = res.getString(res.getColumnIndex("snooze"));
            snooze_times = res.getString(res.getColumnIndex("snooze_times"));
            sound_volume = res.getString(res.getColumnIndex("sound_volume"));
            switch_on_off = res.getString(res.getColumnIndex("alarm_switch"));
            repeat_days = res.getString(res.getColumnIndex("alarm_days"));
            alarm_hour = res.getString(res.getColumnIndex("h_alarm_time"));


            Alarm alarm = new Alarm();
            alarm.setMinute_alarm_time(alarm_minute);
            alarm.setAlarm_name(alarm_name);
            alarm.setRingtone_id(ringtone_id);
            alarm.setRingtone_path(ringtone_path);
            alarm.setId(id);
            alarm.setStop_type(stop_type);
            alarm.setSnooze_minutes(snooze_minutes);
            alarm.setSnooze_times(snooze_times);
            alarm.setSound_volume(sound_volume);
            alarm.setAlarm_switch(switch_on_off);
            alarm.setRepeat_days(repeat_days);
            alarm.setHour_alarm_time(alarm_hour);
            // Empty marker by default; getList overwrites it in 12-hour mode.
            alarm.setAm_pm_alarm_shift("");

            clock_list.add(alarm);
        }
        res.close();
        mydb.close();
        return clock_list;

    }

    /**
     * In 12-hour mode, each stored hour is rewritten through switchTimeFormat: "17" becomes "5"
     * with "pm", and "0" becomes "12" with "am". In 24-hour mode the hours stay as stored.
     */
    public ArrayList<Alarm> getList() {
        ArrayList<Alarm> alarmList = getBaseList();
        if (!isTime24) {
            for (int j = 0; j < alarmList.size(); j++) {
                HashMap<String, String> h_alarm_time = AlarmUtil.switchTimeFormat(alarmList.get(j).getHour_alarm_time(), isTime24);

                String hour = h_alarm_time.get("hour");
                String am_pm = h_alarm_time.get("amPm");
                alarmList.get(j).setHour_alarm_time(hour);
                alarmList.get(j).setAm_pm_alarm_shift(am_pm);
            }
        }
        return alarmList;
    }

    /*
       ------------------------Implement database to update the on/off switch positions---------------------------------
    */

    public void updateSwitchToOff() {
        // Switches off the alarm named by req_code, which is 0 unless the two-argument constructor
        // was used.
        String req_code_s = String.valueOf(req_code);
        mydb.update_switch(req_code_s, "Off");
        mydb.close();
    }

    /**
     * Performs the same update for an explicit id string, for objects built without a request
     * code.
     */
    public void updateSwitchToOffById(String req_code) {
        mydb.update_switch(req_code, "Off");
        mydb.close();
    }

}
