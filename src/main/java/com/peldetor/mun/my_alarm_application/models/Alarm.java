/*
 * Holds one alarm's settings, nearly all as strings, filled either through the ten-argument
 * constructor or through the no-arg constructor plus setters. The getters and setters store and
 * return fields unchanged, with no checks. Only the two snooze methods at the end interpret a
 * value: each turns a snooze string into a number. The string must be either "Off" or start with a
 * one- or two-digit count, so those fields must be set before either method is called.
 */
package com.peldetor.mun.my_alarm_application.models;

/**
 * Represent an alarm object.
 * Contains alarm values.
 */
public class Alarm {

    /**
     * Stays 0 until setId is called, because neither constructor assigns it.
     */
    private int id;
    private String alarm_name;
    private String minute_alarm_time;
    private String hour_alarm_time;
    private String am_pm_alarm_shift;
    private String ringtone_id;
    private String stop_type;
    private String math_level;
    private String repeat_days;
    /**
     * Parsed by getSnooze_long_minutes, so it must be "Off" or hold a number within its first two
     * characters.
     */
    private String snooze_minutes;
    /**
     * Parsed by getSnooze_int_times, under the same format rule as snooze_minutes.
     */
    private String snooze_times;
    private String ringtone_path;
    private String ringtone_title;
    private String sound_volume;
    private String switch_tag;
    private String alarm_switch;

    private String TAG = "Alarm";

    /**
     * Leaves id at 0 and the time, switch_tag and alarm_switch fields null until their setters are
     * called.
     */
    public Alarm(String alarm_name, String ringtone_id, String stop_type,
                 String math_level, String repeat_days,
                 String snooze_minutes, String snooze_times,
                 String ringtone_path, String ringtone_title, String sound_volume) {
        this.alarm_name = alarm_name;
        this.ringtone_id = ringtone_id;
        this.stop_type = stop_type;
        this.math_level = math_level;
        this.repeat_days = repeat_days;
        this.snooze_minutes = snooze_minutes;
        this.snooze_times = snooze_times;
        this.ringtone_path = ringtone_path;
        this.ringtone_title = ringtone_title;
        this.sound_volume = sound_volume;
    }

    /**
     * Leaves every field at its default (0 or null), so the setters must fill anything that is
     * later read or parsed.
     */
    public Alarm() {
        //empty
    }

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
     * Returns 0 when the value is exactly "Off". Otherwise it parses the trimmed first two
     * characters: "3 times" yields "3 " and then 3, and "10 times" yields 10. A null value, a
     * value shorter than two characters, or non-digit leading characters make this throw.
     */
    public int getSnooze_int_times() {

         if (snooze_times.equals("Off"))
            return 0;
        else {
             // Only the first two characters are read, so the largest count it can express is 99.
             String snoozeTimes = this.snooze_times.substring(0,2).trim();
             int snoozeTimesVal = Integer.parseInt(snoozeTimes);
             return snoozeTimesVal;
         }
    }

    /**
     * Converts the snooze interval to milliseconds: "Off" gives 0, and "10 minutes" reads "10" and
     * returns 10 * 60000 = 600000. The input rules are the same as for getSnooze_int_times.
     */
    public long getSnooze_long_minutes() {
        if (snooze_minutes.equals("Off"))
            return 0;
        else {
            String snoozeMins = this.snooze_minutes.substring(0, 2).trim();
            int snoozeMinutesVal = Integer.parseInt(snoozeMins);
            // The product is computed in int and then widened to long. The largest two-digit
            // value, 99, gives 5940000, well inside int range.
            return snoozeMinutesVal * 60000;
        }
    }
}
