/*
 * Binds each stored Alarm to a list row that shows its localized time, name and repeat days, and
 * lets the user switch it on or off or delete it. A switch click saves the new state through
 * Connector.update_switch, updates the in-memory Alarm, then schedules or cancels it through
 * AddSingleAlarm when repeat is "Off", or through RepeatAlarm otherwise, and redraws the whole
 * list. Deletions and row taps are passed to Connector as the position or the database id. The
 * localization arrays are filled by each ViewHolder constructor, so translate depends on a holder
 * having been created first.
 */
package com.peldetor.mun.my_alarm_application.adapters;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.PopupMenu;
import androidx.recyclerview.widget.RecyclerView;

import com.peldetor.mun.my_alarm_application.Interfaces.Connector;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AddSingleAlarm;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.RepeatAlarm;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.models.Alarm;

import java.util.ArrayList;

public class AdapterAlarmList extends RecyclerView.Adapter<AdapterAlarmList.ViewHolder> {

    private static final String TAG = "AdapterAlarmList";

    private ArrayList<Alarm> list;
    private Connector connector;
    private Context context;

    /**
     * Filled from resources in the ViewHolder constructor, not in the adapter constructor.
     */
    private String[] shift_array;
    private String[] hours_array;
    private String[] minutes_array;
    private String[] repeat_day_shortcut_array;

