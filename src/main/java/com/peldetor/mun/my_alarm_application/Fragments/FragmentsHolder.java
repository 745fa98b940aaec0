/*
 * Hosts three pages (alarm list, logs and settings) in a ViewPager2 linked to a TabLayout, and
 * implements the ICommunication and ISetting callbacks those pages use. Through these callbacks
 * the pages open Add_Alarm_Activity, request the draw-over-apps permission, confirm log deletion,
 * store a stopwatch time in MSharedPreference, open store pages and push a time-format change back
 * to the list pages. The permission state lives in the static isPermissionGranted, which
 * manageOverlayPermission, onActivityResult and onResume refresh and AlarmListFragment reads. Back
 * must be pressed twice within two seconds to leave.
 */
package com.peldetor.mun.my_alarm_application.Fragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.peldetor.mun.my_alarm_application.Dialog.DeleteLogDialog;
import com.peldetor.mun.my_alarm_application.Dialog.ShowOurProductsDialog;
import com.peldetor.mun.my_alarm_application.Interfaces.ICommunication;
import com.peldetor.mun.my_alarm_application.Interfaces.ISetting;
import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.UI.Add_Alarm_Activity;
import com.peldetor.mun.my_alarm_application.Utility.MSharedPreference;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.adapters.ViewPager_2_Adapter;

public class FragmentsHolder extends AppCompatActivity implements ICommunication, ISetting {

