/*
 * Column names for the tone settings table that ToneHelper reads and writes. ToneHelper finds rows
 * by ALARM_ID rather than by this table's own _id.
 */
package com.peldetor.mun.my_alarm_application.database.table;

public class ToneDb {

    public static final String TABLE_NAME = "ToneDb";
    public static final String ID = "_id";
    public static final String ALARM_ID = "alarm_id";
    public static final String RINGTONE_TYPE = "ringtone_type";
    public static final String RING_NAME = "ringName";
    public static final String RING_ID = "ringId";
    public static final String SONG_NAME = "songName";
    public static final String SONG_PATH = "songPath";
    public static final String VOLUME = "volume";


    // Database creation sql statement
    public static final String CREATE_TONE_TABLE = "CREATE TABLE ToneDb (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_id ,ringtone_type TEXT ,ringName TEXT ,ringId TEXT, songName TEXT, songPath TEXT, volume TEXT);";

}
