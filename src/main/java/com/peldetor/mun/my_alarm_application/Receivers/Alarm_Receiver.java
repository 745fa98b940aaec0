/*
 * Handles the alarm broadcast: when the intent carries Values.RECEIVER_ACTION, it loads the alarm
 * whose id equals the request code and drops the broadcast if that id is missing from the base
 * list or if a snooze or another ringing alarm blocks it. Otherwise it switches off other one-shot
 * alarms set for the same hour and minute, stops a running TimerService and starts
 * RingTonePlayingService. It then saves this id under Values.Alarm_ID with the snoozed flag false
 * and opens Stop_choice. The two static flags carry state between broadcasts in the same process.
 */
package com.peldetor.mun.my_alarm_application.Receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import androidx.core.content.ContextCompat;

import com.peldetor.mun.my_alarm_application.Services.RingTonePlayingService;
import com.peldetor.mun.my_alarm_application.Services.TimerService;
import com.peldetor.mun.my_alarm_application.UI.Stop_choice;
import com.peldetor.mun.my_alarm_application.Utility.AddSingleAlarm;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Objects;

public class Alarm_Receiver extends BroadcastReceiver {

    private static final String TAG = "Alarm_Receiver";
    /**
     * Only read in this class; while true, only the alarm whose id is stored under Values.Alarm_ID
     * may ring.
     */
    public static boolean isAlarmSnoozing = false;
    /**
     * Set true by isAlreadySet and checked at the start of each later broadcast; being static, it
     * outlives the receiver instance that set it.
     */
    public static boolean isAlarmRunning = false;
    private SharedPreferences myPrefs;
    private ArrayList<Alarm> alist = new ArrayList<>();
    private Alarm alarm;
    /**
     * Starts out bound to the triggered alarm's id, but isAlreadySet replaces it with instances
     * for other alarms.
     */
    private FetchDatabase fetchDatabase;

