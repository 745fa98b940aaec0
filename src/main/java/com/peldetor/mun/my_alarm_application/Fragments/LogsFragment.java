/*
 * Shows the stored alarm logs in a RecyclerView with a clear button, and shows an explanatory text
 * when there are none. onActivityCreated loads the logs through FetchLogDatabase and gives the
 * list to LogsAdapter. The clear button does not delete anything itself: it asks the host through
 * ICommunication, which confirms with the user and then calls deleteLogs. The host calls
 * updateAdapter to rewrite the shown hours when the 12/24-hour setting changes.
 */
package com.peldetor.mun.my_alarm_application.Fragments;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.FetchLogDatabase;
import com.peldetor.mun.my_alarm_application.adapters.LogsAdapter;
import com.peldetor.mun.my_alarm_application.models.AlarmLog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class LogsFragment extends Fragment {

    private static final String TAG = "LogsFragment";
    /**
     * Starts empty and is replaced in onActivityCreated by the list given to LogsAdapter. Clearing
     * or editing it and then calling notifyDataSetChanged updates the screen.
     */
    private ArrayList<AlarmLog> listItems = new ArrayList<>();
    private FetchLogDatabase fetchLogDatabase;
    private RecyclerView.Adapter adapter;
    private RecyclerView recyclerView;
    private Button btn_clearLogs;
    private ICommunication iCommunication;
    private TextView tb_explain;
    private View mView;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ICommunication, the failure is only logged and
            // iCommunication stays null.
            iCommunication = (ICommunication) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iCommunication = null;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The root is kept in mView for the lookups in onActivityCreated.
        mView = inflater.inflate(R.layout.fragment_logs, container, false);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = mView.findViewById(R.id.recyclerView);
        btn_clearLogs = mView.findViewById(R.id.btn_logs_fragment_clear);
        tb_explain = mView.findViewById(R.id.tv_log_empty);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        fetchLogDatabase = new FetchLogDatabase(getActivity());
        listItems = fetchLogDatabase.getList();

        // With no logs, the clear button is hidden and the empty-state text is shown in its place.
        if (listItems.isEmpty()) {
            btn_clearLogs.setVisibility(View.GONE);
            tb_explain.setVisibility(View.VISIBLE);
            tb_explain.setText(getString(R.string.logEmpty));
        }

        adapter = new LogsAdapter(listItems, getActivity());
        recyclerView.setAdapter(adapter);
        btn_clearLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Avoids asking for confirmation when there is nothing to delete.
                if (listItems.isEmpty()) {
                    return;
                }
                // Deletion waits for the dialog; FragmentsHolder calls deleteLogs only after a
                // positive confirmation.
                iCommunication.requestDeleteLogConfirmation();
            }
        });
    }

    /**
     * Conversion starts from getBaseLogList rather than the shown hours. Each hour goes through
     * AlarmUtil.switchTimeFormat, and "hour" and "amPm" are written into the listItems entry at
     * the same index, so both lists must share order and length.
     */
    public void updateAdapter(boolean isTimeFormat_24, Context context) {
        if (listItems.isEmpty()) {
            return;
        }
        // Runs only when no FetchLogDatabase exists yet. It creates one from the passed context
        // and writes a marker to the "logErrorLogList" preferences, keyed by
        // AlarmUtil.saveDateFormat() plus second and 12-hour Calendar.HOUR. For example, 3:25:07
        // PM gives "7:3".
        if (fetchLogDatabase == null) {
            fetchLogDatabase = new FetchLogDatabase(context);
            Calendar calendar = Calendar.getInstance();
            int second = calendar.get(Calendar.SECOND);
            int hour = calendar.get(Calendar.HOUR);
            String timeAndSecond = second + ":" + hour;
            String errorLogLogListSP = "logErrorLogList";
            SharedPreferences logErrorLogListFS = context.getSharedPreferences(errorLogLogListSP, Context.MODE_PRIVATE);
            SharedPreferences.Editor alarmListEditor = logErrorLogListFS.edit();
            alarmListEditor.putString(AlarmUtil.saveDateFormat() + timeAndSecond, "new logList data");
            alarmListEditor.apply();
        }
        ArrayList<AlarmLog> baseList = fetchLogDatabase.getBaseLogList();
        for (int i = 0; i < baseList.size(); i++) {
            HashMap<String, String> hashMap = AlarmUtil.switchTimeFormat(baseList.get(i).getHour(),
                    isTimeFormat_24);
            String hourNew = hashMap.get("hour");
            String am_pm = hashMap.get("amPm");
            listItems.get(i).setHour(hourNew);
            listItems.get(i).setAmPm(am_pm);
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteLogs() {
        // Stored logs are removed first, then the in-memory list, so the adapter redraws from an
        // empty list.
        fetchLogDatabase.clearAllLogs();//delete from fetchDataBase complete list
        //delete all data from List
        listItems.clear();
        adapter.notifyDataSetChanged();
        // After clear() this always holds, so the button is hidden and the empty-state text is
        // shown.
        if (listItems.isEmpty()) {
            btn_clearLogs.setVisibility(View.GONE);
            tb_explain.setVisibility(View.VISIBLE);
            tb_explain.setText(getString(R.string.logEmpty));
        }
    }
}
