/*
 * Records the row the user taps and, on OK, works out whether the other snooze setting must flip
 * between "Off" and a value before it calls the host. The minutes and numbers arrays come from
 * resources, while the row labels come from the arguments, so positions must line up across all
 * three.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ISnooze;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.Values;

/**
 * Single-choice list for the snooze duration or the number of snoozes, chosen by type. OK
 * reports both values through ISnooze: "Off" on one side turns the other off too, and a value on
 * one side turns an "Off" partner to its first entry.
 */
public class SnoozeDialog extends DialogFragment {

    private static final String TAG = "SnoozeDialog";

    private ISnooze iSnooze;
    /**
     * -1 means no row has been tapped yet; OK then only dismisses.
     */
    private int chosen = -1;

    /**
     * type is Values.SNOOZE_DURATION or Values.SNOOZE_NUMBER; times and minutes are the alarm's
     * current labels.
     */
    public static SnoozeDialog newInstance(String type, String[] list, String times, String minutes) {
        SnoozeDialog dialog = new SnoozeDialog();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putStringArray("listItems", list);
        args.putString("times", times);
        args.putString("minutes", minutes);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            iSnooze = (ISnooze) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iSnooze = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom, container, false);
        Button btn_ok = view.findViewById(R.id.btn_repeat_days_dialog_ok_button);
        ListView listView = view.findViewById(R.id.lv_repeat_days_dialog_listview);
        setCancelable(false);

        Bundle args = requireArguments();
        // Any type other than SNOOZE_DURATION is treated as the number list.
        final boolean isDuration = Values.SNOOZE_DURATION.equals(args.getString("type"));
        final String[] minutes = getResources().getStringArray(R.array.snooze_options);
        final String[] numbers = getResources().getStringArray(R.array.snooze_numbers);
        final int minuteIndex = AlarmUtil.getIndexes(args.getString("minutes"));
        final int numberIndex = AlarmUtil.getIndexes(args.getString("times"));

        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, args.getStringArray("listItems")));
        // The preselected check is only visual. chosen stays -1 until a row is tapped, so pressing
        // OK on an untouched list reports nothing.
        listView.setItemChecked(isDuration ? minuteIndex : numberIndex, true);
        listView.setOnItemClickListener((parent, row, position, id) -> chosen = position);

        btn_ok.setOnClickListener(v -> {
            if (chosen != -1 && iSnooze != null) {
                // The last entry of the minutes array is taken as "Off", and the same index is
                // used into numbers, so numbers needs at least as many entries.
                int off = minutes.length - 1;
                int partner = isDuration ? numberIndex : minuteIndex;
                // The partner changes only when exactly one side is off. With off = 3 in a
                // duration dialog: chosen 3 with partner 1 gives true and newPartner 3, so both
                // sides turn off. Chosen 1 with partner 3 gives true and newPartner 0. Chosen 1
                // with partner 2 gives false.
                boolean partnerChanges = (chosen == off) != (partner == off);
                // When partnerChanges is false, the partner index passed along is still 0 or off
                // rather than the partner's current index, so only the flag tells whether to apply
                // it.
                int newPartner = chosen == off ? off : 0;
                if (isDuration) {
                    iSnooze.snoozeDurationData(minutes[chosen], numbers[newPartner], chosen, newPartner, partnerChanges);
                } else {
                    iSnooze.snoozeNumberData(minutes[newPartner], numbers[chosen], newPartner, chosen, partnerChanges);
                }
            }
            dismiss();
        });
        return view;
    }
}
