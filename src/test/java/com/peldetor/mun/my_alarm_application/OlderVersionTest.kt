/*
 * Exercises the older screens, receiver and service under Robolectric. Alarms are saved through
 * Add_Alarm_Activity's save menu item, read back with FetchDatabase, and matched to AlarmManager
 * entries by PendingIntent request code, which equals the alarm id. fire sends one of those
 * PendingIntents by hand to make an alarm ring; the tests then open the Stop_choice screen the app
 * started, tap its buttons, and check schedules, the stored switch text and the MediaPlayer
 * shadows. Other tests cover ringing-service restarts, the log table, the stopwatch across
 * recreation, the song picker fed by FakeMediaStore, and opening each screen by explicit intent.
 */
package com.peldetor.mun.my_alarm_application

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.provider.MediaStore
import android.os.Looper
import android.widget.ListView
import android.widget.SeekBar
import android.widget.TextView
import java.io.File
import java.io.IOException
import java.time.Duration
import java.util.Calendar
import com.peldetor.mun.my_alarm_application.TestApp.nextAt
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.TimePicker
import com.peldetor.mun.my_alarm_application.Fragments.FragmentsHolder
import com.peldetor.mun.my_alarm_application.Fragments.StopWatchFragment
import com.peldetor.mun.my_alarm_application.Receivers.Alarm_Receiver
import com.peldetor.mun.my_alarm_application.Services.RingTonePlayingService
import com.peldetor.mun.my_alarm_application.TestApp.app
import com.peldetor.mun.my_alarm_application.TestApp.layout
import com.peldetor.mun.my_alarm_application.UI.Add_Alarm_Activity
import com.peldetor.mun.my_alarm_application.UI.Dismiss
import com.peldetor.mun.my_alarm_application.UI.Enter_Captcha
import com.peldetor.mun.my_alarm_application.UI.ModifyTheme
import com.peldetor.mun.my_alarm_application.UI.Ringtone_List_Activity
import com.peldetor.mun.my_alarm_application.UI.Ringtone_Storage
import com.peldetor.mun.my_alarm_application.UI.Stop_choice
import com.peldetor.mun.my_alarm_application.Utility.AlarmUtil
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase
import com.peldetor.mun.my_alarm_application.database.table.AlarmLogsHelper
import com.peldetor.mun.my_alarm_application.Utility.Values
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.util.DataSource

@RunWith(RobolectricTestRunner::class)
class OlderVersionTest {
    @After
    fun tearDown() = TestApp.reset()

    /**
     * Builds and sets up the activity, then lays out its window before the test touches any views.
     * The default intent carries no extras.
     */
    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { layout(it.window.decorView) }

    /** Saves a one-shot alarm (at 06:15 unless told) through the older add screen and returns its id. */
    private fun saveOlderAlarm(hour: Int = 6, minute: Int = 15): Int {
        // Sets the picker and presses the save menu item as a user would.
        val add = open(Add_Alarm_Activity::class.java)
        add.findViewById<TimePicker>(R.id.timePicker).apply { this.hour = hour; this.minute = minute }
        shadowOf(add).clickMenuItem(R.id.item_actionbar_save)
        assertTrue(add.isFinishing)
        // The new alarm is taken as the last row FetchDatabase lists, so this relies on that
        // order.
        return FetchDatabase(app, 0).baseList.last().id
    }

    /** The request codes, that is the older alarms' ids, that AlarmManager holds. */
    private fun requestCodes() = TestApp.alarms.scheduledAlarms.map { shadowOf(it.operation).requestCode }

    private fun fire(id: Int) {
        // single fails when no scheduled alarm, or more than one, carries this request code.
        // Sending runs whatever the PendingIntent targets, as AlarmManager would at the trigger
        // time.
        TestApp.alarms.scheduledAlarms.single { shadowOf(it.operation).requestCode == id }.operation!!.send()
        layout(View(app))
    }

    /**
     * Reads the stored switch text, which the tests compare with Off.
     */
    private fun switchOf(id: Int) = FetchDatabase(app, 0).baseList.single { it.id == id }.alarm_switch

    /**
     * Keeps the second and third fields of each scheduled entry. They are compared below with a
     * day number as text and with nextAt for that day and time.
     */
    private fun scheduled() = TestApp.scheduled().map { it.second to it.third }

