/*
 * Asks the user to confirm deleting logs and reports the answer to the host activity through
 * ICommunication.getDeleteLogConfirmation. The host is cast in onAttach and cleared in onDetach.
 * Buttons found in onCreateView get their listeners in onActivityCreated. Each button reports its
 * boolean first and then dismisses, so every press sends exactly one answer.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.R;

public class DeleteLogDialog extends DialogFragment {

    private static final String TAG = "DeleteLogDialog";

    private Button btn_cancel, btn_ok;

    private ICommunication iCommunication;

    /**
     * Takes no arguments, so nothing has to be restored from a Bundle.
     */
    public static DeleteLogDialog newInstance() {
        DeleteLogDialog deleteLogDialog = new DeleteLogDialog();
        return deleteLogDialog;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // A host that does not implement ICommunication leaves the field null after the cast
            // failure is logged.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View deleteLogView = inflater.inflate(R.layout.dialog_delete_logs, container, false);

        btn_cancel = deleteLogView.findViewById(R.id.btn_dialog_show_products_cancel);
        btn_ok = deleteLogView.findViewById(R.id.btn_dialog_delete_log_ok);

        return deleteLogView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The dialog can only be closed through its buttons, not by back press or outside touch.
        setCancelable(false);

        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports false before dismissing, so the host learns the decision in both
                // cases rather than only on confirmation.
                iCommunication.getDeleteLogConfirmation(false);
                if(getDialog() != null && getDialog().isShowing()){
                    getDialog().dismiss();
                }
            }
        });
        btn_ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm reports true, then the dialog closes exactly as it does on cancel.
                iCommunication.getDeleteLogConfirmation(true);
                if(getDialog() != null && getDialog().isShowing()){
                    getDialog().dismiss();
                }
            }
        });


    }


}
