/*
 * Writes alarm action log rows through the AlarmLogsHelper instance and reads them back as
 * AlarmLog objects for display. getList builds on getBaseLogList by blanking repeated dates. When
 * the 24-hour preference read at construction is off, it also converts hours to 12-hour form with
 * an am/pm marker.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.database.Cursor;

import com.peldetor.mun.my_alarm_application.database.table.AlarmLogsHelper;
import com.peldetor.mun.my_alarm_application.models.AlarmLog;

import java.util.ArrayList;
import java.util.HashMap;

public class FetchLogDatabase {
    private Context context;
    private MSharedPreference mSharedPreference;
    private boolean isTime24;
    private AlarmLogsHelper mydb;

    private static final String TAG = FetchLogDatabase.class.getSimpleName();

    public FetchLogDatabase(Context context) {
        this.context = context;
        mydb = AlarmLogsHelper.getInstance(context);
        mSharedPreference = new MSharedPreference(context);
        isTime24 = mSharedPreference.isTimeFormat_24();
    }

    /**
     * All values are stored as strings, and the helper is closed after the insert.
     */
    public void insertToLogs(String id, String actionName, String alarmDate, String hour, String minute) {
        mydb.insert_Alarm(id, actionName, alarmDate, hour, minute);
        mydb.close();
    }

    public void getLastLog() {

        Cursor res;
        String alarmDate;
        ArrayList<AlarmLog> logLists = new ArrayList<>();
        res = mydb.getLastLog("LogTable");
        while (res.moveToNext()) {
            AlarmLog alarmLog = new AlarmLog();
            alarmDate = res.getString(res.getColumnIndex("alarm_date"));
            alarmLog.setAlarmDate(alarmDate);
            logLists.add(alarmLog);
        }
        res.close();
    }

    /*

    ..............The method which is similar as getList(..) element.........The difference is you don't need boolean to separate time type
    in that case because you don't need to convert any times to 12 hours format.Other than that, it's the same method
    -----------------------------------------------------------------------------------------------------
*/

    public ArrayList<AlarmLog> getBaseLogList() {
        Cursor res;
        String alarmId;
        String actionName;
        String alarmDate;
        String hour;
        String minute;

        ArrayList<AlarmLog> logLists = new ArrayList<>();

        res = mydb.getAllAlarms("LogTable");

        while (res.moveToNext()) {
            alarmId = res.getString(res.getColumnIndex("alarm_id"));
            actionName = res.getString(res.getColumnIndex("action"));
            alarmDate = res.getString(res.getColumnIndex("alarm_date"));
            hour = res.getString(res.getColumnIndex("hour"));
            minute = res.getString(res.getColumnIndex("minute"));

            AlarmLog alarmLog = new AlarmLog();
            alarmLog.setActionName(actionName);
            alarmLog.setAlarmId(alarmId);
            alarmLog.setAlarmDate(alarmDate);
            alarmLog.setHour(hour);
            alarmLog.setMinute(minute);
            // Empty marker by default; getList fills it in 12-hour mode.
            alarmLog.setAmPm("");

            logLists.add(alarmLog);
        }
        res.close();
        mydb.close();
        return logLists;
    }

    public ArrayList<AlarmLog> getList() {
        ArrayList<AlarmLog> leftLogList = getBaseLogList();
        // j marks the first entry of the current run of equal dates, and a different date starts a
        // new run at i. Dates A, A, B, A become A, "", B, A, so grouping depends on rows arriving
        // ordered by date.
        int j = 0;
        for (int i = 0; i < leftLogList.size(); i++) {

            String date_j = leftLogList.get(j).getAlarmDate();
            String alarm_id_j = leftLogList.get(j).getAlarmId();

            // Only the first entry of each date keeps its date
            if (i > j) {
                String date_i = leftLogList.get(i).getAlarmDate();
                String alarm_id_i = leftLogList.get(i).getAlarmId();
                if (date_j.equals(date_i)) {
                    leftLogList.get(i).setAlarmDate("");
                } else {
                    j = i;
                }
            }


            // For example, a stored hour "0" shows as "12" with "am".
            if (!isTime24) {
                HashMap<String, String> h_alarm_time = AlarmUtil.switchTimeFormat(leftLogList.get(i).getHour(), isTime24);

                String hour = h_alarm_time.get("hour");
                String am_pm = h_alarm_time.get("amPm");
                leftLogList.get(i).setHour(hour);
                leftLogList.get(i).setAmPm(am_pm);
            }
        }
        return leftLogList;
    }

    /**
     * Deletes every log row, then closes the helper.
     */
    public void clearAllLogs() {
        mydb.clearAllLogs();
        mydb.close();
    }


}
