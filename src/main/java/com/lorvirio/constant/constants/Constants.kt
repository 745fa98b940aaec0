/*
 * String keys used across the app: Room table names for the entity annotations, plus key names for
 * alarm id, action, snooze minutes and the snooze dialog.
 */
package com.lorvirio.constant.constants

class Constants {
    companion object {
        const val ALARM_ID: String = "id"
        const val ALARM_ACTION: String = "alarm_action"
        const val SNOOZE_MINUTES: String = "snooze_minute"
        const val SNOOZE_DIALOG_KEY: String = "snoozeDialogKey"
        const val REPEAT_DAY_TABLE: String = "repeat_day_table"
        /**
         * The DAO query strings spell out "alarm_table" literally, so renaming this constant
         * breaks those queries.
         */
        const val ALARM_TABLE: String = "alarm_table"
        const val LOG_TABLE: String = "log_table"
        const val SNOOZE_TABLE: String = "snooze_table"
        const val RINGTONE_TABLE: String = "ringtone_table"
        const val ALARM: String = "alarm"
    }
}
