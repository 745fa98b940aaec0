/*
 * Keeps a log of alarm events in its own SQLite file, History.db, through one shared helper handed
 * out by getInstance. Each method opens the writable database itself. insert_Alarm appends a row
 * keyed by the LogTable column names, and the two query methods return cursors that the caller
 * reads and must close. clearAllLogs empties the table.
 */
package com.peldetor.mun.my_alarm_application.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class AlarmLogsHelper extends SQLiteOpenHelper {

    private static AlarmLogsHelper mInstance = null;


    private AlarmLogsHelper(Context context) {
        super(context, "History.db", null, 1);
    }

    public static AlarmLogsHelper getInstance(Context context) {

        // The first caller's application context is stored rather than the one passed in, so the
        // static field never holds an Activity; contexts passed on later calls are ignored.
        if (mInstance == null) {
            mInstance = new AlarmLogsHelper(context.getApplicationContext());
        }
        return mInstance;
    }


    public void onCreate(SQLiteDatabase db) {
        // This SQL matches LogTable.CREATE_LOG_TABLE exactly, so a schema change must edit both.
        db.execSQL("CREATE TABLE LogTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_id ,action TEXT ,hour TEXT, minute TEXT, alarm_date TEXT, empty_one TEXT);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Runs only when the version passed to the superclass is raised above the stored one, and
        // dropping the table loses every logged row.
        db.execSQL("DROP TABLE IF EXISTS LogTable");
        onCreate(db);
    }

    public long insert_Alarm(String ALARM_ID_VALUE,String ACTION_VALUE, String ALARM_DATE_VALUE, String HOUR_VALUE,String MINUTE_VALUE) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(LogTable.ALARM_ID, ALARM_ID_VALUE);
        cv.put(LogTable.ALARM_DATE, ALARM_DATE_VALUE);
        cv.put(LogTable.HOUR, HOUR_VALUE);
        cv.put(LogTable.MINUTE, MINUTE_VALUE);
        cv.put(LogTable.ACTION, ACTION_VALUE);

        // Returns the new row's _id, or -1 if the insert fails.
        return myDataBase.insert("LogTable", null, cv);
    }

    public Cursor getAllAlarms(String tablename) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        String query = "select * from " + tablename;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        return cursor;

    }

    public Cursor getLastLog(String tablename) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // The highest _id is the row inserted last.
        String query = "select * from " + tablename + " ORDER by _id DESC LIMIT 1";
        // On an empty table the cursor has zero rows, so moveToFirst returns false.
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        return cursor;

    }

    public void clearAllLogs(){
        SQLiteDatabase database = this.getWritableDatabase();
        // The AUTOINCREMENT counter survives this delete: if rows 1 to 3 are cleared, the next
        // insert still gets _id 4.
        database.execSQL("delete from LogTable");
    }

}
