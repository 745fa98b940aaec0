/*
 * Saves stopwatch results as rows of duration and difference text in stopwatch.db. The constructor
 * is public and there is no shared instance, so each caller builds its own helper. Rows go in
 * through insertToStopWatch and come back from getAllStopWatch as a cursor the caller must close.
 * clearAllStopWatch removes every row.
 */
package com.peldetor.mun.my_alarm_application.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class StopWatchHelper extends SQLiteOpenHelper {

    public StopWatchHelper(Context context) {
        super(context, "stopwatch.db", null, 1);
    }

    public void onCreate(SQLiteDatabase db) {
        // Same SQL as StopWatchTable.CREATE_STOPWATCH_TABLE; raising the version drops all rows.
        db.execSQL("CREATE TABLE stop_watch (_id INTEGER PRIMARY KEY AUTOINCREMENT, duration ,difference TEXT, empty_one TEXT, empty_two TEXT);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS stop_watch");
        onCreate(db);
    }

    public long insertToStopWatch(String DURATION_VALUE,String DIFFERENCE_VALUE) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(StopWatchTable.DURATION, DURATION_VALUE);
        cv.put(StopWatchTable.DIFFERENCE, DIFFERENCE_VALUE);

        // Returns the new _id, or -1 on failure.
        return myDataBase.insert("stop_watch", null, cv);
    }

    public Cursor getAllStopWatch(String tableName) {

        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();

        // There is no ORDER BY, so SQLite guarantees no row order.
        String query = "select * from " + tableName;
        Cursor cursor = sqLiteDatabase.rawQuery(query, null);
        return cursor;
    }

    public void clearAllStopWatch() {

        SQLiteDatabase database = this.getWritableDatabase();

        // AUTOINCREMENT keeps counting after the clear, so _id values are not reused.
        database.execSQL("delete from stop_watch");

    }

}
