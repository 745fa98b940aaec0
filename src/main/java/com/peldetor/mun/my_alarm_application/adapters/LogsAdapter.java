/*
 * Shows alarm history entries. Each row has an action icon and localized label, a zero-padded time
 * with a localized am/pm suffix, and a date section that is hidden when the date is empty. The
 * am/pm labels are loaded once in the constructor. onBindViewHolder compares each entry's action
 * name with the LogTracker constant names to choose the icon and text.
 */
package com.peldetor.mun.my_alarm_application.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.enums.LogTracker;
import com.peldetor.mun.my_alarm_application.models.AlarmLog;

import java.util.ArrayList;

public class LogsAdapter extends RecyclerView.Adapter<LogsAdapter.ViewHolder> {

    private static final String TAG = "Recycler_Adapter";
    private Context context;
    private ArrayList<AlarmLog> list;
    private String[] shift_array;

    public LogsAdapter( ArrayList<AlarmLog> list ,Context context) {
        this.list = list;
        this.context = context;
        // Loaded once here, so every bind reuses the same am/pm labels.
        shift_array = context.getResources().getStringArray(R.array.shifts);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_logs, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // String.valueOf turns the action name into text so it can be compared with the enum
        // constants' toString values.
        String action_name = String.valueOf(list.get(position).getActionName());
        String hour = list.get(position).getHour();
        String minute = list.get(position).getMinute();
        String ampm = list.get(position).getAmPm();
        String history_date = list.get(position).getAlarmDate();
        String action_name_translate = "";
        String ampm_translate = "";


        // An empty date hides the whole date section instead of showing a blank line.
        if (!history_date.equals(""))
            holder.linearLayout.setVisibility(View.VISIBLE);
        else
            holder.linearLayout.setVisibility(View.GONE);

        // An action outside these three cases leaves the label empty and the image background as
        // it was.
        if (action_name.equals(LogTracker.STARTED.toString())) {
            holder.image.setBackgroundResource(R.drawable.alarm_start);
            action_name_translate = context.getString(R.string.log_started);
        }
        else if (action_name.equals(LogTracker.SNOOZED.toString())) {
            holder.image.setBackgroundResource(R.drawable.alarm_snooze);
            action_name_translate = context.getString(R.string.log_snoozed);
        }
        else if (action_name.equals(LogTracker.DISMISSED.toString())) {
            holder.image.setBackgroundResource(R.drawable.alarm_dismiss);
            action_name_translate = context.getString(R.string.log_dismissed);
        }

        // Any other value gives no suffix.
        if (ampm.equals("am"))
            ampm_translate = shift_array[0];
        else if (ampm.equals("pm"))
            ampm_translate = shift_array[1];

        // Hour and minute are stored as text, then parsed and padded with %02d. For example, "9",
        // "5" and "am" show as "09:05 " followed by shift_array[0]. Text that is not a number
        // throws NumberFormatException.
        holder.alarmTime.setText(
                String.format("%02d", Integer.parseInt(hour)) + ":" + String.format("%02d", Integer.parseInt(minute)) + " " + String.format("%s", ampm_translate));
        //L'utilisateur ne verra jamais &2:&2 AM/PM mais 09:12 Am/pm
        holder.actionName.setText(action_name_translate);
        holder.alarmDate.setText(history_date);

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row's views once per inflated layout.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView actionName, alarmTime, alarmDate, image;
        public LinearLayout linearLayout;

        public ViewHolder(View itemView) {
            super(itemView);

            actionName = itemView.findViewById(R.id.tv_history_model_actionName);
            alarmTime = itemView.findViewById(R.id.tv_history_model_time);
            alarmDate = itemView.findViewById(R.id.tv_history_model_date);
            image = itemView.findViewById(R.id.tv_history_model_image);
            linearLayout = itemView.findViewById(R.id.linearHide_able);
        }
    }

}
