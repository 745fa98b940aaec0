/*
 * Wraps the app's private settings file for theme, stopwatch time, time format, vibration and log
 * saving. The constructor creates one editor, and every setter reuses it. Each setter calls commit
 * at once, so the value is written before it returns.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class MSharedPreference {
    private static final String TIME_FORMAT = "timeFormat";
    private static final String STOPWATCH_TIME = "stopwatch_time";
    private static final String THEME_ID = "themeId";
    private static final String VIBRATION = "vibration";
    private static final String SAVE_TO_LOGS = "saveToLogs";

    SharedPreferences mPreferences;
    SharedPreferences.Editor editor;

    public MSharedPreference(Context context) {
        mPreferences = context.getSharedPreferences(Values.SHARED_PREF_NAME_SETTING, Context.MODE_PRIVATE);
        editor = mPreferences.edit();
    }

    public void setTheme(int id) {
        editor.putInt(THEME_ID, id);
        editor.commit();
    }

    public int getTheme() {
        // Returns 0 when no theme has been saved.
        return mPreferences.getInt(THEME_ID, 0);
    }

    public void setStopWatchTime(long id) {
        editor.putLong(STOPWATCH_TIME, id);
        editor.commit();
    }

    public long getStopWatchTime() {
        return mPreferences.getLong(STOPWATCH_TIME, 0);
    }

    public void setTimeFormat_24(boolean format) {
        editor.putBoolean(TIME_FORMAT, format);
        editor.commit();
    }

    public boolean isTimeFormat_24() {
        // Defaults to false, so the 12-hour format applies until 24-hour is chosen.
        return mPreferences.getBoolean(TIME_FORMAT, false);
    }

    public void setVibration(boolean isSet) {

        editor.putBoolean(VIBRATION, isSet);
        editor.commit();
    }

    public boolean getVibration() {
        return mPreferences.getBoolean(VIBRATION, false);

    }

    public void setSaveToLogs(boolean isSet) {

        editor.putBoolean(SAVE_TO_LOGS, isSet);
        editor.commit();
    }

    public boolean getSaveToLogs() {
        // Defaults to true, so alarm actions are logged unless this is switched off.
        return mPreferences.getBoolean(SAVE_TO_LOGS, true);

    }


}
