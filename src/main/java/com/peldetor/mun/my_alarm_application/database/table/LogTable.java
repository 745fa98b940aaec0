/*
 * Names for the columns of the log table that AlarmLogsHelper creates; insert_Alarm uses them as
 * ContentValues keys, so each must match a column in CREATE_LOG_TABLE.
 */
package com.peldetor.mun.my_alarm_application.database.table;

public class LogTable {

    public static final String TABLE_NAME = "LogTable";
    /**
     * AUTOINCREMENT key; getLastLog relies on it growing with each insert.
     */
    public static final String ID = "_id";
    public static final String ALARM_ID = "alarm_id";
    public static final String ACTION = "action";
    public static final String HOUR = "hour";
    public static final String MINUTE = "minute";
    public static final String ALARM_DATE = "alarm_date";
    public static final String EMPTY_ONE = "empty_one";

    // Database creation sql statement
    public static final String CREATE_LOG_TABLE = "CREATE TABLE LogTable (_id INTEGER PRIMARY KEY AUTOINCREMENT, alarm_id ,action TEXT ,hour TEXT, minute TEXT, alarm_date TEXT, empty_one TEXT);";

}
