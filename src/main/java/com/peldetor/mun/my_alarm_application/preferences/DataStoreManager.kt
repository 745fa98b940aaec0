package com.peldetor.mun.my_alarm_application.preferences

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.TimeFormat
import com.peldetor.mun.my_alarm_application.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class DataStoreManager(val context: Context) {

    /**
     * Preferences Key Object
     */
    object PreferencesKeys {
        // Id of the current alarm
        val ALARM_ID = intPreferencesKey("alarm_id")

        // Count of snoozes taken for an alarm
        val SNOOZE_COUNTER = intPreferencesKey("snooze_counter")

        // Alarm state, stored as the AlarmState ordinal
        val ALARM_STATE = intPreferencesKey("alarm_state")

        // Theme Id (style resource)
        val THEME_ID = intPreferencesKey("theme_id")

        // Vibration State (for Disable and Enable it)
        val VIBRATION_STATE = booleanPreferencesKey("vibration_state")

        // Format of time, stored as the TimeFormat ordinal
        val TIME_FORMAT = intPreferencesKey("time_format")

        // Whether to save logs
        val SAVE_LOG = booleanPreferencesKey("save_log")
    }

    // Define DataStore object property.
    private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "alarm_data_store")

    // Define DataStore object property.
    private val Context.setting: DataStore<Preferences> by preferencesDataStore(name = "setting_data_store")


    /**
     * Flows for reading values and sending them to views
     */
    val alarmIdFlow = context.dataStore.data
        .map {
            // 0 is returned until an id has been saved.
            it[PreferencesKeys.ALARM_ID] ?: 0
        }

    /**
     * Falls back to the Indigo style until a theme is chosen.
     */
    val themeIdFlow = context.setting.data
        .map { themeId ->
            themeId[PreferencesKeys.THEME_ID] ?: R.style.Indigo
        }

    val numberOfSnoozeFlow = context.dataStore.data
        .map {
            // -1 marks that no snooze count has been saved yet, so it stays distinct from a real
            // count of 0.
            it[PreferencesKeys.SNOOZE_COUNTER] ?: -1
        }

    val alarmStateFlow = context.dataStore.data
        .map {
            val stateIndex = it[PreferencesKeys.ALARM_STATE] ?: 0
            // Missing key gives 0, the first AlarmState. The stored ordinal must stay below the
            // enum size or this indexing throws, and reordering AlarmState changes what saved
            // values mean.
            AlarmState.values()[stateIndex]
        }

    val vibrateFlow = context.setting.data
        .map {
            // Vibration is off until the user turns it on.
            it[PreferencesKeys.VIBRATION_STATE] ?: false
        }

    val timeFormatFlow = context.setting.data
        .map {
            val timeFormatIndex = it[PreferencesKeys.TIME_FORMAT] ?: 0
            // Same ordinal rule as the alarm state: a missing key gives the first TimeFormat, and
            // the enum order must not change once values are saved.
            TimeFormat.values()[timeFormatIndex]
        }

    val isSaveToLogsFlow = context.setting.data
        .map {
            // Logging is off unless enabled.
            it[PreferencesKeys.SAVE_LOG] ?: false
        }

    // set an id to preference
    suspend fun saveAlarmId(alarmId: Int) {
        // The edit suspends until written, after which alarmIdFlow emits the new id.
        context.dataStore.edit { alarmDataStore ->
            alarmDataStore[PreferencesKeys.ALARM_ID] = alarmId
        }
    }

    // set theme id to preference
    suspend fun setThemeId(themeId: Int) {
        context.setting.edit { settingDataStore ->
            settingDataStore[PreferencesKeys.THEME_ID] = themeId
        }
    }

    // set snooze value to preference
    suspend fun saveNumberOfSnooze(numberOfSnoozes: Int) {
        context.dataStore.edit { alarmDataStore ->
            alarmDataStore[PreferencesKeys.SNOOZE_COUNTER] = numberOfSnoozes
        }
    }

    // set state value to preference
    suspend fun saveAlarmState(state: AlarmState) {
        // Saved as the ordinal so that alarmStateFlow can index AlarmState.values() with it.
        context.dataStore.edit { alarmDataStore ->
            alarmDataStore[PreferencesKeys.ALARM_STATE] = state.ordinal
        }
    }

    // set vibration to preference
    suspend fun setVibration(isVibrate: Boolean) {
        context.setting.edit { settingDataStore ->
            settingDataStore[PreferencesKeys.VIBRATION_STATE] = isVibrate
        }
    }

    // set time format in preference
    suspend fun setTimeFormat(timeFormat: TimeFormat) {
        context.setting.edit { settingDataStore ->
            settingDataStore[PreferencesKeys.TIME_FORMAT] = timeFormat.ordinal
        }
    }

    // set whether logs are saved in preferences
    suspend fun setSaveToLog(isSaveToLogs: Boolean) {
        context.setting.edit { settingDataStore ->
            settingDataStore[PreferencesKeys.SAVE_LOG] = isSaveToLogs
        }
    }

}
