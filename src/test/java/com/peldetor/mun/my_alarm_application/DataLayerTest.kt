/*
 * Robolectric tests for the stored alarm model and the restore path after boot. One test writes an
 * alarm with TestApp.storeAlarm and reads it back by id and through the list query. The other
 * sends boot broadcasts, checks that RebootForegroundService is the service started, and runs it
 * by hand. It then compares what was scheduled with the stored alarms.
 */
package com.peldetor.mun.my_alarm_application

import android.content.Intent
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.constant.enums.StopType
import com.lorvirio.constant.enums.TimeFormat
import com.lorvirio.database.model.Alarm
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.TestApp.app
import com.peldetor.mun.my_alarm_application.TestApp.repository
import com.peldetor.mun.my_alarm_application.TestApp.storeAlarm
import com.peldetor.mun.my_alarm_application.services.foreground.RebootForegroundService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @After
    fun tearDown() = TestApp.reset()

    @Test
    fun storedAlarmReadsBackWhole() {
        // Days 2 and 4 with 3 snoozes of 5 minutes, a Math stop and the bird sound.
        val id = storeAlarm("Gym", 6, 30, days = listOf(2, 4), snooze = 3 to 5, stopType = "Math", path = R.raw.bird.toString())
        // Ringtone id 1 as the first stored ringtone at volume 8; read by id, the time format
        // comes back as H12.
        val expected = Alarm(id, "Gym", 6, 30, listOf(2, 4), 3, 5, true,
            Ringtone(1, R.raw.bird.toString(), 8, RingtoneType.Normal), StopType.Math, TimeFormat.H12)
        runBlocking(Dispatchers.IO) {
            assertEquals(expected, repository.getAlarmById(id))
            // The same alarm comes back from the list query called with true, but with time format
            // H24.
            assertEquals(listOf(expected.copy(timeFormat = TimeFormat.H24)), repository.getAlarmWithRepeatDays(true))
        }
    }

    @Test
    fun bootReschedulesOnlyActiveAlarms() {
        // An alarm with no days is scheduled once with a null day key; the third alarm is stored
        // inactive.
        val oneShot = storeAlarm("Once", 7, 0)
        val weekly = storeAlarm("Weekly", 8, 15, days = listOf(Calendar.MONDAY, Calendar.FRIDAY))
        val off = storeAlarm("Off", 9, 0, active = false, days = listOf(Calendar.SUNDAY))

        app.sendBroadcast(Intent("android.intent.action.BOOT_COMPLETED").setPackage(app.packageName))
        TestApp.waitFor("the reboot service to be started") { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(RebootForegroundService::class.java.name, started.component!!.className)
        // create then startCommand(0, 1) runs onStartCommand with flags 0 and start id 1, as the
        // system would.
        Robolectric.buildService(RebootForegroundService::class.java, started).create().startCommand(0, 1)

        // Registration happens on an IO coroutine, so the test polls until three entries exist:
        // one for the one-shot alarm and one for each weekly day.
        TestApp.waitFor("three alarms") { TestApp.alarms.scheduledAlarms.size == 3 }
        val scheduled = TestApp.scheduled().map { it.first to it.second }
        assertEquals(setOf(oneShot to null, weekly to "${Calendar.MONDAY}", weekly to "${Calendar.FRIDAY}"), scheduled.toSet())
        // The inactive alarm must get no entry at all.
        assert(scheduled.none { it.first == off })

        // A quick boot's power-on starts the same service.
        app.sendBroadcast(Intent("android.intent.action.QUICKBOOT_POWERON").setPackage(app.packageName))
        TestApp.waitFor("the reboot service after a quick boot") { shadowOf(app).peekNextStartedService() != null }
        assertEquals(RebootForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
