/*
 * Lets the user toggle the days an alarm repeats on, using a multiple-choice list, and returns two
 * summary texts to the host through ICustomDialog.repeatDayInput. The selected day indexes arrive
 * as an Integer list argument, pre-check the rows, and are then edited in place by row clicks. On
 * OK, one text is built from AlarmUtil.getDayListToSave values and the other from the shortcut
 * array. Both follow the list's order: incoming days first, then days in the order they were
 * clicked, not sorted.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ICustomDialog;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;

import java.util.ArrayList;

public class RepeatDayDialog extends DialogFragment {

    private static final String TAG = "RepeatDayDialog";

    /** Widget */
    private ListView listView;
    private Button btn_ok;
    /** vars */
    private ArrayList<Integer> list;
    private String[] repeat_day_shortcut_array;
    ICustomDialog i_CustomDialog;

    /**
     * All three values go into the arguments; the shortcut array needs an entry for every row
     * position that can be checked.
     */
    public static RepeatDayDialog newInstance(ArrayList<Integer> list, String[] list_array, String[] repeat_day_shortcut_array) {

        RepeatDayDialog dialog = new RepeatDayDialog();
        Bundle args = new Bundle();
        args.putIntegerArrayList("list",list);
        args.putStringArray("repeat_day_array", list_array);
        args.putStringArray("repeat_day_shortcut_array", repeat_day_shortcut_array);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            i_CustomDialog = (ICustomDialog) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        i_CustomDialog = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_Repeat_Days = inflater.inflate(R.layout.dialog_repeat_days, container, false);

        listView = view_Repeat_Days.findViewById(R.id.lv_repeat_days_dialog_listview);
        btn_ok = view_Repeat_Days.findViewById(R.id.btn_repeat_days_dialog_ok_button);


        return view_Repeat_Days;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog can only be closed through its button, not by back press or outside touch.
        setCancelable(false);

        list = getArguments().getIntegerArrayList("list");
        String[] list_array = getArguments().getStringArray("repeat_day_array");
        repeat_day_shortcut_array = getArguments().getStringArray("repeat_day_shortcut_array");
        final ArrayAdapter<String> arrayAdapter =  new ArrayAdapter<String>(getActivity(),android.R.layout.simple_list_item_multiple_choice, list_array);

        listView.setAdapter(arrayAdapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);

        // Checks each row whose position is in the list and unchecks the rest, so the rows match
        // the incoming selection.
        for (int i = 0; i < list_array.length;++i){
            if (list.contains(i)){
                listView.setItemChecked(i, true);
            }
            else {
                listView.setItemChecked(i, false);

            }

        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // By the time this listener runs, the ListView has already toggled the row, so its
                // state is the new one: a checked row adds its position, an unchecked row removes
                // it.
                if(listView.isItemChecked(position)){
                    list.add(position);
                }else{
                    // Integer.valueOf makes this remove the value; remove(int) would instead drop
                    // the element at that index, e.g. the third entry for position 2.
                    list.remove(Integer.valueOf(position));
                }
                listView.isItemChecked(position);
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String repeat_Days_txt = "";
                String repeat_ok_dialog_input_short_text = "";
                // With no days selected, the display text comes from the noRepeat string resource
                // and the other text is "Off".
                if(list.isEmpty()){
                    repeat_Days_txt = getResources().getString(R.string.noRepeat);
                    repeat_ok_dialog_input_short_text = "Off";
                }else{
                    // Each selected day adds a leading space to both texts; e.g. a list of [0, 2]
                    // gives " " + getDayListToSave(0) + " " + getDayListToSave(2), and likewise
                    // with shortcut[0] and shortcut[2].
                    for (int i = 0; i < list.size(); i++){
                        String shortcutText = repeat_day_shortcut_array[list.get(i)];
                        String repeat_day_text_to_save = AlarmUtil.getDayListToSave(list.get(i));
                        repeat_ok_dialog_input_short_text += (" " + repeat_day_text_to_save );
                        repeat_Days_txt += (" " + shortcutText);
                    }
                }

                // The first argument holds the getDayListToSave text (or "Off"), the second the
                // shortcut text (or the noRepeat text).
                i_CustomDialog.repeatDayInput(repeat_ok_dialog_input_short_text, repeat_Days_txt);

                if(getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });

    }
}
