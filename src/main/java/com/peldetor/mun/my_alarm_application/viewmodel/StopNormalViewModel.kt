/*
 * Drives the alarm ringing screen: it loads one alarm and its remaining snooze count, then lets
 * the user snooze it or stop it by answering a sum or copying a random code. loadAlarm reads the
 * alarm on the IO dispatcher, publishes it on Main, reconciles the snooze count with
 * DataStoreManager and then mirrors the stored alarm state until the scope ends. snoozeAlarm and
 * cancelAlarm both read the loaded alarm, so they act only after loadAlarm has published it. They
 * cancel the scheduled alarm, register the next one, persist the new state and, if enabled, write
 * a log row.
 */
package com.peldetor.mun.my_alarm_application.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.StopType
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.LogEntity
import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService

import java.util.Date

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first

class StopNormalViewModel(
    private val cancelAlarmService: ICancelAlarmService,
    private val registerAlarmService: IRegisterAlarmService,
    private val repository: AlarmRepository,
    private val dataStore: DataStoreManager
) : ViewModel() {

    /**
     * Operands of the math question; dismissMath compares their sum with the typed digits.
     */
    private var number1: Int = 0
    private var number2: Int = 0
    /**
     * Read once in loadAlarm; it decides whether snooze and dismiss write log rows.
     */
    private var isAddToLog: Boolean = false

    /**
     * Keeps loadAlarm to a single run per ViewModel, so a repeated call starts no second query and
     * no second state collector.
     */
    private var isDataInitialized = false

    private val _stopPressed = MutableLiveData<Boolean>()
    val stopPressed: LiveData<Boolean> get() = _stopPressed
    private val _snoozePressed = MutableLiveData<Boolean>()
    val snoozePressed: LiveData<Boolean> get() = _snoozePressed

    private val _alarmState = MutableLiveData<AlarmState>()
    val alarmState: LiveData<AlarmState> get() = _alarmState

    private val _mathInput = MutableLiveData<String>()
    val mathInput: LiveData<String> get() = _mathInput

    private val _question = MutableLiveData<String>()
    val question: LiveData<String> get() = _question

    private val _numberOfSnooze = MutableLiveData<Int>()
    val numberOfSnooze: LiveData<Int> get() = _numberOfSnooze

    private val _alarm = MutableLiveData<Alarm>()
    val alarm: LiveData<Alarm> get() = _alarm

    fun loadAlarm(id: Long) {
        if (!isDataInitialized) {
            isDataInitialized = true
            viewModelScope.launch(Dispatchers.IO) {
                val alarm = repository.getAlarmById(id)
                withContext(Dispatchers.Main) {
                    // Set on Main rather than posted, so the check below already sees the loaded
                    // alarm.
                    _alarm.value = alarm
                }
                // Without snoozes the configured count is used; otherwise the remaining count is restored from the store
                if (_alarm.value?.numberOfSnooze ?: 0 < 1) {
                    _numberOfSnooze.postValue(alarm.numberOfSnooze)
                } else {
                    val result = dataStore.numberOfSnoozeFlow.first()
                    // A negative stored count means no snooze is pending, because cancelAlarm
                    // saves -1. For example, an alarm allowing 3 snoozes that rings fresh saves
                    // and shows 3, while one already snoozed once finds 2 stored and shows 2.
                    if (result >= 0) {
                        _numberOfSnooze.postValue(result)
                    } else {
                        dataStore.saveNumberOfSnooze(alarm.numberOfSnooze)
                        _numberOfSnooze.postValue(alarm.numberOfSnooze)
                    }
                }
                isAddToLog = dataStore.isSaveToLogsFlow.first()
                // collect only returns when the scope is cancelled, so this must stay the last
                // step of the coroutine.
                dataStore.alarmStateFlow.collect {
                    _alarmState.postValue(it)
                }
            }
        }
    }

    private fun addToLogs(alarmState: AlarmState) {
        viewModelScope.launch(Dispatchers.IO) {
            // If no alarm is loaded, no log is written.
            _alarm.value?.let {
                val log = LogEntity(
                    id = 0L, fkAlarmId = it.id, name = alarmState.name, date = Date()
                )
                repository.addLog(log)
            }
        }
    }

    fun snoozeAlarm() {
        _alarm.value?.let { cancelAlarmService.cancelAlarm(it, true) }
        _alarm.value?.let { registerAlarmService.registerSnooze(it) }
        // For example, a count of 2 becomes 1; a null count stays null and is saved as 0.
        _numberOfSnooze.value = (_numberOfSnooze.value?.minus(1))
        viewModelScope.launch(Dispatchers.IO) {
            dataStore.saveNumberOfSnooze(_numberOfSnooze.value ?: 0)
            dataStore.saveAlarmState(AlarmState.Snoozed)
        }
        if (isAddToLog) {
            addToLogs(AlarmState.Snoozed)
        }
        // Signals the view that snoozing finished.
        _snoozePressed.value = true
    }

    fun delete() {
        var inputValue: String = _mathInput.value ?: ""
        if (inputValue.isNotEmpty()) {
            inputValue = inputValue.dropLast(1)
            _mathInput.value = inputValue
        }
    }

    fun pressNumber(number: Int) {
        var inputValue: String = _mathInput.value ?: ""
        // Caps input at five digits, which is enough for the largest sum (50) and keeps toInt
        // within Int range.
        if (inputValue.length < 5) {
            inputValue += number
            _mathInput.value = inputValue
        }
    }

    fun resetAnswers() {
        _mathInput.value = ""
    }

    fun setQuestion(type: StopType) {
        _snoozePressed.value = false
        if (type == StopType.Math) {
            // The sum therefore lies between 2 and 50.
            number1 = (1..30).random()
            number2 = (1..20).random()
            _question.value = "$number1 + $number2"
        } else {
            _question.value = generateCaptcha()
        }
    }

    private fun generateCaptcha(): String {
        // 34 symbols, without O and 0; seven of them are picked independently below.
        val alphabet = "ABCDEFGHIJKLMNPQRSTUVWXYZ123456789".toCharArray()
        val captcha = StringBuilder()
        val random = java.util.Random()
        for (i in 0 until 7) {
            captcha.append(alphabet[random.nextInt(alphabet.size)])
        }
        return captcha.toString()
    }

    fun dismissMath() {
        // Empty input counts as 0, which never equals a sum of at least 2, so a wrong or empty
        // answer leaves the alarm ringing.
        if (number1 + number2 == (_mathInput.value?.takeIf { it.isNotEmpty() }?.toInt() ?: 0)) {
            cancelAlarm()
        }
    }

    fun cancelAlarm() {
        // Only an alarm with no repeat days is marked inactive in the database; repeating alarms
        // are registered again further down.
        if (_alarm.value?.repeatDays?.isEmpty() == true) {
            viewModelScope.launch(Dispatchers.IO) {
                val alarmUpdate = _alarm.value?.let {
                    AlarmEntity(
                        id = it.id,
                        name = it.name,
                        hour = it.hour,
                        minute = it.minute,
                        stopType = it.stopType.name,
                        isActive = false
                    )
                }
                if (alarmUpdate != null) {
                    repository.updateAlarm(alarmUpdate)
                }
            }
        }
        viewModelScope.launch(Dispatchers.IO) {
            // Storing -1 makes the next loadAlarm start from the alarm's configured snooze count.
            dataStore.saveNumberOfSnooze(-1)
            dataStore.saveAlarmState(AlarmState.Dismissed)
        }
        _alarm.value?.let {
            cancelAlarmService.cancelAlarm(it, true)
            if (it.repeatDays.isNotEmpty()) registerAlarmService.registerAlarm(it)
        }
        if (isAddToLog) {
            addToLogs(AlarmState.Dismissed)
        }
        // Signals the view that the alarm was stopped.
        _stopPressed.value = true
    }
}
