package com.peldetor.mun.my_alarm_application.enums;

/**
 * Enum class to track and create alarm log
 * STARTED, SNOOZED & DISMISSED are available action name for the alarm log
 * */

public enum LogTracker {

    /**
     * Reordering these constants changes their ordinal() values for any code relying on them.
     */
    STARTED,
    SNOOZED,
    DISMISSED,

}
