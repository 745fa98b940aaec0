/*
 * Keeps the host activity as ICommunication from attach until detach. When the view is built, it
 * wires the two product images of dialog_show_our_products to that host and the cancel button to
 * dismiss.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.R;

/**
 * Shows the other products; tapping one asks the host through ICommunication to open its store
 * page, and cancel closes the dialog.
 */
public class ShowOurProductsDialog extends DialogFragment {

    private static final String TAG = "ShowOurProductsDialog";

    private ICommunication iCommunication;

    public static ShowOurProductsDialog newInstance() {
        return new ShowOurProductsDialog();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // If the host does not implement ICommunication, the failed cast is only logged and
            // the field stays null.
            iCommunication = (ICommunication) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropping the reference on detach stops the dialog from holding on to the old activity.
        iCommunication = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_show_our_products, container, false);
        view.findViewById(R.id.iv_dialog_show_products_ball_path).setOnClickListener(v -> iCommunication.showBallPath());
        view.findViewById(R.id.iv_dialog_show_products_smart_shopping_list).setOnClickListener(v -> iCommunication.showSmartShoppingList());
        view.findViewById(R.id.btn_dialog_show_products_cancel).setOnClickListener(v -> dismiss());
        // Not cancelable, so back presses and outside touches leave the dialog open; the cancel
        // button is the way it dismisses itself.
        setCancelable(false);
        return view;
    }
}