    /** Ticks or unticks the given rows (Saturday first) in the older repeat-day dialog and presses OK. */
    private fun pickDays(add: Add_Alarm_Activity, vararg rows: Int) {
        add.findViewById<View>(R.id.rl_add_alarm_repeat_day).performClick()
        // executePendingTransactions makes the dialog fragment exist before it is looked up by its
        // tag.
        add.supportFragmentManager.executePendingTransactions()
        // The dialog view is laid out before its list rows are read.
        val dialog = add.supportFragmentManager.findFragmentByTag("RepeatDayDialog")!!.requireView().also { layout(it) }
        val list = dialog.findViewById<ListView>(R.id.lv_repeat_days_dialog_listview)
        // Rows count from Saturday, so 3 is Tuesday and 5 is Thursday. Clicking an already ticked
        // row unticks it, as the edit test shows.
        rows.forEach { list.performItemClick(list.getChildAt(it), it, it.toLong()) }
        dialog.findViewById<View>(R.id.btn_repeat_days_dialog_ok_button).performClick()
    }

    @Test
    fun olderEditReplacesTheSchedule() {
        val add = open(Add_Alarm_Activity::class.java)
        add.findViewById<TimePicker>(R.id.timePicker).apply { hour = 5; minute = 20 }
        // Tuesday and Thursday at 05:20 give two scheduled entries, one per day.
        pickDays(add, 3, 5)
        shadowOf(add).clickMenuItem(R.id.item_actionbar_save)
        // Compared as sets, so the order of the two entries does not matter.
        assertEquals(setOf("${Calendar.TUESDAY}" to nextAt(Calendar.TUESDAY, 5, 20), "${Calendar.THURSDAY}" to nextAt(Calendar.THURSDAY, 5, 20)), scheduled().toSet())

        // Opened from its row as the older list does, set to 23:59 and Thursday removed.
        val id = FetchDatabase(app, 0).baseList.single().id
        // The update status and id extras make the screen load and overwrite the stored alarm
        // instead of adding one.
        val edit = open(Add_Alarm_Activity::class.java, Intent(app, Add_Alarm_Activity::class.java).putExtra(Values.INTENT_STATUS, "update").putExtra(Values.ID, id))
        edit.findViewById<TimePicker>(R.id.timePicker).apply { hour = 23; minute = 59 }
        pickDays(edit, 5)
        shadowOf(edit).clickMenuItem(R.id.item_actionbar_save)
        // Only Tuesday at 23:59 remains, so both entries at 05:20 must have been cancelled.
        assertEquals(listOf("${Calendar.TUESDAY}" to nextAt(Calendar.TUESDAY, 23, 59)), scheduled())
    }

    @Test
    fun olderOneShotAlarmThatMayNotRingIsCancelledAndTheSnoozeStays() {
        // first and second share 06:15, while third rings at 07:00.
        val first = saveOlderAlarm()
        val second = saveOlderAlarm()
        val third = saveOlderAlarm(7, 0)
        // The other one-shot alarm of the same minute is cancelled and switched off when the first rings.
        fire(first)
        assertFalse(second in requestCodes())
        assertEquals("Off", switchOf(second))

        // The ring screen is built from the activity the app started when first rang.
        val stop = open(Stop_choice::class.java, shadowOf(app).nextStartedActivity)
        stop.findViewById<Button>(R.id.btn_stop_choice_snooze).performClick()
        // After snooze, the first alarm's request code is scheduled again.
        assertTrue(first in requestCodes())
        // A one-shot alarm that rings during the snooze is cancelled and switched off; the snooze stays.
        fire(third)
        assertEquals(listOf(first), requestCodes())
        assertEquals("Off", switchOf(third))
    }

    @Test
    fun olderRingingServiceTakesAFreshStartWhilePlaying() {
        // The tests read players.last() as the player currently in use.
        val players = TestApp.playableMedia()
        val id = saveOlderAlarm()
        // An empty file gives a real path for the player to open.
        val song = File(app.filesDir, "song.mp3").apply { writeText("") }.path
        // Each start names the saved alarm, bundled tone 2, volume 5 and the given path. With
        // null, the path extra holds null.
        fun start(path: String?) = Intent(app, RingTonePlayingService::class.java).putExtra(Values.REQUEST_CODE, id)
            .putExtra(Values.RINGTONE_ID, 2).putExtra(Values.SOUND_VOLUME, "5").putExtra(Values.RINGTONE_PATH, path)
        fun assertPlaying(source: String) {
            layout(View(app))
            assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
            assertEquals(DataSource.toDataSource(source), players.last().dataSource)
        }
        // Only create() runs here, so the player can be made strict before the first startCommand.
        // players.single() shows that create made exactly one player.
        val service = Robolectric.buildService(RingTonePlayingService::class.java, start(song)).create()
        // The service's player throws on a call in a wrong state, as a device's does.
        players.single().invalidStateBehavior = ShadowMediaPlayer.InvalidStateBehavior.EMULATE
        // The second argument is the start id, counted up on each call as the system would do.
        service.startCommand(0, 1)
        assertPlaying(song)
        // Started again with the same file while it plays, then with no file: the bundled tone 2.
        service.withIntent(start(song)).startCommand(0, 2)
        assertPlaying(song)
        service.withIntent(start(null)).startCommand(0, 3)
        // With no path, the service plays the bundled tone the extras name, and the test expects
        // tone 2 to be R.raw.bird.
        assertPlaying("android.resource://${app.packageName}/${R.raw.bird}")
        service.destroy()
        // END means the player was released when the service was destroyed.
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }

