/*
 * Presents a non-cancellable dialog for editing an alarm name, pre-filled with the name passed to
 * newInstance. The hosting activity receives the typed text through ICustomDialog.alarmNameInput;
 * it is captured in onAttach and released in onDetach. Views are looked up in onCreateView and
 * wired in onActivityCreated, which relies on them already being set.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ICustomDialog;
import com.peldetor.mun.my_alarm_application.R;

public class AlarmNameDialog extends DialogFragment {

    private static final String TAG = "AlarmNameDialog";

    /** Widget */
    private Button btn_Cancel, btn_Ok;
    private EditText editText;
    /** vars */

    private ICustomDialog i_CustomDialog;


    /**
     * Stores the initial name under the "name" argument key so it is kept across fragment
     * recreation; onActivityCreated reads it back.
     */
    public static AlarmNameDialog newInstance(String message) {
        AlarmNameDialog f = new AlarmNameDialog();
        Bundle args = new Bundle();
        args.putString("name", message);
        f.setArguments(args);
        return f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.e(TAG, "oncreacte");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Log.e(TAG, "onCreateView");

        View view_Alarm_Name_Layout = inflater.inflate(R.layout.dialog_add_alarmname, container, false);

        editText = view_Alarm_Name_Layout.findViewById(R.id.et_dialog_addalarmname_addalarmname);
        btn_Cancel = view_Alarm_Name_Layout.findViewById(R.id.btn_dialog_addalarmname_cancel);
        btn_Ok = view_Alarm_Name_Layout.findViewById(R.id.btn_dialog_addalarmname_save);

        return view_Alarm_Name_Layout;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setCancelable(false);

        // The argument must be non-null, because its length is taken two lines below.
        String name = getArguments().getString("name");
        editText.setText(name);
        // Places the cursor after the last character, e.g. at position 5 for "Alarm".
        editText.setSelection(name.length());

        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });
        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String input = editText.getText().toString();
                // An empty field sends nothing to the host, but the dialog still closes below.
                if(!input.equals("")){
                    i_CustomDialog.alarmNameInput(input);
                }
                if (getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the activity does not implement ICustomDialog, the cast fails, only a log line is
            // written, and the listener stays null.
            i_CustomDialog = (ICustomDialog) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference keeps the fragment from holding on to the activity after it is
        // detached.
        i_CustomDialog = null;
    }
}
