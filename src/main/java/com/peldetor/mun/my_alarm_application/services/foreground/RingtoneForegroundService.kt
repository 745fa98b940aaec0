/*
 * Runs a ringing alarm as a foreground service: it plays the alarm's ringtone, can vibrate and
 * write a log entry, and opens StopAlarmActivity. Callers use startService, which makes a plain
 * instance and calls canStart. canStart checks the stored alarm state and either starts the real
 * service with the alarm id as an extra, or skips ringing and only updates that alarm's record and
 * schedule. onStartCommand saves the id and the Started state, then does the loading and playback
 * on serviceScope. onDestroy stops sound and vibration and cancels that scope; stopService
 * triggers it.
 */
package com.peldetor.mun.my_alarm_application.services.foreground

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.core.content.ContextCompat
import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.LogEntity
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.services.NotificationService
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRingtoneService
import com.peldetor.mun.my_alarm_application.services.interfaces.IVibrationService
import com.peldetor.mun.my_alarm_application.view.activities.StopAlarmActivity
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class RingtoneForegroundService : Service() {

    // Core Injections
    private val repository: AlarmRepository by inject()
    private val dataStore: DataStoreManager by inject()

    // Service Injections
    private val ringtoneService: IRingtoneService by inject()
    private val vibrationService: IVibrationService by inject()

    // Service Scope
    private val serviceScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val cancelAlarmService: ICancelAlarmService by inject()
    private val registerAlarmService: IRegisterAlarmService by inject()

    override fun onBind(intent: Intent?): IBinder? = null

    /**
     * Example: if the stored state is Snoozed with id 3, a trigger for id 3 starts the service
     * again, while a trigger for id 5 is not rung and only goes through updateDatabase(5). In the
     * Started state every trigger is handled that way.
     */
    fun canStart(id: Int, context: Context) {
        val intent = Intent(context, RingtoneForegroundService::class.java).apply {
            putExtra(RingtoneServiceKeys.EXTRA_ID, id)
        }
        serviceScope.launch {

            when (dataStore.alarmStateFlow.first()) {

                AlarmState.Started -> {
                    updateDatabase(id)
                }

                AlarmState.Snoozed -> {
                    if (dataStore.alarmIdFlow.first() != id) {
                        updateDatabase(id)
                    } else {
                        ContextCompat.startForegroundService(context, intent)
                    }
                }

                else -> {
                    ContextCompat.startForegroundService(context, intent)
                }
            }
        }
    }

    /**
     * A one-shot alarm (no repeat days) is saved back with isActive false. Every alarm is then
     * cancelled, and only repeating ones are registered again.
     */
    private fun updateDatabase(id: Int) {
        val alarm = repository.getAlarmById(id.toLong())
        if (alarm.repeatDays.isEmpty()) {
            serviceScope.launch(Dispatchers.IO) {
                val entity = AlarmEntity(
                    id = alarm.id,
                    name = alarm.name,
                    hour = alarm.hour,
                    minute = alarm.minute,
                    isActive = false,
                    stopType = alarm.stopType.name,
                )
                repository.updateAlarm(entity)
            }
        }
        cancelAlarmService.cancelAlarm(alarm, false)
        if(alarm.repeatDays.isNotEmpty()) {
            registerAlarmService.registerAlarm(alarm)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A service started by startForegroundService must call startForeground promptly or the
        // system stops it, so this comes before any other work.
        startForeground(
            1,
            NotificationService.startNotification(this)
        )
        // A null intent or a missing extra both give id 0.
        val id = intent?.getIntExtra(RingtoneServiceKeys.EXTRA_ID, 0)  ?: 0

        // Id and Started state are saved first so that a trigger arriving meanwhile sees this
        // alarm as ringing, and before the stop screen starts, so that it shows this alarm.
        runBlocking(Dispatchers.IO) {
            dataStore.saveAlarmId(id)
            dataStore.saveAlarmState(AlarmState.Started)
        }
        // Loading the alarm and reading settings run on the IO scope, so onStartCommand returns
        // without waiting for playback to start.
        serviceScope.launch {
            val alarm = repository.getAlarmById(id.toLong())
            ringtoneService.setRingtone(alarm.ringtone)
            if (dataStore.vibrateFlow.first()) {
                vibrationService.startVibration()
            }
            if (dataStore.isSaveToLogsFlow.first()) {
                addToLogs(id)
            }
        }
        // Starting an activity from a service context needs FLAG_ACTIVITY_NEW_TASK.
        // FLAG_ACTIVITY_CLEAR_TASK clears any task already holding that activity before it starts.
        val stopActivityIntent = Intent(this, StopAlarmActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        startActivity(stopActivityIntent)

        // START_NOT_STICKY keeps the system from recreating the service after it is killed,
        // because a restart would have no alarm id to ring.
        return START_NOT_STICKY
    }

    /**
     * The entry is named after the Started state and stamped with the current time.
     */
    private fun addToLogs(id: Int) {
        serviceScope.launch(Dispatchers.IO) {
            val entity = LogEntity(
                id = 0L,
                fkAlarmId = id.toLong(),
                name = AlarmState.Started.name,
                date = Date()
            )
            repository.addLog(entity)
        }
    }

    /**
     * Sound and vibration are stopped before the scope is cancelled, and the notification is
     * removed last.
     */
    override fun onDestroy() {
        super.onDestroy()
        ringtoneService.cancelRingtone()
        vibrationService.stopVibration()
        serviceScope.cancel()
        stopForeground(STOP_FOREGROUND_REMOVE)
    }


    companion object {

        /**
         * The instance is built with its constructor, not started by the system, so it is only
         * used to run canStart.
         */
        fun startService(context: Context, id: Int) {
            val service = RingtoneForegroundService()
            service.canStart(id, context)
        }

        fun stopService(context: Context) {
            val intent = Intent(context, RingtoneForegroundService::class.java)
            context.stopService(intent)
        }
    }


    object RingtoneServiceKeys {
        /**
         * The same key is written in canStart and read in onStartCommand.
         */
        const val EXTRA_ID = "id"
    }


}
