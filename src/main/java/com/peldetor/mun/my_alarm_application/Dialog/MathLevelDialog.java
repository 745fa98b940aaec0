/*
 * Lets the user pick one maths difficulty level from a single-choice list and hands the choice to
 * the host activity through IMathLevel.setMathLevel. The shown entries and the current level come
 * in through arguments, and AlarmUtil.getMathLevel_index maps the current level to the row that
 * starts checked. A row click records its index and its name from level_list. The OK button
 * reports them only if a row was clicked, then dismisses.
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

import com.peldetor.mun.my_alarm_application.Interfaces.IMathLevel;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;

public class MathLevelDialog extends DialogFragment {

    private static final String TAG = "MathLevelDialog";

    /** Widget */
    private ListView listView;
    private Button btn_ok;
    /** vars */
    private String level, level_list[] = {"Easy","Medium","Hard"};
    private int levelIndex;
    /**
     * Stays false until a row is clicked, so pressing OK without touching the list sends nothing
     * to the host.
     */
    private boolean isItemPressed;
    private IMathLevel iMathLevel;

    /**
     * The current level and the row texts travel as arguments; the rows must be in the same order
     * as level_list, because click positions index that array.
     */
    public static MathLevelDialog newInstance(String level_value, String[] list) {

        MathLevelDialog dialog = new MathLevelDialog();
        Bundle args = new Bundle();
        args.putString("level", level_value);
        args.putStringArray("listItems", list);
        dialog.setArguments(args);
        return dialog;
    }



    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            iMathLevel = (IMathLevel) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iMathLevel = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_Repeat_Days = inflater.inflate(R.layout.dialog_custom, container, false);

        btn_ok = view_Repeat_Days.findViewById(R.id.btn_repeat_days_dialog_ok_button);
        listView = view_Repeat_Days.findViewById(R.id.lv_repeat_days_dialog_listview);
        // Single-choice mode lets only one row show as checked at a time.
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);


        return view_Repeat_Days;

    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog can only be closed through its button, not by back press or outside touch.
        setCancelable(false);

        String[] list_array =  getArguments().getStringArray("listItems");
        level = getArguments().getString("level");


        final ArrayAdapter<String> arrayAdapter =  new ArrayAdapter<String>(getActivity(), android.R.layout.simple_list_item_single_choice, list_array);

        // Converts the stored level name into the row index to pre-check.
        final int index = AlarmUtil.getMathLevel_index(level);

        listView.setAdapter(arrayAdapter);

        // Pre-checking only changes the display; it does not set isItemPressed.
        listView.setItemChecked(index, true);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                isItemPressed = true;
                levelIndex = position;
                // E.g. clicking the third row sets levelIndex to 2 and level to "Hard".
                level = level_list[position];
            }
        });

        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isItemPressed) {

                    iMathLevel.setMathLevel(level,levelIndex);
                }
                if(getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });


    }
}
