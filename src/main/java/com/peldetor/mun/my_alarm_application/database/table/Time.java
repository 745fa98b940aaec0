/*
 * Names the Alarm table and its columns for DatabaseHelper, which uses them as ContentValues keys,
 * query projections and the table argument. Each value must equal a column in CREATE_ALARM_TABLE,
 * the same SQL that DatabaseHelper.onCreate runs, or inserts and queries name a column that does
 * not exist.
 */
package com.peldetor.mun.my_alarm_application.database.table;

public class Time {

    public static final String TABLE_NAME = "Alarm";
    /**
     * Primary key that every single-alarm lookup in DatabaseHelper binds against.
     */
    public static final String ID = "_id";
    public static final String NAME = "alarm_name";
    public static final String H_ALARM_TIME = "h_alarm_time";
    public static final String M_ALARM_TIME = "m_alarm_time";
    public static final String AM_PM = "am_pm";
    public static final String RINGTONE_ID = "ringtone_id";
    public static final String RINGTONE_Name = "ringtone_name";
    public static final String STOP_TYPE = "stop_type";
    public static final String MATH_LEVEL = "math_level";
    public static final String SNOOZE = "snooze";
    public static final String SNOOZE_TIMES = "snooze_times";
    public static final String ALARM_DAYS = "alarm_days";
    public static final String ALARM_SWITCH = "alarm_switch";
    /**
     * The constant VOLUME maps to the column sound_volume, not volume; ToneDb.VOLUME names a
     * different column in another database.
     */
    public static final String VOLUME = "sound_volume";


    // Database creation sql statement
     public static final String CREATE_ALARM_TABLE = "CREATE TABLE Alarm (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_name ,ringtone_id TEXT,ringtone_name TEXT ,h_alarm_time TEXT, m_alarm_time TEXT,am_pm TEXT,stop_type TEXT, math_level TEXT, snooze TEXT, snooze_times TEXT,alarm_days TEXT,alarm_switch TEXT, sound_volume TEXT);";

}
