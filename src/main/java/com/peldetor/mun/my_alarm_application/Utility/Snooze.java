/*
 * Schedules one more firing of an alarm a given number of milliseconds from now. It reuses the
 * original request code, ringtone, volume and path extras, so Alarm_Receiver gets the same data as
 * on the first ring.
 */
package com.peldetor.mun.my_alarm_application.Utility;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver;

import java.util.Calendar;

public class Snooze {

    private static final String TAG = "Snooze";
    private Context context;
    private int req_Code;
    private int ring_choice;
    private String sound_volume;
    private String ringtone_path;
    /**
     * Holds the last day index parsed by startSnooze; the value persists across calls.
     */
    private String type;

    public Snooze(Context context, int req_Code, int ring_choice, String sound_volume, String ringtone_path) {
        this.context = context;
        this.req_Code = req_Code;
        this.ring_choice = ring_choice;
        this.sound_volume = sound_volume;
        this.ringtone_path = ringtone_path;
    }

    public void startSnooze(String repeating_Days, long delay) {
        Calendar snoozeCalendar = Calendar.getInstance();
        Intent snoozing_Intent = new Intent(context, Alarm_Receiver.class);
        snoozing_Intent.setAction(Values.RECEIVER_ACTION);
        snoozing_Intent.putExtra(Values.EXTRA, Values.ALARM_ON);
        snoozing_Intent.putExtra(Values.REQUEST_CODE, req_Code);
        snoozing_Intent.putExtra(Values.RINGTONE_ID, ring_choice);
        snoozing_Intent.putExtra(Values.SOUND_VOLUME, sound_volume);
        snoozing_Intent.putExtra(Values.RINGTONE_PATH, ringtone_path);

        // For a repeating alarm, the intent type is set to the last listed day's index. The intent
        // then matches the one RepeatAlarm registered for that day under the same request code, so
        // this setting replaces that day's pending alarm.
        if (!repeating_Days.equals("Off")) {
            String[] value = repeating_Days.split(" "); // type ends up as the index of the last listed day
            for (String v : value) {
                if (!v.equals("")) {
                    type = AlarmUtil.getRepeatDayIndex(v);
                }
            }
            snoozing_Intent.setType(type);
        }

        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, req_Code, snoozing_Intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        AlarmManager snoozing_manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);

        // The trigger time is now plus delay; a delay of 300,000 ms rings 5 minutes from now. The
        // version branches mirror RepeatAlarm's, with an alarm clock above LOLLIPOP.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            snoozing_manager.setAlarmClock(new AlarmManager.AlarmClockInfo(snoozeCalendar.getTimeInMillis() + delay, AlarmUtil.launchAlarmLandingPage(context, req_Code)), pendingIntent);

        } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            snoozing_manager.setExact(AlarmManager.RTC_WAKEUP, snoozeCalendar.getTimeInMillis() + delay, pendingIntent);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            snoozing_manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, snoozeCalendar.getTimeInMillis() + delay, pendingIntent);
        } else {
            snoozing_manager.set(AlarmManager.RTC_WAKEUP, snoozeCalendar.getTimeInMillis() + delay, pendingIntent);
        }

    }
}
