/*
 * Full-screen ringing screen for the alarm whose id is stored under Values.Alarm_ID in the alarm
 * preferences. If that id is 0 it forwards to FragmentsHolder. Otherwise it loads the alarm
 * through FetchDatabase, shows it over the lock screen and decides whether the snooze button is
 * offered. The snooze button re-schedules through Snooze, starts TimerService and decrements a
 * stored snooze counter. The stop button either clears the alarm itself or hands the id to the
 * captcha or math screen. A broadcast receiver fed by the "timer" action keeps the countdown label
 * current.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldetor.mun.my_alarm_application.Fragments.FragmentsHolder;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver;
import com.peldetor.mun.my_alarm_application.Services.RingTonePlayingService;
import com.peldetor.mun.my_alarm_application.Services.TimerService;
import com.peldetor.mun.my_alarm_application.Utility.AddSingleAlarm;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase;
import com.peldetor.mun.my_alarm_application.Utility.RepeatAlarm;
import com.peldetor.mun.my_alarm_application.Utility.Snooze;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.enums.LogTracker;
import com.peldetor.mun.my_alarm_application.models.Alarm;

public class Stop_choice extends AppCompatActivity {

    private String TAG = "Stop_choice";
    /**
     * Alarm id read from preferences; 0 is treated as "no alarm ringing", and the id doubles as
     * the PendingIntent request code when cancelling or snoozing.
     */
    private int req_Code;
    private long snooze_minutes;
    private String ringtone_path;
    /**
     * Remaining snoozes, read from SHARED_KEY_COUNTER and defaulting to snoozeNumber when nothing
     * has been stored yet.
     */
    private int snooze_counter;
    private String stop_type;
    private int ring_choice;
    private String sound_volume;
    private int snoozeNumber;
    private String hour, minute, repeat_day;
    private TextView tv_Timer;
    private LinearLayout linearLayout;
    private FetchDatabase fetchDatabase;
    private Alarm alarm;
    private SharedPreferences sharedPreferences;
    private SharedPreferences.Editor editor;
    private Button btn_snooze;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        ThemeUtil.setActivityTheme(Stop_choice.this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.stop_choice_activity);

        // Lets the screen appear on top of the lock screen and wake the display so the user can
        // act without unlocking.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);


        sharedPreferences = getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, Context.MODE_PRIVATE);
        req_Code = sharedPreferences.getInt(Values.Alarm_ID, 0);

        // An id of 0 is what the stop path writes back, so reopening the screen after a dismissal
        // lands on the main screen instead of ringing again.
        if (req_Code == 0) {

            startActivity(new Intent(Stop_choice.this, FragmentsHolder.class));
            finish();

        } else {

            editor = getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, Context.MODE_PRIVATE).edit();

            // Marks the alarm as running even when the screen is opened directly rather than by
            // the receiver.
            if (!Alarm_Receiver.isAlarmRunning) {
                Alarm_Receiver.isAlarmRunning = true;
            }

            linearLayout = findViewById(R.id.adView);
            actionBar();

            btn_snooze = findViewById(R.id.btn_stop_choice_snooze);
            tv_Timer = findViewById(R.id.tv_stop_choice_timer);

            fetchDatabase = new FetchDatabase(Stop_choice.this, req_Code);
            alarm = fetchDatabase.getDataByIndex();

            ringtone_path = alarm.getRingtone_path();
            snooze_minutes = alarm.getSnooze_long_minutes();
            stop_type = alarm.getStop_type();

            // A missing or non-numeric ringtone id falls back to the fixed id 21 instead of
            // crashing, because both trim and parseInt sit inside the try.
            try {
                String temp = alarm.getRingtone_id().trim();
                ring_choice = Integer.parseInt(temp);
            } catch (Exception e) {
                ring_choice = 21;
            }

            sound_volume = alarm.getSound_volume();
            hour = alarm.getHour_alarm_time();
            minute = alarm.getMinute_alarm_time();
            repeat_day = alarm.getRepeat_days();
            snoozeNumber = alarm.getSnooze_int_times();

            // After one snooze the button stays hidden for this ringing, since set_snooze_alarm
            // stores true here.
            boolean snoozed = sharedPreferences.getBoolean(Values.IS_SNOOZED_KEY, false);
            if (snoozed) {
                btn_snooze.setVisibility(View.GONE);
            }

            // A snooze allowance of 0 hides both the snooze controls; INVISIBLE keeps the button's
            // layout space while the timer is removed.
            if (snoozeNumber == 0) {
                btn_snooze.setVisibility(View.INVISIBLE);
                tv_Timer.setVisibility(View.GONE);

            } else {
                // For example, with snoozeNumber 3 and three snoozes already taken, the stored
                // counter is 0 and the button is removed.
                if (sharedPreferences.getInt(Values.SHARED_KEY_COUNTER, snoozeNumber) == 0) {
                    btn_snooze.setVisibility(View.GONE);

                }
            }
        }
    }

    /**
     * Turns the "min" and "sec" extras into a two-digit countdown, e.g. 4 and 7 become "04:07";
     * missing extras show as 00.
     */
    private BroadcastReceiver timerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int min = intent.getIntExtra("min", 0);
            int sec = intent.getIntExtra("sec", 0);

            tv_Timer.setText(String.format("%02d", min) + ":" + String.format("%02d", sec));

        }
    };

    /**
     * Left empty so Back cannot leave the screen; the ringing alarm can only be ended through the
     * stop or snooze buttons.
     */
    @Override
    public void onBackPressed() {
    }

    public void onClick(View v) {
        switch (v.getId()) {
            //snooze
            case R.id.btn_stop_choice_snooze:
                // Snoozes for the alarm's own configured minutes, then records a SNOOZED log entry
                // for the same id.
                set_snooze_alarm(snooze_minutes);

                //write log that alarm has been snoozed
                AlarmUtil.saveAlarmToLogs(Stop_choice.this, req_Code,String.valueOf(LogTracker.SNOOZED));

                break;

            //stop
            case R.id.btn_stop_choice_stop:
                // A missing stop type is handled as a plain button press, so the switch below
                // always matches a known case for older records.
                if (stop_type == null || stop_type.isEmpty()) {
                    stop_type = "Press on-screen button";
                }
                switch (stop_type) {
                    case "Press on-screen button":
                        // A non-repeating alarm ("Off") is cancelled and its switch turned off in
                        // the database; a repeating one is passed its parsed hour and minute so
                        // RepeatAlarm can handle the next occurrence.
                        if (repeat_day.equals("Off")) {
                            AddSingleAlarm alarm = new AddSingleAlarm(Stop_choice.this, req_Code);
                            alarm.cancel();
                            fetchDatabase.updateSwitchToOff();
                        } else {
                            int hours = Integer.parseInt(hour);
                            int minutes = Integer.parseInt(minute);
                            RepeatAlarm repeatAlarm = new RepeatAlarm(Stop_choice.this, repeat_day, hours, minutes, req_Code, ring_choice, sound_volume, ringtone_path);
                            repeatAlarm.cancel_set_repeatAlarm();
                        }

                        AlarmUtil.saveAlarmToLogs(Stop_choice.this, req_Code,String.valueOf(LogTracker.DISMISSED));

                        // Clears the running and snoozing flags so later alarms start from a clean
                        // state.
                        Alarm_Receiver.isAlarmRunning = false;
                        Alarm_Receiver.isAlarmSnoozing = false;


                        // Resets both keys synchronously with commit before leaving, so the next
                        // onCreate sees id 0 and is not blocked by an old snooze.
                        editor.putBoolean(Values.IS_SNOOZED_KEY, false);
                        editor.putInt(Values.Alarm_ID, 0);
                        editor.commit();

                        Intent i = new Intent(Stop_choice.this, FragmentsHolder.class);
                        startActivity(i);
                        finish();

                        break;

                    // The captcha and math cases only pass the id on; this screen stays open and
                    // none of the cleanup above runs here.
                    case "Enter captcha":
                        Intent intent = new Intent(Stop_choice.this, Enter_Captcha.class);
                        intent.putExtra(Values.REQUEST_CODE, req_Code);
                        startActivity(intent);
                        break;

                    case "Solve math problems":
                        Intent intent2 = new Intent(Stop_choice.this, Dismiss.class);
                        intent2.putExtra(Values.REQUEST_CODE, req_Code);
                        startActivity(intent2);


                        break;
                }

                break;
        }
    }

    /**
     * Hands the alarm over to the snooze flow: it cancels the pending single alarm (which also
     * stops the ringtone and timer services), schedules the snooze through Snooze, starts
     * TimerService with the id and minutes so the countdown broadcasts begin, and spends one
     * snooze.
     */
    public void set_snooze_alarm(long mintues) {

        Alarm_Receiver.isAlarmRunning = false;
        Alarm_Receiver.isAlarmSnoozing = true;

        AddSingleAlarm alarm = new AddSingleAlarm(Stop_choice.this, req_Code);
        alarm.cancel();

        Snooze snooze = new Snooze(Stop_choice.this, req_Code, ring_choice, sound_volume, ringtone_path);
        snooze.startSnooze(repeat_day, mintues);

        // Stops the ringtone if it is still playing after the cancel call.
        if (AlarmUtil.isMyServiceRunning(RingTonePlayingService.class, getApplicationContext())) {
            Intent intent = new Intent(Stop_choice.this, RingTonePlayingService.class);
            stopService(intent);
        }

        Intent intent2 = new Intent(getApplicationContext(), TimerService.class);
        intent2.putExtra("alarm_id", req_Code);
        intent2.putExtra("snoozeMinute", mintues);
        startService(intent2);

        // The counter never goes below 0; e.g. snoozeNumber 2 with nothing stored yields 1 after
        // the first snooze.
        snooze_counter = sharedPreferences.getInt(Values.SHARED_KEY_COUNTER, snoozeNumber);

        if (snooze_counter > 0) {
            snooze_counter = --snooze_counter;

            editor.putInt(Values.SHARED_KEY_COUNTER, snooze_counter);
            editor.commit();
        }

        btn_snooze.setVisibility(View.GONE);

        // Written last so a reopened screen hides the snooze button, as checked in onCreate.
        editor.putBoolean(Values.IS_SNOOZED_KEY, true);
        editor.commit();

    }



    /**
     * Uses the layout's toolbar as the action bar with an empty title.
     */
    public void actionBar() {
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Listens for the "timer" action so the countdown label updates while the screen is
        // visible; the receiver is released in onDestroy.
        IntentFilter filter = new IntentFilter();
        filter.addAction("timer");
        registerReceiver(timerReceiver, filter);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(timerReceiver);
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }
}
