/*
 * Runs a snooze countdown as a foreground service. Each start cancels any earlier countdown and
 * counts down the "snoozeMinute" extra, used directly as milliseconds. Once a second it broadcasts
 * the remaining minutes and seconds under the "timer" action. A high-priority notification opens
 * Stop_choice, and onDestroy cancels the countdown.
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
import android.os.Build;
import android.os.CountDownTimer;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.UI.Stop_choice;

public class TimerService extends Service {

    private static final String TAG = "TimerService";

    public static final String COUNTDOWN_BR = "timer";
    private long time;
    /**
     * One intent is reused for every tick; its "sec" and "min" extras are overwritten each time.
     */
    Intent broadcastIntent = new Intent(COUNTDOWN_BR);
    CountDownTimer countDownTimer = null;

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, "Starting timer...");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // With the default of 0, the timer finishes at once without ticking.
        time = intent.getLongExtra("snoozeMinute",0);

        // A countdown from an earlier start is replaced, not left running beside this one.
        if (countDownTimer != null) countDownTimer.cancel();
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Example: 125400 ms left gives 125 total seconds, so min 2 and sec 5; integer
                // division drops the leftover 400 ms.
                int total_sec = (int) (millisUntilFinished / 1000);
                int minutes_snooze = total_sec / 60;
                int seconds_snooze = total_sec % 60;

                broadcastIntent.putExtra("sec", seconds_snooze);
                broadcastIntent.putExtra("min", minutes_snooze);
                sendBroadcast(broadcastIntent);
            }

            @Override
            public void onFinish() {
                // Finishing only logs, so the service stays in the foreground until it is stopped
                // from outside.
                Log.i(TAG, "Timer finished");
            }
        };

        countDownTimer.start();

        Intent notification_intent = new Intent(this, Stop_choice.class);
        // Unlike the ringtone notification, this intent sets no task flags.
        PendingIntent pendingIntent = PendingIntent.getActivity(this,
                0, notification_intent, PendingIntent.FLAG_IMMUTABLE);

        String new_channel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            new_channel = createChannel();
        }
        Notification notification = new NotificationCompat.Builder(this, new_channel)
                .setPriority(Notification.PRIORITY_HIGH)
                .setCategory(Notification.CATEGORY_ALARM)
                .setContentTitle("Alarm Stay Awake")
                .setContentText("Alarm Snoozed")
                .setSmallIcon(R.drawable.baseline_alarm_on_24)
                .setContentIntent(pendingIntent)
                .build();

        // Uses notification id 1, the same id RingTonePlayingService uses for its own foreground
        // notification.
        startForeground(1, notification);

        return START_NOT_STICKY;
    }

    /**
     * Same channel id as the ringtone service but with high importance; whichever creates the
     * channel first fixes its importance.
     */
    private synchronized String createChannel() {

        NotificationManager mNotificationManager = (NotificationManager)
                getSystemService(Context.NOTIFICATION_SERVICE);

        String name = "snap map channel";
        String Description = "snap map fake location ";

        int importance = NotificationManager.IMPORTANCE_HIGH;

        NotificationChannel mChannel = new NotificationChannel(name, Description, importance);

        mChannel.enableLights(true);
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

        // Cancelling prevents further tick broadcasts after the service has been destroyed.
        if (countDownTimer!=null){
            countDownTimer.cancel();
        }

        Log.i(TAG, "Timer destroyed");
        super.onDestroy();

    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }
}
