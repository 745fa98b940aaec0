/*
 * Creates a new alarm or edits a stored one through a set of dialogs, then schedules it when the
 * user saves. onCreate applies the theme, loads the string arrays and views in setValues, and then
 * translate either reads an existing alarm from FetchDatabase by ID or builds a default Alarm and
 * fills the labels to match. Each dialog reports back through one of the implemented interface
 * callbacks, which writes the choice into the shared alarm field and refreshes the matching label.
 * The ringtone pickers run as child activities through the getResult launcher, and ringtoneType
 * records whether the tone is a built-in list entry ("RAW") or a file ("STORAGE"). Saving hands
 * the alarm and the picker time to SetAlarm, opens FragmentsHolder and finishes.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldetor.mun.my_alarm_application.Dialog.AlarmNameDialog;
import com.peldetor.mun.my_alarm_application.Dialog.MathLevelDialog;
import com.peldetor.mun.my_alarm_application.Dialog.RepeatDayDialog;
import com.peldetor.mun.my_alarm_application.Dialog.RingtoneDialog;
import com.peldetor.mun.my_alarm_application.Dialog.SnoozeDialog;
import com.peldetor.mun.my_alarm_application.Dialog.StopTypeDialog;
import com.peldetor.mun.my_alarm_application.Fragments.FragmentsHolder;
import com.peldetor.mun.my_alarm_application.Interfaces.ICustomDialog;
import com.peldetor.mun.my_alarm_application.Interfaces.IMathLevel;
import com.peldetor.mun.my_alarm_application.Interfaces.IMusic;
import com.peldetor.mun.my_alarm_application.Interfaces.ISnooze;
import com.peldetor.mun.my_alarm_application.Interfaces.IStopType;
import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase;
import com.peldetor.mun.my_alarm_application.Utility.MSharedPreference;
import com.peldetor.mun.my_alarm_application.Utility.SetAlarm;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Add_Alarm_Activity extends AppCompatActivity implements
        ICustomDialog,
        IMusic,
        ISnooze,
        IStopType,
        IMathLevel {
    private String TAG = Add_Alarm_Activity.class.getSimpleName();
    private TextView tv_snoozeDuration, tv_snoozeNumber, tv_repeatDays, tv_stopType;
    private Button mathLevelIcon;
    /**
     * Indices of the selected repeat days, passed to RepeatDayDialog so it can show the current
     * selection; filled from the stored repeat string only when an existing alarm is edited.
     */
    private ArrayList<Integer> list = new ArrayList<>();

    private String[] rings, snooze_min_array, snooze_num_array, stop_type_array, repeat_day_shortcut_array;
    private Toolbar toolbar;
    private TimePicker timepicker;
    private Alarm alarm;
    /**
     * One launcher serves both ringtone pickers; its callback tells them apart by result code.
     */
    ActivityResultLauncher<Intent> getResult;
    /**
     * Either "RAW" or "STORAGE"; read by btn_music and passed to the dialog, then changed by the
     * launcher callback or setRingTone.
     */
    private String ringtoneType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The theme has to be applied before super.onCreate so it takes effect for the window and
        // inflated views.
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add__alarm_activity);
        // Must run before translate, which reads the arrays and views that setValues assigns.
        setValues();
        // translate later sets the action bar title, so the toolbar must be installed first.
        setSupportActionBar(toolbar = findViewById(R.id.app_bar));
        translate();
    }

    public void translate() {
        Intent startIntent = getIntent();
        // The presence of the INTENT_STATUS extra means an existing alarm is being edited. The ID
        // extra falls back to 0 when it is absent.
        if (startIntent.getStringExtra(Values.INTENT_STATUS) != null) {
            // The ID falls back to 0 when the extra is absent, and it selects the database row to
            // edit.
            int id = startIntent.getIntExtra(Values.ID, 0);
            alarm = new FetchDatabase(this, id).getDataByIndex();
            // The string "Off" marks an alarm with no repeat days.
            if (alarm.getRepeat_days().equals("Off")) {
                tv_repeatDays.setText(getResources().getString(R.string.noRepeat));
            } else {
                HashMap<String, ArrayList<Integer>> days =
                        AlarmUtil.repeatDaysListHash(alarm.getRepeat_days(), repeat_day_shortcut_array);

                // preparing the user repeat days
                for (String requestDayString : days.keySet()) {
                    // Each map entry overwrites both list and the label, so the final values come
                    // from the last key iterated.
                    list = days.get(requestDayString);
                    tv_repeatDays.setText(requestDayString);
                }
            }
            // Stored values are mapped to array positions by AlarmUtil so the label shows the
            // array entry rather than the raw stored string.
            tv_stopType.setText(stop_type_array[AlarmUtil.getStopType_index(alarm.getStop_type())]);
            tv_snoozeDuration.setText(snooze_min_array[AlarmUtil.getIndexes(alarm.getSnooze_minutes())]);
            tv_snoozeNumber.setText(snooze_num_array[AlarmUtil.getIndexes(alarm.getSnooze_times())]);
            // The math level button is shown only for the "Solve math problems" stop type,
            // matching position 1 in setStopType.
            if (!alarm.getStop_type().equals("Solve math problems")) {
                mathLevelIcon.setVisibility(View.INVISIBLE);
            } else {
                mathLevelIcon.setVisibility(View.VISIBLE);
                mathLevelIcon.setBackgroundResource(AlarmUtil.setMathLevelBackground(alarm.getMath_level()));
            }
            // setHour and setMinute exist from API 23; older devices use the deprecated setters.
            // The stored hour and minute are strings and must parse as integers.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timepicker.setHour(Integer.parseInt(alarm.getHour_alarm_time()));
                timepicker.setMinute(Integer.parseInt(alarm.getMinute_alarm_time()));
            } else {
                timepicker.setCurrentHour(Integer.parseInt(alarm.getHour_alarm_time()));
                timepicker.setCurrentMinute(Integer.parseInt(alarm.getMinute_alarm_time()));
            }
        } else {
            // if the user want to add new alarm
            alarm = new Alarm("", "21", "Press on-screen button", "Easy", "Off", "Off", "Off", null, null, "8");
            // The labels show fixed entries: index 0 of the stop-type array and index 10 of both
            // snooze arrays.
            tv_stopType.setText(stop_type_array[0]);
            tv_repeatDays.setText(getResources().getString(R.string.noRepeat));
            tv_snoozeDuration.setText(snooze_min_array[10]);
            tv_snoozeNumber.setText(snooze_num_array[10]);
            mathLevelIcon.setVisibility(View.INVISIBLE);
        }
        if (getSupportActionBar() != null)
            getSupportActionBar().setTitle(alarm.getAlarm_name());

        // A stored ringtone path means the tone was picked from storage; otherwise it is taken to
        // be a built-in list entry.
        if (alarm.getRingtone_path() != null) {
            ringtoneType = "STORAGE";
        } else {
            ringtoneType = "RAW";
        }

        // registerForActivityResult has to be called before the activity is started, which holds
        // here because translate runs inside onCreate.
        getResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultCallback<ActivityResult>() {
                    @Override
                    public void onActivityResult(ActivityResult result) {
                        // Code 2 carries normal_tone_selected and a list position; code 3 carries
                        // storage_tone_selected with a path and title.
                        if (result.getResultCode() == 2) {
                            Intent intent = result.getData();
                            if (intent != null && intent.getBooleanExtra("normal_tone_selected", false)) {
                                ringtoneType = "RAW";
                                // Without a position extra the index is 21; either way it must be
                                // within the bounds of rings.
                                int index = intent.getIntExtra("position", 21);
                                // Relies on the RingtoneDialog fragment still being attached under
                                // its tag, since getDialog looks it up there.
                                getDialog().changeTitleWhenRaw(
                                        rings[index], String.valueOf(index), ringtoneType);
                            }
                        } else if (result.getResultCode() == 3) {
                            Intent intent = result.getData();
                            if (intent != null && intent.getBooleanExtra("storage_tone_selected", false)) {
                                String songPath = intent.getStringExtra("songPath");
                                String ringTitle = intent.getStringExtra("ringTitle");
                                RingtoneDialog dialog = getDialog();
                                // With no path, the dialog gets null title and path, and
                                // ringtoneType keeps whatever value it had.
                                if (songPath != null) {
                                    ringtoneType = "STORAGE";
                                    dialog.changeTitleWhenStorage(ringTitle, songPath, ringtoneType);
                                } else {
                                    dialog.changeTitleWhenStorage(null, null, ringtoneType);
                                }
                            }
                        }
                    }
                });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_alarm_toolbar, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Leaves without saving, so every change made to alarm in this screen is dropped.
            case R.id.item_actionbar_cancel:
                finish();
                return true;
            case R.id.item_actionbar_save:
                btn_save_alarm_method();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Dispatches by view ID. Each case opens a dialog seeded from the current alarm, and the
     * result comes back through the matching callback below.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_add_alarm_icon_name:
                AlarmNameDialog.newInstance(alarm.getAlarm_name()).show(getSupportFragmentManager(), "AlarmNameDialog");
                break;
            case R.id.rl_add_alarm_repeat_day:
                String[] repeat_day_array = getResources().getStringArray(R.array.repeat_alarm);
                RepeatDayDialog.newInstance(list, repeat_day_array, repeat_day_shortcut_array)
                        .show(getSupportFragmentManager(), "RepeatDayDialog");
                break;
            case R.id.rl_addalarmm_snooze_minutes:
                btn_snooze(Values.SNOOZE_DURATION, snooze_min_array);
                break;
            case R.id.rl_addalarmm_snooze_number:
                btn_snooze(Values.SNOOZE_NUMBER, snooze_num_array);
                break;
            case R.id.rl_addalarmm_stop_type:
                StopTypeDialog.newInstance(alarm.getStop_type(), stop_type_array).show(getSupportFragmentManager(), "StopTypeDialog");
                break;
            case R.id.btn_add_alarm_icon_math_level:
                String[] math_level = getResources().getStringArray(R.array.solve_math_level);
                MathLevelDialog.newInstance(alarm.getMath_level(), math_level).show(getSupportFragmentManager(), "MathLevelDialog");
                break;
            case R.id.btn_add_alarm_icon_music:
                btn_music();
                break;
        }
    }

    @Override
    public void alarmNameInput(String newName) {
        alarm.setAlarm_name(newName);
        Objects.requireNonNull(getSupportActionBar()).setTitle(newName);
    }

    @Override
    public void repeatDayInput(String repeatDays, String repeatDayLabel) {
        tv_repeatDays.setText(repeatDayLabel);
        alarm.setRepeat_days(repeatDays);
    }

    /**
     * SetAlarm receives the edited alarm plus the picker's current time. Finishing after opening
     * FragmentsHolder keeps the back stack from returning to this screen.
     */
    public void btn_save_alarm_method() {
        SetAlarm setAlarm = new SetAlarm(this, alarm);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            setAlarm.setNewAlarm(timepicker.getHour(), timepicker.getMinute());
        else
            setAlarm.setNewAlarm(timepicker.getCurrentHour(), timepicker.getCurrentMinute());
        Make_easy.app_intent(Add_Alarm_Activity.this, FragmentsHolder.class);
        finish();
    }

    /**
     * snoozeType tells the shared dialog which setting is being edited. Both current values are
     * passed because one choice can also change the other.
     */
    public void btn_snooze(String snoozeType, String[] snoozeArray) {
        SnoozeDialog.newInstance(snoozeType, snoozeArray, alarm.getSnooze_times(), alarm.getSnooze_minutes())
                .show(getSupportFragmentManager(), "SnoozeDialog");
    }

    @Override
    public void snoozeDurationData(String snooze_min, String snooze_num, int pos_min, int pos_num, boolean num_min_equal) {
        alarm.setSnooze_minutes(snooze_min);
        tv_snoozeDuration.setText(snooze_min_array[pos_min]);
        if (num_min_equal) {
            alarm.setSnooze_times(snooze_num);
            tv_snoozeNumber.setText(snooze_num_array[pos_num]);
        }
    }

    @Override
    public void snoozeNumberData(String snoozeMin, String snooze_num, int pos_min, int pos_num, boolean num_min_equal) {
        alarm.setSnooze_times(snooze_num);
        tv_snoozeNumber.setText(snooze_num_array[pos_num]);
        if (num_min_equal) {
            alarm.setSnooze_minutes(snoozeMin);
            tv_snoozeDuration.setText(snooze_min_array[pos_min]);
        }
    }

    @Override
    public void setStopType(String stopType, int pos) {
        alarm.setStop_type(stopType);
        tv_stopType.setText(stop_type_array[pos]);
        if (pos == 1) {
            mathLevelIcon.setVisibility(View.VISIBLE);
            mathLevelIcon.setBackgroundResource(AlarmUtil.setMathLevelBackground(alarm.getMath_level()));
        } else {
            mathLevelIcon.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void setMathLevel(String level, int level_pos) {
        alarm.setMath_level(level);
        if (level_pos == 0)
            mathLevelIcon.setBackgroundResource(R.drawable.easy_style);
        else if (level_pos == 1)
            mathLevelIcon.setBackgroundResource(R.drawable.medium_style);
        else
            mathLevelIcon.setBackgroundResource(R.drawable.hard_style);
    }

    private void btn_music() {
        // The stored ringtone ID is parsed and used as a position in rings, so it has to be
        // numeric and in range even when the tone comes from storage.
        String ringTitle = rings[Integer.parseInt(alarm.getRingtone_id())]; // get last ring title
        RingtoneDialog.newInstance(Integer.parseInt(alarm.getSound_volume()),
                ringTitle, alarm.getRingtone_title(), alarm.getRingtone_id(), alarm.getRingtone_path(), ringtoneType).show(getSupportFragmentManager(), "RingtoneDialog");
    }

    /**
     * Start Ringtone_List_Activity from the ringtone dialog
     *
     * @param ringtoneId The position of listView in case user from raw normal tone
     */
    @Override
    public void startRingtoneList(String ringtoneId) {
        // The picked tone comes back through the getResult callback, not through a return value.
        Intent intent = new Intent(this, Ringtone_List_Activity.class);
        // the below intent to point last selected
        intent.putExtra(Values.RINGTONE_ID, String.valueOf(ringtoneId));
        // The stored ID is passed so the list can mark the previously chosen entry.
        getResult.launch(intent);
    }

    /**
     * Start Ringtone_Storage from the ringtone dialog
     *
     * @param ringTitle The last selected ringtone title
     * @param ringPath  The last selected ringtone path
     */
    @Override
    public void startRingtoneStorage(String ringTitle, String ringPath) {
        Intent intent = new Intent(this, Ringtone_Storage.class);
        intent.putExtra("ringPath", ringPath);
        intent.putExtra("ringTitle", ringTitle);
        getResult.launch(intent);
    }

    /**
     * Store the selected ringtone settings in the alarm
     *
     * @param ringtoneId     RingtoneId
     * @param ringTitle      RingtoneTitle
     * @param ringtonePath   RingtonePath
     * @param volume         SoundVolume
     * @param ringtone_type (ringtonetype)
     */
    @Override
    public void setRingTone(String ringtoneId, String ringTitle, String ringtonePath,
                            String volume, String ringtone_type) {
        // Commits the dialog's final choice into the model. ringtoneType follows the dialog so the
        // next btn_music call reopens it in the same mode.
        alarm.setRingtone_id(ringtoneId);
        alarm.setRingtone_path(ringtonePath);
        alarm.setRingtone_title(ringTitle);
        alarm.setSound_volume(volume);
        ringtoneType = ringtone_type;
    }

    /**
     * Returns null when no fragment carries the "RingtoneDialog" tag.
     */
    private RingtoneDialog getDialog() {
        return (RingtoneDialog) getSupportFragmentManager().findFragmentByTag("RingtoneDialog");
    }

    public void setValues() {
        // Decides below whether the time picker shows a 24-hour clock.
        MSharedPreference preference = new MSharedPreference(this);
        LinearLayout linearLayout = findViewById(R.id.adView);
        rings = getResources().getStringArray(R.array.Ringtones);
        snooze_min_array = getResources().getStringArray(R.array.snooze_options);
        snooze_num_array = getResources().getStringArray(R.array.snooze_numbers);
        stop_type_array = getResources().getStringArray(R.array.stop_type);
        repeat_day_shortcut_array = getResources().getStringArray(R.array.repeat_alarm_shortcut);
        tv_stopType = findViewById(R.id.tv_add_alarm_activity_stop_type);
        tv_snoozeDuration = findViewById(R.id.tv_add_alarm_activity_snooze);
        tv_snoozeNumber = findViewById(R.id.tv_add_alarm_activity_snooze_number);
        tv_repeatDays = findViewById(R.id.tv_add_alarm_repeat_day);
        mathLevelIcon = findViewById(R.id.btn_add_alarm_icon_math_level);
        timepicker = findViewById(R.id.timePicker);
        // When the preference is off, the picker keeps its default hour mode.
        if (preference.isTimeFormat_24()) timepicker.setIs24HourView(true);
    }

    public void actionBar() {
    }

    private void popupMenu() {
    }
}