    @Test
    fun olderLastLogIsTheNewest() {
        val logs = AlarmLogsHelper.getInstance(app)
        // Both rows share an alarm id and date. Only the minute (15 versus 16) and the insert
        // order differ.
        logs.insert_Alarm("1", "Started", "18-12-2026", "6", "15")
        logs.insert_Alarm("1", "Dismissed", "18-12-2026", "6", "16")
        // use closes the cursor even if an assertion fails.
        logs.getLastLog("LogTable").use {
            // A false result from moveToFirst would mean no row came back.
            assertTrue(it.moveToFirst())
            assertEquals("Dismissed", it.getString(it.getColumnIndexOrThrow("action")))
        }
    }

    @Test
    fun olderStopWatchRunsOnAcrossRecreation() {
        val holder = open(FragmentsHolder::class.java)
        val first = StopWatchFragment()
        // The fragment is added to FragmentsHolder's R.id.adView container by hand. commitNow
        // makes its view exist before the click.
        holder.supportFragmentManager.beginTransaction().add(R.id.adView, first).commitNow()
        holder.findViewById<Button>(R.id.btnStartStop).performClick()
        fun shows(watch: StopWatchFragment, millis: Long) {
            // Runs ten queued main-looper tasks so the watch's pending ticks update its text.
            repeat(10) { shadowOf(Looper.getMainLooper()).runOneTask() }
            assertEquals("Stop", watch.requireView().findViewById<Button>(R.id.btnStartStop).text.toString())
            // To the second: the looper's own tasks may add a few milliseconds.
            assertEquals(AlarmUtil.timeFormat(millis, true).take(8), watch.requireView().findViewById<TextView>(R.id.timerValue).text.take(8))
        }
        // The shadow clock moves only when advanced, so exactly 5 s pass here.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5))
        shows(first, 5_000)

        // The screen is recreated, as on rotation, and the phone then sleeps deeply for 2 s.
        val firstTimer = first.requireView().findViewById<TextView>(R.id.timerValue)
        // The saved state carries the running watch into a new fragment instance, as a recreated
        // activity would.
        val state = holder.supportFragmentManager.saveFragmentInstanceState(first)
        holder.supportFragmentManager.beginTransaction().remove(first).commitNow()
        val second = StopWatchFragment().apply { setInitialSavedState(state) }
        holder.supportFragmentManager.beginTransaction().add(R.id.adView, second).commitNow()
        ShadowSystemClock.simulateDeepSleep(Duration.ofSeconds(2))
        // 7000 ms is the 5 s before plus the 2 s of sleep, so the restored watch must count the
        // sleep too.
        shows(second, 7_000)
        // The removed view's ticks ended with it.
        assertEquals(AlarmUtil.timeFormat(5_000, true).take(8), firstTimer.text.take(8))
        second.requireView().findViewById<Button>(R.id.btnStartStop).performClick()
    }

