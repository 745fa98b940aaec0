/*
 * Runs a stopwatch with laps that survives screen recreation and keeps its lap list in a database.
 * Time is banked in two parts. The total from finished runs is held in the host activity through
 * ICommunication, so it outlives the fragment. The current run is measured from startTime, which
 * onSaveInstanceState stores together with isRunning. The updateTimerThread Runnable reposts
 * itself on customHandler, recomputing updateTime and the display; Start posts it and Stop removes
 * it. Lap inserts at the front of the list and into FetchStopWatchDatabase, and Reset clears both.
 */
package com.peldetor.mun.my_alarm_application.Fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchStopWatchDatabase;
import com.peldetor.mun.my_alarm_application.adapters.StopWatch_Adapter;
import com.peldetor.mun.my_alarm_application.models.StopWatch;

import java.util.ArrayList;

public class StopWatchFragment extends Fragment {

    private static final String TAG = "StopWatchFragment";
    /**
     * Laps are added at index 0, so the head of the list is the lap most recently recorded here.
     */
    private ArrayList<StopWatch> listItems = new ArrayList<>();

    private boolean isRunning;
    private boolean isInitialized;

    /**
     * Built with the Looper of the thread that creates the fragment, so the Runnable runs on that
     * thread and can update txtTimer.
     */
    private Handler customHandler = new Handler();
    private Button btnStartStop, btnLapReset;
    private TextView txtTimer;
    private LinearLayout container;

    /**
     * startTime is the elapsed real time at the last Start. timeInMilliseconds is the time since
     * then. timeSwapBuff holds the total from earlier runs, and updateTime is their sum. Example: a
     * 5000 ms run, a stop, then 2000 ms into the next run gives 7000.
     */
    private long startTime = 0L;
    private long timeInMilliseconds = 0L;
    private long timeSwapBuff = 0L;
    private long updateTime = 0L;

    //handle recyclerView
    private RecyclerView recyclerView;
    private RecyclerView.Adapter adapter;
    private FetchStopWatchDatabase fetchStopWatchDatabase;
    /**
     * Root view kept from onCreateView so that onActivityCreated can look up the children.
     */
    private View view;

    private ICommunication iCommunication;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A failed cast is logged rather than thrown, leaving iCommunication unset.
            iCommunication = (ICommunication) getActivity();
        }catch (ClassCastException e){
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage() );
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Drops the host reference once the fragment leaves the activity.
        iCommunication = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_stop_watch, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);
        isInitialized = true;

        btnStartStop = view.findViewById(R.id.btnStartStop);
        btnLapReset = view.findViewById(R.id.btnLapReset);
        txtTimer = view.findViewById(R.id.timerValue);
        container = view.findViewById(R.id.container);

        recyclerView = view.findViewById(R.id.stopwatch_recycle_view_id);
        fetchStopWatchDatabase = new FetchStopWatchDatabase(getActivity());

        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Laps come from the database, so laps from earlier sessions reappear. The adapter
        // receives this same list object, so later add and clear calls only need
        // notifyDataSetChanged.
        listItems = fetchStopWatchDatabase.getAllStopWatchList();
        adapter = new StopWatch_Adapter(listItems, getActivity());
        recyclerView.setAdapter(adapter);

        //prevent chang data after change screen orientation
        timeSwapBuff = iCommunication.getStopWatchTextBeforeClose();

        // The banked total is shown at once; for example, 7000 ms from earlier runs is formatted
        // by AlarmUtil.timeFormat before any tick runs.
        txtTimer.setText(AlarmUtil.timeFormat(timeSwapBuff, true));

        // A run that was going when the screen was recreated goes on from its start.
        if (savedInstanceState != null && savedInstanceState.getBoolean("isRunning")) {
            isRunning = true;
            // elapsedRealtime counts from boot, so a startTime saved before recreation still
            // measures the same run afterward.
            startTime = savedInstanceState.getLong("startTime");
        }
        if(isRunning){
            btnStartStop.setText("Stop");
            btnLapReset.setText("Lap");
            // A zero delay resumes ticking immediately after recreation.
            customHandler.postDelayed(updateTimerThread, 0);
        }else{
            btnLapReset.setText("Reset");
            btnStartStop.setText("Start");
        }

        btnStartStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!isRunning) {
                    isRunning = true;
                    btnStartStop.setText("Stop");
                    btnLapReset.setText("Lap");
                    // Only the current run is timed from here, because earlier runs are already in
                    // timeSwapBuff. elapsedRealtime goes on during deep sleep.
                    startTime = SystemClock.elapsedRealtime();
                    customHandler.postDelayed(updateTimerThread, 0);
                } else {

                    btnLapReset.setText("Reset");
                    btnStartStop.setText("Start");
                    isRunning = false;
                    // Banks the run's length as of the last tick; for example, 5000 ms already
                    // banked plus a 2000 ms run leaves 7000.
                    timeSwapBuff += timeInMilliseconds;
                    //prevent chang data after change screen orientation
                    iCommunication.setStopWatchTextBeforeClose(timeSwapBuff);
                    // Removing the callback ends the self-reposting loop.
                    customHandler.removeCallbacks(updateTimerThread);
                }
            }
        });

        btnLapReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While running, this button records a lap; while stopped, it resets.
                if (isRunning) {
                    StopWatch watch = new StopWatch();

                    watch.setDuration(updateTime);
                    // The first lap's difference is its whole duration, and later laps subtract
                    // the head's duration; for example, laps at 3000 and then 5000 ms give
                    // differences of 3000 and 2000.
                    if (listItems.size() < 1) {
                        watch.setDifference(updateTime);

                    } else {
                        long Difference = listItems.get(0).getDuration();
                        watch.setDifference(updateTime - Difference);

                    }
                    listItems.add(0, watch);

                    String durationS = String.valueOf(watch.getDuration());
                    String differenceS = String.valueOf(watch.getDifference());

                    // Both values are stored as millisecond strings through insetToWatch.
                    fetchStopWatchDatabase.insetToWatch(durationS, differenceS);

                    adapter.notifyDataSetChanged();
                } else {
                    //prevent chang data after change screen orientation
                    iCommunication.setStopWatchTextBeforeClose(0L);

                    // All four timing fields and the host's stored total go to zero, so the next
                    // Start counts from nothing.
                    startTime = 0L;
                    timeInMilliseconds = 0L;
                    timeSwapBuff = 0L;
                    updateTime = 0L;
                    txtTimer.setText("00:00:00.000");
                    listItems.clear();

                    // Clears the database as well as the in-memory list, so the laps do not come
                    // back on the next load.
                    fetchStopWatchDatabase.clearAllStopWatches();
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the run state and its start are saved here; the banked total lives in the host
        // through ICommunication.
        outState.putBoolean("isRunning", isRunning);
        outState.putLong("startTime", startTime);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticks stop with the view; onActivityCreated starts them again for a running watch.
        customHandler.removeCallbacks(updateTimerThread);
    }

    private Runnable updateTimerThread = new Runnable() {

        @Override
        public void run() {

            // Time since the last Start, added to the banked total to give the displayed value.
            timeInMilliseconds = SystemClock.elapsedRealtime() - startTime;

            updateTime = timeSwapBuff + timeInMilliseconds;

            txtTimer.setText(AlarmUtil.timeFormat(updateTime, true));

            // Reposts with zero delay, so it runs again as soon as the Handler's queue allows,
            // until removeCallbacks is called.
            customHandler.postDelayed(this, 0);
        }

    };
}
