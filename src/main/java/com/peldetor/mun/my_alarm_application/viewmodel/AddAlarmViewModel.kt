/*
 * Backs an add-or-edit alarm screen. It keeps the alarm being edited in LiveData, copies some of
 * its fields into ObservableFields for the buttons, and on save writes the alarm, ringtone, snooze
 * and repeat-day rows through the repository before handing the alarm to the register service.
 * loadInitData must run before any setter, because the setters change alarm.value in place and do
 * nothing while it is null. setAlarm treats an id of 0 as a new alarm to insert and any other id
 * as an existing alarm to update.
 */
package com.peldetor.mun.my_alarm_application.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.constant.enums.SnoozeInfo
import com.lorvirio.constant.enums.StopType
import com.lorvirio.constant.enums.TimeFormat
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.RepeatDayEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity
import com.lorvirio.database.model.Alarm
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.resources.interfaces.IRingtoneRepository
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import java.util.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class AddAlarmViewModel constructor(
    private val ringtoneRepository: IRingtoneRepository,
    private val repository: AlarmRepository,
    private val registerAlarmService: IRegisterAlarmService,
    private val cancelAlarmService: ICancelAlarmService,
    private val dataStore: DataStoreManager,
) : ViewModel() {
    /**
     * Makes loadInitData run only once per ViewModel, so calling it again with the same argument
     * does not discard edits the user has already made.
     */
    private var isDataInitialized = false
    private val _alarm = MutableLiveData<Alarm>()
    private val _ringtoneName = MutableLiveData<String>()
    private var _isTimeFormat24 = MutableLiveData<Boolean>()
    val alarm: LiveData<Alarm>
        get() = _alarm

    val ringtoneName: LiveData<String>
        get() = _ringtoneName

    fun isTimeFormat24(): LiveData<Boolean> = _isTimeFormat24

    init {
        // Reads only the first value of the stored time format, off the main thread; postValue is
        // used because the coroutine runs on the IO dispatcher.
        viewModelScope.launch(Dispatchers.IO) {
            val timeFormat = dataStore.timeFormatFlow.first()
            _isTimeFormat24.postValue(timeFormat == TimeFormat.H24)
        }
    }

    fun loadInitData(currentAlarm: Alarm?) {
        if (isDataInitialized)
            return
        isDataInitialized = true
        // A new alarm starts at the current hour and minute, with the bundled resource id as its
        // ringtone path. An existing alarm is kept as the same object, so later setters change the
        // caller's instance.
        _alarm.value =
            if (currentAlarm == null) {
                val time = Calendar.getInstance()
                Alarm(
                    hour = time.get(Calendar.HOUR_OF_DAY),
                    minute = time.get(Calendar.MINUTE),
                    // default ringtone resource id
                    ringtone = Ringtone().copy(path = R.raw.sweet_alarm.toString()),
                )
            } else
                currentAlarm

        ringtoneRepository.getRingtones(alarm.value?.ringtone?.type ?: RingtoneType.Normal)
        // Falls back to the default resource path when the alarm has no ringtone path.
        _ringtoneName.value = ringtoneRepository.getRingtoneNameByPath(
            alarm.value?.ringtone?.path ?: R.raw.sweet_alarm.toString()
        )

        repeatDaysButtonText.set(alarm.value?.repeatDays)
        numberOfSnoozeButtonText.set(alarm.value?.numberOfSnooze)
        durationOfSnoozeButtonText.set(alarm.value?.durationOfSnooze)
        stopTypeButtonText.set(alarm.value?.stopType?.ordinal)
    }

    /**
     * These fields hold raw values (day numbers, snooze counts and a StopType ordinal). Each
     * setter sets them again, because changing the Alarm in place does not notify LiveData
     * observers.
     */
    val repeatDaysButtonText = ObservableField<List<Int>>()
    val durationOfSnoozeButtonText = ObservableField<Int>()
    val numberOfSnoozeButtonText = ObservableField<Int>()
    val stopTypeButtonText = ObservableField<Int>()

    fun setRepeatDays(days: List<Int>) {
        // Changes the alarm in place; only the ObservableField set below tells the UI.
        alarm.value?.repeatDays = days
        repeatDaysButtonText.set(alarm.value?.repeatDays)
    }

    fun setRingtone(ringtone: Ringtone) {
        // Keeps the current ringtone row id, so an update writes over the same row. For example,
        // current id 7 with a newly picked ringtone of id 0 is stored as id 7.
        _alarm.value?.ringtone = ringtone.copy(id = (alarm.value?.ringtone?.id ?: 0))
        _ringtoneName.value = ringtoneRepository.getRingtoneNameByPath(ringtone.path)
    }

    fun setStopTypeInfo(position: Int) {
        // position indexes StopType.values(); a position outside that range throws.
        _alarm.value?.stopType = StopType.values()[position]
        stopTypeButtonText.set(alarm.value?.stopType?.ordinal)
    }

    /**
     * snoozeName picks which field position sets, and the other field is adjusted to keep the pair
     * consistent. A zero in one forces the other to zero, and a non-zero value lifts a zero
     * partner to 1. For example, with number 0 and duration 0, picking number 3 gives number 3 and
     * duration 1.
     */
    fun setSnoozeInfo(position: Int, snoozeName: Int) {
        if (snoozeName == SnoozeInfo.DurationOfSnooze.ordinal) {
            _alarm.value?.durationOfSnooze = position
            if (position == 0)
                _alarm.value?.numberOfSnooze = 0
            else if (_alarm.value?.numberOfSnooze == 0)
                _alarm.value?.numberOfSnooze = 1
        } else {
            _alarm.value?.numberOfSnooze = position
            if (position == 0)
                _alarm.value?.durationOfSnooze = 0
            else if (_alarm.value?.durationOfSnooze == 0)
                _alarm.value?.durationOfSnooze = 1
        }

        // update snooze button texts
        numberOfSnoozeButtonText.set(alarm.value?.numberOfSnooze)
        durationOfSnoozeButtonText.set(alarm.value?.durationOfSnooze)
    }

    /**
     * Only stores the name; it is read back when the alarm is saved.
     */
    fun onTextChanged(v: CharSequence) {
        _alarm.value?.name = v.toString()
    }

    /**
     * Stores the picked time without notifying observers; the values are used at save time.
     */
    fun onTimeChanged(hourOfDay: Int, minute: Int) {
        _alarm.value?.hour = hourOfDay
        _alarm.value?.minute = minute
    }

    fun setAlarm() {
        // A null alarm also counts as new, but setNewAlarm then returns early because it builds no
        // entity.
        if ((_alarm.value?.id ?: 0L) == 0L) {
            // set new alarm
            setNewAlarm()
        } else {
            // update old alarm
            updateOldAlarm()
        }
    }

    private fun setNewAlarm() {
        // runBlocking holds the calling thread until every write and the registration finish.
        runBlocking(Dispatchers.IO) {
            // convert alarm to entity
            val alarmEntity: AlarmEntity? =
                alarm.value?.let {
                    // Id 0 lets the repository assign the key. The alarm is saved enabled, with
                    // the stop type stored by name.
                    AlarmEntity(
                        0,
                        it.name,
                        it.hour,
                        it.minute,
                        true,
                        it.stopType.name,
                    )
                }

            // return if alarm is null
            if (alarmEntity == null)
                return@runBlocking


            // save data
            val alarmId: Long = repository.addAlarm(alarmEntity)
            // Builds the ringtone row linked to the newly returned alarmId.
            with(alarm.value?.ringtone) {
                alarm.value?.let {
                    RingtoneEntity(
                        0,
                        alarmId,
                        it.ringtone.volume,
                        it.ringtone.type.name,
                        it.ringtone.path,
                    )
                }
            }?.let {
                repository.addRingtone(it)
            }
            val repeatDayslist = mutableListOf<RepeatDayEntity>()
            // One row per day number; an empty or null list writes no rows.
            alarm.value?.repeatDays?.forEach { number -> repeatDayslist.add(RepeatDayEntity(alarmId, number)) }

            if (repeatDayslist.isNotEmpty()) {
                repository.addAllRepeatDay(repeatDayslist)
            }

            // A snooze row is written only when the count is non-zero. setSnoozeInfo keeps a zero
            // count paired with a zero duration.
            if (alarm.value?.numberOfSnooze != 0) {
                alarm.value?.let {
                    repository.addSnooze(
                        SnoozeEntity(
                            alarmId,
                            it.numberOfSnooze,
                            it.durationOfSnooze,
                        )
                    )
                }
            }

            // register alarm
            if (alarmId != -1L) {

                //set alarm id
                _alarm.value?.id = alarmId

                // The new database id is set on the alarm before it is registered, so the
                // registered alarm carries its stored id. An id of -1 skips registration.
                _alarm.value?.let {
                    registerAlarmService.registerAlarm(
                        it,
                    )
                }
            }
        }
    }

    private fun updateOldAlarm() {
        runBlocking(Dispatchers.IO) {
            // convert alarm to entity
            val alarmEntity =
                alarm.value?.let {
                    // Keeps the existing id and saves the alarm as enabled again, whatever its
                    // previous state.
                    AlarmEntity(
                        it.id,
                        it.name,
                        it.hour,
                        it.minute,
                        true,
                        it.stopType.name,
                    )
                }
            // return if alarm is null
            if (alarmEntity == null)
                return@runBlocking

            // update alarm
            repository.updateAlarm(alarmEntity)

            // reschedule alarm
            _alarm.value?.let {
                // The registration stored before this edit (its repeat days are still the old
                // rows here) is cancelled before registering again, so the edit replaces it.
                cancelAlarmService.cancelAlarm(repository.getAlarmById(it.id),true)
                // Registers the in-memory alarm, which already holds the edited repeat days,
                // ringtone and snooze values, even though their rows are rewritten only below.
                registerAlarmService.registerAlarm(it)
            }


            // update ringtone
            val ringtoneEntity =
                alarm.value?.let {
                    // Uses the ringtone id kept by setRingtone, so the update matches the alarm's
                    // existing ringtone row.
                    RingtoneEntity(
                        it.ringtone.id,
                        alarmEntity.id,
                        it.ringtone.volume,
                        it.ringtone.type.name,
                        it.ringtone.path,
                    )
                }
            ringtoneEntity?.let { repository.updateRingtone(it) }

            // update snooze
            val snoozeEntity =
                alarm.value?.let {
                    SnoozeEntity(
                        it.id,
                        it.numberOfSnooze,
                        it.durationOfSnooze,
                    )
                }

            // Snooze is replaced by delete then insert. Unlike a new alarm, a row is inserted here
            // even when the count is 0.
            repository.deleteSnooze(alarmEntity.id)
            snoozeEntity?.let { repository.addSnooze(it) }

            // update repeat days
            repository.deleteRepeatDays(alarmEntity.id)
            // Repeat days are replaced wholesale after the delete above; an empty selection leaves
            // the alarm with no repeat-day rows.
            val repeatDayslist = mutableListOf<RepeatDayEntity>()
            alarm.value?.repeatDays?.forEach { number ->
                repeatDayslist.add(
                    RepeatDayEntity(
                        alarmEntity.id,
                        number,
                    )
                )
            }
            if (repeatDayslist.isNotEmpty())
                repository.addAllRepeatDay(repeatDayslist)
        }
    }
}
