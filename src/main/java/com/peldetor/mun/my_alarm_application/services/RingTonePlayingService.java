/*
 * Foreground service that rings for the alarm in the start intent. It sets the music stream
 * volume, plays the file at the given path in a loop if it exists, otherwise a bundled ringtone
 * chosen by index, and vibrates repeatedly when the vibration setting was on at creation. Each
 * start posts a notification that opens Stop_choice and moves the service to the foreground;
 * onDestroy stops the sound and the vibration. The request code of the latest start is kept in a
 * public static field.
 */
package com.peldetor.mun.my_alarm_application.Services;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.IBinder;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.UI.Stop_choice;
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil;
import com.peldetor.mun.my_alarm_application.Utility.MSharedPreference;
import com.peldetor.mun.my_alarm_application.Utility.Values;
import com.peldetor.mun.my_alarm_application.enums.LogTracker;

import java.io.File;
import java.io.IOException;
import java.util.Objects;

public class RingTonePlayingService extends Service {

    private final static String TAG = "RingTonePlayingService";
    /**
     * With repeat index 0, the two 500 ms steps (wait, then vibrate) loop until cancel is called.
     */
    private static final long[] VIBRATE_PATTERN = {500, 500};// 500 milli.seconds on and 500 milli.seconds off

    private MSharedPreference myShared;

    private MediaPlayer player;
    private AudioManager audioManager;
    /**
     * Static and public so other classes can read which alarm is ringing; each start overwrites
     * it.
     */
    public static int requestCode;
    private int ringtoneIndex;
    private String ringtonePath;
    private String s_volume;
    private Vibrator vibrator;
    private String state;
    private boolean isVibration;
    private boolean isPathFound;

    @Override
    public void onCreate() {
        super.onCreate();

        player = new MediaPlayer();
        myShared = new MSharedPreference(this);
        // Read once per service instance, so a setting change takes effect only after the service
        // is recreated.
        isVibration = myShared.getVibration();// check if checked from settings.
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A start that arrives while sound is playing stops it before the new ringtone is set up.
        if (player.isPlaying()) {

            // This should not happen.
            Log.e(TAG, "check on onStartCommand");
            player.stop();
        }

        requestCode = intent.getIntExtra(Values.REQUEST_CODE, 0);
        ringtoneIndex = Objects.requireNonNull(intent.getExtras()).getInt(Values.RINGTONE_ID, 21);
        s_volume = intent.getExtras().getString(Values.SOUND_VOLUME);
        ringtonePath = intent.getExtras().getString(Values.RINGTONE_PATH);

        // Each start decides afresh: a null path or missing file leaves it false.
        isPathFound = false;
        if ((ringtonePath != null)) {
            File ringtonePathFile = new File(ringtonePath);

            if(ringtonePathFile.exists()) isPathFound = true;
        }

        AlarmUtil.saveAlarmToLogs(this, requestCode, String.valueOf(LogTracker.STARTED));// save to logs.

        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // The volume string is parsed as a stream index with flags 0, so no volume UI is shown; a
        // null or non-numeric value throws NumberFormatException.
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, Integer.parseInt(s_volume), 0);

        if (isPathFound) {// if path exists, play the custom file.

            try {

                // reset returns a player used by an earlier start to the idle state, in which
                // alone a data source can be set.
                player.reset();
                player.setDataSource(ringtonePath);
                // Preparation runs in the background; the listener starts playback and turns on
                // looping once the file is ready.
                player.prepareAsync();
                player.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer player) {
                        player.start();
                        player.setLooping(true);
                    }
                });

            } catch (IOException e) {
                // If the path cannot be read as a data source, the bundled ringtone is played
                // instead.
                e.printStackTrace();

                player.release();
                // MediaPlayer.create returns an already prepared player, so start can be called
                // right away.
                player = MediaPlayer.create(this, AlarmUtil.getRingtoneFromResources(ringtoneIndex));
                player.setLooping(true);
                player.setVolume(100, 100);
                player.start();
            }

        } else {// if path not exists, play the bundled ringtone.

            // The player made in onCreate, or by an earlier start, is released before a
            // bundled-ringtone player replaces it.
            player.release();
            player = MediaPlayer.create(this, AlarmUtil.getRingtoneFromResources(ringtoneIndex));
            player.setLooping(true);
            player.setVolume(100, 100);
            player.start();
        }


        if (isVibration) {

            vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                vibrator.vibrate(VibrationEffect.createWaveform(VIBRATE_PATTERN, 0));// 0 means repeat

            } else {

                // Devices below O use the older pattern overload with the same repeat index.
                vibrator.vibrate(VIBRATE_PATTERN, 0);// 0 means repeat
            }
        }

        startNotification();
        /*
        service is not recreated if the system kills it
        */
        return START_NOT_STICKY;
    }

    /**
     * The notification's content intent opens Stop_choice in a fresh task; FLAG_IMMUTABLE is
     * required for PendingIntents on newer Android versions.
     */
    private void startNotification() {

        Notification notification;

        Intent intent_stop = new Intent(this, Stop_choice.class);// start new activity which handles the stop options
        intent_stop.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(
                this,
                0,
                intent_stop,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );

        // Below O channels do not exist, so the empty id is ignored by the builder.
        String new_channel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new_channel = createChannel();
        }
        notification = new NotificationCompat.Builder(this, new_channel)
                .setPriority(Notification.PRIORITY_LOW)
                .setCategory(Notification.CATEGORY_CALL)
                .setContentTitle("Alarm Stay Awake")
                .setContentText("\u266B Wake Up \u266B ")
                .setSmallIcon(R.drawable.baseline_alarm_on_24)
                .setContentIntent(pendingIntent)
                .build();

        // Required after startForegroundService; without it the system stops the service.
        startForeground(1, notification);
    }

    /**
     * Creates the channel and returns its id; creating an existing id again does not change its
     * importance.
     */
    private synchronized String createChannel() {

        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String name = "snap map channel";
        String Description = "snap map fake location ";

        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel mChannel = new NotificationChannel(name, Description, importance);

        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        mChannel.setBypassDnd(true);
        mChannel.setLightColor(Color.BLUE);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        } else {
            stopSelf();
        }
        return name;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releasing frees the player, and cancelling the vibrator ends the repeating pattern,
        // which would otherwise continue.
        if (player != null) {
            player.stop();
            player.release();
        }
        if (vibrator != null) vibrator.cancel();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only started.
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
