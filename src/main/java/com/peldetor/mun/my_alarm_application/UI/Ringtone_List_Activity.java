/*
 * Shows the built-in ringtone names as a single-choice list, plays a preview when a row is tapped
 * and returns the chosen index to the caller. onCreate checks the index passed in RINGTONE_ID.
 * onItemClick records a new index and replaces the preview player. saveRingtone sends back either
 * that index or the original one under result code 2. Every exit path and onPause call
 * stopPlaying, so no preview keeps playing after the screen leaves.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;
import com.peldetor.mun.my_alarm_application.Utility.Values;

import java.io.IOException;

public class Ringtone_List_Activity extends AppCompatActivity implements AdapterView.OnItemClickListener {

    private static final String TAG = "Ringtone_List_Activity";
    ListView ringtone_list;
    String selectedRingtone;
    ArrayAdapter<String> adapter;
      int intentData_ring_id;
    MediaPlayer song;
    Intent intentData;
    /**
     * Index of the last tapped row; saveRingtone reads it only when selectedRingtone is set, and
     * onItemClick sets both together.
     */
    private int  s_position = 21;
    private Toolbar toolbar;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setActivityTheme(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.ringtone__list_activity);
        this.linearLayout = findViewById(R.id.adView);

        //Get the current ringtone choice passed in by the caller
        intentData = getIntent();
        // The id arrives as a string extra and is used as a list index, so it must parse as an
        // integer within the bounds of the Ringtones array.
        intentData_ring_id = Integer.parseInt(intentData.getStringExtra(Values.RINGTONE_ID));
        String[] ringtoneName = getResources().getStringArray(R.array.Ringtones);
        ringtone_list = findViewById(R.id.lv_ringtone_ringtonelist);
        adapter = new ArrayAdapter<String>(Ringtone_List_Activity.this,
                android.R.layout.simple_list_item_multiple_choice, ringtoneName);
        ringtone_list.setAdapter(adapter);
        ringtone_list.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        ringtone_list.setOnItemClickListener(this);
        //Initialize chosen ringtone
        ringtone_list.setItemChecked(intentData_ring_id, true);
        // This must come after setAdapter, because actionBar reads the item at intentData_ring_id
        // for the title.
        actionBar();
    }

    public void cancelRingtone(View view){
        stopPlaying();
        finish();
    }

    public void saveRingtone(View view){
        stopPlaying();
        // selectedRingtone stays null until a row is tapped, so saving without a tap returns the
        // index that was passed in.
        if(selectedRingtone == null){
            Intent intent = new Intent();
            intent.putExtra("position", intentData_ring_id);
            intent.putExtra("normal_tone_selected", true);

            this.setResult(2,intent);
            finish();
        }else{
            Intent intent = new Intent();
            intent.putExtra("position", s_position);
            intent.putExtra("normal_tone_selected", true);

            this.setResult(2,intent);
            finish();
        }

    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        s_position = position;
        selectedRingtone = ringtone_list.getItemAtPosition(position).toString();

        stopPlaying();//Stop current Playing tone and play next
        // The tapped position also picks the audio resource, so the Ringtones array order must
        // match AlarmUtil's resource lookup by position.
        song = MediaPlayer.create(this, AlarmUtil.getRingtoneFromResources(position));
         song.start();
        getSupportActionBar().setTitle(selectedRingtone);

    }

    public void play(){
        try {
            // A stopped MediaPlayer must be prepared again before start, so a tone that is playing
            // restarts from the beginning.
            if (song.isPlaying()) {
                song.stop();
                song.prepare();
            }

               song.start();
        } catch (IOException e){
            Log.i("SFX", "error:" + e.toString());
        }
    }

    @Override
    public void onBackPressed(){
        stopPlaying();
        finish();
        super.onBackPressed();
    }
    public void actionBar(){
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        String value = ringtone_list.getItemAtPosition(intentData_ring_id).toString();
        getSupportActionBar().setTitle(value);
    }
    private void stopPlaying() {
        // Releasing the player and setting it to null lets this be called repeatedly, since the
        // null check skips a player that is already gone.
        if (song != null) {
            song.stop();
            song.release();
            song = null;
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        stopPlaying();
    }

}
