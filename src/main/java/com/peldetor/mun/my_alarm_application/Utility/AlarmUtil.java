/*
 * Holds static helpers that convert alarm settings between stored labels, indices and resource
 * ids, and that format dates, times and countdowns for display. The days array starts at Saturday
 * and fixes the index order that the day-name, shortcut and repeat-day helpers all use, so any
 * shortcut array passed in must follow the same order. saveAlarmToLogs checks the logging
 * preference, stamps the current date and time, and passes the row to FetchLogDatabase. The fetch
 * classes call switchTimeFormat to show hours in 12-hour form.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.app.ActivityManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.peldetor.mun.my_alarm_application.AlarmLandingPageActivity;
import com.peldetor.mun.my_alarm_application.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

public class AlarmUtil extends AppCompatActivity {

    /**
     * Replaced with a fresh instance on each saveAlarmToLogs call.
     */
    private static MSharedPreference myShared;
    private static String TAG = AlarmUtil.class.getSimpleName();
    /**
     * Index order is 0 = Saturday through 6 = Friday. These exact strings are matched with equals,
     * so stored day text must agree in spelling and case.
     */
    private static String[] days = {"Saturday", "Sunday", "Monday", "Tuesday", "Wednesday", "Thursday", "Friday"};

    /**
     * The table holds 25 raw resource ids, so valid positions are 0 to 24; anything else throws
     * ArrayIndexOutOfBoundsException.
     */
    public static int getRingtoneFromResources(int i) {
        int[] ringtones = {
                R.raw.annoying_alarm, R.raw.army_alarm, R.raw.bird, R.raw.classic_alarm_1, R.raw.classic_alarm_2, R.raw.classic_alarm_3, R.raw.dance, R.raw.fajar_alarm, R.raw.forest_life,
                R.raw.guitar, R.raw.horn, R.raw.loud_alarm, R.raw.makkah_azan, R.raw.meditation, R.raw.morning_alarm, R.raw.nice_music, R.raw.nice_wake_up_alarm,
                R.raw.not_late, R.raw.nuclear_alarm, R.raw.relaxation, R.raw.rooster, R.raw.sweet_alarm, R.raw.warning_1, R.raw.warning_2, R.raw.warning_3};
        return ringtones[i];
    }

    /**
     * Returns "Off" as 10 and otherwise the leading number minus one, so a label starting "5 "
     * gives 4 and one starting "10" gives 9. The label needs at least two characters, and a
     * non-numeric start throws NumberFormatException.
     */
    public static int getIndexes(String stringIndex) {
        Log.e(TAG, stringIndex);
        int index = 0;
        if ("Off".equals(stringIndex)) {
            index = 10;
        } else {
            // The leading one or two characters hold the number
            String value = stringIndex.substring(0, 1);
            String value1 = stringIndex.substring(1, 2);

            // A space in second place marks a one-digit number.
            if (value1.equals(" ")) {
                index = Integer.parseInt(value) - 1;
            } else {
                index = Integer.parseInt(value + value1) - 1;
            }
        }
        return index;
    }

    /**
     * Any other text, including null, maps to 0. The literal-first equals keeps null from
     * throwing.
     */
    public static int getStopType_index(String stop) {
        int stop_index;
        if ("Solve math problems".equals(stop)) {
            stop_index = 1;
        } else if ("Enter captcha".equals(stop)) {
            stop_index = 2;
        } else {
            stop_index = 0;
        }
        return stop_index;
    }

    /**
     * Any other value, including "Easy" or null, maps to 0.
     */
    public static int getMathLevel_index(String math) {
        int math_index;
        if ("Medium".equals(math)) {
            math_index = 1;
        } else if ("Hard".equals(math)) {
            math_index = 2;
        } else {
            math_index = 0;
        }
        return math_index;
    }


    /**
     * Uses Saturday-first positions, e.g. 2 gives "Monday".
     */
    public static String getDayListToSave(int pos) {
        return days[pos];
    }

    public static String getDayShortcut(String[] daysShortcut, int pos) {
        return daysShortcut[pos];
    }

    /**
     * Sorts ascending in place: after the inner loop for i, arr[i] holds the smallest remaining
     * value. For example, {3, 1, 2} becomes {1, 3, 2} after i = 0 and {1, 2, 3} after i = 1.
     */
    public void smallToBigArrange(int arr[]) {
        int temp = 0;
        for (int i = 0; i < arr.length; i++) {
            for (int j = i + 1; j < arr.length; j++) {
                if (arr[i] > arr[j]) {
                    temp = arr[i];
                    arr[i] = arr[j];
                    arr[j] = temp;
                }
            }
            Log.e("TAG", "" + arr[i]);
        }
    }

    /**
     * Returns the shortcut for each known day name in input order, each preceded by a space.
     * Unknown or empty tokens add nothing, and input with no matches gives "".
     */
    public static String getDayShortcutToAdapter(String[] daysShortcut, String days2) {
        String day[] = days2.split(" ");
        StringBuilder day_master = new StringBuilder();
        for (String dayF : day) {
            for (int i = 0; i < days.length; i++) {
                if (dayF.equals(days[i])) {
                    day_master.append(" ").append(daysShortcut[i]);
                }
            }
        }
        return day_master.toString();
    }

    /**
     * Returns the Calendar.DAY_OF_WEEK number as text. Saturday at index 0 becomes "7", and Sunday
     * to Friday keep their indices 1 to 6, which equal Calendar.SUNDAY to Calendar.FRIDAY. An
     * unknown name gives "".
     */
    public static String getRepeatDayIndex(String days_t) {
        String result = "";
        for (int i = 0; i < days.length; i++) {
            if (days[i].equals(days_t)) {
                if (i < 1) {
                    result = String.valueOf(7);
                } else {
                    result = String.valueOf(i);
                }
            }
        }
        return result;
    }

    public static boolean isMyServiceRunning(Class<?> serviceClass, Context mContext) {
        // ACTIVITY_SERVICE resolves through the inherited Context constant. The loop compares
        // fully qualified class names.
        ActivityManager manager = (ActivityManager) mContext
                .getSystemService(ACTIVITY_SERVICE);
        for (ActivityManager.RunningServiceInfo service : manager
                .getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * pendingId is the request code, so each alarm id gets its own PendingIntent. Reusing an id
     * updates the existing one through FLAG_UPDATE_CURRENT.
     */
    public static PendingIntent launchAlarmLandingPage(Context mContext, int pendingId) {
        Intent alarmIntent = AlarmLandingPageActivity.launchIntent(mContext);
        return PendingIntent.getActivity(mContext, pendingId, alarmIntent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    /**
     * Builds the countdown message from string resources. The day count wraps at 7 through days %
     * 7.
     */
    public static String time_left(Context mContext, long different) {
        long second = different / 1000;
        long seconds = second % 60;
        long minutes = second / 60;
        long minute = minutes % 60;
        long hours = (second / 3600);
        long hour = hours % 24;
        long days = minutes / (60 * 24);
        long day = days % 7;
        // Minutes round up once more than 60 seconds remain. For example, 90,000 ms gives minute
        // 1, which becomes 2.
        if (second > 60) {
            minute = minute + 1;
        }
        // This is the carry after rounding. For example, 3,599,000 ms gives 59 minutes, rounded to
        // 60, which becomes hour 1 and minute 0, so only hours are shown.
        if (minute == 60) {
            hour = hour + 1;
            minute = 0;
        }
        if (hour == 24) {
            day = day + 1;
            hour = 0;
        }
        String alarmSetMessageLess = mContext.getResources().getString(R.string.message_alarmset_less);
        String alarmSetMessageBegin = mContext.getResources().getString(R.string.next_alarm);
        String alarmSetMessageDay = mContext.getResources().getString(R.string.message_alarmset_day);
        String alarmSetMessageHour = mContext.getResources().getString(R.string.message_alarmset_hour);
        String alarmSetMessageMinute = mContext.getResources().getString(R.string.message_alarmset_minute);
        String seconde = mContext.getResources().getString(R.string.second);
        String second_s = String.format("%2d", (second));
        String minutes_s = String.format("%2d", (minute));
        String hours_s = String.format("%2d", (hour));
        String days_s = String.format("%2d", (day));

        // For example, 45,000 ms leaves minute at 0, so the message shows the total second count,
        // 45. The later branches drop whichever units are zero, and the final else covers days,
        // hours and minutes all non-zero.
        if (day == 0 && hour == 0 && (minute == 0 || minute == 1)) {
            return alarmSetMessageBegin + " " + second_s + " " + seconde;
        } else if (day == 0 && hour == 0) {
            return alarmSetMessageBegin + " " + minutes_s + " " + alarmSetMessageMinute;
        } else if (day != 0 && hour != 0 && minute == 0) {
            return alarmSetMessageBegin + " " + days_s + " " + alarmSetMessageDay + " " + hours_s + " " + alarmSetMessageHour;
        } else if ((day != 0 && minute != 0 && hour == 0)) {
            return alarmSetMessageBegin + " " + days_s + " " + alarmSetMessageDay + "  " + minutes_s + " " + alarmSetMessageMinute;
        } else if ((hour != 0 && minute != 0 && day == 0)) {
            return alarmSetMessageBegin + " " + hours_s + " " + alarmSetMessageHour + " " + minutes_s + " " + alarmSetMessageMinute;
        } else if ((hour != 0 && minute == 0 && day == 0)) {
            return alarmSetMessageBegin + " " + hours_s + " " + alarmSetMessageHour;
        } else if ((hour == 0 && minute == 0 && day != 0)) {
            return alarmSetMessageBegin + " " + days_s + " " + alarmSetMessageDay;
        } else {
            return alarmSetMessageBegin + " " + days_s + " " + alarmSetMessageDay + " " + hours_s + " " + alarmSetMessageHour + " " + minutes_s + " " + alarmSetMessageMinute;
        }
    }

    /**
     * Gives the two-digit day, full month name in the default locale and four-digit year, joined
     * by dashes.
     */
    public static String saveDateFormat() {
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MMMM-yyyy");
        String date_now = simpleDate.format(new Date());
        return date_now;
    }

    /**
     * Returns a one-entry map. Its key is the matched shortcuts, each preceded by a space, and its
     * value is their Saturday-first indices. For example, "Monday Friday" gives [2, 6].
     */
    public static HashMap<String, ArrayList<Integer>> repeatDaysListHash(String days, String[] daysShortcut) {
        ArrayList<Integer> daysList = new ArrayList<>();
        String days_to_split[] = days.split(" ");
        String dayN = "";
        String dayM = "";
        for (String l : days_to_split) {
            if (!l.equals("")) {
                for (int i = 0; i < AlarmUtil.days.length; i++) {
                    if (l.equals(AlarmUtil.days[i])) {
                        daysList.add(i);
                        dayN = daysShortcut[i];
                        break;
                    }
                }
            }
            // Runs for every token, so an empty or unknown token repeats the last matched
            // shortcut, or appends "" if none has matched yet.
            dayM = dayM + " " + dayN;
        }
        HashMap<String, ArrayList<Integer>> btn_days = new HashMap<>();
        btn_days.put(dayM, daysList);

        return btn_days;
    }


    /**
     * The hour is 0 to 23 without padding and the minute is padded to two digits, so 9:05 gives
     * "9" and "05".
     */
    public static HashMap<String, String> saveTimeFormat() {
        HashMap<String, String> hash_time = new HashMap<>();
        Calendar calendar = Calendar.getInstance();
        int hour_s = calendar.get(Calendar.HOUR_OF_DAY);

        int minute = calendar.get(Calendar.MINUTE);
        String min = minute < 10 ? "0" + minute : String.valueOf(minute);

        hash_time.put("hour", String.valueOf(hour_s));
        hash_time.put("minute", min);
        return hash_time;
    }

    /**
     * Writes a row only while the saveToLogs preference is on, which is its default.
     */
    public static void saveAlarmToLogs(Context mContext, int id, String action) {
        myShared = new MSharedPreference(mContext);
        boolean saveToLogs = myShared.getSaveToLogs();
        if (saveToLogs) {
            HashMap<String, String> saveTimeFormat = saveTimeFormat();
            String hour = saveTimeFormat.get("hour");
            String minute = saveTimeFormat.get("minute");
            FetchLogDatabase fetchLogDatabase = new FetchLogDatabase(mContext);
            fetchLogDatabase.insertToLogs(String.valueOf(id), action, AlarmUtil.saveDateFormat(), hour, minute);
        }
    }

    /**
     * In 12-hour mode, 13 becomes "1" pm, 12 stays "12" pm, 0 becomes "12" am, and 1 to 11 stay
     * am. In 24-hour mode the input returns untouched with an empty marker, but it must still
     * parse after trimming.
     */
    public static HashMap<String, String> switchTimeFormat(String time, boolean isTime24) {
        HashMap<String, String> hashHour = new HashMap<>();
        String amPm = "";
        int h_alarm = Integer.parseInt(time.trim());

        if (!isTime24) {
            if (h_alarm > 12) {
                h_alarm = h_alarm - 12;
                amPm = "pm";
                time = String.valueOf(h_alarm);
            } else if (h_alarm == 12) {
                amPm = "pm";
                time = String.valueOf(h_alarm);
            } else if (h_alarm == 0) {
                h_alarm = 12;
                amPm = "am";
                time = String.valueOf(h_alarm);
            } else {
                time = String.valueOf(h_alarm);
                amPm = "am";
            }
        }
        hashHour.put("hour", time);
        hashHour.put("amPm", amPm);

        return hashHour;
    }

    /**
     * Hours wrap at 24. With is24 true the full form is always used; otherwise leading zero units
     * are dropped, so 65,250 ms gives "01:05.250" and 5,250 ms gives "05.250".
     */
    public static String timeFormat(long mTimeInMilliseconds, boolean is24) {
        int milliseconds = (int) (mTimeInMilliseconds % 1000);
        int seconds = (int) ((mTimeInMilliseconds / 1000) % 60);
        int minutes = (int) (((mTimeInMilliseconds / 1000) / 60) % 60);
        int hours = (int) (((mTimeInMilliseconds / 1000) / 3600) % 24);

        if (is24) {
            return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
        }

        if (hours == 0 && minutes == 0) {
            return String.format("%02d.%03d", seconds, milliseconds);
        } else if (hours == 0) {
            return String.format("%02d:%02d.%03d", minutes, seconds, milliseconds);
        } else {
            return String.format("%02d:%02d:%02d.%03d", hours, minutes, seconds, milliseconds);
        }
    }

    /**
     * Every label other than "Easy" and "Medium", including "Hard", gets the hard style. A null
     * label throws NullPointerException from the string switch.
     */
    public static int setMathLevelBackground(String math_level) {
        switch (math_level) {

            case "Easy":

                return R.drawable.easy_style;

            case "Medium":

                return R.drawable.medium_style;

            default:

                return R.drawable.hard_style;
        }

    }

}
