/*
 * Shows and edits the stored preferences (theme, 12/24-hour time format, vibration and log
 * saving), and links out to sharing, rating, a privacy page and other products. onActivityCreated
 * applies the theme, reads each stored flag from MSharedPreference into the summary TextViews, and
 * then calls onClick to wire the rows, so the views looked up in onCreateView must already exist.
 * Each toggle reads the stored value again rather than the cached fields, flips it and updates its
 * label; the time-format toggle also tells the host through ISetting. The host activity is
 * expected to implement ISetting and ICommunication, which are captured in onAttach and cleared in
 * onDetach.
 */
package com.peldetor.mun.my_alarm_application.Fragments;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.Interfaces.ISetting;
import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.UI.ModifyTheme;
import com.peldetor.mun.my_alarm_application.Utility.MSharedPreference;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;

public class SettingsFragment extends Fragment {
    private static final String TAG = "SettingsFragment";

    // UI components.
    private TextView tv_themeName, tv_timeFormat, tv_vibration, tv_saveToLog;
    /**
     * Row layouts used as tap targets; each gets exactly one listener in onClick.
     */
    private LinearLayout btnTheme, btnTimeFormat, btnVibration, btnOtherProducts, btnShare, btnPrivacy, btnRate,
            btn_saveToLogs;

    /**
     * Snapshot of the stored flags, read once in onActivityCreated to fill the labels; the toggles
     * read MSharedPreference directly and never write these fields back.
     */
    private boolean isVibration, isTimeFormat24;
    private boolean isSaveToLogs;
    /**
     * Theme name returned by ThemeUtil.setActivityTheme, shown as the theme label.
     */
    private String currentTheme;

    private MSharedPreference myShared;

    private ISetting iSetting;
    private ICommunication iCommunication;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A failed cast is logged instead of thrown, so any interface field not yet assigned stays
        // unset.
        try {
            iSetting = (ISetting) getActivity();
            iCommunication = (ICommunication) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing both references leaves the fragment holding nothing of the activity it has
        // left.
        iSetting = null;
        iCommunication = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // Only inflates the layout and finds the views; text and listeners are applied in
        // onActivityCreated, once the activity exists.
        View view = inflater.inflate(R.layout.fragment_settings, container, false);

        tv_themeName = view.findViewById(R.id.tb_setting_theme_name);
        tv_timeFormat = view.findViewById(R.id.tb_setting_time_format);
        tv_vibration = view.findViewById(R.id.tb_setting_vibration);
        tv_saveToLog = view.findViewById(R.id.tb_setting_save_log);

        btnTheme = view.findViewById(R.id.layout_setting_theme);
        btnTimeFormat = view.findViewById(R.id.layout_setting_time_format);
        btnVibration = view.findViewById(R.id.layout_setting_vibration);
        btnOtherProducts = view.findViewById(R.id.layout_setting_other_products);
        btnShare = view.findViewById(R.id.layout_setting_share);
        btnPrivacy = view.findViewById(R.id.layout_setting_privacy_policy);
        btnRate = view.findViewById(R.id.layout_setting_rate_us);
        btn_saveToLogs = view.findViewById(R.id.layout_setting_save_log);

        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The theme is applied and its name kept before the labels below are filled.
        currentTheme = ThemeUtil.setActivityTheme(getActivity());
        super.onActivityCreated(savedInstanceState);
        myShared = new MSharedPreference(getActivity());
        // Each stored flag picks one of two string resources for its label; for example, vibration
        // true gives R.string.enable and false gives R.string.disable.
        isVibration = myShared.getVibration();
        isTimeFormat24 = myShared.isTimeFormat_24();
        isSaveToLogs = myShared.getSaveToLogs();

        tv_themeName.setText(currentTheme);

        if(isVibration){
            tv_vibration.setText(getString(R.string.enable));
        }else{
            tv_vibration.setText(getString(R.string.disable));
        }

        if(isTimeFormat24){
            tv_timeFormat.setText(getString(R.string.hour24));
        }else{
            tv_timeFormat.setText(getString(R.string.hour12));
        }

        if(isSaveToLogs){
            tv_saveToLog.setText(getString(R.string.enable));
        }else{
            tv_saveToLog.setText(getString(R.string.disable));
        }

        // Listeners are attached last, after myShared exists, because every toggle reads and
        // writes through it.
        onClick();
    }

