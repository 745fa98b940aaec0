/*
 * Works out how long remains until the soonest enabled alarm in a list. The constructor runs
 * remain() at once. It adds one millisecond wait for each enabled one-time alarm, and one for each
 * listed weekday of each enabled repeating alarm, to time_left_list. getSmallestValue then returns
 * the minimum of that list. remain() only appends and counts, so calling it again on the same
 * instance adds the waits a second time and keeps raising counter.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;

import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;
import java.util.Calendar;

public class NextAlarm {
    private static final String TAG = "NextAlarm";
    private ArrayList<Alarm> alarmList;
    private ArrayList<Long> time_left_list = new ArrayList<Long>();
    private boolean isAllSwitchedOff;
    /**
     * Number of alarms seen switched off; it reaches the list size only when no alarm is on.
     */
    private int counter;
    private Calendar calendar;
    long preTime, postTime;


    public NextAlarm(Context context, ArrayList<Alarm> alarmList) {
        this.alarmList = alarmList;
        remain();

    }

    public void remain() {
        for (int i = 0; i < alarmList.size(); i++) {
            if (alarmList.get(i).getAlarm_switch().equals("On")) {
                Alarm alarm = alarmList.get(i);
                if (!alarmList.get(i).getRepeat_days().equals("Off")) {
                    String alarm_string = alarm.getRepeat_days();

                    // A repeat list is split on spaces and blank tokens are skipped; each token's
                    // index must parse to an integer that Calendar accepts as a DAY_OF_WEEK value.
                    String[] values = alarm_string.split(" ");
                    for (String v : values) { // Calculating each day
                        if (!v.equals("")) {
                            String setDay = AlarmUtil.getRepeatDayIndex(v);
                            calendar = Calendar.getInstance();
                            preTime = calendar.getTimeInMillis();

                            // Setting DAY_OF_WEEK lands in the current week, so a day already past
                            // is pushed on by 7. For example, with Sunday as the first day of the
                            // week, a Sunday 07:00 alarm checked on Saturday first lands six days
                            // back, then moves to tomorrow.
                            calendar.set(Calendar.DAY_OF_WEEK, Integer.parseInt(setDay));
                            calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarm.getHour_alarm_time()));
                            calendar.set(Calendar.MINUTE, Integer.parseInt(alarm.getMinute_alarm_time()));
                            calendar.set(Calendar.SECOND, 0);

                            if ((calendar.getTimeInMillis()) < (System.currentTimeMillis())) {
                                calendar.add(Calendar.DAY_OF_YEAR, 7);
                            }
                            postTime = calendar.getTimeInMillis();
                            long time_left = postTime - preTime;
                            time_left_list.add(time_left);
                        }
                    }
                } else {
                    calendar = Calendar.getInstance();
                    preTime = calendar.getTimeInMillis();

                    calendar.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarm.getHour_alarm_time()));
                    calendar.set(Calendar.MINUTE, Integer.parseInt(alarm.getMinute_alarm_time()));
                    calendar.set(Calendar.SECOND, 0);

                    // A one-time alarm rings today at the set time, or tomorrow if that moment has
                    // passed; at 22:00, an alarm for 06:30 waits 8.5 hours, which is 30,600,000
                    // ms.
                    if (calendar.before(Calendar.getInstance())) {
                        calendar.add(Calendar.DATE, 1);
                    }
                    postTime = calendar.getTimeInMillis();
                    long time_left = postTime - preTime;
                    time_left_list.add(time_left);
                }

            } else {
                counter++;
            }

            if (counter == alarmList.size()) {
                isAllSwitchedOff = true;
            }
        }
    }

    public long getSmallestValue() {
        // -1 means there is no wait to report: every alarm is off, or none is listed.
        if (isAllSwitchedOff || time_left_list.isEmpty()) {
            return -1;
        } else {
            long smallest = time_left_list.get(0);
            for (int i = 1; i < time_left_list.size(); i++) {
                if (time_left_list.get(i) < smallest) {
                    smallest = time_left_list.get(i);
                }
            }
            return smallest;
        }
    }
}
