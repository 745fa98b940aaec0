/*
 * Stores alarm definitions as rows of the Alarm table in MyProject.db, behind a single shared
 * helper from getInstance. Column names come from the Time constants, and every value is passed
 * and stored as text, including hours, minutes and the on/off switch. insert_Alarm returns a row's
 * _id, and getTermValues, get_alarm_days, update_switch, update_Alarm and delete_alarm_byID take
 * that _id back to address the row. The query methods return open cursors that the caller must
 * close.
 */
package com.peldetor.mun.my_alarm_application.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {

    private static DatabaseHelper mInstance = null;

    private DatabaseHelper(Context context) {
        super(context, "MyProject.db", null, 1);
    }

    public static DatabaseHelper getInstance(Context context) {

        // The application context is stored so the static field does not hold an Activity; later
        // contexts are ignored.
        if (mInstance == null) {
            mInstance = new DatabaseHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    public void onCreate(SQLiteDatabase db) {
        // Kept identical to Time.CREATE_ALARM_TABLE. alarm_name is declared with no type, so
        // SQLite applies no type affinity to it.
        db.execSQL("CREATE TABLE Alarm (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_name ,ringtone_id TEXT,ringtone_name TEXT ,h_alarm_time TEXT, m_alarm_time TEXT,am_pm TEXT,stop_type TEXT, math_level TEXT, snooze TEXT, snooze_times TEXT,alarm_days TEXT,alarm_switch TEXT, sound_volume TEXT);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Raising the version drops every saved alarm.
        db.execSQL("DROP TABLE IF EXISTS Alarm");
        onCreate(db);
    }

    /**
     * The parameter order differs from update_Alarm: the ringtone id is the fourth argument here
     * but the third there, so check positions when calling either method. Returns the new _id, or
     * -1 on failure.
     */
    public long insert_Alarm(String ALARM_NAME_VALUE, String H_ALARM_TIME_VALUE, String M_ALARM_TIME_VALUE, String RINGTONE_ID_VALUE, String AM_PM_VALUE, String RINGTONE_NAME_VALUE,String STOP_TYPE_VALUE, String SNOOZE_VALUE, String SNOOZE_TIMES_VALUE,String ALARM_DAYS_VALUE,String ALARM_SWITCH_VALUE, String MATH_LEVEL_VALUE ,String VOLUME_VALUE) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(Time.NAME, ALARM_NAME_VALUE);
        cv.put(Time.H_ALARM_TIME, H_ALARM_TIME_VALUE);
        cv.put(Time.M_ALARM_TIME, M_ALARM_TIME_VALUE);
        cv.put(Time.RINGTONE_ID, RINGTONE_ID_VALUE);
        cv.put(Time.AM_PM, AM_PM_VALUE);
        cv.put(Time.RINGTONE_Name, RINGTONE_NAME_VALUE);
        cv.put(Time.STOP_TYPE, STOP_TYPE_VALUE);
        cv.put(Time.MATH_LEVEL, MATH_LEVEL_VALUE);
        cv.put(Time.SNOOZE, SNOOZE_VALUE);
        cv.put(Time.SNOOZE_TIMES, SNOOZE_TIMES_VALUE);
        cv.put(Time.ALARM_DAYS, ALARM_DAYS_VALUE);
        cv.put(Time.ALARM_SWITCH,ALARM_SWITCH_VALUE);
        cv.put(Time.VOLUME,VOLUME_VALUE);

        return myDataBase.insert("Alarm", null, cv);
    }

    public Cursor getTermValues(int index) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // The index is turned into text for the bound argument, so 5 becomes "5". Cursor columns
        // follow the projection order: name is column 0, hour 1, minute 2, am_pm 3 and volume 12,
        // so reordering the array shifts every index a reader uses. Because _id is the primary
        // key, the cursor holds zero or one row.
        Cursor cursor = sqLiteDatabase.query(Time.TABLE_NAME, new String[]{Time.NAME, Time.H_ALARM_TIME, Time.M_ALARM_TIME, Time.AM_PM, Time.RINGTONE_ID, Time.RINGTONE_Name,Time.STOP_TYPE,Time.SNOOZE,Time.SNOOZE_TIMES,Time.ALARM_DAYS,Time.ALARM_SWITCH,Time.MATH_LEVEL,Time.VOLUME}, "_id=?", new String[]{index + ""}, null, null, null, null);
        return cursor;
    }

    public int update_switch(String ID, String ALARM_SWITCH_VALUE) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        // Only the switch column changes. The return value is the number of rows updated, which is
        // 0 when no alarm has that _id.
        cv.put(Time.ALARM_SWITCH, ALARM_SWITCH_VALUE);

        return sqLiteDatabase.update(Time.TABLE_NAME, cv, "_id=?", new String[]{ID});
    }

    public Cursor get_alarm_days(int index) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Single-column cursor whose column 0 is alarm_days.
        Cursor cursor = sqLiteDatabase.query(Time.TABLE_NAME, new String[]{Time.ALARM_DAYS}, "_id=?", new String[]{index + ""}, null, null, null, null);
        return cursor;
    }

    public int update_Alarm(String ID,String ALARM_NAME_VALUE,String RINGTONE_ID_VALUE,String AM_PM_VALUE,String RINGTONE_NAME_VALUE, String H_ALARM_TIME_VALUE, String M_ALARM_TIME_VALUE,String STOP_TYPE_VALUE,String SNOOZE_VALUE, String SNOOZE_TIMES_VALUE,String ALARM_DAYS_VALUE,String ALARM_SWITCH_VALUE,String MATH_LEVEL_VALUE,String VOLUME_VALUE) {

        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(Time.NAME, ALARM_NAME_VALUE);
        cv.put(Time.RINGTONE_ID, RINGTONE_ID_VALUE);
        cv.put(Time.AM_PM, AM_PM_VALUE);
        cv.put(Time.RINGTONE_Name, RINGTONE_NAME_VALUE);
        cv.put(Time.H_ALARM_TIME, H_ALARM_TIME_VALUE);
        cv.put(Time.M_ALARM_TIME, M_ALARM_TIME_VALUE);
        cv.put(Time.STOP_TYPE, STOP_TYPE_VALUE);
        cv.put(Time.MATH_LEVEL, MATH_LEVEL_VALUE);
        cv.put(Time.SNOOZE, SNOOZE_VALUE);
        cv.put(Time.SNOOZE_TIMES, SNOOZE_TIMES_VALUE);
        cv.put(Time.ALARM_DAYS, ALARM_DAYS_VALUE);
        cv.put(Time.ALARM_SWITCH,ALARM_SWITCH_VALUE);
        cv.put(Time.VOLUME,VOLUME_VALUE);
        // Every column except _id is overwritten, so a caller changing one field must still pass
        // the current values of all the others. Returns the number of rows changed.
        return myDataBase.update(Time.TABLE_NAME, cv, "_id=?", new String[]{ID});

    }

    public Cursor getAllAlarms(String tablename) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // The caller supplies the table name; for this database that is Time.TABLE_NAME.
        String query = "select * from " + tablename;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        return cursor;

    }

    public Cursor getAlarmsRingtoneIds(String tablename) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // SQLite column names ignore case, so RINGTONE_ID resolves to the ringtone_id column.
        String query = "select RINGTONE_ID from " + tablename;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        return cursor;

    }

    public int delete_alarm_byID(String alarm_ID){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Returns the count of deleted rows, 0 or 1. Tone settings kept by ToneHelper in its
        // separate database are not removed here.
        return sqLiteDatabase.delete(Time.TABLE_NAME,"_id=?",new String[]{alarm_ID});
    }
}
