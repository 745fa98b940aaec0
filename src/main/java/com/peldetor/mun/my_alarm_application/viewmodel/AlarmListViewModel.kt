/*
 * Backs the alarm list and settings screens. It loads display settings once from DataStoreManager,
 * loads alarms and logs from AlarmRepository, and runs a countdown to the next alarm. It also
 * deletes, duplicates and toggles alarms, keeping the scheduled system alarms in step through the
 * register and cancel services. Most work runs on the IO dispatcher and publishes through
 * postValue, so LiveData values update asynchronously. The toggles and loaders read the current
 * LiveData values, which stay null until the init block has posted them; null is treated as false.
 */
package com.peldetor.mun.my_alarm_application.viewmodel

import android.content.Intent
import android.os.CountDownTimer
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.TimeFormat
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.RepeatDayEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity
import com.lorvirio.database.model.Alarm
import com.lorvirio.database.model.AlarmLog
import com.peldetor.mun.my_alarm_application.permissions.IPermission
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.util.CalculateNextAlarm
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class AlarmListViewModel(
    private val repository: AlarmRepository,
    private val registerAlarmService: IRegisterAlarmService,
    private val cancelAlarmService: ICancelAlarmService,
    private val dataStore: DataStoreManager,
    private val iPermission: IPermission,
) : ViewModel() {
    /**
     * Only one countdown runs at a time: each start cancels the previous timer, and onCleared
     * cancels the last one.
     */
    private var timer: CountDownTimer? = null

    /**
     * Stays null until the first countdown posts; 0 means no upcoming alarm or a finished
     * countdown.
     */
    private val _timeLeftInMillis = MutableLiveData<Long?>()
    val timeLeftInMillis: LiveData<Long?> = _timeLeftInMillis

    private val _isSaveToLogs = MutableLiveData<Boolean>()
    val isSaveToLogs: LiveData<Boolean> = _isSaveToLogs

    private val _isVibration = MutableLiveData<Boolean>()
    val isVibration: LiveData<Boolean> = _isVibration

    private val _isTimeFormat24 = MutableLiveData<Boolean>()
    val isTimeFormat24: LiveData<Boolean> = _isTimeFormat24

    private val _logs = MutableLiveData<List<AlarmLog>>()
    val logs: LiveData<List<AlarmLog>> = _logs

    private val _themeId = MutableLiveData<Int>()
    val themeId: LiveData<Int> = _themeId

    private val _alarms = MutableLiveData<List<Alarm>>()
    val alarms: LiveData<List<Alarm>> = _alarms

    /**
     * Takes only the first value of each flow, so later DataStore changes are not observed here.
     * It also resets the stored alarm state to Initial each time this ViewModel is created.
     */
    init {
        viewModelScope.launch(Dispatchers.IO) {
            _themeId.postValue(dataStore.themeIdFlow.first())
            _isVibration.postValue(dataStore.vibrateFlow.first())
            _isTimeFormat24.postValue(dataStore.timeFormatFlow.first() == TimeFormat.H24)
            _isSaveToLogs.postValue(dataStore.isSaveToLogsFlow.first())
            dataStore.saveAlarmState(AlarmState.Initial)
        }
    }

    fun loadAlarms() {
        viewModelScope.launch(Dispatchers.IO) {
            // Falls back to 12-hour formatting when the format preference has not been posted yet,
            // because init loads it asynchronously.
            _alarms.postValue(repository.getAlarmWithRepeatDays(isTimeFormat24.value ?: false))
        }
    }

    fun checkPermission(overlayPermissionLauncher: ActivityResultLauncher<Intent>) {
        iPermission.getOverlayPermission(overlayPermissionLauncher)
    }

    fun getLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.getLogs(isTimeFormat24.value ?: false)
            _logs.postValue(list)
        }
    }

    fun setTimeFormat() {
        viewModelScope.launch(Dispatchers.IO) {
            // Flips the stored format from the current value. A null value counts as 12-hour, so
            // the first call switches to 24-hour.
            if (!(_isTimeFormat24.value ?: false)) {
                dataStore.setTimeFormat(TimeFormat.H24)
                _isTimeFormat24.postValue(true)
            } else {
                dataStore.setTimeFormat(TimeFormat.H12)
                _isTimeFormat24.postValue(false)
            }
        }
    }

    fun setSaveToLog() {
        viewModelScope.launch(Dispatchers.IO) {
            // Flips the save-to-logs preference the same way, treating null as off.
            if (!(_isSaveToLogs.value ?: false)) {
                dataStore.setSaveToLog(true)
                _isSaveToLogs.postValue(true)
            } else {
                dataStore.setSaveToLog(false)
                _isSaveToLogs.postValue(false)
            }
        }
    }

    fun setVibration() {
        viewModelScope.launch(Dispatchers.IO) {
            // Reads the public LiveData, which is the same object as the private field, and flips
            // vibration with null treated as off.
            if (!(isVibration.value ?: false)) {
                dataStore.setVibration(true)
                _isVibration.postValue(true)
            } else {
                dataStore.setVibration(false)
                _isVibration.postValue(false)
            }
        }
    }

    fun deleteLogs() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllLogs()
            // Posts an empty list directly rather than reloading from the repository.
            _logs.postValue(emptyList())
        }
    }

    fun startNextAlarmCountDownTimer(alarms: List<Alarm>) {
        // Returns milliseconds until the next alarm. For example, 90000 starts a timer that posts
        // about 90000, then 89000, and so on each second before finishing at 0.
        val remainingTime = CalculateNextAlarm.getNextAlarm(alarms)
        if (remainingTime > 0) {
            // Cancel existing timer if running
            timer?.cancel()
            // Start new countdown timer for the next alarm
            timer = object : CountDownTimer(remainingTime, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    _timeLeftInMillis.postValue(millisUntilFinished)
                }

                override fun onFinish() {
                    _timeLeftInMillis.postValue(0L)
                }
            }.start()
        } else {
            // If no next alarm or time has already passed, cancel the timer
            timer?.cancel()
            // Zero or negative remaining time stops any countdown and posts 0, so the UI shows
            // nothing pending.
            _timeLeftInMillis.postValue(0L)
        }
    }

    /**
     * Stops the timer so it no longer posts into a ViewModel that has been cleared.
     */
    override fun onCleared() {
        timer?.cancel()
    }

    fun deleteAlarm(alarm: Alarm) {
        viewModelScope.launch(Dispatchers.IO) {
            // The entity is rebuilt from the Alarm model with isActive set to false before being
            // handed to the repository.
            repository.deleteAlarm(
                AlarmEntity(
                    id = alarm.id,
                    name = alarm.name,
                    hour = alarm.hour,
                    minute = alarm.minute,
                    isActive = false,
                    stopType = alarm.stopType.name
                )
            )
            // loadAlarms launches its own coroutine, so the list refresh runs alongside the
            // cancellation below rather than after it.
            loadAlarms()
            cancelAlarmService.cancelAlarm(alarm, true)
        }
    }

    fun duplicateAlarm(alarm: Alarm) {
        viewModelScope.launch(Dispatchers.IO) {
            // Id 0 lets the repository assign a new id. The returned id then keys the ringtone,
            // repeat-day and snooze rows created for the copy.
            val id = repository.addAlarm(
                AlarmEntity(
                    id = 0,
                    name = alarm.name,
                    hour = alarm.hour,
                    minute = alarm.minute,
                    isActive = true,
                    stopType = alarm.stopType.name
                )
            )
            val ringtone = alarm.ringtone
            repository.addRingtone(
                RingtoneEntity(
                    id = 0,
                    fkAlarmId = id,
                    volume = ringtone.volume,
                    type = ringtone.type.name,
                    path = ringtone.path
                )
            )
            // Repeat-day rows are written only when the source alarm has repeat days.
            if (alarm.repeatDays.isNotEmpty()) {
                repository.addAllRepeatDay(alarm.repeatDays.map {
                    RepeatDayEntity(
                        fkAlarmId = id,
                        dayIndex = it.toInt()
                    )
                })
            }
            // A snooze row is written only when numberOfSnooze is nonzero.
            if (alarm.numberOfSnooze != 0) {
                repository.addSnooze(
                    SnoozeEntity(
                        fkAlarmId = id,
                        numberOfSnooze = alarm.numberOfSnooze,
                        durationOfSnooze = alarm.durationOfSnooze
                    )
                )
            }
            if (id != -1L){
                // The copy is registered under the new id. For example, source id 5 inserted as id
                // 12 registers alarm.copy(id = 12), so the scheduled alarm points at the new row.
                registerAlarmService.registerAlarm(alarm = alarm.copy(id = id))
            }
            loadAlarms()
        }
    }

    /**
     * Here alarm.isActive is the state before the toggle. An active alarm is stored as inactive
     * and cancelled. An inactive one is stored as active and registered, passing the unchanged
     * model.
     */
    fun updateAlarm(alarm: Alarm) {
        val alarmEntity = AlarmEntity(
            id = alarm.id,
            name = alarm.name,
            hour = alarm.hour,
            minute = alarm.minute,
            isActive = !alarm.isActive,
            stopType = alarm.stopType.name
        )
        viewModelScope.launch(Dispatchers.IO) {
            repository.updateAlarm(alarmEntity)
            loadAlarms()
            if (alarm.isActive) {
                cancelAlarmService.cancelAlarm(alarm, true)
            } else {
                registerAlarmService.registerAlarm(alarm)
            }
        }
    }
}
