/*
 * Runs the ringing path end to end under Robolectric. An alarm stored through TestApp is
 * registered with IRegisterAlarmService, its AlarmManager PendingIntent is sent by hand, and the
 * RingtoneForegroundService the app then starts is built and started. The tests open the
 * StopAlarmActivity the app started, reach the current screen of its navigation host, then stop,
 * solve a sum or captcha, or snooze. They check the player shadows, the schedule, the stored
 * alarm, the logs and the DataStoreManager state. setUp collects player shadows and locks the
 * keyguard before each test, and TestApp.reset runs after it.
 */
package com.peldetor.mun.my_alarm_application

import android.app.KeyguardManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.lorvirio.constant.enums.AlarmState
import com.peldetor.mun.my_alarm_application.TestApp.app
import com.peldetor.mun.my_alarm_application.TestApp.layout
import com.peldetor.mun.my_alarm_application.TestApp.repository
import com.peldetor.mun.my_alarm_application.TestApp.storeAlarm
import com.peldetor.mun.my_alarm_application.TestApp.waitFor
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.services.foreground.CountDownForegroundService
import com.peldetor.mun.my_alarm_application.services.foreground.RingtoneForegroundService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.view.activities.AlarmListActivity
import com.peldetor.mun.my_alarm_application.view.activities.StopAlarmActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.IOException
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RingingTest {
    /**
     * Filled in setUp from TestApp.playableMedia; the tests treat players.last() as the player in
     * use.
     */
    private lateinit var players: List<ShadowMediaPlayer>
    /**
     * Fetched from TestApp on each access rather than held in a field.
     */
    private val store get() = TestApp.get<DataStoreManager>()

    @Before
    fun setUp() {
        players = TestApp.playableMedia()
        // The phone lies locked, as when an alarm rings; the stop screen asks to dismiss the lock.
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
    }

    @After
    fun tearDown() = TestApp.reset()

    private fun scheduled(id: Long) = TestApp.alarms.scheduledAlarms.filter {
        // Matches on the intent's int id extra widened to Long. An intent without the extra reads
        // as 0, and an id beyond the Int range never matches.
        shadowOf(it.operation as PendingIntent).savedIntent.getIntExtra("id", 0).toLong() == id
    }

    /** Registers the stored alarm, lets AlarmManager fire it and returns the service that then starts. */
    private fun fire(id: Long): ServiceController<RingtoneForegroundService>? {
        val alarm = runBlocking(Dispatchers.IO) { repository.getAlarmById(id) }
        // Registering here, and not through the list screen, creates the scheduled entry that is
        // sent below.
        TestApp.get<IRegisterAlarmService>().registerAlarm(alarm)
        // first() fails if registration scheduled nothing. Sending the entry delivers the
        // broadcast the alarm would.
        scheduled(id).first().operation!!.send()
        // Polls for up to 3 s of wall-clock time until the app starts a service.
        val start = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < start) {
            layout(View(app))
            val intent = shadowOf(app).nextStartedService ?: continue
            assertEquals(RingtoneForegroundService::class.java.name, intent.component!!.className)
            // Builds the service from the intent the app started and runs its onStartCommand with
            // start id 1.
            return Robolectric.buildService(RingtoneForegroundService::class.java, intent).create().startCommand(0, 1)
        }
        // null means no service started within 3 s, which the tests use to detect an alarm that
        // did not ring.
        return null
    }

    private fun stopScreen(): StopAlarmActivity {
        // Takes the next activity the app started, and fails if it is not the stop screen.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(StopAlarmActivity::class.java.name, intent.component!!.className)
        val activity = Robolectric.buildActivity(StopAlarmActivity::class.java, intent).setup().get()
        waitFor("the ringing alarm to load") { layout(activity.window.decorView); activity.viewModel.alarm.value != null }
        return activity
    }

    private fun screen(activity: StopAlarmActivity): View {
        layout(activity.window.decorView)
        // The current step of the stop flow is the nav host's primary navigation fragment. After a
        // button navigates, calling this again returns the new step, as the math and captcha tests
        // do.
        val host = activity.supportFragmentManager.findFragmentById(R.id.activity_stop_alarm_navHostFragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!.requireView()
    }

    private fun isActive(id: Long) = runBlocking(Dispatchers.IO) { repository.getAlarmById(id).isActive }

    /** The stop screen went back to the list, the ringing service was told to stop, and its sound ends with it. */
    private fun assertSilenced(activity: StopAlarmActivity, service: ServiceController<RingtoneForegroundService>) {
        waitFor("the list") { layout(activity.window.decorView); activity.isFinishing }
        assertEquals(AlarmListActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The service is only asked to stop, so its destroy is run by hand to check that the
        // player is released.
        assertEquals(RingtoneForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        service.destroy()
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
        // The stored ringing state must end as Dismissed.
        waitFor("the dismissed state") { runBlocking { store.alarmStateFlow.first() } == AlarmState.Dismissed }
    }

    @Test
    fun broadcastRingsAndOpensStopScreenAndASecondAlarmIsMissed() {
        // Logging is switched on so that the Started entry below is written.
        runBlocking { store.setSaveToLog(true) }
        // The path is a raw resource id as text, which the service must play as an
        // android.resource URI.
        val id = storeAlarm("Wake", 6, 0, path = R.raw.rooster.toString())
        // other also rings at 06:00, so it fires while Wake is still ringing.
        val other = storeAlarm("Other", 6, 0)
        val service = fire(id)!!
        assertEquals(1, shadowOf(service.get()).lastForegroundNotificationId)
        // High importance, so that the alarm's notification pops up, sounds and lights.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, app.getSystemService(NotificationManager::class.java).getNotificationChannel("snap map channel").importance)
        waitFor("the ringtone") { players.isNotEmpty() && players.last().state == ShadowMediaPlayer.State.STARTED }
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.rooster}"), players.last().dataSource)
        assertEquals("Wake", stopScreen().viewModel.alarm.value!!.name)
        waitFor("the log") { runBlocking(Dispatchers.IO) { repository.getLogs(false) }.map { it.alarmState } == listOf(AlarmState.Started) }

        // While Wake rings, firing other starts no service, so fire returns null after its 3 s
        // wait.
        assertNull(fire(other))
        waitFor("the missed one-shot alarm to be switched off") { !isActive(other) }
        assertTrue(scheduled(other).isEmpty())
    }

    @Test
    fun musicThatCannotBeOpenedRingsTheDefaultTone() {
        val song = File(app.filesDir, "gone.mp3").path
        // Opening this path throws IOException, so the service must fall back to another source.
        ShadowMediaPlayer.addException(DataSource.toDataSource(song), IOException("cannot open"))
        // The song's player throws on a call in a wrong state, as a device's does.
        val strict = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setCreateListener { _, shadow ->
            if (strict.isEmpty()) shadow.invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.ASSERT
            // Every player is recorded, so strict.last() is the newest one and strict.first() is
            // the song's.
            strict.add(shadow)
        }
        fire(storeAlarm("Wake", 6, 0, path = song, type = "Music"))!!
        waitFor("the default tone") { strict.isNotEmpty() && strict.last().state == ShadowMediaPlayer.State.STARTED }
        // The fallback is the bundled sweet_alarm tone.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sweet_alarm}"), strict.last().dataSource)
    }

    @Test
    fun stopButtonSilencesAndSwitchesOffAOneShotAlarm() {
        val id = storeAlarm("Wake", 6, 0)
        val service = fire(id)!!
        val activity = stopScreen()
        screen(activity).findViewById<Button>(R.id.btn_stopAlarm).performClick()
        assertSilenced(activity, service)
        // A one-shot alarm ends switched off after stop.
        waitFor("the alarm to be off") { !isActive(id) }
    }

    @Test
    fun solvedSumSilencesAndReRegistersARepeatingAlarm() {
        val id = storeAlarm("Wake", 6, 0, days = listOf(Calendar.TUESDAY), stopType = "Math")
        val service = fire(id)!!
        val activity = stopScreen()
        // For the Math type, the stop button leads to the sum screen instead of silencing the
        // alarm.
        screen(activity).findViewById<Button>(R.id.btn_stopAlarm).performClick()
        val math = screen(activity)
        // The sum is shown as a + b; for example, 12 + 30 gives a = 12 and b = 30.
        val (a, b) = math.findViewById<TextView>(R.id.tv_showMathRandom).text.split(" + ").map { it.toInt() }
        // Types a number digit by digit through buttons looked up by name; for example, 43 presses
        // btn_4 and then btn_3.
        fun type(n: Int) = n.toString().forEach { math.findViewById<Button>(resources("btn_$it")).performClick() }

        // A wrong answer, one above the sum, must leave the alarm ringing and the screen open.
        type(a + b + 1)
        math.findViewById<Button>(R.id.btn_ok).performClick()
        layout(activity.window.decorView)
        assertEquals((a + b + 1).toString(), math.findViewById<TextView>(R.id.tv_showMathResult).text.toString())
        assertTrue(!activity.isFinishing && players.last().state == ShadowMediaPlayer.State.STARTED)

        // btn_x removes one digit per press, so pressing it once per digit of the wrong answer
        // empties the field.
        repeat((a + b + 1).toString().length) { math.findViewById<Button>(R.id.btn_x).performClick() }
        type(a + b)
        math.findViewById<Button>(R.id.btn_ok).performClick()
        assertSilenced(activity, service)
        // A repeating alarm stays on, with exactly one scheduled entry after being silenced.
        assertTrue(isActive(id))
        assertEquals(1, scheduled(id).size)
    }

    @Test
    fun typedCaptchaSilences() {
        val id = storeAlarm("Wake", 6, 0, stopType = "Captcha")
        val service = fire(id)!!
        val activity = stopScreen()
        screen(activity).findViewById<Button>(R.id.btn_stopAlarm).performClick()
        val captcha = screen(activity)
        val shown = captcha.findViewById<TextView>(R.id.tv_showCaptchaRandom).text.toString()
        assertEquals(7, shown.length)
        // Typing the captcha in lower case checks that the answer is accepted regardless of case.
        captcha.findViewById<EditText>(R.id.ed_showCaptchaResult).setText(shown.lowercase())
        captcha.findViewById<Button>(R.id.btn_ok).performClick()
        assertSilenced(activity, service)
    }

    @Test
    fun snoozeReRingsLaterCountsDownAndLogs() {
        runBlocking { store.setSaveToLog(true) }
        // The snooze pair's second value acts as minutes here: the check below expects the new
        // trigger 5 minutes after the click.
        val id = storeAlarm("Wake", 6, 0, snooze = 2 to 5)
        fire(id)!!
        val activity = stopScreen()
        val normal = screen(activity)
        val snooze = normal.findViewById<Button>(R.id.btn_snooze)
        waitFor("the snooze button") { layout(activity.window.decorView); snooze.visibility == View.VISIBLE }
        val before = System.currentTimeMillis()
        snooze.performClick()

        val again = scheduled(id).single().triggerAtTime
        // The range runs from 5 minutes after the time read before the click to 5 minutes after
        // the current time, covering however long the click took.
        assertTrue(again in before + 5 * 60_000..System.currentTimeMillis() + 5 * 60_000)
        // Snoozing stops the ringing service and starts CountDownForegroundService, which is built
        // by hand so that the countdown label runs.
        assertEquals(RingtoneForegroundService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        val countdown = shadowOf(app).nextStartedService
        assertEquals(CountDownForegroundService::class.java.name, countdown.component!!.className)
        Robolectric.buildService(CountDownForegroundService::class.java, countdown).create().startCommand(0, 1)
        val timer = normal.findViewById<TextView>(R.id.tv_snoozeCountdownTimer)
        // Counting down from 5 minutes, the label reads 05m 00s and then 04m followed by the
        // seconds.
        waitFor("the countdown text") { layout(activity.window.decorView); timer.visibility == View.VISIBLE && timer.text.matches(Regex("0[45]m \\d{2}s")) }
        waitFor("the snooze to be logged") {
            runBlocking(Dispatchers.IO) { repository.getLogs(false) }.map { it.alarmState } == listOf(AlarmState.Started, AlarmState.Snoozed)
        }
        runBlocking {
            assertEquals(1, store.numberOfSnoozeFlow.first())
            assertEquals(AlarmState.Snoozed, store.alarmStateFlow.first())
        }
    }

    /**
     * Looks up a view id by name, so a digit character finds its btn_ button; the lookup gives 0
     * if no such id exists.
     */
    private fun resources(name: String) = app.resources.getIdentifier(name, "id", app.packageName)
}
