package com.peldetor.mun.my_alarm_application

import android.app.AlarmManager
import android.app.PendingIntent
import android.os.Looper
import java.util.Calendar
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.lorvirio.database.database.AppDatabase
import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver
import com.lorvirio.database.entities.AlarmEntity
import com.lorvirio.database.entities.RepeatDayEntity
import com.lorvirio.database.entities.RingtoneEntity
import com.lorvirio.database.entities.SnoozeEntity
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.koin.core.context.stopKoin
import org.koin.java.KoinJavaComponent
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowMediaPlayer

/** What the tests share: the app as Robolectric started it, and a clean state after each test. */
object TestApp {
    val app: AppMain get() = RuntimeEnvironment.getApplication() as AppMain

    inline fun <reified T : Any> get(): T = KoinJavaComponent.get(T::class.java)

    val repository: AlarmRepository get() = get()

    val alarms: ShadowAlarmManager get() = shadowOf(app.getSystemService(AlarmManager::class.java))

    /** Stores an alarm with its rows as the add screen does, and returns its id. */
    fun storeAlarm(name: String, hour: Int, minute: Int, active: Boolean = true, days: List<Int> = emptyList(),
                   snooze: Pair<Int, Int>? = null, stopType: String = "Normal", path: String = R.raw.sweet_alarm.toString(), type: String = "Normal"): Long =
        runBlocking(Dispatchers.IO) {
            val id = repository.addAlarm(AlarmEntity(0, name, hour, minute, active, stopType))
            repository.addRingtone(RingtoneEntity(0, id, 8, type, path))
            if (days.isNotEmpty()) repository.addAllRepeatDay(days.map { RepeatDayEntity(id, it) })
            snooze?.let { repository.addSnooze(SnoozeEntity(id, it.first, it.second)) }
            id
        }

    /** What AlarmManager holds: the app's "id" extra (0 where the intent has none), the day type and the trigger time in seconds. */
    fun scheduled() = alarms.scheduledAlarms.map {
        val intent = shadowOf(it.operation as PendingIntent).savedIntent
        Triple(intent.getIntExtra("id", 0).toLong(), intent.type, it.triggerAtTime / 1000)
    }

    /** When an alarm for this weekday (or, with none, the next day) and time next rings, in seconds. */
    fun nextAt(day: Int?, hour: Int, minute: Int): Long {
        val at = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0)
            day?.let { set(Calendar.DAY_OF_WEEK, it) }
        }
        if (at.timeInMillis < System.currentTimeMillis()) at.add(Calendar.DAY_OF_MONTH, if (day == null) 1 else 7)
        return at.timeInMillis / 1000
    }

    /** Runs the main looper until the condition holds, while IO work finishes on its threads. */
    fun waitFor(what: String, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Lets MediaPlayer play every sound, and returns the players the app creates. */
    fun playableMedia(): List<ShadowMediaPlayer> {
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(60_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        return players
    }

    /** Lays a view out at phone size, so that lists create their rows. */
    fun layout(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }

    /** Closes the database and Koin, so that the next test starts like a fresh process. */
    fun reset() {
        stopKoin()
        val field = AppDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }
        (field.get(null) as AppDatabase?)?.close()
        field.set(null, null)
        // The older version's own process-wide state: its SQLite helpers and the ringing flags.
        for (helper in listOf("DatabaseHelper", "AlarmLogsHelper", "ToneHelper")) {
            Class.forName("com.peldetor.mun.my_alarm_application.database.table.$helper")
                .getDeclaredField("mInstance").apply { isAccessible = true }.set(null, null)
        }
        Alarm_Receiver.isAlarmRunning = false
        Alarm_Receiver.isAlarmSnoozing = false
    }
}