    public AdapterAlarmList(ArrayList<Alarm> list, Context context, Connector connector) {
        this.list = list;
        this.context = context;
        this.connector = connector;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.model_alarm_list_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        String hour_alarm_time, minute_alarm_time, am_pm_alarm_shift, repeat_days, alarm_name;

        hour_alarm_time = list.get(position).getHour_alarm_time();
        minute_alarm_time = list.get(position).getMinute_alarm_time();
        am_pm_alarm_shift = list.get(position).getAm_pm_alarm_shift();
        repeat_days = list.get(position).getRepeat_days();
        alarm_name = list.get(position).getAlarm_name();

        // Writes localized text into the row views, while the raw stored strings in the Alarm stay
        // unchanged.
        translate(repeat_days, holder.alarm_day, alarm_name, holder.s_name,
                hour_alarm_time, minute_alarm_time, am_pm_alarm_shift, holder.s_time);

        // Holds "On" or "Off". The tag carries this value to the click listener, which reads it
        // from the view rather than from the list.
        final String alarm_switch = list.get(position).getAlarm_switch();   //get Tag On_Off_model
        holder.btn_switch.setTag(alarm_switch);



        holder.btn_switch.setOnClickListener(new View.OnClickListener() {  // ON/OFF
            @Override
            public void onClick(View v) {


                // The values are read again from the list at click time, using the position
                // captured when this row was bound.
                int hour = Integer.parseInt(list.get(position).getHour_alarm_time());
                // The ringtone id is stored as text; trim removes surrounding spaces that would
                // make parseInt throw NumberFormatException.
                int indexOfRingTone = Integer.parseInt(list.get(position).getRingtone_id().trim());
                String repeat_days = list.get(position).getRepeat_days();
                String sound_volume = list.get(position).getSound_volume();
                String ringtone_path = list.get(position).getRingtone_path();

                final int minute = Integer.parseInt(list.get(position).getMinute_alarm_time());
                // The steps below convert to a 24-hour clock. For example, 12 am gives 0, 12 pm
                // stays 12, 7 pm gives 19, and 7 am stays 7.
                String am_pm_shift = list.get(position).getAm_pm_alarm_shift();

                // 12-hour clock to 24-hour clock
                if (hour == 12 && am_pm_shift.equals("am"))
                    hour = 0;
                else if (hour == 12 && am_pm_shift.equals("pm")) hour = 12;
                else if (am_pm_shift.equals("pm")) hour += 12;

                final int id = list.get(position).getId();
                // The row id as a string is the key Connector.update_switch uses to save the new
                // state.
                String ID_ROW_DATA = String.valueOf(id);

                String tag = (String) v.getTag();


               // A tag of "On" means the alarm is active, so this click turns it off; any other
               // tag value turns it on.
               if (tag.equals("On")) {

                   // The new state is saved first. Then the in-memory Alarm is changed to match,
                   // so the rebind draws the right icons.
                   connector.update_switch(ID_ROW_DATA, "Off");
                    // The switch tag "0" or "1" records the same on/off state as a number.
                    list.get(position).setSwitch_tag("0");
                    list.get(position).setAlarm_switch("Off");
                    // Passes the same repeat days, time and ringtone values that were used when
                    // the alarm was scheduled.
                    cancel_alarm(repeat_days, hour, minute, id, indexOfRingTone,sound_volume,ringtone_path);
                    // Rebinds every row, not just this one.
                    notifyDataSetChanged();


                } else {
                    connector.update_switch(ID_ROW_DATA, "On");

                    list.get(position).setSwitch_tag("1");
                    list.get(position).setAlarm_switch("On");
                    // Uses the 24-hour hour computed above.
                    setAlarm(id, hour, minute, indexOfRingTone, sound_volume, repeat_days, ringtone_path);
                    notifyDataSetChanged();


                }
            }
        });


        holder.btn_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Gravity.RIGHT aligns the menu with the right edge of the row's more button.
                final PopupMenu popup = new PopupMenu(context, holder.btn_popup, Gravity.RIGHT);
                popup.inflate(R.menu.popup_options);

                popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                    @Override
                    public boolean onMenuItemClick(MenuItem item) {

                        switch (item.getItemId()) {

                            case R.id.item_popup_delete:

                                // The size check stops a delete request on an empty list; removing
                                // the row and refreshing are left to Connector.delete_row.
                                if (list.size() > 0)
                                    connector.delete_row(position);
                                 break;
                        }

                        // Returning false reports the click as not handled here.
                        return false;
                    }
                });
                popup.show();
            }
        });


        // Icons and text style are set from the stored state on every bind, so a recycled view
        // never keeps the previous row's look.
        if (alarm_switch.equals("On")) {

           // Called only for enabled rows, before the icon backgrounds are set.
           ThemeUtil.setAlarmIconColor(context);

            holder.btn_switch.setBackgroundResource(R.drawable.baseline_alarm_on_24);
            holder.btn_popup.setBackgroundResource(R.drawable.baseline_more_vert_on_24);
            ThemeUtil.setTextStyle(context,"On", holder.s_name, holder.s_time,holder.alarm_day,holder.r_layout);

        } else {
            holder.btn_popup.setBackgroundResource(R.drawable.baseline_more_vert_off_24);
            holder.btn_switch.setBackgroundResource(R.drawable.baseline_alarm_off_24);
            ThemeUtil.setTextStyle(context, "Off", holder.s_name, holder.s_time,holder.alarm_day,holder.r_layout);
        }


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the row views once per inflated layout and registers a row click that reports the
     * alarm's database id.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public TextView s_name, s_time, btn_switch, alarm_day;
        public TextView btn_popup;
        RelativeLayout r_layout;


        public ViewHolder(View itemView) {
            super(itemView);

            s_name = itemView.findViewById(R.id.tv_model_alarmName);
            s_time = itemView.findViewById(R.id.tv_model_time);
            btn_switch = itemView.findViewById(R.id.btn_model_btn);
            alarm_day = itemView.findViewById(R.id.tv_model_alarmday);
            r_layout = itemView.findViewById(R.id.relative_layout_model);
            btn_popup = itemView.findViewById(R.id.btn_model_popup);

            // Each holder created overwrites these adapter-wide arrays, and all rows share them.
            shift_array = context.getResources().getStringArray(R.array.shifts);
            hours_array = context.getResources().getStringArray(R.array.hours);
            minutes_array = context.getResources().getStringArray(R.array.minutes);
            repeat_day_shortcut_array = context.getResources().getStringArray(R.array.repeat_alarm_shortcut);

            itemView.setOnClickListener(new View.OnClickListener() {  // passes the row's database id on click
                @Override
                public void onClick(View v) {
                    // getAdapterPosition is read at click time, so the id matches the row's
                    // current position.
                    int ID_DATABASE = list.get(getAdapterPosition()).getId();
                    connector.transferData(ID_DATABASE);
                }
            });

        }


    }

    // Stored values to the user's language
    public void translate(String repeat_days, TextView alarm_day, String alarm_name, TextView s_name,
                          String hour, String minute, String shift_key, TextView s_time) {

        // Stays empty when the shift is neither "am" nor "pm", so no suffix is shown.
        String shift_key_translate = "";

        // Replaces the stored minute with its localized label by index. For example, "5" and "05"
        // both match i = 5 and become minutes_array[5].
        for (int i = 0; i < minutes_array.length; i++) { // minute
            String number = String.valueOf(i);
            if (minute.equals(number) || minute.equals("0" + number)) {
                minute = minutes_array[i];
            }
        }
        // Only an exact match is replaced here; unlike minutes, no leading-zero form is tried.
        for (int i = 0; i < hours_array.length; i++) {     //hour
            String number = String.valueOf(i);
            if (hour.equals(number)) {
                hour = hours_array[i];
            }
        }

        // shift_array holds the am label at index 0 and the pm label at index 1.
        if (shift_key.equals("am"))
            shift_key_translate = shift_array[0];
        else if (shift_key.equals("pm"))
            shift_key_translate = shift_array[1];

        s_name.setText(" " + alarm_name);
        // For example, hour "7", minute "05" and "pm" give " " + hours_array[7] + ":" +
        // minutes_array[5] + shift_array[1].
        s_time.setText(" " + hour + ":" + minute + shift_key_translate);

        // "Off" marks a one-time alarm, which shows no day list.
        if (repeat_days.equals("Off")) {
            alarm_day.setText("");
        } else {
            alarm_day.setText(AlarmUtil.getDayShortcutToAdapter(repeat_day_shortcut_array, repeat_days));
        }

    }

    /**
     * A repeat value of "Off" schedules a single alarm; any other value is passed to RepeatAlarm
     * as the day set.
     */
    public void setAlarm(int ID_DATABASE, int hour, int minute, int indexOfRingTone, String sound_volume, String repeat, String ringtone_path) {
        if (repeat.equals("Off")) {

            new AddSingleAlarm(context,ID_DATABASE, hour, minute,indexOfRingTone, sound_volume,ringtone_path).addSingleAlarm();

        } else {
            new RepeatAlarm(context,repeat, hour, minute, ID_DATABASE,indexOfRingTone, sound_volume,ringtone_path).repeatAlarm();

        }
    }
    /**
     * Uses the same branching as setAlarm so the matching scheduler does the cancel; the
     * single-alarm cancel needs only the database id.
     */
    public void cancel_alarm(String repeat, int hour, int minute, int ID_DATABASE,int indexOfRingTone, String sound_volume, String ringtone_path) {

        if (!repeat.equals("Off")) {

              new RepeatAlarm(context,repeat, hour, minute, ID_DATABASE,indexOfRingTone, sound_volume,ringtone_path).cancelRepeating();

        } else {
               new AddSingleAlarm(context,ID_DATABASE).cancel();

            }
        }



}
