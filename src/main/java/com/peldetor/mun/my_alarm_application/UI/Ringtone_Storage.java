/*
 * Lists the audio files on the device, plays a preview of the tapped one and returns its file path
 * and title to the caller. onCreate checks the audio read permission and either requests it or
 * calls doStuff. onRequestPermissionsResult calls doStuff after a grant and closes the screen on a
 * refusal. doStuff fills three index-aligned lists through getMusic, shows them in a single-choice
 * list and keeps the tapped path and title in songPath and songTitle. save_Storage_Ringtone
 * returns those values, or the incoming ones when nothing was tapped, under result code 3.
 */
package com.peldetor.mun.my_alarm_application.UI;

import android.Manifest;
import android.content.ContentResolver;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.peldetor.mun.my_alarm_application.Make_easy;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.ThemeUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;

public class Ringtone_Storage extends AppCompatActivity {

    String TAG = "Ringtone_Storage";
    ListView listView;
    ArrayAdapter<String> adapter;
    /**
     * arrayList, locationList and titleList are filled in one loop, so the same index refers to
     * the same audio file in each, and a tapped position indexes all three.
     */
    ArrayList<String> arrayList;
    ArrayList<String> locationList;
    ArrayList<String> titleList;
    Intent intentData;
    /**
     * Path and title passed in as ringPath and ringTitle; they are returned unchanged if the user
     * saves without tapping a song.
     */
    private String incomingPath;
    private String incomingTitle;
    private String songPath;
    private String songTitle;
    private MediaPlayer mediaPlayer;
    private Toolbar toolbar;
    ParcelFileDescriptor pfd;
    LinearLayout linearLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        ThemeUtil.setActivityTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ringtone__storage);

        if (ContextCompat.checkSelfPermission(
                this, AUDIO_PERMISSION) != PackageManager.PERMISSION_GRANTED) {
            // Both branches make the same request, so whether a rationale is due does not change
            // what happens here.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                    AUDIO_PERMISSION)) {
                ActivityCompat.requestPermissions(this, new String[]{AUDIO_PERMISSION}, MY_PERMISSION_REQUEST);
            } else {
                ActivityCompat.requestPermissions(this, new String[]{AUDIO_PERMISSION}, MY_PERMISSION_REQUEST);
            }
        } else {
            //Permission Granted
            doStuff();
        }

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            case MY_PERMISSION_REQUEST :
                // An empty grantResults array, as when the request is interrupted, counts as a
                // refusal and closes the screen.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (ContextCompat.checkSelfPermission(
                            this, AUDIO_PERMISSION) == PackageManager.PERMISSION_GRANTED) {
                        Make_easy.message_short(this, "Permission Granted");
                        doStuff();
                    }
                } else {
                    Make_easy.message_short(this, "No Permission");
                    finish();
                }
                break;
        }
    }

    private void getMusic() {
        ContentResolver contentResolver = getApplicationContext().getContentResolver();
        Uri songUri;
        int version = Build.VERSION.SDK_INT;
        // From SDK 29 the external volume URI is built with getContentUri; older versions use the
        // fixed EXTERNAL_CONTENT_URI constant.
        if (version >= 29) {
            songUri = MediaStore.Audio.Media.getContentUri(MediaStore.VOLUME_EXTERNAL);
        } else {
            songUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
        }
        // No projection, selection or sort order is given, so every audio row comes back with all
        // of its columns.
        Cursor songCursor = contentResolver.query(songUri, null, null, null, null);

        // moveToFirst returns false on an empty result, so a device with no audio leaves all three
        // lists empty and the screen shows an empty list.
        if (songCursor != null && songCursor.moveToFirst()) {
            int songTitle = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.TITLE);
            int songArtist = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.ARTIST);
            // getColumnIndexOrThrow throws IllegalArgumentException if a column is missing; DATA
            // holds the file path later passed to MediaPlayer.setDataSource.
            int songLocation = songCursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA);
            do {
                String currentTitle = songCursor.getString(songTitle);
                String currentArtist = songCursor.getString(songArtist);
                String currentLocation = songCursor.getString(songLocation);

                locationList.add(currentLocation);
                titleList.add(currentTitle);
                arrayList.add("Title: " + currentTitle + "\nArtist: " + currentArtist);
            } while (songCursor.moveToNext());
        }
        // The cursor is closed whether or not it had rows.
        if (songCursor != null) songCursor.close();
    }

    /**
     * Runs only once the permission is held; the three lists must be created before getMusic,
     * which only appends to them.
     */
    private void doStuff() {
        actionBar();
        linearLayout = findViewById(R.id.adView);
        intentData = getIntent();
        incomingPath = intentData.getStringExtra("ringPath");
        incomingTitle = intentData.getStringExtra("ringTitle");
        listView = findViewById(R.id.lv_ringtone_storage_listview);

        arrayList = new ArrayList<>();
        locationList = new ArrayList<>();
        titleList = new ArrayList<>();

        getMusic();

        adapter = new ArrayAdapter<String>(Ringtone_Storage.this,
                android.R.layout.simple_list_item_multiple_choice, arrayList);
        listView.setAdapter(adapter);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                songPath = locationList.get(position);
                songTitle = titleList.get(position);

                // Any previous preview is stopped and released first, so each tap leaves at most
                // one player.
                if (mediaPlayer != null) {
                    mediaPlayer.stop();
                    mediaPlayer.reset();
                    mediaPlayer.release();
                    mediaPlayer = null;
                }
                mediaPlayer = new MediaPlayer();
                try {
                    mediaPlayer.setDataSource(locationList.get(position));
                    // prepareAsync returns at once and loads the file in the background, so a
                    // large file does not block the UI thread; playback is left to the listener
                    // below.
                    mediaPlayer.prepareAsync();
                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() { //Start playing once the audio file is loaded
                        @Override
                        public void onPrepared(MediaPlayer player) {
                            player.start();
                        }
                    });
                } catch (IOException e) {
                    // A path that cannot be opened is only logged; songPath and songTitle are
                    // already set, so saving afterwards still returns that file.
                    e.printStackTrace();
                }
            }
        });
    }


    public void save_Storage_Ringtone(View view){
        stopPlaying();

        // songPath stays null until a row is tapped; in that case the incoming values are sent
        // back, and they are null if the caller sent no extras.
        if(songPath==null){
            Intent intent = new Intent();
            intent.putExtra("songPath", incomingPath);
            intent.putExtra("ringTitle", incomingTitle);
            intent.putExtra("storage_tone_selected", true);

            this.setResult(3,intent);
            finish();

        }else{
            Intent intent = new Intent();
            intent.putExtra("songPath", songPath);
            intent.putExtra("ringTitle", songTitle);
            intent.putExtra("storage_tone_selected", true);

            this.setResult(3,intent);
            finish();

        }
    }

    public void cancel_Storage_Ringtone(View view){
        stopPlaying();
        finish();
    }


    /**
     * Setting the player to null after release lets onPause, back and both buttons call this
     * without releasing the same player twice.
     */
    private void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
    @Override
    public void onBackPressed(){
        stopPlaying();
        finish();
        super.onBackPressed();
    }
    @Override
    protected void onPause() {
        super.onPause();
        stopPlaying();
    }

    public  void actionBar(){
        toolbar = findViewById(R.id.app_bar);
        setSupportActionBar(toolbar);
        Objects.requireNonNull(getSupportActionBar()).setTitle(getResources().getString(R.string.select_music));
    }

    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult to
     * recognise this request.
     */
    private static final int MY_PERMISSION_REQUEST = 1;

    /** The permission that lets this screen read audio files: READ_MEDIA_AUDIO from SDK 33 on. */
    private static final String AUDIO_PERMISSION = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE;
}
