/*
 * Preselects the alarm's current stop type and records the tapped row. On OK it sends the host the
 * label at that index from the stop_type resource array, together with the index.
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

import com.peldetor.mun.my_alarm_application.Interfaces.IStopType;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;

/**
 * Single-choice list of stop types. OK reports the chosen one and its index through IStopType,
 * but only after a row was tapped.
 */
public class StopTypeDialog extends DialogFragment {

    private static final String TAG = "StopTypeDialog";

    private IStopType iStopType;
    /**
     * -1 marks that no row has been tapped yet.
     */
    private int stopTypeIndex = -1;

    /**
     * stopType preselects a row through AlarmUtil.getStopType_index. list supplies the row labels.
     */
    public static StopTypeDialog newInstance(String stopType, String[] list) {
        StopTypeDialog dialog = new StopTypeDialog();
        Bundle args = new Bundle();
        args.putString("stopType", stopType);
        args.putStringArray("listItems", list);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement IStopType, the failed cast is only logged and the
            // field stays null, so OK then sends nothing.
            iStopType = (IStopType) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iStopType = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_custom, container, false);
        Button btn_ok = view.findViewById(R.id.btn_repeat_days_dialog_ok_button);
        ListView listView = view.findViewById(R.id.lv_repeat_days_dialog_listview);
        // Not cancelable, so back presses and outside touches do nothing and OK is the only way
        // out.
        setCancelable(false);

        // The stored value is the English label, which AlarmUtil maps to its index.
        final String[] list = requireArguments().getStringArray("listItems");
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_single_choice, list));
        // The check mark is only visual. stopTypeIndex stays -1, so pressing OK without tapping a
        // row reports nothing.
        listView.setItemChecked(AlarmUtil.getStopType_index(requireArguments().getString("stopType")), true);
        listView.setOnItemClickListener((parent, row, position, id) -> stopTypeIndex = position);

        btn_ok.setOnClickListener(v -> {
            if (stopTypeIndex != -1 && iStopType != null) {
                // The label is read from R.array.stop_type, not from the listItems argument, so
                // both arrays must list stop types in the same order. Tapping row 2 sends
                // stop_type[2] together with 2.
                iStopType.setStopType(getResources().getStringArray(R.array.stop_type)[stopTypeIndex], stopTypeIndex);
            }
            // Dismisses whether or not anything was reported.
            dismiss();
        });
        return view;
    }
}
