/*
 * Schedules, cancels and reports weekly alarms for one request code across a space-separated list
 * of day tokens. Each day gets its own PendingIntent: the request code is shared, but the intent
 * type is set to that day's index. PendingIntent matching compares the type but not the extras, so
 * cancel() can rebuild a bare intent with the same action, type and class to remove exactly that
 * day's alarm. repeatDays() registers the next occurrence and records the wait in time_left_list.
 * repeatAlarm() reduces those waits to a minimum, which time_left() can turn into a short message.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver;
import com.peldetor.mun.my_alarm_application.Services.RingTonePlayingService;
import com.peldetor.mun.my_alarm_application.Services.TimerService;

import java.util.ArrayList;
import java.util.Calendar;

public class RepeatAlarm {
    private String TAG = "RepeatAlarm";
    private String dayList;
    private int requestCode;
    private Context context;
    private int hour, minute;
    private String sound, path;
    private int ringId;
    private AlarmManager alarmManager;
    /**
     * Waits in ms, one per scheduled day; the list only grows, so it covers every repeatDays call
     * made on this instance.
     */
    private ArrayList<Long> time_left_list = new ArrayList<Long>();

    /**
     * Carries only what cancelling needs; hour, minute and ringId stay 0, and sound and path stay
     * null.
     */
    public RepeatAlarm(Context context, String dayList, int requestCode) {
        this.context = context;
        this.dayList = dayList;
        this.requestCode = requestCode;
    }

    // constructor for creating alarm
    public RepeatAlarm(Context context, String dayList, int hour, int minute, int requestCode, int ringId, String sound, String path) {
        this.context = context;
        this.dayList = dayList;
        this.hour = hour;
        this.minute = minute;
        this.requestCode = requestCode;
        this.ringId = ringId;
        this.sound = sound;
        this.path = path;
    }

    /* Sets the New Repeated Alarm */
    public long repeatAlarm() {
        String setDay;
        // dayList must hold at least one non-blank token; otherwise time_left_list stays empty and
        // get(0) throws IndexOutOfBoundsException.
        String[] value = dayList.split(" ");
        for (String v : value) { // Calculating each day
            if (!v.equals("")) {
                setDay = AlarmUtil.getRepeatDayIndex(v);
                repeatDays(Integer.parseInt(setDay));
            }
        }
        // With waits of 2 days and 5 hours from two listed days, the 5-hour wait, 18,000,000 ms,
        // is returned.
        long smallest = time_left_list.get(0);

        for (int i = 1; i < time_left_list.size(); i++) {
            if (time_left_list.get(i) < smallest) {
                smallest = time_left_list.get(i);
            }
        }

        return smallest;
    }

    /* cancel the existing repeat Alarm which has same request code and sets a new repeat Alarm  with this request code*/
    public void cancel_set_repeatAlarm() {
        // Each day is cancelled before it is set again; cancel() also stops a running ringtone or
        // timer service, once per listed day.
        String[] values = dayList.split(" ");
        for (String v : values) {
            if (!v.equals("")) {
                String day = AlarmUtil.getRepeatDayIndex(v);
                cancel(day);
                repeatDays(Integer.parseInt(day));// Setting the Repeating Alarm
            }
        }
    }

    public void cancelRepeating() {
        String[] values = dayList.split(" ");
        for (String v : values) {
            if (!v.equals("")) {
                String day = AlarmUtil.getRepeatDayIndex(v);
                cancel(day);
            }
        }
    }

    private void cancel(String day) {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent repeatingIntent = new Intent(context, Alarm_Receiver.class);
        repeatingIntent.setAction(Values.RECEIVER_ACTION);
        // The type must equal the one repeatDays used for this day, or the built PendingIntent
        // will not match the scheduled one.
        repeatingIntent.setType(day);

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, repeatingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        alarmManager.cancel(pendingIntent);

        cancelService();
    }

    /* Repeat the Day Alarm in every week */
    private void repeatDays(int setday) {
        String day = String.valueOf(setday);
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Calendar repeatingCalendar = Calendar.getInstance();
        Long preTime = repeatingCalendar.getTimeInMillis();

        // The next occurrence is the weekday in the current week at hour:minute, moved on 7 days
        // if already past. preTime is taken before the fields change, so the difference is the
        // wait from now.
        repeatingCalendar.set(Calendar.DAY_OF_WEEK, setday);
        repeatingCalendar.set(Calendar.HOUR_OF_DAY, hour);
        repeatingCalendar.set(Calendar.MINUTE, minute);
        repeatingCalendar.set(Calendar.SECOND, 0);

        if ((repeatingCalendar.getTimeInMillis()) < (System.currentTimeMillis())) {
            repeatingCalendar.add(Calendar.DAY_OF_YEAR, 7);
        }
        Long postTime = repeatingCalendar.getTimeInMillis();

        Intent repeatingIntent = new Intent(context.getApplicationContext(), Alarm_Receiver.class);
        repeatingIntent.setAction(Values.RECEIVER_ACTION);
        // These extras travel to Alarm_Receiver. FLAG_UPDATE_CURRENT writes them into an existing
        // matching PendingIntent, so a reschedule carries the new ringtone and volume.
        repeatingIntent.putExtra(Values.EXTRA, Values.ALARM_ON);
        repeatingIntent.putExtra(Values.REQUEST_CODE, requestCode);
        repeatingIntent.putExtra(Values.RINGTONE_ID, ringId);
        repeatingIntent.putExtra(Values.SOUND_VOLUME, sound);
        repeatingIntent.putExtra(Values.RINGTONE_PATH, path);
        repeatingIntent.setType(day);


        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, requestCode, repeatingIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        // Setting Alarm according to build version
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // Above LOLLIPOP the alarm is registered as an alarm clock whose show intent opens the
            // landing page for this request code; between KITKAT and LOLLIPOP setExact is used.
            // Only the one next occurrence is registered, with no repeat interval.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(repeatingCalendar.getTimeInMillis(), AlarmUtil.launchAlarmLandingPage(context, requestCode)), pendingIntent);

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, repeatingCalendar.getTimeInMillis(), pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, repeatingCalendar.getTimeInMillis(), pendingIntent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, repeatingCalendar.getTimeInMillis(), pendingIntent);
        }

        long time_left = postTime - preTime;
        time_left_list.add(time_left);
    }


    public void time_left(long time) {
        long sec, min, hours, days, time_left = time, second;
        // Each unit is a whole-number division of the ms value, reduced to its range; days are
        // taken modulo 7.
        second = time_left / 1000;
        sec = second % 60;
        min = (time_left / ((1000 * 60)) % 60);
        hours = (time_left / ((1000 * 60 * 60)) % 24);
        days = (time_left / ((1000 * 60 * 60 * 24)) % 7);

        // Any wait over 60 seconds with seconds left over adds a minute, e.g. 3,725,000 ms (1 h 2
        // min 5 s) shows as 1 hour 3 minutes.
        if (second > 60 && sec != 0) {
            min = min + 1;
        }

        // Carries cascade after the round-up: 59 min 30 s gives min 60, which becomes 1 hour 0
        // minutes and selects the hour-only message.
        if (min == 60) {
            hours = hours + 1;
            min = 0;
        }
        if (hours == 24) {
            days = days + 1;
            hours = 0;
        }

        String alarm_less, alarm_after, alarm_day, alarm_hour, alarm_min;
        alarm_less = context.getResources().getString(R.string.message_alarmset_less);
        alarm_after = context.getResources().getString(R.string.message_alarmset_after);
        alarm_day = context.getResources().getString(R.string.message_alarmset_day);
        alarm_hour = context.getResources().getString(R.string.message_alarmset_hour);
        alarm_min = context.getResources().getString(R.string.message_alarmset_minute);

        // The branches pick which nonzero parts to show. 45,000 ms rounds to 0 in every unit and
        // gives the less-than message. 90,061,000 ms (1 d 1 h 1 min 1 s) rounds to 1 d 1 h 2 min
        // and falls to the final branch.
        if (days == 0 && hours == 0 && min == 0) {
            Make_easy.message_short(context, alarm_less);
        } else if (days == 0 && hours == 0) {
            Make_easy.message_short(context, alarm_after + " " + min + " " + alarm_min);
        } else if ((days != 0 && hours != 0) && min == 0) {
            Make_easy.message_short(context, alarm_after + " " + days + " " + alarm_day + " " + hours + " " + alarm_hour);
        } else if ((days != 0 && min != 0) && hours == 0) {
            Make_easy.message_short(context, alarm_after + " " + days + " " + alarm_day + "  " + min + " " + alarm_min);
        } else if ((hours != 0 && min != 0) && days == 0) {
            Make_easy.message_short(context, alarm_after + " " + hours + " " + alarm_hour + " " + min + " " + alarm_min);
        } else if ((hours != 0 && min == 0) && days == 0) {
            Make_easy.message_short(context, alarm_after + " " + hours + " " + alarm_hour);
        } else if ((hours == 0 && min == 0) && days != 0) {
            Make_easy.message_short(context, alarm_after + " " + days + " " + alarm_day);
        } else {
            Make_easy.message_short(context, alarm_after + " " + days + " " + alarm_day + " " + hours + " " + alarm_hour + " " + min + " " + alarm_min);

        }
    }


    private void cancelService() {
        // Stops RingTonePlayingService if it is running and TimerService if it is running; the
        // timer is checked in both branches, so each service is handled on its own.
        if (AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, context)) {
            Intent ringTonePlayingService = new Intent(context, RingTonePlayingService.class);
            context.stopService(ringTonePlayingService);
            if (AlarmUtil.isMyServiceRunning(TimerService.class, context)) {
                Intent timerService = new Intent(context, TimerService.class);
                context.stopService(timerService);
            }
        } else if (AlarmUtil.isMyServiceRunning(TimerService.class, context)) {
            Intent timerService = new Intent(context, TimerService.class);
            context.stopService(timerService);
        }

    }
}
