/*
 * Stores stopwatch records through a StopWatchHelper it creates itself and reads them back as
 * StopWatch objects, newest first.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.database.Cursor;

import com.peldetor.mun.my_alarm_application.database.table.StopWatchHelper;
import com.peldetor.mun.my_alarm_application.models.StopWatch;

import java.util.ArrayList;

public class FetchStopWatchDatabase {

    private StopWatchHelper myDb;
    private Context context;
    private static final String TAG = FetchStopWatchDatabase.class.getSimpleName();

    public FetchStopWatchDatabase(Context context) {
        this.context = context;
        myDb = new StopWatchHelper(context);
    }

    /**
     * Both values are stored as text. getAllStopWatchList later reads them with Long.parseLong, so
     * they must hold whole numbers.
     */
    public void insetToWatch(String duration, String differnt) {
        myDb.insertToStopWatch(duration, differnt);
    }

    public ArrayList<StopWatch> getAllStopWatchList() {
        Cursor res;
        long duration;
        long difference;

        res = myDb.getAllStopWatch("stop_watch");

        ArrayList<StopWatch> watchList = new ArrayList<>();

        while (res.moveToNext()) {
            // A non-numeric value throws NumberFormatException here.
            duration = Long.parseLong(res.getString(res.getColumnIndex("duration")));
            difference = Long.parseLong(res.getString(res.getColumnIndex("difference")));

            StopWatch watch = new StopWatch();
            watch.setDuration(duration);
            watch.setDifference(difference);

            // Newest entries first
            watchList.add(0, watch);

        }
        res.close();
        return watchList;
    }

    /**
     * Empties the stopwatch table through the helper.
     */
    public void clearAllStopWatches() {
        myDb.clearAllStopWatch();
    }

}
