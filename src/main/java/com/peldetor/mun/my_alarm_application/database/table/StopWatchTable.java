/*
 * Table and column names for the stopwatch table. StopWatchHelper.insertToStopWatch keys its
 * values by DURATION and DIFFERENCE, which must stay equal to the columns in
 * CREATE_STOPWATCH_TABLE.
 */
package com.peldetor.mun.my_alarm_application.database.table;

public class StopWatchTable {

    public static final String TABLE_NAME = "stop_watch";

    public static final String ID = "_id";
    public static final String DURATION = "duration";
    public static final String DIFFERENCE = "difference";
    public static final String EMPTY_ONE = "empty_one";
    public static final String EMPTY_TWO = "empty_two";

    // Database creation sql statement
    public static final String CREATE_STOPWATCH_TABLE = "CREATE TABLE stop_watch (_id INTEGER PRIMARY KEY AUTOINCREMENT, duration ,difference TEXT, empty_one TEXT, empty_two TEXT);";

}
