/*
 * Holds the shared string keys and integer codes used across the app. These cover intent extras,
 * broadcast actions, shared-preference file names and keys, and ringtone selection results. Every
 * field is static, so all callers read one copy, and the fields not marked final can be reassigned
 * at runtime.
 */
package com.peldetor.mun.my_alarm_application.Utility;

public class Values {

    public static String ID = "get_id";
    public static String RECEIVER_ACTION = "com.tester.alarmmanager";
    /**
     * Standard Android broadcast action sent once the device finishes booting.
     */
    public static String REBOOT_COMPLETED = "android.intent.action.BOOT_COMPLETED";
    public static String REBOOT_QUICK_COMPLETED = "android.intent.action.QUICKBOOT_POWEROFF";
    public static String PACKAGE_NAME = "com.peldetor.mun.my_alarm_application";
    public static String Alarm_ID = "alarmId";
    public static String INTENT_STATUS = "new_or_update";
    public static String REQUEST_CODE = "id_req_code";
    public static String ALARM_ON = "alarm_on";

    // Settings
    public static String SHARED_PREF_NAME_SETTING = "Settings";
    public static String RINGTONE_ID = "ringtone_choice";
    public static String RINGTONE_PATH = "ringtone_Path";
    public static String SNOOZE_NUMBER = "snoozeNumber";

    // Counters
    public static String SHARED_PREF_NAME_ALARM = "Counter_Data_17";
    /**
     * This file name differs from SHARED_PREF_NAME_ALARM, so values stored here stay separate from
     * that file's values.
     */
    public static String SHARED_PREF_NAME_ADS = "Counter";
    public static String SHARED_KEY_COUNTER = "counter";

    // Ringtones Statics
    public static String EXTRA = "extra";
    /**
     * The storage code (3) differs from the normal code (2), so a result handler can tell which
     * kind of ringtone pick returned.
     */
    public static final int RINGTONE_STORAGE_RESULT_CODE = 3;
    public static final int RINGTONE_NORMAL_RESULT_CODE = 2;
    /**
     * Source tags that record whether a ringtone came from device storage or from bundled raw
     * resources.
     */
    public static final String RINGTONE_FROM_STORAGE = "STORAGE";
    public static final String RINGTONE_FROM_RAW = "RAW";

    public static final String SNOOZE_MINUTE_KEY = "snoozeMinute";

    public static String SNOOZE_DURATION = "snoozeDuration";
    public static String IS_SNOOZED_KEY = "isSnoozed";

    public static String SOUND_VOLUME = "sound_volume";

}
