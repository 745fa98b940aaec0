/*
 * Keeps ringtone settings per alarm id in ToneDb.db, behind a shared helper from getInstance.
 * insert adds a row, while getValueByIndex, updateRingtoneType and delete_RingtoneType select by
 * the alarm_id column rather than by _id. If two rows share one alarm id, the query returns both
 * and the update and delete act on both. Cursors returned here must be closed by the caller.
 */
package com.peldetor.mun.my_alarm_application.database.table;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class ToneHelper extends SQLiteOpenHelper {

    private static ToneHelper mInstance = null;
    private ToneHelper(Context context) {
        super(context, "ToneDb.db", null, 1);
    }

    public static ToneHelper getInstance(Context context) {

        if (mInstance == null) {
            // The application context is stored so the static field does not hold an Activity;
            // later contexts are ignored.
            mInstance = new ToneHelper(context.getApplicationContext());
        }
        return mInstance;
    }

    public void onCreate(SQLiteDatabase db) {
        // alarm_id has no declared type, so SQLite keeps whatever type is bound. The methods here
        // always bind Strings, such as "7", so lookups compare text with text.
        db.execSQL("CREATE TABLE ToneDb (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_id ,ringtone_type TEXT ,ringName TEXT ,ringId TEXT, songName TEXT, songPath TEXT, volume TEXT);");
    }

    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ToneDb");
        // Raising the version drops every saved tone setting.
        onCreate(db);
    }

    public long insert(String ALARM_ID,String RINGTONE_TYPE, String RING_ID, String RING_NAME, String SONG_NAME, String SONG_PATH,String VOLUME) {
        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(ToneDb.ALARM_ID, ALARM_ID);
        cv.put(ToneDb.RINGTONE_TYPE, RINGTONE_TYPE);
        cv.put(ToneDb.RING_ID, RING_ID);
        cv.put(ToneDb.RING_NAME, RING_NAME);
        cv.put(ToneDb.SONG_NAME, SONG_NAME);
        cv.put(ToneDb.SONG_PATH, SONG_PATH);
        cv.put(ToneDb.VOLUME, VOLUME);

        // Returns the new _id, or -1 on failure.
        return myDataBase.insert(ToneDb.TABLE_NAME, null, cv);

    }

    public Cursor getValueByIndex(String alarm_ID) {
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Cursor columns follow the projection: type 0, ring id 1, ring name 2, song name 3, song
        // path 4, volume 5. There are zero rows when nothing is saved for that alarm id.
        Cursor cursor = sqLiteDatabase.query(ToneDb.TABLE_NAME, new String[]{ToneDb.RINGTONE_TYPE, ToneDb.RING_ID, ToneDb.RING_NAME, ToneDb.SONG_NAME,ToneDb.SONG_PATH,ToneDb.VOLUME}, ToneDb.ALARM_ID + "=?", new String[]{alarm_ID}, null, null, null, null);
        return cursor;
    }

    public int updateRingtoneType(String alarm_ID, String RINGTONE_TYPE, String RING_ID, String RING_NAME,String SONG_NAME, String SONG_PATH, String VOLUME){

        SQLiteDatabase myDataBase = this.getWritableDatabase();
        ContentValues cv = new ContentValues();

        cv.put(ToneDb.RINGTONE_TYPE, RINGTONE_TYPE);
        cv.put(ToneDb.RING_ID, RING_ID);
        cv.put(ToneDb.RING_NAME, RING_NAME);
        cv.put(ToneDb.SONG_NAME, SONG_NAME);
        cv.put(ToneDb.SONG_PATH, SONG_PATH);
        cv.put(ToneDb.VOLUME, VOLUME);
        // Returns 0 and inserts nothing when no row has that alarm id, so a new alarm needs insert
        // first.
        return myDataBase.update(ToneDb.TABLE_NAME, cv, ToneDb.ALARM_ID+"=?", new String[]{alarm_ID});

    }

    public int delete_RingtoneType(String alarmId){
        SQLiteDatabase sqLiteDatabase = this.getWritableDatabase();
        // Returns the number of rows removed for that alarm id.
        return sqLiteDatabase.delete(ToneDb.TABLE_NAME,ToneDb.ALARM_ID+"=?",new String[]{alarmId});
    }
}
