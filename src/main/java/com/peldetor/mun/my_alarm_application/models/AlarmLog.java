/*
 * Carries one log entry for an alarm event: which alarm it was, the time it was set for as hour,
 * minute and AM/PM strings, a date string, and the action taken. There is only a no-arg
 * constructor, so every field starts null and is filled through setters that store values
 * unchanged.
 */
package com.peldetor.mun.my_alarm_application.models;

/**
 * Represent the alarm log.
 * Contains the alarm values list
 */
public class AlarmLog {

    /**
     * Kept as a String while Alarm keeps its id as an int, so matching a log entry to its alarm
     * needs a conversion.
     */
    private String alarmId;
    private String amPm;
    private String minute;
    private String hour;
    private String alarmDate;
    private String actionName;  //Dismissed, snooze & started

    public AlarmLog() {
        //nothing
    }

    public String getAmPm() {
        return amPm;
    }

    public void setAmPm(String amPm) {
        this.amPm = amPm;
    }

    public String getMinute() {
        return minute;
    }

    public void setMinute(String minute) {
        this.minute = minute;
    }

    public String getAlarmId() {
        return alarmId;
    }

    public void setAlarmId(String alarmId) {
        this.alarmId = alarmId;
    }

    public String getAlarmDate() {
        return alarmDate;
    }

    public void setAlarmDate(String alarmDate) {
        this.alarmDate = alarmDate;
    }

    public String getHour() {
        return hour;
    }

    public void setHour(String hour) {
        this.hour = hour;
    }

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }
}