    private static final String TAG = "FragmentsHolder";
    /**
     * Matched in onActivityResult to tell the overlay-settings screen apart from other results.
     */
    private final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    /**
     * Set by the first back press and cleared by a runnable posted two seconds later.
     */
    private boolean twice;// to check if user click back button two times
    /**
     * Static so AlarmListFragment can read it without holding this activity. It is only as current
     * as the last call to manageOverlayPermission, onActivityResult or onResume.
     */
    public static boolean isPermissionGranted;//to check if User granted overlay permission
    private ViewPager2 viewPager2;
    private ViewPager_2_Adapter pager2Adapter;
    private TabLayout tabLayout;
    private LinearLayout linearLayout;
    private LogsFragment logsFragment;
    private MSharedPreference myShared;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the views inflated below use the chosen theme.
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragments_holder_activity);
        linearLayout = findViewById(R.id.adView);
        myShared = new MSharedPreference(this);
        tabLayout = findViewById(R.id.tabLayout);
        viewPager2 = findViewById(R.id.viewPager);
        logsFragment = new LogsFragment();
        pager2Adapter = new ViewPager_2_Adapter(this);
        // The order of addFragment fixes the positions: 0 is the alarm list, 1 the logs and 2 the
        // settings. The tab icons and the createFragment(0) and createFragment(1) calls below
        // depend on these positions.
        pager2Adapter.addFragment(new AlarmListFragment());
        pager2Adapter.addFragment(logsFragment);
        pager2Adapter.addFragment(new SettingsFragment());
        viewPager2.setAdapter(pager2Adapter);
        viewPager2.setCurrentItem(0);//start fragment
        // Icons are chosen by position; a position outside 0–2 would get no icon.
        new TabLayoutMediator(tabLayout, viewPager2,
                new TabLayoutMediator.TabConfigurationStrategy() {
                    @Override
                    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
                        switch (position) {
                            case 0:
                                tab.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.baseline_notifications_active_24));
                                break;
                            case 1:
                                tab.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.baseline_event_note_24));
                                break;
                            case 2:
                                tab.setIcon(ContextCompat.getDrawable(getApplicationContext(), R.drawable.settings));
                                break;
                        }
                    }
                }).attach();

        // The callback only calls super and adds no behaviour for any page.
        viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
            }
        });
    }

    //onChange implemented  for requestOverlayPermission: AlarmListFragment
    @Override
    public void requestOverlayPermission() {
        manageOverlayPermission();
    }

    //onChange implemented for pressAddNewAlarm : AlarmListFragment
    @Override
    public void pressAddNewAlarm() {
        startActivity(new Intent(this, Add_Alarm_Activity.class));
    }

    @Override
    public void setStopWatchTextBeforeClose(long stopWatchTime) {
        // Stores the time given by the page in MSharedPreference; getStopWatchTextBeforeClose
        // reads the same value back.
        myShared.setStopWatchTime(stopWatchTime);
    }

    @Override
    public long getStopWatchTextBeforeClose() {
        return myShared.getStopWatchTime();
    }

    @Override
    public void requestDeleteLogConfirmation() {
        DeleteLogDialog.newInstance().show(getSupportFragmentManager(), "DeleteLogDialog");
    }

    @Override
    public void getDeleteLogConfirmation(boolean confirmation) {
        if (confirmation) {
            // Only a positive confirmation reaches here; the page at position 1 is cleared if it
            // is a LogsFragment.
            Fragment fragment = pager2Adapter.createFragment(1);
            if (fragment instanceof LogsFragment) {
                ((LogsFragment) fragment).deleteLogs();
            }
        }
    }

    @Override
    public void showOurProducts() {
        ShowOurProductsDialog.newInstance().show(getSupportFragmentManager(), "ShowOurProductsDialog");
    }

    @Override
    public void showBallPath() {
        // If no installed app can open the store link, startActivity throws and the exception is
        // only logged.
        try {
            final String packageName = "com.example.ballpath";
            final Uri httpUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, httpUri);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "show: Exception " + e.getMessage());
        }
    }

    @Override
    public void showSmartShoppingList() {
        try {
            final String packageName = "com.example.smart_shopping_list";
            final Uri httpUri = Uri.parse("https://play.google.com/store/apps/details?id=" + packageName);
            Intent intent = new Intent(Intent.ACTION_VIEW, httpUri);
            startActivity(intent);
        } catch (Exception e) {
            Log.e(TAG, "show: Exception " + e.getMessage());
        }
    }

    //ask for overlay permission on Android 6 and above
    private void manageOverlayPermission() {
        // Below API 23 this permission is granted at install time, so the flag is set to true
        // without asking.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
                View overLayPermissionView = getLayoutInflater().inflate(R.layout.overlay_permission_model, null);
                alertDialog.setView(overLayPermissionView);
                final AlertDialog dialog = alertDialog.create();
                // Not cancelable, so the dialog closes only through one of its two buttons.
                dialog.setCancelable(false);
                dialog.show();
                Button btnOverlayCancel = overLayPermissionView.findViewById(R.id.btn_overlay_permission_cancel);
                Button btnOverlayGoToSetting = overLayPermissionView.findViewById(R.id.btn_overlay_permission_go_to_setting);
                btnOverlayGoToSetting.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        checkPermission();
                        dialog.dismiss();
                    }
                });

                btnOverlayCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                // Stays false while the dialog is open; the real answer is read in
                // onActivityResult or onResume after the user returns.
                isPermissionGranted = false;
            } else {
                isPermissionGranted = true;
            }
        } else {
            isPermissionGranted = true;
        }
    }

    private void checkPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(this)) {
                // Opens the system overlay-permission screen for this package; its result returns
                // to onActivityResult under the request code.
                Intent myIntent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + this.getPackageName()));
                startActivityForResult(myIntent, ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // resultCode is not used; the permission is read back with Settings.canDrawOverlays
        // instead.
        if (requestCode == ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            //check if android version is 6 "Marshmallow" or above
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!Settings.canDrawOverlays(this)) {
                    isPermissionGranted = false;
                } else {
                    isPermissionGranted = true;
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    //refresh global boolean isPermissionGranted whenever the activity comes back to the foreground
    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, which also covers a change made in system settings outside
        // the dialog flow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (Settings.canDrawOverlays(this)) {
                isPermissionGranted = true;
            } else {
                isPermissionGranted = false;
            }
        } else {
            //android version < 6
            isPermissionGranted = true;
        }
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void onBackPressed() {
        // A second press inside the window calls super, opens the home screen, finishes this
        // activity and ends the process with System.exit(0).
        if (twice) {
            super.onBackPressed();
            Intent closeApp = new Intent(Intent.ACTION_MAIN);
            closeApp.addCategory(Intent.CATEGORY_HOME);
            startActivity(closeApp);
            finish();
            System.exit(0);
        }
        // The first press opens a two-second window. For example, presses 1.5 s apart exit, while
        // presses 2.5 s apart only show the message again.
        twice = true;
        Make_easy.message_short(this, "Please click BACK again to exit");
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                twice = false;
            }
        }, 2000);
    }

    @Override
    public void changeTimeFormatSetting() {
        // Both list pages receive the format from myShared.isTimeFormat_24, with this activity as
        // the context. Each call returns at once if its page's list is empty.
        Fragment fragment = pager2Adapter.createFragment(0);
        if (fragment != null) {
            if (fragment instanceof AlarmListFragment) {
                ((AlarmListFragment) fragment).updateTimeFormat(myShared.isTimeFormat_24(), FragmentsHolder.this);
            }
        }
        Fragment fragment2 = pager2Adapter.createFragment(1);
        if (fragment2 instanceof LogsFragment) {
            ((LogsFragment) fragment2).updateAdapter(myShared.isTimeFormat_24(), FragmentsHolder.this);
        }
    }
}
