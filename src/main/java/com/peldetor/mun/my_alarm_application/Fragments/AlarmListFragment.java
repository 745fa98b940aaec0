/*
 * Shows the saved alarms in a list with a live countdown to the nearest upcoming alarm, and turns
 * list actions into database and scheduler changes. onActivityCreated loads the alarms through
 * FetchDatabase and gives them to AdapterAlarmList, with this fragment as the Connector. The
 * adapter calls back into transferData, update_switch and delete_row. update_switch, delete_row
 * and onResume each recompute the next alarm with getTimeLeftValue and start a one-second
 * CountDownTimer that rewrites tv_nextAlarm, and onPause and onStop cancel that timer.
 * updateTimeFormat rewrites the shown hours in place when the 12/24-hour setting changes.
 */
package com.peldetor.mun.my_alarm_application.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.peldetor.mun.my_alarm_application.Interfaces.Connector;
import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.UI.Add_Alarm_Activity;
import com.peldetor.mun.my_alarm_application.Utility.AddSingleAlarm;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase;
import com.peldetor.mun.my_alarm_application.Utility.NextAlarm;
import com.peldetor.mun.my_alarm_application.Utility.RepeatAlarm;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.adapters.AdapterAlarmList;
import com.peldetor.mun.my_alarm_application.database.table.DatabaseHelper;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class AlarmListFragment extends Fragment implements Connector {

    private static final String TAG = "AlarmListFragment";
    /**
     * Starts empty so updateTimeFormat returns early if it is called before onActivityCreated
     * fills it. After that it is the same list object the adapter displays, so edits to it
     * followed by notifyDataSetChanged appear on screen.
     */
    private ArrayList<Alarm> listItems = new ArrayList<>();
    private DatabaseHelper myDb;
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    /**
     * True only when getTimeLeftValue found a next alarm with a positive remaining time; a
     * countdown is started only in that case.
     */
    private boolean isThereIsNextAlarm;
    private TextView tv_nextAlarm;
    private FloatingActionButton fab_btn;
    private FloatingActionButton fab_btn2;//for overlay permission
    private ICommunication iCommunication;// interface to Communicate with other activities
    /**
     * Milliseconds until the nearest alarm, from NextAlarm.getSmallestValue; it becomes the total
     * duration of the next CountDownTimer.
     */
    private long nextAlarmTime;
    /**
     * One timer at a time: update_switch and delete_row cancel the old one before starting a new
     * one, and onResume starts one after onPause or onStop has cancelled it.
     */
    private CountDownTimer cdt = null;
    private FetchDatabase fetchDatabase;
    private NextAlarm nextAlarm;
    private View view;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is expected to implement ICommunication; if it does not, the cast
        // failure is only logged and iCommunication stays null.
        try {
            iCommunication = (ICommunication) context;
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared so the fragment keeps no reference to the activity after it detaches.
        iCommunication = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The root is kept in view because the widgets are looked up later, in onActivityCreated.
        view = inflater.inflate(R.layout.fragment_alarm_list, container, false);
        return view;
    }

    /**
     * Conversion starts from the rows returned by getBaseList, not from the hours already shown.
     * Each hour goes through AlarmUtil.switchTimeFormat, and the "hour" and "amPm" results are
     * written into the listItems entry at the same index. The two lists must therefore be in the
     * same order, with listItems at least as long as the base list.
     */
    public void updateTimeFormat(boolean isTimeFormat_24, Context context) {
        if (listItems.isEmpty()) {
            return;
        }
        // Runs only when no FetchDatabase exists yet. It creates one from the passed context and
        // writes a marker entry to the "logErrorAlarmList" preferences, keyed by
        // AlarmUtil.saveDateFormat() followed by the second and then the 12-hour Calendar.HOUR.
        // For example, 3:25:07 PM gives the suffix "7:3".
        if (fetchDatabase == null) {
            fetchDatabase = new FetchDatabase(context);
            Calendar calendar = Calendar.getInstance();
            int second = calendar.get(Calendar.SECOND);
            int hour = calendar.get(Calendar.HOUR);
            String timeAndSecond = second + ":" + hour;
            String errorLogAlarmListSP = "logErrorAlarmList";
            SharedPreferences logErrorAlarmListSP = context.getSharedPreferences(errorLogAlarmListSP, Context.MODE_PRIVATE);
            SharedPreferences.Editor alarmListEditor = logErrorAlarmListSP.edit();
            alarmListEditor.putString(AlarmUtil.saveDateFormat() + timeAndSecond, "new alarmList data");
            alarmListEditor.apply();
        }
        ArrayList<Alarm> baseList = fetchDatabase.getBaseList();
        for (int i = 0; i < baseList.size(); i++) {
            HashMap<String, String> hashMap = AlarmUtil.switchTimeFormat(baseList.get(i).getHour_alarm_time(), isTimeFormat_24);
            String hourNew = hashMap.get("hour");
            String am_pm = hashMap.get("amPm");
            listItems.get(i).setHour_alarm_time(hourNew);
            listItems.get(i).setAm_pm_alarm_shift(am_pm);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        fetchDatabase = new FetchDatabase(getActivity());
        myDb = DatabaseHelper.getInstance(getActivity());
        tv_nextAlarm = view.findViewById(R.id.tv_timeLeft);
        fab_btn = view.findViewById(R.id.fab_button);
        fab_btn2 = view.findViewById(R.id.fab_overlay);
        recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The list returned here is the object handed to the adapter. Later removals in delete_row
        // and edits in updateTimeFormat show once notifyDataSetChanged runs.
        listItems = fetchDatabase.getList();
        adapter = new AdapterAlarmList(listItems, getActivity(), this);
        recyclerView.setAdapter(adapter);
        fab_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Adding an alarm is delegated to the host activity.
                iCommunication.pressAddNewAlarm();
            }
        });
        fab_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The host sets FragmentsHolder.isPermissionGranted before this returns, so the
                // button is hidden at once only if the permission was already held. After a trip
                // to the settings screen, onResume hides it instead.
                iCommunication.requestOverlayPermission();
                if (FragmentsHolder.isPermissionGranted) {
                    fab_btn2.setVisibility(View.GONE);
                }
            }
        });
    }

    //onResume is called when this fragment is in background or its hidden and then becomes fully visible
    @Override
    public void onResume() {
        super.onResume();
        //after granting overlay permission or if isPermissionGranted = true, hide fab_btn_2
        if (FragmentsHolder.isPermissionGranted) {
            fab_btn2.setVisibility(View.GONE);
        } else {
            fab_btn2.setVisibility(View.VISIBLE);
        }
        // Recomputed on every resume because alarms may have been added or edited in
        // Add_Alarm_Activity while this fragment was not visible.
        isThereIsNextAlarm = getTimeLeftValue();
        if (isThereIsNextAlarm) {
            startCountDownTimer();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops onTick from rewriting the text while paused; onResume starts a fresh timer from a
        // newly computed value.
        if (cdt != null) {
            cdt.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (cdt != null) {
            cdt.cancel();
        }
    }

    @Override
    public void transferData(int id) {
        // Opens the editor in "update" mode for this id, whereas pressAddNewAlarm starts the same
        // activity without extras.
        Intent intent = new Intent(getActivity(), Add_Alarm_Activity.class);
        intent.putExtra(Values.INTENT_STATUS, "update");
        intent.putExtra(Values.ID, id);
        startActivity(intent);
    }

    @Override
    public void update_switch(String id, String status) {
        // Persists the on/off state first, so that getTimeLeftValue, which reads the database,
        // sees the change when the countdown is rebuilt.
        myDb.update_switch(id, status);
        if (cdt != null) {
            cdt.cancel();
        }
        //update tv_nextAlarm
        isThereIsNextAlarm = getTimeLeftValue();
        if (isThereIsNextAlarm) {
            startCountDownTimer();
        }
    }

    @Override
    public int delete_row(int position) {
        //cancel all pending Alarm for this item
        //remove item_row
        String alarmId = String.valueOf(listItems.get(position).getId());
        // The id is used twice: as a string for the delete query, and as the int given to
        // RepeatAlarm or AddSingleAlarm for cancelling.
        int unique_alarm_id = listItems.get(position).getId();
        int delete = myDb.delete_alarm_byID(alarmId);
        String repeat_days = listItems.get(position).getRepeat_days();
        // "Off" marks a one-shot alarm, which is cancelled through AddSingleAlarm; any other value
        // goes to RepeatAlarm with the id. In both branches the row and its alarms are dropped
        // only when the database reports at least one deleted row; otherwise a short message is
        // shown and the list is left unchanged.
        if (!repeat_days.equals("Off")) {
            if (delete > 0) {
                //remove item
                listItems.remove(position);
                //cancel all repeating alarms for this item
                RepeatAlarm repeatAlarm = new RepeatAlarm(getActivity(), repeat_days, unique_alarm_id);
                repeatAlarm.cancelRepeating();
                adapter.notifyDataSetChanged();
            } else {
                Make_easy.message_short(getActivity(), "something went wrong");
            }
        } else {
            if (delete > 0) {
                //remove item
                listItems.remove(position);
                //cancel the single alarm for this item
                AddSingleAlarm addSingleAlarm = new AddSingleAlarm(getActivity(), unique_alarm_id);
                addSingleAlarm.cancel();
                adapter.notifyDataSetChanged();
            } else {
                Make_easy.message_short(getActivity(), "something went wrong");
            }
        }
        // The countdown is rebuilt even when the delete failed.
        if (cdt != null) {
            cdt.cancel();
        }
        //update tv_nextAlarm
        isThereIsNextAlarm = getTimeLeftValue();
        if (isThereIsNextAlarm) {
            startCountDownTimer();
        }
        //return number of rows affected
        return delete;
    }

    //check if there is  any future alarm,will be fire
    //return true if there is any value>0
    //else no need for countDownTimer
    private boolean getTimeLeftValue() {
        // Reads the database rather than listItems, so it reflects changes just made by
        // update_switch and delete_row. An empty result shows the "no alarms" text and returns
        // false.
        ArrayList<Alarm> alarmList = fetchDatabase.getAlarmListFromDatabase();
        if (alarmList.size() < 1) {
            tv_nextAlarm.setText(getString(R.string.noAlarms));
            return false;
        }
        nextAlarm = new NextAlarm(getActivity(), alarmList);
        // A negative value shows the "no alarms" text in updateText. Exactly 0 is formatted by
        // AlarmUtil.time_left but returns false, so no countdown starts.
        this.nextAlarmTime = nextAlarm.getSmallestValue();
        updateText(this.nextAlarmTime);
        return nextAlarmTime > 0;
    }

    //update text for remaining time for next alarm
    private void updateText(long nextAlarmTime) {
        if (nextAlarmTime < 0) {
            tv_nextAlarm.setText(getString(R.string.noAlarms));
        } else {
            String timeLeft = AlarmUtil.time_left(getActivity(), nextAlarmTime);
            tv_nextAlarm.setText(timeLeft);
        }
    }

    private void startCountDownTimer() {
        // Counts down from nextAlarmTime, ticking once per second and rewriting the text with the
        // remaining milliseconds. For example, 90000 gives about 90 ticks. onFinish only logs, so
        // the text is recomputed only on resume, switch change or delete.
        cdt = new CountDownTimer(nextAlarmTime, 1000) {
            public void onTick(long millisUntilFinished) {
                updateText(millisUntilFinished);
            }

            public void onFinish() {
                Log.i(TAG, "Timer finished");
            }
        };
        cdt.start();
    }
}
