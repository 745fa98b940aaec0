/*
 * Shows an arithmetic question that has to be answered to stop a ringing alarm. onCreate makes the
 * window appear over the lock screen, loads the alarm whose database ID is the request code, and
 * builds a random question for its math level. The on-screen digit buttons append to the answer
 * field; OK checks it against the stored operands. A correct answer clears the alarm preferences,
 * resets the receiver's running and snoozing flags, logs the dismissal, and then either switches
 * off a one-time alarm or reschedules a repeating one before returning to FragmentsHolder.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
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

import java.math.BigInteger;
import java.util.Random;

public class Dismiss extends AppCompatActivity {
    private String TAG = Dismiss.class.getSimpleName();
    private LinearLayout linearLayout;
    private EditText edAnswer;
    private TextView tvQuestion;
    /**
     * number_1 and number_2 are the operands of the question on screen. setQuestion sets them and
     * solve_math reads them, so they stay paired with math_level.
     */
    private int number_1, number_2, req_Code, ring_choice;
    private String math_level, ringtone_path, sound_volume, hour, minute, repeat_day;
    private FetchDatabase fetchDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dismiss_activity);
        // Lets the activity appear over the keyguard, turn the screen on and keep it on while the
        // question is shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON | WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON);
        linearLayout = findViewById(R.id.adView);
        edAnswer = findViewById(R.id.ed_reviesed_on_off_result_show);
        tvQuestion = findViewById(R.id.tv_revised_on_off_random_show);
        actionBar();
        Intent intent = getIntent();
        // The request code defaults to 0 and also serves as the database ID and the ID used to
        // cancel the alarm.
        req_Code = intent.getIntExtra(Values.REQUEST_CODE, 0);
        fetchDatabase = new FetchDatabase(this, req_Code);
        Alarm alarm = fetchDatabase.getDataByIndex();
        ringtone_path = alarm.getRingtone_path();
        // The ringtone ID must be numeric; it is later passed to RepeatAlarm when rescheduling.
        ring_choice = Integer.parseInt(alarm.getRingtone_id());
        sound_volume = alarm.getSound_volume();
        hour = alarm.getHour_alarm_time();
        minute = alarm.getMinute_alarm_time();
        repeat_day = alarm.getRepeat_days();
        math_level = alarm.getMath_level();
        // Limits the soft keyboard to digits, which matches what BigInteger parsing in solve_math
        // accepts.
        edAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
        tvQuestion.setText(setQuestion(math_level));
    }

    /**
     * Ranges: Easy gives 7..9 minus 1..5, so answers are 2..8 and never negative; Medium gives
     * 15..29 plus 11..18, so 26..47; Hard gives 4..8 times 11..18, so 44..144. Any other level
     * returns an empty question and leaves the operands unchanged.
     */
    private String setQuestion(String Math_Level) {
        String question = "";
        Random random = new Random();
        switch (Math_Level) {
            case "Easy":
                number_1 = random.nextInt(3) + 7;
                number_2 = random.nextInt(5) + 1;
                question = (number_1 + " - " + number_2);
                break;
            case "Medium":
                number_1 = random.nextInt(15) + 15;
                number_2 = random.nextInt(8) + 11;
                question = (number_1 + " + " + number_2);
                break;
            case "Hard":
                number_1 = random.nextInt(5) + 4;
                number_2 = random.nextInt(8) + 11;
                question = (number_1 + " * " + number_2);
                break;
        }
        return question;
    }

    /**
     * Appends the digit to whatever is already typed, building the answer left to right.
     */
    private String buttonValues(String num) {
        String result = edAnswer.getText().toString();
        return result + num;
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_reviesed_on_off_zero:
                edAnswer.setText(buttonValues(getResources().getString(R.string.zero)));
                break;
            case R.id.btn_reviesed_on_off_one:
                edAnswer.setText(buttonValues(getResources().getString(R.string.one)));
                break;
            case R.id.btn_reviesed_on_off_two:
                edAnswer.setText(buttonValues(getResources().getString(R.string.two)));
                break;
            case R.id.btn_reviesed_on_off_three:
                edAnswer.setText(buttonValues(getResources().getString(R.string.three)));
                break;
            case R.id.btn_reviesed_on_off_four:
                edAnswer.setText(buttonValues(getResources().getString(R.string.four)));
                break;
            case R.id.btn_reviesed_on_off_five:
                edAnswer.setText(buttonValues(getResources().getString(R.string.five)));
                break;
            case R.id.btn_reviesed_on_off_six:
                edAnswer.setText(buttonValues(getResources().getString(R.string.six)));
                break;
            case R.id.btn_reviesed_on_off_seven:
                edAnswer.setText(buttonValues(getResources().getString(R.string.seven)));
                break;
            case R.id.btn_reviesed_on_off_eight:
                edAnswer.setText(buttonValues(getResources().getString(R.string.eight)));
                break;
            case R.id.btn_reviesed_on_off_nine:
                edAnswer.setText(buttonValues(getResources().getString(R.string.nine)));
                break;
            case R.id.btn_reviesed_on_off_xxx:
                // Removes the last character only when the field is not empty, so pressing
                // backspace on an empty field does nothing.
                int lengthEdit = edAnswer.getText().length();
                if (lengthEdit > 0) {
                    edAnswer.getText().delete(lengthEdit - 1, lengthEdit);
                }
                break;
            case R.id.btn_reviesed_on_off_ok:
                solve_math(math_level);
                break;
        }
    }

    /**
     * Blank input is ignored. A wrong answer clears the field but keeps the same question.
     * Example: for Easy "9 - 4", entering 5 equals sum and dismisses the alarm.
     */
    public void solve_math(String Math_Level) {
        String result = edAnswer.getText().toString();
        int sum = 0;
        switch (Math_Level) {
            case "Easy":
                sum = number_1 - number_2;
                if (!result.trim().equals("")) {
                    // BigInteger accepts any number of digits, so a very long entry is compared
                    // without int overflow.
                    if (new BigInteger(result).equals(BigInteger.valueOf(sum))) {
                        cancel_all_alarm();
                    } else {
                        edAnswer.setText("");
                    }
                }
                break;

            case "Medium":
                sum = number_1 + number_2;
                if (!result.trim().equals("")) {
                    if (new BigInteger(result).equals(BigInteger.valueOf(sum))) {
                        cancel_all_alarm();
                    } else {
                        edAnswer.setText("");
                    }
                }
                break;

            case "Hard":
                sum = number_1 * number_2;
                if (!result.trim().equals("")) {
                    if (new BigInteger(result).equals(BigInteger.valueOf(sum))) {
                        cancel_all_alarm();
                    } else {
                        edAnswer.setText("");
                    }
                }
                break;
        }
    }

    /**
     * Preferences and the receiver flags are reset before rescheduling, so the receiver no longer
     * treats the alarm as ringing or snoozing.
     */
    public void cancel_all_alarm() {
        clear_myShared();
        Alarm_Receiver.isAlarmRunning = false;
        Alarm_Receiver.isAlarmSnoozing = false;
        AlarmUtil.saveAlarmToLogs(this, req_Code, String.valueOf(LogTracker.DISMISSED));
        // "Off" means a one-time alarm, which is switched off in the database and cancelled. A
        // repeating alarm is passed to RepeatAlarm with its stored time and ringtone settings.
        if (repeat_day.equals("Off")) {
            fetchDatabase.updateSwitchToOff(); // set turn off to alarm
            new AddSingleAlarm(this, req_Code).cancel();
            startActivity(new Intent(Dismiss.this, FragmentsHolder.class));
            finish();
        } else {
            int h = Integer.parseInt(hour);
            int m = Integer.parseInt(minute);
            new RepeatAlarm(this, repeat_day, h, m,
                    req_Code, ring_choice, sound_volume, ringtone_path).cancel_set_repeatAlarm();
            startActivity(new Intent(Dismiss.this, FragmentsHolder.class));
            finish();
        }
    }

    public void clear_myShared() {
        // Clears every key in the alarm preferences file, not just entries for this alarm; apply
        // writes asynchronously.
        getSharedPreferences(Values.SHARED_PREF_NAME_ALARM, MODE_PRIVATE).edit().clear().apply();
    }

    public void actionBar() {
        Toolbar toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            // The toolbar is installed with an empty title.
            getSupportActionBar().setTitle("");
        }
    }
}
