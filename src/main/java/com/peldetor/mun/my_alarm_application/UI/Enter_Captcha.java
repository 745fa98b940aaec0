/*
 * Stops a ringing alarm only once the user retypes a random seven-character code, then either
 * switches that alarm off or hands it to the repeating-alarm logic. onCreate keeps the screen
 * shown over the lock screen. It loads the alarm row for the request code from the intent and
 * copies its ringtone, volume, time and repeat fields into fields. The button listener compares
 * the uppercased answer with the shown code and on a match calls cancel_all_alarm. That method
 * clears the alarm preferences, resets the receiver's static running and snoozing flags and logs a
 * dismissal before branching, then opens FragmentsHolder and finishes.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldetor.mun.my_alarm_application.Fragments.FragmentsHolder;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver;
import com.peldetor.mun.my_alarm_application.Utility.AddSingleAlarm;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase;
import com.peldetor.mun.my_alarm_application.Utility.RepeatAlarm;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.enums.LogTracker;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.Random;

/**
 * Stops a ringing alarm only after the user types back a randomly generated string.
 * On first, Random String.
 * On second, Response this Random String.
 */

public class Enter_Captcha extends AppCompatActivity {

    private TextView random_show;
    private EditText random_solve;
    private Button btn_ok;
    private Toolbar toolbar;
    /**
     * Request code from the launching intent, 0 when the extra is absent; it selects the database
     * row, the log entry and the scheduled alarm that cancel_all_alarm acts on.
     */
    private int req_Code;
    private int ring_choice;
    private String ringtone_path,sound_volume, hour, minute, repeat_day;
    private LinearLayout linearLayout;
    private SharedPreferences sharedPreferences;
    private FetchDatabase fetchDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.enter__captcha_activity);
        // These flags let the screen appear and stay on above the keyguard while the alarm rings,
        // so the code can be typed without unlocking first.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD |
                WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED |
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON |
                WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);

        this.linearLayout =  findViewById(R.id.adView);
        random_show = findViewById(R.id.tv_enter_captcha_generated_ramdom_text);
        random_solve = findViewById(R.id.ed_enter_captcha_result_ramdom_text);
        btn_ok = findViewById(R.id.btn_enter_captcha_stop_alarm);
        actionBar();
        Intent intent = getIntent();
        req_Code =  intent.getIntExtra(Values.REQUEST_CODE,0);
         fetchDatabase = new FetchDatabase(this,req_Code);
        // The alarm fields are copied into fields here because cancel_all_alarm reads them later,
        // after the button is pressed.
        Alarm alarm = fetchDatabase.getDataByIndex();
        ringtone_path = alarm.getRingtone_path();
        // The ringtone id is stored as a string; a value that is not an integer throws
        // NumberFormatException here and ends onCreate.
        ring_choice = Integer.parseInt(alarm.getRingtone_id());
        sound_volume = alarm.getSound_volume();
        hour = alarm.getHour_alarm_time();
        minute = alarm.getMinute_alarm_time();
        repeat_day = alarm.getRepeat_days();
        //Randomly Generate String
        String randomStr = generate_string();
        random_show.setText(randomStr);

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String typed = random_solve.getText().toString();
                StringBuilder upperCaseStorage = new StringBuilder(typed);
                // Only lowercase letters change and digits stay as typed, so letter case does not
                // matter: typing "ab3kq7z" becomes "AB3KQ7Z".
                for(int i = 0; i < upperCaseStorage.length(); i++) {
                    char currentChar = upperCaseStorage.charAt(i);
                    if(Character.isLowerCase(currentChar)) {
                        upperCaseStorage.setCharAt(i, Character.toUpperCase(currentChar));
                    }
                }
                String answer = upperCaseStorage.toString();
                // Blank input is ignored; any non-blank mismatch empties the field so the user
                // types again, and the alarm keeps ringing.
                if (!answer.trim().equals("")) {
                    if (answer.equals(random_show.getText().toString().trim())) {
                        cancel_all_alarm(); //if first part and second part is same, it can cancel alarm.
                    } else {
                       random_solve.setText("");
                    }
                }
            }
        });

    }

    public String generate_string() {
        // Holds 25 letters and 9 digits, 34 characters in all; the letter O and the digit 0 are
        // not in the list, so they never appear in the code.
        String CHAR_LIST ="ABCDEFGHIJKLMNPQRSTUVWXYZ123456789"; //characters used for the random string.
        int RANDOM_STRING_LENGTH = 7; //Length of the random string.

        StringBuilder randStr = new StringBuilder();
        Random random = new Random();
        for (int i=0; i<RANDOM_STRING_LENGTH; i++)
        {
            // Each character is drawn independently, so repeats can occur and there are 34^7
            // possible codes.
            char ch = CHAR_LIST.toCharArray()[random.nextInt(CHAR_LIST.length())];
            randStr.append(ch);
        }
        return randStr.toString();
    }

    //This method is used to keep this Activity into Action bar.
    public void actionBar(){
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("");
        }
    }


    public void cancel_all_alarm(){
        // The preferences and receiver flags are reset before branching, so both branches below
        // start with no alarm marked as running or snoozing.
        clear_myShared();
        Alarm_Receiver.isAlarmRunning = false;
        Alarm_Receiver.isAlarmSnoozing = false;
        //Log this alarm as dismissed.
        AlarmUtil.saveAlarmToLogs(this, req_Code, String.valueOf(LogTracker.DISMISSED));
        //This part for not repeating alarm.
        if (repeat_day.equals("Off")) {
            //Database set as off mode
            fetchDatabase.updateSwitchToOff();
            //AddSingleAlarm api also can work for remove this alarm.
            AddSingleAlarm addSingleAlarm = new AddSingleAlarm(Enter_Captcha.this, req_Code);
            addSingleAlarm.cancel();
            startActivity(new Intent(Enter_Captcha.this, FragmentsHolder.class)); //Start Main Activity after stop alarm.
            finish();
        } else {
            //This part for reapeating Alarm.
            int alarmHour = Integer.parseInt(hour);
            int alarmMinute = Integer.parseInt(minute);
            // The settings read in onCreate are handed over unchanged, so the repeating alarm is
            // handled with the values stored for this request code.
            RepeatAlarm repeatAlarm = new RepeatAlarm(Enter_Captcha.this, repeat_day, alarmHour, alarmMinute, req_Code, ring_choice, sound_volume, ringtone_path);
            repeatAlarm.cancel_set_repeatAlarm();
            startActivity(new Intent(Enter_Captcha.this, FragmentsHolder.class));
            finish();
        }
    }

    //this method used to clear shared Preferences data.
    public void clear_myShared(){
        // clear() removes every key in the alarm preference file, not only the entries for this
        // request code.
        sharedPreferences = getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, MODE_PRIVATE);
        sharedPreferences.edit().clear().apply();
    }

}