    @Override
    public void onReceive(Context context, Intent intent) {

        if (Objects.equals(intent.getAction(), Values.RECEIVER_ACTION)){

            myPrefs = context.getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, Context.MODE_PRIVATE);

            // requireNonNull throws if the broadcast has no extras at all, so every scheduled
            // intent must carry them.
            String extra = Objects.requireNonNull(intent.getExtras()).getString(Values.EXTRA);
            // 21 is the fallback ringtone index when none was put in the intent; it is passed on
            // unchanged to the service.
            int ringtone = intent.getExtras().getInt(Values.RINGTONE_ID, 21);
            // The request code doubles as the alarm id: it is compared with getId and used to
            // switch the alarm off.
            int requestCode = intent.getExtras().getInt(Values.REQUEST_CODE);
            String s_volume = intent.getStringExtra(Values.SOUND_VOLUME);
            String ringtonePath = intent.getStringExtra(Values.RINGTONE_PATH);

            fetchDatabase = new FetchDatabase(context,requestCode);
            alarm = fetchDatabase.getDataByIndex();// get alarm by index.

            // A broadcast whose id no longer matches any alarm in the base list is ignored before
            // any flag or service is touched.
            if (!checkIfFound(requestCode)) return;

            // While a snooze is pending, only the alarm whose id was saved under Values.Alarm_ID
            // may ring. Any other alarm returns without ringing, and a one-shot one is also
            // cancelled and has its switch turned off; the snooze stays set.
            if (Alarm_Receiver.isAlarmSnoozing) {
                // With no saved id the default is 0, so a pending snooze blocks every alarm whose
                // id is not 0.
                int snoozeAlarmID = myPrefs.getInt(Values.Alarm_ID, 0);
                int alarm_ID = alarm.getId();

                if (alarm_ID != snoozeAlarmID) {

                    // "Off" repeat days marks a one-shot alarm; it is cancelled and switched off
                    // so it does not stay shown as on after being skipped.
                    if (alarm.getRepeat_days().equals("Off")) {

                        new AddSingleAlarm(context, alarm_ID).cancelAlarmWithoutService();
                        fetchDatabase.updateSwitchToOffById(String.valueOf(alarm.getId()));
                    }

                    return;
                }

            }else if (Alarm_Receiver.isAlarmRunning) {

                // Same handling as the snooze branch, but keyed by the request code, for alarms
                // arriving after isAlreadySet raised the running flag.
                if (alarm.getRepeat_days().equals("Off")) {
                    new AddSingleAlarm(context, requestCode).cancelAlarmWithoutService();
                    fetchDatabase.updateSwitchToOffById(String.valueOf(requestCode));
                }

                return;
            }

            // Runs before the service starts, so alarms sharing this time are switched off and the
            // running flag is raised first.
            isAlreadySet(context);

            checkServices(context,extra,ringtone,s_volume,ringtonePath,requestCode);

            // Recording this id here is what the snooze check above compares against on the next
            // broadcast; apply writes it asynchronously.
            SharedPreferences.Editor editor = context.getSharedPreferences(Values.SHARED_PREF_NAME_ALARM,Context.MODE_PRIVATE).edit();
            editor.putInt(Values.Alarm_ID, requestCode);
            editor.putBoolean(Values.IS_SNOOZED_KEY, false);
            editor.apply();

            Intent intent_stop = new Intent(context, Stop_choice.class);// start new activity which handles the stop options
            // CLEAR_TASK only takes effect together with NEW_TASK, so any earlier Stop_choice task
            // is replaced by a fresh one.
            intent_stop.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent_stop.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);//  From a receiver, add Intent.FLAG_ACTIVITY_NEW_TASK to the Intent used to start the activity.
            intent_stop.putExtra(Values.REQUEST_CODE,requestCode);// transfer requestCode.
            context.startActivity(intent_stop);// start stop activity.
        }

    }

    /**
     * Linear scan of the base list that returns true on the first matching id and false for an
     * empty list.
     */
    private boolean checkIfFound(int alarmID){

        ArrayList<Alarm> alarmArrayList = fetchDatabase.getBaseList();
        for (int i =0;i<alarmArrayList.size();i++){
            Alarm alarm = alarmArrayList.get(i);
            if (alarmID == alarm.getId()){// check if alarm found.
                return true;
            }

        }

        return false;
    }

    private void checkServices(Context context,String extra,int ringtone,String s_volume,String ringtonePath,int requestCode){
        if (AlarmUtil.isMyServiceRunning(TimerService.class, context)) {// stop service if exists.

            context.stopService(new Intent(context, TimerService.class));
        }
        // A new ringtone service is started only when none is already running, so a second trigger
        // does not restart the current sound.
        if (!AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, context)) {// if Service not running.

            if (AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, context)) {// if service running.

                context.stopService(new Intent(context, RingTonePlayingService.class));// stop service.

                if (!AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, context)) {// if service still not running. start it.

                    Intent intent_service = new Intent(context.getApplicationContext(), RingTonePlayingService.class);
                    intent_service.putExtra(Values.EXTRA, extra);
                    intent_service.putExtra(Values.RINGTONE_ID, ringtone);
                    intent_service.putExtra(Values.SOUND_VOLUME, s_volume);
                    intent_service.putExtra(Values.RINGTONE_PATH, ringtonePath);
                    intent_service.putExtra(Values.REQUEST_CODE, requestCode);
                    ContextCompat.startForegroundService(context.getApplicationContext(), intent_service);
                }
            } else {

                // Forwards the broadcast's extras unchanged; startForegroundService obliges the
                // service to call startForeground, which it does in startNotification.
                Intent intent_service = new Intent(context.getApplicationContext(), RingTonePlayingService.class);
                intent_service.putExtra(Values.EXTRA, extra);
                intent_service.putExtra(Values.RINGTONE_ID, ringtone);
                intent_service.putExtra(Values.SOUND_VOLUME, s_volume);
                intent_service.putExtra(Values.RINGTONE_PATH, ringtonePath);
                intent_service.putExtra(Values.REQUEST_CODE, requestCode);
                ContextCompat.startForegroundService(context.getApplicationContext(), intent_service);
            }
        }
    }

    /**
     * Compares the triggered alarm's hour and minute with each other switched-on alarm and
     * switches off matching one-shot alarms, raising isAlarmRunning.
     */
    private void isAlreadySet(Context context) {
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = (Calendar) cal1.clone();// same date, seconds and millis, so only hour and minute differ.

        // Reloads the full list so the switch states checked below are current.
        alist = fetchDatabase.getAlarmListFromDatabase();

        for (int m = 0; m < alist.size(); m++) {// search for alarms on.

            if (alist.get(m).getAlarm_switch().equals("On")) {

                Alarm alarm = alist.get(m);

                long ID = alarm.getId();
                // The field now points at this alarm's record, and updateSwitchToOffById below
                // acts through it.
                fetchDatabase = new FetchDatabase(context, alarm.getId());

                if (alarm == null || ID == this.alarm.getId()) {// flag alarms(which are on) except the current triggered alarm.
                    continue;
                }

                // Example: triggered 07:30 and other 07:30 give equal millis; other 07:31 differs
                // by 60000 and is left alone. A non-numeric hour or minute throws
                // NumberFormatException.
                cal1.set(Calendar.HOUR_OF_DAY, Integer.parseInt(this.alarm.getHour_alarm_time().trim()));
                cal1.set(Calendar.MINUTE, Integer.parseInt(this.alarm.getMinute_alarm_time().trim()));
                cal2.set(Calendar.HOUR_OF_DAY, Integer.parseInt(alarm.getHour_alarm_time().trim()));
                cal2.set(Calendar.MINUTE, Integer.parseInt(alarm.getMinute_alarm_time().trim()));

                if (cal1.getTimeInMillis() == cal2.getTimeInMillis()) {// check if current alarm(which is currently triggered) is similar to others which are on.
                    if (alarm.getRepeat_days().equals("Off")) {

                        // Repeating alarms at the same time are not cancelled and do not raise the
                        // flag.
                        isAlarmRunning = true;// set flag of another alarm
                        // The long id is cast back to int to match the request code the alarm was
                        // scheduled with.
                        new AddSingleAlarm(context, (int) ID).cancelAlarmWithoutService();
                        fetchDatabase.updateSwitchToOffById(String.valueOf(ID));
                    }
                }
            }
        }
    }

}
