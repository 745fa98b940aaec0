/*
 * Schedules and cancels an exact alarm broadcast to Alarm_Receiver through AlarmManager, keyed by
 * the request code. The seven-argument constructor supplies the time and ringtone data that
 * addSingleAlarm needs, while the two-argument one only carries the context and code needed by the
 * cancel methods. addSingleAlarm returns the delay in milliseconds, which is the value time_left
 * turns into a short message.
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

import java.util.Calendar;

public class AddSingleAlarm {
    private static final String TAG = "AddSingleAlarm";
    private AlarmManager alarmManager;
    private PendingIntent p_Intent;
    private Calendar calendar;
    private Context context;
    private int hour, minute, requestCode, ringtoneId;
    private String ringPath, soundVolume;


    /**
     * Takes every value that addSingleAlarm puts into the broadcast intent; the ringtone data
     * travels as extras to Alarm_Receiver.
     */
    public AddSingleAlarm(Context context, int requestCode, int hour, int minute, int ringId, String sound_Volume, String ringTonePath) {
        this.context = context;
        this.requestCode = requestCode;
        this.hour = hour;
        this.minute = minute;
        this.ringtoneId = ringId;
        this.ringPath = ringTonePath;
        this.soundVolume = sound_Volume;
    }

    /**
     * Enough only for cancel, cancelAlarmWithoutService and time_left; addSingleAlarm on this
     * instance would schedule 00:00 with a zero ringtone id and null strings.
     */
    public AddSingleAlarm(Context context, int requestCode) {
        this.context = context;
        this.requestCode = requestCode;
    }

    public long addSingleAlarm() {

        long currentTime, longAlarmTime;
        //saving the current time in long
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        // The current time is captured first so the returned delay is measured from the same
        // moment used for comparison.
        calendar = Calendar.getInstance();
        currentTime = calendar.getTimeInMillis();

        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        calendar.set(Calendar.SECOND, 0);

        // A time already past today moves to tomorrow; e.g. at 22:10 with 07:30 requested, the
        // alarm is set for tomorrow 07:30 and roughly 9 h 20 min in milliseconds is returned.
        if (calendar.before(Calendar.getInstance())) {
            calendar.add(Calendar.DATE, 1);
        }

        //saving the future alarm time in long
        longAlarmTime = calendar.getTimeInMillis();


        //setting the alarm using alarmManager to execute at
        //calendar.getTimeInMillis()
        Intent intent = new Intent(context.getApplicationContext(), Alarm_Receiver.class);
        intent.setAction(Values.RECEIVER_ACTION);
        intent.putExtra(Values.REQUEST_CODE, requestCode);
        intent.putExtra(Values.EXTRA, Values.ALARM_ON);
        intent.putExtra(Values.RINGTONE_ID, ringtoneId);
        intent.putExtra(Values.SOUND_VOLUME, soundVolume);
        intent.putExtra(Values.RINGTONE_PATH, ringPath);

        // The request code is the key that cancel and cancelAlarmWithoutService reuse to find the
        // same PendingIntent; extras do not affect that match.
        p_Intent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);


        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // On newer platforms the alarm is registered as an alarm clock with a landing-page
            // intent for the same id, which lets the system treat it as a user alarm clock.
            alarmManager.setAlarmClock(new AlarmManager.AlarmClockInfo(calendar.getTimeInMillis(),
                    AlarmUtil.launchAlarmLandingPage(context, requestCode)), p_Intent);

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), p_Intent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), p_Intent);
        } else {
            alarmManager.set(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), p_Intent);
        }

        return longAlarmTime - currentTime;
    }

    /**
     * Rebuilds an intent with the same component, action and request code to cancel the scheduled
     * broadcast, then stops any ringtone or timer service still running.
     */
    public void cancel() {
        Intent intent = new Intent(context, Alarm_Receiver.class);
        intent.setAction(Values.RECEIVER_ACTION);

        PendingIntent pending = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pending);
        cancelService();
    }


    /**
     * Cancels only the scheduled broadcast and leaves the running services alone.
     */
    public void cancelAlarmWithoutService() {
        alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        Intent intent = new Intent(context, Alarm_Receiver.class);
        intent.setAction(Values.RECEIVER_ACTION);

        p_Intent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        alarmManager.cancel(p_Intent);
    }


    /**
     * Stops the ringtone service and, in either branch, the timer service if running.
     */
    private void cancelService() {

        if (AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, context)) {
            Intent intent = new Intent(context, RingTonePlayingService.class);
            context.stopService(intent);

            if (AlarmUtil.isMyServiceRunning(TimerService.class, context)) {
                Intent intent2 = new Intent(context, TimerService.class);
                context.stopService(intent2);

            }
        } else if (AlarmUtil.isMyServiceRunning(TimerService.class, context)) {
            Intent intent = new Intent(context, TimerService.class);
            context.stopService(intent);
        }


    }

    /**
     * Splits a delay in milliseconds into days, hours and minutes and shows one short message. For
     * example, 90061000 ms is 1 day 1 h 1 min 1 s, the leftover second rounds the minute to 2, and
     * the final branch shows "after 1 day 1 hour 2 minutes". Days wrap at 7 through % 7.
     */
    public void time_left(long timeInTimeMillis) {
        long totalSeconds = timeInTimeMillis / 1000;
        long second = totalSeconds % 60;
        long minute = (timeInTimeMillis / (1000 * 60)) % 60;
        long hour = (timeInTimeMillis / (1000 * 60 * 60)) % 24;
        long days = (timeInTimeMillis / (1000 * 60 * 60 * 24)) % 7;

        // More than a minute remaining with seconds left over rounds the minute up and carries
        // into hours and days, e.g. 59 min 30 s becomes 1 hour 0 minutes.
        if (totalSeconds > 60 && second != 0) {
            minute = minute + 1;
        }
        if (minute == 60) {
            hour = hour + 1;
            minute = 0;

        }

        // The minute carry can push hours to 24, which then carries into days.
        if (hour == 24) {
            days = days + 1;
            hour = 0;
        }


        // Message pieces come from string resources so the wording follows the device language.
        String less = context.getResources().getString(R.string.message_alarmset_less);
        String after = context.getResources().getString(R.string.message_alarmset_after);
        String day = context.getResources().getString(R.string.message_alarmset_day);
        String mHour = context.getResources().getString(R.string.message_alarmset_hour);
        String mMinute = context.getResources().getString(R.string.message_alarmset_minute);


        // Up to 60 seconds never rounds up, so e.g. 45000 ms gives 0 minutes and the "less"
        // message.
        if (days == 0 && hour == 0 && minute == 0) {

            Make_easy.message_short(context, less);

        } else if (days == 0 && hour == 0) {
            Make_easy.message_short(context, after + " "
                            + minute + " "
                            + mMinute
            );

        } else if (days != 0 && hour != 0 && minute == 0) {
            Make_easy.message_short(context, after + " "
                            + days + " " + day + " "
                            + hour + " " + mHour
            );

        } else if (days != 0 && minute != 0 && hour == 0) {
            Make_easy.message_short(context, after + " "
                            + days + " " + day + "  "
                            + minute + " " + mMinute
            );

        } else if (hour != 0 && minute != 0 && days == 0) {
            Make_easy.message_short(context, after + " "
                            + hour + " " + mHour + " "
                            + minute + " " + mMinute
            );

        } else if (hour != 0 && minute == 0 && days == 0) {

            Make_easy.message_short(context, after + " "
                            + hour + " " + mHour
            );
        } else if (hour == 0 && minute == 0 && days != 0) {
            Make_easy.message_short(context, after + " "
                            + days + " " + day
            );

        } else {
            Make_easy.message_short(context, after + " "
                            + days + " " + day + " "
                            + hour + " " + mHour + " "
                            + minute + " " + mMinute
            );

        }
    }

}
