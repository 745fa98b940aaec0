/*
 * Lets the user choose an alarm sound and set the music-stream volume with a seek bar that plays a
 * preview while it is dragged. The sound is either a built-in raw ringtone, identified by an id,
 * or a song file, identified by a path. The current choice arrives in the arguments and is kept in
 * fields that changeTitleWhenRaw and changeTitleWhenStorage can replace. On OK it is sent back
 * through IMusic.setRingTone, while the two picker buttons ask the host, through IMusic, to open
 * the ringtone list or storage. PlaySound is created in onActivityCreated and stopped on pause, on
 * each button press, and five seconds after a drag ends.
 */
package com.peldetor.mun.my_alarm_application.Dialog;

import android.content.Context;
import android.media.AudioManager;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.peldetor.mun.my_alarm_application.Interfaces.IMusic;
import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.Utility.PlaySound;

import java.io.File;

public class RingtoneDialog extends DialogFragment {

    private static final String TAG = "RingtoneDialog";

    /** Widget */
    private Button btn_Cancel, btn_Ok, btn_raw, btn_sdcard;
    private SeekBar seekbar;
    private TextView tv_ringtone, tv_soundVolume;
    /** vars */
    private AudioManager audioManager;
    /**
     * soundVolume holds the volume as text. When ringType is "RAW", ringTitle is the title shown
     * and returned; for any other value songTitle is used.
     */
    private String soundVolume, songTitle, songPath, ringTitle, ringId, ringType;
    private IMusic iMusic;
    /**
     * Set while a preview started from the seek bar is treated as playing; the delayed stop clears
     * it.
     */
    private boolean isPlaying;
    private PlaySound playSound;


    /**
     * value is the starting volume; ringType decides which of the two names is shown and returned.
     */
    public static RingtoneDialog newInstance(int value, String ringName, String songName, String ringId, String songPath, String ringType) {

        RingtoneDialog dialog = new RingtoneDialog();
        Bundle args = new Bundle();
        args.putString("ringName", ringName);
        args.putString("songName", songName);
        args.putInt("soundVolume", value);
        args.putString("ringId", ringId);
        args.putString("songPath", songPath);
        args.putString("ringType", ringType);
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            iMusic = (IMusic) getActivity();
        } catch (ClassCastException e) {
            Log.e(TAG, "onAttach : ClassCastException: " + e.getMessage());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        iMusic = null;
    }

