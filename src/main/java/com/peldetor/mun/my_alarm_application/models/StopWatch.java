package com.peldetor.mun.my_alarm_application.models;

/**
 * One stopwatch lap: the time shown when the lap was taken and its difference from the lap
 * before, both in milliseconds.
 */
public class StopWatch {
    private long duration;
    private long difference;

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDifference() {
        return difference;
    }

    public void setDifference(long difference) {
        this.difference = difference;
    }
}
