/*
 * Wraps the alarm, repeat-day, snooze, ringtone and log DAOs, passing writes straight through and
 * turning the rows they return into display models. Reads go through private mappers that turn
 * stored strings into AlarmState, StopType and RingtoneType, and that pick the 12- or 24-hour
 * TimeFormat from the caller's flag. Any unknown string falls back to Dismissed, Normal or Music.
 */
package com.peldetor.mun.my_alarm_application.repository

import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.constant.enums.StopType
import com.lorvirio.constant.enums.TimeFormat
import com.lorvirio.database.daos.AlarmDao
import com.lorvirio.database.daos.LogDao
import com.lorvirio.database.daos.RepeatDayDao
import com.lorvirio.database.daos.RingtoneDao
import com.lorvirio.database.daos.SnoozeDao
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.LogEntity
import com.lorvirio.database.entities.RepeatDayEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity
import com.lorvirio.database.model.Alarm
import com.lorvirio.database.model.AlarmData
import com.lorvirio.database.model.AlarmLog
import com.lorvirio.database.model.Ringtone

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class AlarmRepository(
    private val TAG: String = "AlarmRepository",
    private val alarmDao: AlarmDao,
    private val repeatDayDao: RepeatDayDao,
    private val snoozeDao: SnoozeDao,
    private val ringtoneDao: RingtoneDao,
    private val logDao: LogDao
){
    /**
     * Returns the new row id, or -1 when the DAO gives back null, so callers can test for failure
     * without a nullable type.
     */
    suspend fun addAlarm(alarmEntity: AlarmEntity): Long {
        return alarmDao.addAlarm(alarm = alarmEntity) ?: -1
    }

    /**
     * Uses the same -1 fallback as addAlarm when the DAO returns no id.
     */
    suspend fun addLog(logEntity: LogEntity): Long {
        return logDao.addLog(log = logEntity) ?: -1
    }

    suspend fun updateAlarm(alarmEntity: AlarmEntity) {
        return alarmDao.updateAlarm(alarm = alarmEntity)
    }

    suspend fun addRingtone(ringtoneEntity: RingtoneEntity) {
        return ringtoneDao.addRingtone(ringtoneEntity = ringtoneEntity)
    }

    suspend fun updateRingtone(ringtoneEntity: RingtoneEntity) {
        return ringtoneDao.updateRingtone(ringtoneEntity = ringtoneEntity)
    }

    suspend fun deleteAlarm(alarmEntity: AlarmEntity) {
        return alarmDao.deleteAlarm(alarm = alarmEntity)
    }

    /**
     * Removes every repeat-day row linked to the given alarm id.
     */
    suspend fun deleteRepeatDays(fkAlarmId: Long) {
        return repeatDayDao.deleteAll(fkAlarmId = fkAlarmId)
    }

    suspend fun addSnooze(snoozeEntity: SnoozeEntity) {
        return snoozeDao.addSnooze(snoozeEntity = snoozeEntity)
    }

    fun deleteSnooze(alarmId: Long) {
        return snoozeDao.deleteSnooze(fkAlarmId = alarmId)
    }

    suspend fun deleteAllLogs() {
        return logDao.deleteAllLogs()
    }

    suspend fun addAllRepeatDay(repeatDayEntity: List<RepeatDayEntity>) {
        return repeatDayDao.addAllRepeatDay(repeatDayEntity = repeatDayEntity.toMutableList())
    }

    /**
     * Matches the stored name exactly, so a misspelled or empty value is read as Dismissed.
     */
    private fun mapAlarmState(alarmState: String): AlarmState {
        return if (alarmState == AlarmState.Started.name) AlarmState.Started
        else if (alarmState == AlarmState.Snoozed.name) AlarmState.Snoozed
        else AlarmState.Dismissed
    }

    /**
     * Builds one AlarmLog per stored row, skipping null rows. Hour and minute are always taken in
     * 24-hour form from the Calendar; only the TimeFormat tag follows isTime24.
     */
    fun getLogs(isTime24: Boolean): List<AlarmLog> {
        val logsEntity = logDao.getLogs().orEmpty().filterNotNull()
        var alarmLogs: ArrayList<AlarmLog> = arrayListOf()
        val dateFormat = SimpleDateFormat("dd-MMMM-yyyy", Locale.getDefault())
        // Holds the formatted date of the previous row, so only the first of consecutive rows
        // sharing a day keeps its date. For example, rows on 05-March, 05-March and 06-March get
        // "05-March-…", "" and "06-March-…".
        var compareDate: String? = null
        logsEntity.forEach {
            val calendar: Calendar = Calendar.getInstance()
            calendar.setTime(it.date)
            val h: Int = calendar.get(Calendar.HOUR_OF_DAY)
            val m: Int = calendar.get(Calendar.MINUTE)
            val date: String = dateFormat.format(it.date)
            alarmLogs.add(
                AlarmLog(
                    alarmId = it.fkAlarmId,
                    hour = h,
                    minute = m,
                    // The date is shown only when it differs from the previous log's date
                    date = if (compareDate != null && date.compareTo(compareDate!!) == 0) "" else date,
                    alarmState = mapAlarmState(it.name),
                    timeFormat = if (isTime24) TimeFormat.H24 else TimeFormat.H12
                )
            )
            // Must run after the add, so each row is compared with the one before it and not with
            // itself.
            compareDate = date
        }
        return alarmLogs
    }

    /**
     * Converts every non-null alarm row, with its repeat days, snooze and ringtone, into an Alarm
     * in the order the DAO returns them.
     */
    fun getAlarmWithRepeatDays(isTime24: Boolean): List<Alarm> {
        val alarmEntityList = alarmDao.getAlarms().filterNotNull()
        var alarms: List<Alarm> = arrayListOf()
        alarmEntityList.forEach { alarmEntity ->
            alarms = alarms.plus(convertToAlarm(alarmData = alarmEntity, isTime24 = isTime24))
        }
        return alarms
    }

    /**
     * An alarm with no snooze row gets 0 for both the snooze count and the snooze duration.
     */
    private fun convertToAlarm(alarmData: AlarmData, isTime24: Boolean): Alarm {
        val time = if (isTime24) TimeFormat.H24 else TimeFormat.H12
        return Alarm(
            id = alarmData.alarmEntity.id,
            name = alarmData.alarmEntity.name,
            hour = alarmData.alarmEntity.hour,
            minute = alarmData.alarmEntity.minute,
            repeatDays = alarmData.repeatDays,
            numberOfSnooze = if(alarmData.snoozeEntity != null) alarmData.snoozeEntity.numberOfSnooze else 0,
            durationOfSnooze = if(alarmData.snoozeEntity != null) alarmData.snoozeEntity.durationOfSnooze else 0,
            isActive = alarmData.alarmEntity.isActive,
            ringtone = mapRingtone(alarmData.ringtoneEntity),
            stopType = mapStopType(alarmData.alarmEntity.stopType),
            timeFormat = time
        )
    }

    private fun mapStopType(stopType: String): StopType {
        return if (stopType == StopType.Math.name) StopType.Math
        else if (stopType == StopType.Captcha.name) StopType.Captcha
        else StopType.Normal
    }

    /**
     * Any type string other than the Normal name, including an empty one, maps to Music.
     */
    private fun mapRingtone(ringtoneEntity: RingtoneEntity): Ringtone {
        val ringtoneType = if(ringtoneEntity.type == RingtoneType.Normal.name)
            RingtoneType.Normal
        else RingtoneType.Music
        return Ringtone(ringtoneEntity.id, ringtoneEntity.path, ringtoneEntity.volume, ringtoneType)
    }

    /**
     * The id must exist: a null result from the DAO makes the !! throw a NullPointerException. The
     * result is always tagged as 12-hour.
     */
    fun getAlarmById(id: Long): Alarm {
        val alarmData = alarmDao.getAlarmById(id = id)
        return convertToAlarm(alarmData = alarmData!!, isTime24 = false)
    }

}
