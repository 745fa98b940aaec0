/*
 * Wraps frequent UI calls so callers pass only a Context: app_intent starts the activity class
 * given as dist through an explicit Intent, and the message methods show a Toast of short or long
 * duration.
 */
package com.peldetor.mun.my_alarm_application;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Static helper methods, usable without instantiating the class
 */
public class Make_easy {

    public static void app_intent(Context context, Class dist){
        context.startActivity(new Intent(context,dist));
    }

    public static void message_short(Context context, String message){
        Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
    }

    public static void message_long(Context context, String message){
        Toast.makeText(context,message,Toast.LENGTH_LONG).show();
    }




}
