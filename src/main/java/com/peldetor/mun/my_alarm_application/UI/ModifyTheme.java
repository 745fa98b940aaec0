/*
 * Lets the user pick one of twelve app themes and then reopens the main screen. onCreate applies
 * the stored theme, sets up the toolbar and creates the preference helper. Only then does
 * buttonTheme add the click listeners. Each listener passes a fixed number to changeTheme, which
 * saves it through that helper and starts FragmentsHolder.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldetor.mun.my_alarm_application.Fragments.FragmentsHolder;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.MSharedPreference;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;

public class ModifyTheme extends AppCompatActivity {

    private Button btn_Indigo,btn_Green,btn_Teal, btn_Blue, btn_Purple, btn_Pink, btn_Red,
            btn_Brown, btn_Orange,btn_Deep_Orange,btn_Deep_Purble, btn_Light_Blue;

    private MSharedPreference mPreference;
    private Toolbar toolbar;
     private LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ThemeUtil runs before super.onCreate and setContentView, so the layout is inflated with
        // the theme already applied.
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.modify_theme_activity);

        this.linearLayout = findViewById(R.id.adView);
        actionBar();
        // Must exist before any click can reach changeTheme, so it is created before buttonTheme
        // attaches the listeners.
        mPreference = new MSharedPreference(this);
        buttonTheme();
    }

    /**
     * Maps btn_theme1 through btn_theme12 to the theme values 1 to 12 in the same order; the
     * number is all a listener passes on, so the link between a button and its stored value is
     * defined only here.
     */
    private void buttonTheme() {
        btn_Indigo = findViewById(R.id.btn_theme1);
        btn_Green = findViewById(R.id.btn_theme2);
        btn_Teal = findViewById(R.id.btn_theme3);
        btn_Blue = findViewById(R.id.btn_theme4);
        btn_Purple = findViewById(R.id.btn_theme5);
        btn_Pink = findViewById(R.id.btn_theme6);
        btn_Red = findViewById(R.id.btn_theme7);
        btn_Brown = findViewById(R.id.btn_theme8);
        btn_Orange = findViewById(R.id.btn_theme9);
        btn_Deep_Orange = findViewById(R.id.btn_theme10);
        btn_Deep_Purble = findViewById(R.id.btn_theme11);
        btn_Light_Blue = findViewById(R.id.btn_theme12);

        btn_Indigo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(1);
            }
        });

        btn_Green.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(2);
            }
        });

        btn_Teal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(3);
            }
        });

        btn_Blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(4);
            }
        });

        btn_Purple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(5);
            }
        });

        btn_Pink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(6);
            }
        });

        btn_Red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(7);
            }
        });

        btn_Brown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(8);
            }
        });

        btn_Orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(9);
            }
        });

        btn_Deep_Orange.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(10);
            }
        });

        btn_Deep_Purble.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(11);
            }
        });

        btn_Light_Blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                changeTheme(12);
            }
        });

    }
    /**
     * The value is saved before FragmentsHolder is started, so it is already stored when the next
     * screen is created; this activity is not finished, so it stays on the back stack below that
     * screen.
     */
    private void changeTheme(int val){
        mPreference.setTheme(val);
        startActivity(new Intent(ModifyTheme.this, FragmentsHolder.class));
    }

    private void actionBar(){
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        // The title comes from the select_theme string resource, and home-as-up adds the back
        // arrow to the toolbar.
        getSupportActionBar().setTitle(getString(R.string.select_theme));
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

    }
}
