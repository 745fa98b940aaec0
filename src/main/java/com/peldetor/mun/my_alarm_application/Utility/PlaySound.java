package com.peldetor.mun.my_alarm_application.Utility;

import android.content.Context;
import android.media.MediaPlayer;

import com.peldetor.mun.my_alarm_application.R;

import java.io.IOException;

/**
 * Plays one ringtone at a time, either from a file path or from the bundled raw resources.
 */
public class PlaySound {
    private String TAG = "PlaySound";
    private MediaPlayer song;
    private Context context;
    private int[] ringtone_raw;
    private static final String RINGTONE_FROM_STORAGE = "STORAGE";
    private static final String RINGTONE_FROM_RAW = "RAW";


    public PlaySound(Context context) {
        this.context = context;
        // A ringtone id is a position in this array, so reordering it changes which sound every
        // stored alarm plays.
        ringtone_raw = new int[]{
                R.raw.annoying_alarm, R.raw.army_alarm, R.raw.bird, R.raw.classic_alarm_1,
                R.raw.classic_alarm_2, R.raw.classic_alarm_3, R.raw.dance, R.raw.fajar_alarm,
                R.raw.forest_life, R.raw.guitar, R.raw.horn, R.raw.loud_alarm,
                R.raw.makkah_azan, R.raw.meditation, R.raw.morning_alarm, R.raw.nice_music,
                R.raw.nice_wake_up_alarm, R.raw.not_late, R.raw.nuclear_alarm, R.raw.relaxation,
                R.raw.rooster, R.raw.sweet_alarm, R.raw.warning_1, R.raw.warning_2, R.raw.warning_3};
    }


    public void play(String ringtoneFrom, String ringtonePath, String ringtoneID) {
        // Parsed before the source is chosen, so a non-numeric id throws even for a storage
        // ringtone.
        int i = Integer.parseInt(ringtoneID);
        // A player from an earlier call is released before the new one takes its place.
        stopPlaying();
        song = new MediaPlayer();

        // Storage playback is prepared asynchronously and starts only once ready; any other
        // source, a null path or a file that cannot be opened uses the raw array.
        if (ringtoneFrom.equals(RINGTONE_FROM_STORAGE) && ringtonePath != null) {
            try {
                song.setDataSource(ringtonePath);
                song.prepareAsync();
                song.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        mp.start();
                    }
                });
            } catch (IOException e) {
                e.printStackTrace();
                // A file that cannot be opened falls back to the raw ringtone of this id.
                song.release();
                song = MediaPlayer.create(context, ringtone_raw[i]);
                song.start();
            }
        } else {
            song.release();
            song = MediaPlayer.create(context, ringtone_raw[i]);
            song.start();
        }
    }


    /**
     * Releases the player and clears the field, so a second call does nothing.
     */
    public void stopPlaying() {
        if (song != null) {
            song.stop();
            song.reset();
            song.release();
            song = null;
        }
    }


}
