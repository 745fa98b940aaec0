/*
 * Holds one alarm's settings and turns its two snooze labels into numbers: a repeat count and a
 * delay in milliseconds. Every field except the int id is a String, so values such as "3 Times" or
 * "5 Minutes" are stored exactly as given and are only parsed when asked for. Both conversion
 * methods read the current field values, so they reflect whatever the setters last stored.
 */
package com.peldetor.mun.my_alarm_application.models;

public class InEntity {

    /**
     * Primitive int, so it reads 0 until setId is called.
     */
    private int id;
    private String alarm_name;
    private String minute_alarm_time;
    private String am_pm_alarm_shift;
    private String hour_alarm_time;
    private String ringtone_id;
    private String ringtone_path;
    private String ringtone_title;
    /**
     * Expected to hold a label such as "5 Minutes", which getSnooze_long_minutes parses; any other
     * text parses to 0.
     */
    private String snooze_minutes;
    /**
     * Expected to hold a label such as "1 Time", "3 Times" or "Off", which getSnooze_int_times
     * parses into a count.
     */
    private String snooze_times;
    private String repeat_days;
    private String stop_type;
    private String math_level;
    private String sound_volume;
    private String switch_tag;
    private String alarm_switch;


    public String getRingtone_title() {
        return ringtone_title;
    }

    public void setRingtone_title(String ringtone_title) {
        this.ringtone_title = ringtone_title;
    }

    public String getMath_level() {
        return math_level;
    }

    public void setMath_level(String math_level) {
        this.math_level = math_level;
    }

    public String getSound_volume() {
        return sound_volume;
    }

    public void setSound_volume(String sound_volume) {
        this.sound_volume = sound_volume;
    }

    public String getSwitch_tag() {
        return switch_tag;
    }

    public void setSwitch_tag(String switch_tag) {
        this.switch_tag = switch_tag;
    }

    public String getAlarm_switch() {
        return alarm_switch;
    }

    public void setAlarm_switch(String alarm_switch) {
        this.alarm_switch = alarm_switch;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getAlarm_name() {
        return alarm_name;
    }

    public void setAlarm_name(String alarm_name) {
        this.alarm_name = alarm_name;
    }

    public String getMinute_alarm_time() {
        return minute_alarm_time;
    }

    public void setMinute_alarm_time(String minute_alarm_time) {
        this.minute_alarm_time = minute_alarm_time;
    }

    public String getAm_pm_alarm_shift() {
        return am_pm_alarm_shift;
    }

    public void setAm_pm_alarm_shift(String am_pm_alarm_shift) {
        this.am_pm_alarm_shift = am_pm_alarm_shift;
    }

    public String getHour_alarm_time() {
        return hour_alarm_time;
    }

    public void setHour_alarm_time(String hour_alarm_time) {
        this.hour_alarm_time = hour_alarm_time;
    }

    public String getRingtone_id() {
        return ringtone_id;
    }

    public void setRingtone_id(String ringtone_id) {
        this.ringtone_id = ringtone_id;
    }

    public String getRingtone_path() {
        return ringtone_path;
    }

    public void setRingtone_path(String ringtone_path) {
        this.ringtone_path = ringtone_path;
    }

    public String getSnooze_minutes() {
        return snooze_minutes;
    }

    public void setSnooze_minutes(String snooze_minutes) {
        this.snooze_minutes = snooze_minutes;
    }

    public String getSnooze_times() {
        return snooze_times;
    }

    public void setSnooze_times(String snooze_times) {
        this.snooze_times = snooze_times;
    }

    public String getRepeat_days() {
        return repeat_days;
    }

    public void setRepeat_days(String repeat_days) {
        this.repeat_days = repeat_days;
    }

    public String getStop_type() {
        return stop_type;
    }

    public void setStop_type(String stop_type) {
        this.stop_type = stop_type;
    }

    /**
     * Compares snooze_times against the exact labels "1 Time" through "10 Times" and "Off". Each
     * equals call is made on the literal, so a null field just fails every match instead of
     * throwing. "4 Times" gives 4, while "4 times" in lower case, "1 Times" or null all fall
     * through to the default 0.
     */
    public int getSnooze_int_times() {
        int times = 0;
        if ("1 Time".equals(snooze_times)) {
            times = 1;
        } else if ("2 Times".equals(snooze_times)) {
            times = 2;
        } else if ("3 Times".equals(snooze_times)) {
            times = 3;
        } else if ("4 Times".equals(snooze_times)) {
            times = 4;
        } else if ("5 Times".equals(snooze_times)) {
            times = 5;
        } else if ("6 Times".equals(snooze_times)) {
            times = 6;
        } else if ("7 Times".equals(snooze_times)) {
            times = 7;
        } else if ("8 Times".equals(snooze_times)) {
            times = 8;
        } else if ("9 Times".equals(snooze_times)) {
            times = 9;
        } else if ("10 Times".equals(snooze_times)) {
            times = 10;
        } else if ("Off".equals(snooze_times)) {
                 times = 0;
        }

        return times;
    }

    /**
     * Turns snooze_minutes into milliseconds as 1000 * 60 * n, so "7 Minutes" gives 420000. One
     * minute is matched only by the plural text "1 Minutes"; "1 Minute", null and any other text
     * leave the result at 0.
     */
    public long getSnooze_long_minutes() {
        long minutes = 0;
        if ("1 Minutes".equals(snooze_minutes)) {
            // These products are worked out in int and then widened to long. The largest, 600000
            // for ten minutes, fits easily in an int, so nothing overflows.
            minutes = 1000 * 60;  // 1 minute in milliseconds
        } else if ("2 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 2;  // 2 minutes in milliseconds
        } else if ("3 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 3;  // 3 minutes in milliseconds
        } else if ("4 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 4;  // 4 minutes in milliseconds
        } else if ("5 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 5;  // 5 minutes in milliseconds
        } else if ("6 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 6;  // 6 minutes in milliseconds
        } else if ("7 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 7;  // 7 minutes in milliseconds
        } else if ("8 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 8;  // 8 minutes in milliseconds
        } else if ("9 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 9;  // 9 minutes in milliseconds
        } else if ("10 Minutes".equals(snooze_minutes)) {
            minutes = 1000 * 60 * 10;  // 10 minutes in milliseconds
        }

        // A 0 here means either that no label matched or that the field is null, so the result
        // cannot tell those two cases apart.
        return minutes;
    }
}