    @Test
    fun olderMusicPickerListsTheSongsAndHandsThePickBack() {
        val players = TestApp.playableMedia()
        // Registers FakeMediaStore under the media authority, so the picker's list reads these two
        // rows.
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        val songs = listOf("Morning song" to "Ann", "Evening song" to "Ben").map { (title, artist) ->
            val file = File(app.filesDir, "$title.mp3").apply { writeText("") }
            media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                put(MediaStore.Audio.Media.TITLE, title); put(MediaStore.Audio.Media.ARTIST, artist); put(MediaStore.Audio.Media.DATA, file.path)
            })
            // songs holds the two file paths in insert order.
            file.path
        }
        // READ_MEDIA_AUDIO is granted before the picker opens.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val add = open(Add_Alarm_Activity::class.java)
        add.findViewById<View>(R.id.btn_add_alarm_icon_music).performClick()
        add.supportFragmentManager.executePendingTransactions()
        val dialog = add.supportFragmentManager.findFragmentByTag("RingtoneDialog")!!.requireView()
        // This button starts Ringtone_Storage for a result. That request intent is replayed on a
        // real instance below.
        dialog.findViewById<View>(R.id.btn_dialog_musicicon_choose_sdcard).performClick()

        val request = shadowOf(add).nextStartedActivityForResult.intent
        val storage = open(Ringtone_Storage::class.java, request)
        val list = storage.findViewById<ListView>(R.id.lv_ringtone_storage_listview)
        // Each entry shows the title and artist on two lines, in insert order.
        assertEquals(listOf("Title: Morning song\nArtist: Ann", "Title: Evening song\nArtist: Ben"), (0 until list.count).map { list.getItemAtPosition(it) })
        // Position 1 picks Evening song.
        list.performItemClick(list.getChildAt(1), 1, 1)
        storage.save_Storage_Ringtone(View(app)) // the OK button's android:onClick
        assertTrue(storage.isFinishing)
        // Hands the picker's result code and intent back to the add screen for the request it
        // made.
        shadowOf(add).receiveResult(request, shadowOf(storage).resultCode, shadowOf(storage).resultIntent)
        assertEquals("Evening song", dialog.findViewById<TextView>(R.id.tx_dialog_musicicon_description).text.toString())

        // A song that cannot be opened previews the bundled tone instead.
        ShadowMediaPlayer.addException(DataSource.toDataSource(songs[1]), IOException("cannot open"))
        val volume = dialog.findViewById<SeekBar>(R.id.sk_dialog_musicicon_seekbar)
        // Starting to drag the volume seek bar plays a preview.
        shadowOf(volume).onSeekBarChangeListener.onStartTrackingTouch(volume)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.sweet_alarm}"), players.last().dataSource)

        dialog.findViewById<View>(R.id.btn_dialog_musicicon_save).performClick()
        shadowOf(add).clickMenuItem(R.id.item_actionbar_save)
        // The saved alarm keeps the picked song's path, even though its preview could not be
        // opened.
        assertEquals(songs[1], FetchDatabase(app, 0).baseList.single().ringtone_path)
    }

    @Test
    fun olderScreensOpenByExplicitIntent() {
        val id = saveOlderAlarm()
        val holder = open(FragmentsHolder::class.java)
        assertEquals(3, holder.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount)
        // The stopwatch fragment is added by hand, as in the stopwatch test.
        holder.supportFragmentManager.beginTransaction().add(R.id.adView, StopWatchFragment()).commitNow()
        assertNotNull(holder.findViewById<View>(R.id.timerValue))
        // Each with the extras its caller in the older version puts.
        for (intent in listOf(Intent(app, Add_Alarm_Activity::class.java), Intent(app, ModifyTheme::class.java),
                Intent(app, Ringtone_List_Activity::class.java).putExtra(Values.RINGTONE_ID, "21"),
                Intent(app, Ringtone_Storage::class.java).putExtra("ringPath", "").putExtra("ringTitle", ""),
                Intent(app, Stop_choice::class.java), Intent(app, Dismiss::class.java).putExtra(Values.REQUEST_CODE, id),
                Intent(app, Enter_Captcha::class.java).putExtra(Values.REQUEST_CODE, id), Intent(app, AlarmLandingPageActivity::class.java))) {
            // The class is found from the intent's component. A wrong target fails here with
            // ClassNotFoundException or ClassCastException.
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            // The screen's simple name is the failure message, so a failure names the screen that
            // showed no content.
            assertNotNull(screen.simpleName, open(screen, intent).window.decorView.findViewById<View>(android.R.id.content))
        }
    }

    @Test
    fun olderAlarmIsSavedRingsAndIsStopped() {
        TestApp.playableMedia()
        saveOlderAlarm()
        val alarm = FetchDatabase(app, 0).baseList.single()
        // Hour and minute are stored as text, so the default 06:15 reads back as 6 and 15.
        assertEquals("6" to "15", alarm.hour_alarm_time to alarm.minute_alarm_time)

        assertEquals(listOf(alarm.id), requestCodes())
        fire(alarm.id)
        // Either the receiver's running flag is set or an activity was started; either one counts
        // as ringing.
        assertTrue(Alarm_Receiver.isAlarmRunning || shadowOf(app).peekNextStartedActivity() != null)
        var started = shadowOf(app).nextStartedService
        // Skips other services the receiver started. Each call consumes one entry, and null ends
        // the search.
        while (started != null && started.component!!.className != RingTonePlayingService::class.java.name) started = shadowOf(app).nextStartedService
        assertNotNull("the ringing service", started)
        val stop = open(Stop_choice::class.java, shadowOf(app).nextStartedActivity)
        // Stop on the ring screen ends the ringing and switches the one-shot alarm off.
        stop.findViewById<Button>(R.id.btn_stop_choice_stop).performClick()
        assertTrue(stop.isFinishing)
        assertFalse(Alarm_Receiver.isAlarmRunning)
        assertEquals("Off", FetchDatabase(app, 0).baseList.single().alarm_switch)
        // Opened again with no alarm ringing, the ring screen hands over to the main screen and closes.
        val again = open(Stop_choice::class.java)
        assertEquals(FragmentsHolder::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
        assertTrue(again.isFinishing)
    }
}