    private void onClick() {
        btnTheme.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens ModifyTheme as a separate screen; tv_themeName is set again only when
                // onActivityCreated runs.
                Make_easy.app_intent(getActivity(), ModifyTheme.class);
            }
        });

        btnTimeFormat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              setTimeFormat();
            }
        });

        btnVibration.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
             setVibration();
            }
        });

        btnOtherProducts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showOtherProducts();
            }
        });
        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });
        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                privacy_policy();
            }
        });
        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rateUs();
            }
        });

        btn_saveToLogs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveToLogs();
            }
        });
    }

    private void setTimeFormat(){
        // Flips the stored 24-hour flag: a stored true becomes false and the label shows
        // R.string.hour12, and the reverse for false.
        if (myShared.isTimeFormat_24()) {
            myShared.setTimeFormat_24(false);
            tv_timeFormat.setText(getString(R.string.hour12));
        } else {
            myShared.setTimeFormat_24(true);
            tv_timeFormat.setText(getString(R.string.hour24));
        }
        // Runs after the new value is saved, so by the time the host is told, MSharedPreference
        // already holds it.
        iSetting.changeTimeFormatSetting();
    }

    private void saveToLogs() {
        // Same read-flip-store pattern as setTimeFormat, but no host is notified.
        if (myShared.getSaveToLogs()) {
            myShared.setSaveToLogs(false);
            tv_saveToLog.setText(getString(R.string.disable));
        } else {
            myShared.setSaveToLogs(true);
            tv_saveToLog.setText(getString(R.string.enable));
        }
    }

    private void setVibration(){
        // Toggles vibration the same way; the label text follows the newly stored value.
        if (myShared.getVibration()) {
            myShared.setVibration(false);
            tv_vibration.setText(getString(R.string.disable));
        } else {
            myShared.setVibration(true);
            tv_vibration.setText(getString(R.string.enable));
        }
    }

    private void showOtherProducts() {
        // Delegates entirely to the host activity through ICommunication.
        iCommunication.showOurProducts();
    }

    private void rateUs() {
        // Opens the app's store page with ACTION_VIEW; if starting the activity throws, the
        // exception is logged and nothing else happens.
        try {
            Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=com.peldetor.mun.my_alarm_application");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        } catch (Exception e) {
            Log.e(TAG, "show: Exception " + e.getMessage());
        }
    }

    private void share(){
        try{
            // Builds a plain-text ACTION_SEND with a subject and a body that carries the store
            // link, then wraps it in a chooser titled by R.string.shareVia so the user picks the
            // target app.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name");
            String shareBody = "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=com.peldetor.mun.my_alarm_application \n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);

            startActivity(Intent.createChooser(sharingIntent, getString(R.string.shareVia)));

        } catch (Exception e) {
            Log.e(TAG, "Share : Exception: " + e.getMessage());
        }
    }

    private void privacy_policy() {
        // Any exception from parsing or starting the ACTION_VIEW intent is caught and ignored
        // without logging.
        try {
            Uri uri = Uri.parse("https://policy.example/privacy");
            startActivity(new Intent(Intent.ACTION_VIEW,uri));
        } catch (Exception e) {

        }
    }

    /**
     * Reads versionName for this package from PackageManager; if NameNotFoundException is thrown,
     * it returns the initial empty string.
     */
    private String getVersionName() {
        String versionCode = "";
        try {
            versionCode = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;

    }

    /**
     * Maps each digit character to the entry at that digit's index in R.array.numbers and skips
     * dots; for example, "1.5" gives numbers[1] followed by numbers[5]. Any other non-digit makes
     * Integer.parseInt throw NumberFormatException.
     */
    private String convertNumberToArabic(String english) {

        String[] numbers = getResources().getStringArray(R.array.numbers);
        char[] arr = english.toCharArray();
        String trans = "";

        for (int i = 0; i < arr.length; i++) {
            String a = String.valueOf(arr[i]);
            String b = numbers[i];
            if (!a.equals(".")) {
                int j = Integer.parseInt(a);
                a = numbers[j];
                trans += a;
            }
        }
        return trans;
    }

}
