/*
 * Re-registers system alarms from every stored row of the Alarm table. Each row switched on goes
 * to AddSingleAlarm when its repeat days read Off, or to RepeatAlarm otherwise. The row's _id is
 * used as the request code, so later cancels built from the same id match. Rows switched off are
 * read but not scheduled.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.database.Cursor;

import com.peldetor.mun.my_alarm_application.database.table.DatabaseHelper;

public class RebootAlarm {

    private Context context;

    public RebootAlarm(Context context) {
        this.context = context;
    }

    public void reboot_method_revised() {
        DatabaseHelper db = DatabaseHelper.getInstance(context);
        Cursor cursor = db.getAllAlarms("Alarm");

        String on_off, h_time, m_time, repeat_days, ringtone_path, sound_id, sound_volume;

        /* Local Variable*/
        int hour_rev, minute_rev, sound_id_rev, req_code_rev;

        while (cursor.moveToNext()) {
            on_off = cursor.getString(cursor.getColumnIndex("alarm_switch"));
            h_time = cursor.getString(cursor.getColumnIndex("h_alarm_time"));
            m_time = cursor.getString(cursor.getColumnIndex("m_alarm_time"));
            sound_id = cursor.getString(cursor.getColumnIndex("ringtone_id"));
            ringtone_path = cursor.getString(cursor.getColumnIndex("ringtone_name"));
            repeat_days = cursor.getString(cursor.getColumnIndex("alarm_days"));
            sound_volume = cursor.getString(cursor.getColumnIndex("sound_volume"));

            // Hours, minutes, ringtone id and _id are parsed for every row before the On check, so
            // each must be a decimal integer string even for alarms that are off; a failed parse
            // throws out of the loop.
            minute_rev = Integer.parseInt(m_time);
            hour_rev = Integer.parseInt(h_time);
            sound_id_rev = Integer.parseInt(sound_id.trim());
            req_code_rev = Integer.parseInt(cursor.getString(cursor.getColumnIndex("_id")));

            if (on_off.equals("On")) {
                if (repeat_days.equals("Off")) {
                    new AddSingleAlarm(context, req_code_rev, hour_rev, minute_rev, sound_id_rev, sound_volume, ringtone_path).addSingleAlarm();
                } else {
                    new RepeatAlarm(context, repeat_days, hour_rev, minute_rev, req_code_rev, sound_id_rev, sound_volume, ringtone_path).repeatAlarm();
                }
            }
        }
        cursor.close();
    }
}