    @Override
    public void onStart() {
        super.onStart();

        // onStart runs each time the dialog becomes visible, after onActivityCreated has filled
        // songPath, so a file deleted in the meantime is caught. A null path skips the check. The
        // fallback uses the same id and title as the argument defaults in onActivityCreated.
        if(songPath != null){
            File file = new File(songPath);
            if (!file.exists()){
                /** file is gone: fall back to the default raw ringtone */
                ringType = "RAW";
                songPath = null;
                ringId = "21";
                ringTitle = "sweet_alarm";
                tv_ringtone.setText(ringTitle);
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // Stops any preview when the dialog leaves the foreground; playSound already exists by
        // then, because onActivityCreated runs before the fragment can resume or pause.
        playSound.stopPlaying();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view_Music_Icon_Layout = inflater.inflate(R.layout.dialog_music_icon, container, false);

        /** Dialog layout item connect with class */
        btn_Cancel = view_Music_Icon_Layout.findViewById(R.id.btn_dialog_musicicon_cancel);
        btn_Ok = view_Music_Icon_Layout.findViewById(R.id.btn_dialog_musicicon_save);
        btn_raw = view_Music_Icon_Layout.findViewById(R.id.btn_dialog_musicicon_choose_raw);
        btn_sdcard = view_Music_Icon_Layout.findViewById(R.id.btn_dialog_musicicon_choose_sdcard);
        seekbar = view_Music_Icon_Layout.findViewById(R.id.sk_dialog_musicicon_seekbar);
        tv_ringtone = view_Music_Icon_Layout.findViewById(R.id.tx_dialog_musicicon_description);
        tv_soundVolume = view_Music_Icon_Layout.findViewById(R.id.tv_dialog_musicicon_seekbar_text);

        /** get the audio manager */
        audioManager = (AudioManager)getActivity().getSystemService(Context.AUDIO_SERVICE);
        setCancelable(false);

        return view_Music_Icon_Layout;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {

        super.onActivityCreated(savedInstanceState);

        // -----> The dialog can only be closed through its buttons, not by back press or outside touch
        setCancelable(false);

        playSound = new PlaySound(getActivity());

        // Falls back to volume 8 and the sweet_alarm ringtone when the keys are absent. ringType
        // has no default, so it must be supplied, since equals is called on it below.
        int currentVolume = getArguments().getInt("soundVolume",8);
        songTitle = getArguments().getString("songName");
        ringTitle = getArguments().getString("ringName","sweet_alarm");
        ringId = getArguments().getString("ringId","21");
        songPath = getArguments().getString("songPath");
        ringType = getArguments().getString("ringType");

        soundVolume = String.valueOf(currentVolume);

        if(ringType.equals("RAW")){
            tv_ringtone.setText(ringTitle);
        }else {
            tv_ringtone.setText(songTitle);
        }
        /** Seekbar - set max, default position */
        seekbar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        seekbar.setProgress(currentVolume);
        tv_soundVolume.setText(String.valueOf(currentVolume));
        // Applies the starting volume to the music stream at once; flags 0 means no system volume
        // UI is shown.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0);

        /** Seekbar - assign listener */
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            // condition is 1 once a drag has started playback, and the delayed stop acts only
            // then.
            int condition = 0;

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                /** Set ringtone volume based on scrollbar position */
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, progress, 0);
                // soundVolume follows every change, whether or not it came from the user, and is
                // the value that OK sends.
                soundVolume = String.valueOf(progress);
                tv_soundVolume.setText(String.valueOf(progress));

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

                // If a preview is already playing, it is restarted, and the delayed stop stays
                // armed.
                if (isPlaying){
                    playSound.stopPlaying();
                    condition = 1;
                    playSound.play(ringType,songPath,ringId);
                }else{
                    playSound.play(ringType,songPath,ringId);
                    condition = 1;
                    isPlaying = true;
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Posts a stop to run 5000 ms after the finger lifts; it stops only a preview that
                // isPlaying still marks as running.
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(condition == 1){
                            if (isPlaying) {
                                playSound.stopPlaying();
                                isPlaying = false;
                            }
                        }
                    }
                },5000);
            }
        });


        btn_Cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel stops the preview and closes without calling the host, so nothing chosen
                // here is sent back.
                if(getDialog() != null && getDialog().isShowing()) {
                    playSound.stopPlaying();
                    getDialog().dismiss();
                }
            }
        });

        btn_Ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playSound.stopPlaying();
                // A raw choice is returned with ringTitle, any other type with songTitle; the id,
                // path and volume are passed as they stand.
                if (ringType.equals("RAW")) {
                    iMusic.setRingTone(ringId, ringTitle, songPath, soundVolume, ringType);
                }else {
                    iMusic.setRingTone(ringId, songTitle, songPath, soundVolume, ringType);
                }

                if(getDialog() != null && getDialog().isShowing()) {
                    getDialog().dismiss();
                }
            }
        });

        btn_raw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the preview before asking the host to open the built-in ringtone list,
                // passing the current id.
                playSound.stopPlaying();
                iMusic.startRingtoneList(ringId);
            }
        });
        btn_sdcard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Stops the preview before asking the host to open storage, passing the current
                // song title and path.
                playSound.stopPlaying();
                iMusic.startRingtoneStorage(songTitle, songPath);
            }
        });
    }



    /** Updates the selection with a built-in (raw) ringtone */
    public void changeTitleWhenRaw(String songName, String id, String ringtoneTYPE){
        tv_ringtone.setText(songName);
        ringId = id;
        ringType = ringtoneTYPE;
        ringTitle = songName;
        // Clearing songPath keeps onStart from checking for, and falling back from, a song file
        // that is no longer selected.
        songPath = null;
    }

    /** Updates the selection with a song from storage; keeps the raw title if no path */
    public void changeTitleWhenStorage(String songName, String songURI, String ringtoneTYPE){
        songPath = songURI;
        // A null path leaves songTitle and ringType unchanged, so an earlier raw choice stays in
        // effect and its title is shown again.
        if(songPath != null){
            tv_ringtone.setText(songName);
            songTitle = songName;
            ringType = ringtoneTYPE;
        }else {
            tv_ringtone.setText(ringTitle);
        }
    }
}
