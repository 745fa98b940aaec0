/*
 * Shows the alarm landing screen in a window allowed to extend past the screen bounds, and builds
 * the Intent that opens it. The window flag is set before super.onCreate, and the layout is
 * inflated after it.
 */
package com.peldetor.mun.my_alarm_application;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

public class AlarmLandingPageActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        /** let the window extend beyond the screen bounds */
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
                , WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_alarm_landing_page);


    }

    public static Intent launchIntent(Context context) {
        Intent intent = new Intent(context, AlarmLandingPageActivity.class);
        // With CLEAR_TOP, if this activity already runs in the current task, the activities above
        // it are closed instead of a new copy being stacked on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }
}
