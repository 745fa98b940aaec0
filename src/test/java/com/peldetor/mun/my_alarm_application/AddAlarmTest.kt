/*
 * Robolectric tests that drive the add-alarm screen the way a user reaches it from the alarm list,
 * then check what was stored and scheduled. openFromList starts the list, taps the FAB or a stored
 * row, starts the activity the list launched, and waits until the ringtone row shows a name. pick
 * opens a row's dialog fragment, taps list positions and confirms. Results are read from the
 * repository through stored() and from TestApp.scheduled. The ringtone tests also inspect the
 * shadow media players and a fake MediaStore provider.
 */
package com.peldetor.mun.my_alarm_application

import android.Manifest
import android.content.ContentValues
import android.provider.MediaStore
import android.media.AudioManager
import android.view.View
import android.widget.SeekBar
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.NavHostFragment
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.constant.enums.StopType
import com.lorvirio.database.model.Alarm
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.TestApp.app
import com.peldetor.mun.my_alarm_application.TestApp.layout
import com.peldetor.mun.my_alarm_application.TestApp.nextAt
import com.peldetor.mun.my_alarm_application.TestApp.repository
import com.peldetor.mun.my_alarm_application.TestApp.scheduled
import com.peldetor.mun.my_alarm_application.TestApp.storeAlarm
import com.peldetor.mun.my_alarm_application.TestApp.waitFor
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.view.activities.AddAlarmActivity
import com.peldetor.mun.my_alarm_application.view.activities.AlarmListActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class AddAlarmTest {
    /**
     * Runs after every test so the next one starts from TestApp's reset state.
     */
    @After
    fun tearDown() = TestApp.reset()

    /** Opens the add screen as the list does: by the FAB for a new alarm, by the row for a stored one. */
    private fun openFromList(row: Boolean): AddAlarmActivity {
        // setup drives create, start and resume, and layout forces a measure pass so views can be
        // found and clicked.
        val list = Robolectric.buildActivity(AlarmListActivity::class.java).setup().get()
        layout(list.window.decorView)
        if (row) {
            // The list fills asynchronously, so the row is polled. It is reached as the
            // grandparent of its popup-menu button, which assumes the only stored alarm owns the
            // first such button.
            waitFor("the alarm row") { layout(list.window.decorView); list.findViewById<View>(R.id.btn_popup_menu) != null }
            (list.findViewById<View>(R.id.btn_popup_menu).parent.parent as View).performClick()
        } else {
            list.findViewById<View>(R.id.fab_button).performClick()
        }
        // nextStartedActivity is the intent the list fired, so the add screen gets exactly the
        // extras the app would pass.
        val add = Robolectric.buildActivity(AddAlarmActivity::class.java, shadowOf(list).nextStartedActivity).setup().get()
        // The wait also requires a ringtone name, since the default is filled in after creation.
        waitFor("the add screen") { layout(add.window.decorView); add.findViewById<TextView>(R.id.btn_ringtone) != null && ringtoneText(add).isNotEmpty() }
        return add
    }

    private fun host(add: AddAlarmActivity) = add.supportFragmentManager.findFragmentById(R.id.activity_add_alarm_navHostFragment) as NavHostFragment
    /**
     * The nav host's primary navigation fragment is the destination shown now.
     */
    private fun screen(add: AddAlarmActivity) = host(add).childFragmentManager.primaryNavigationFragment!!
    /**
     * Each settings row is a ViewGroup whose second child is the TextView holding the chosen
     * value.
     */
    private fun rowText(add: AddAlarmActivity, id: Int) = ((add.findViewById<View>(id) as android.view.ViewGroup).getChildAt(1) as TextView).text.toString()
    private fun ringtoneText(add: AddAlarmActivity) = rowText(add, R.id.btn_ringtone)

    /** Opens a row's dialog, taps the given list rows and presses its OK button. */
    private fun pick(add: AddAlarmActivity, row: Int, vararg items: Int) {
        add.findViewById<View>(row).performClick()
        layout(add.window.decorView)
        // The dialog just opened is the last fragment in the current screen's child manager.
        val dialog = screen(add).childFragmentManager.fragments.last() as DialogFragment
        val view = dialog.requireView()
        val list = view.findViewById<ListView>(R.id.listview)
        layout(view)
        items.forEach { list.performItemClick(list.getChildAt(it), it, it.toLong()) }
        // The repeat-days dialog confirms with btn_saveRepeat; every other dialog uses btn_ok.
        view.findViewById<View>(if (row == R.id.btn_repeatDays) R.id.btn_saveRepeat else R.id.btn_ok).performClick()
        layout(add.window.decorView)
    }

    /**
     * Blocks the test on the IO dispatcher until the stored alarms with their repeat days come
     * back.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { repository.getAlarmWithRepeatDays(false) }

    @Test
    fun newAlarmIsStoredWholeAndScheduledForEachDay() {
        val add = openFromList(row = false)
        // A new alarm starts with sweet_alarm as its ringtone.
        assertEquals("sweet_alarm", ringtoneText(add))
        add.findViewById<TimePicker>(R.id.timePicker).apply { hour = 7; minute = 45 }
        add.findViewById<EditText>(R.id.et_alarmName).setText("Gym")
        // Positions map to values as the assertions below show: days 1 and 3 give "Mon, Wed",
        // snooze count 2 gives "3 times", duration 4 gives "5 min" and stop type 1 gives "Math".
        pick(add, R.id.btn_repeatDays, 1, 3)
        pick(add, R.id.btn_numberOfSnooze, 2)
        pick(add, R.id.btn_durationOfSnooze, 4)
        pick(add, R.id.btn_stopType, 1)
        assertEquals("Mon, Wed", rowText(add, R.id.btn_repeatDays))
        assertEquals("3 times", rowText(add, R.id.btn_numberOfSnooze))
        assertEquals("5 min", rowText(add, R.id.btn_durationOfSnooze))
        assertEquals("Math", rowText(add, R.id.btn_stopType))

        shadowOf(add).clickMenuItem(R.id.setAlarm)
        assertTrue(add.isFinishing)
        assertEquals(AlarmListActivity::class.java.name, shadowOf(add).nextStartedActivity.component!!.className)
        val alarm = stored().single()
        // id, ringtone id and time format are copied from the stored row because the screen does
        // not set them; the ringtone is sweet_alarm's resource id as a string at volume 8.
        assertEquals(Alarm(alarm.id, "Gym", 7, 45, listOf(Calendar.MONDAY, Calendar.WEDNESDAY), 3, 5, true,
            Ringtone(alarm.ringtone.id, R.raw.sweet_alarm.toString(), 8, RingtoneType.Normal), StopType.Math, alarm.timeFormat), alarm)
        // One entry per repeat day, keyed by alarm id and day number, each at the next Monday or
        // Wednesday 07:45.
        assertEquals(setOf(Triple(alarm.id, "${Calendar.MONDAY}", nextAt(Calendar.MONDAY, 7, 45)), Triple(alarm.id, "${Calendar.WEDNESDAY}", nextAt(Calendar.WEDNESDAY, 7, 45))),
            scheduled().toSet())
    }

    @Test
    fun editChangesStoredRowsAndReplacesTheSchedule() {
        // Registering the stored alarm first leaves an old schedule for the edit to replace.
        val id = storeAlarm("Gym", 6, 30, days = listOf(Calendar.MONDAY, Calendar.WEDNESDAY), snooze = 2 to 5)
        TestApp.get<IRegisterAlarmService>().registerAlarm(stored().single())
        val add = openFromList(row = true)
        assertEquals("Gym", add.findViewById<EditText>(R.id.et_alarmName).text.toString())
        add.findViewById<TimePicker>(R.id.timePicker).apply { hour = 21; minute = 5 }
        add.findViewById<EditText>(R.id.et_alarmName).setText("Late")
        // Position 3 toggles Wednesday off, leaving only Monday.
        pick(add, R.id.btn_repeatDays, 3)
        // After position 5 the stored row has 0 snoozes and a 0 duration, as the expected Alarm
        // shows.
        pick(add, R.id.btn_numberOfSnooze, 5)
        shadowOf(add).clickMenuItem(R.id.setAlarm)

        val alarm = stored().single()
        assertEquals(Alarm(id, "Late", 21, 5, listOf(Calendar.MONDAY), 0, 0, true, alarm.ringtone, StopType.Normal, alarm.timeFormat), alarm)
        // Only the days kept, at the new time: the removed Wednesday no longer rings at 06:30.
        assertEquals(listOf(Triple(id, "${Calendar.MONDAY}", nextAt(Calendar.MONDAY, 21, 5))), scheduled())
    }

    @Test
    fun pickedRingtonePlaysAndOkShowsItsName() {
        // The last entry of players is taken as the preview playing now.
        val players = TestApp.playableMedia()
        val add = openFromList(row = false)
        add.findViewById<View>(R.id.btn_ringtone).performClick()
        layout(add.window.decorView)
        val ringtone = screen(add).requireView()
        val normal = ringtone.findViewById<ListView>(R.id.listview)
        assertEquals("sweet_alarm", ringtone.findViewById<TextView>(R.id.tv_CurrentRingtone).text.toString())
        // bird's position is looked up by name, not by a fixed index.
        val bird = (0 until normal.count).single { normal.getItemAtPosition(it) == "bird" }
        // A null view is passed, so the list's click handling must not need the row view.
        normal.performItemClick(null, bird, bird.toLong())
        val playing = players.last()
        assertEquals(ShadowMediaPlayer.State.STARTED, playing.state)
        // The preview plays from the raw resource URI of the picked sound.
        assertEquals(DataSource.toDataSource("android.resource://${app.packageName}/${R.raw.bird}"), playing.dataSource)
        layout(add.window.decorView)
        assertEquals("bird", ringtone.findViewById<TextView>(R.id.tv_CurrentRingtone).text.toString())

        // Moving the volume bar sets the stream volume and plays the preview again at it.
        val bar = ringtone.findViewById<SeekBar>(R.id.seekBar)
        // Calls the listener directly with progress 5 and fromUser true, as a real drag would.
        shadowOf(bar).onSeekBarChangeListener.onProgressChanged(bar, 5, true)
        layout(add.window.decorView)
        assertEquals(5, app.getSystemService(AudioManager::class.java).getStreamVolume(AudioManager.STREAM_MUSIC))
        assertEquals("5", ringtone.findViewById<TextView>(R.id.tv_seekBar).text.toString())
        assertEquals(ShadowMediaPlayer.State.STARTED, players.last().state)
        // More than one player shows the preview was started anew, not resumed.
        assertTrue(players.size > 1)

        ringtone.findViewById<View>(R.id.btn_ok).performClick()
        // OK navigates back, so the add screen is polled until its ringtone row exists again.
        waitFor("the add screen") { layout(add.window.decorView); add.findViewById<View>(R.id.btn_ringtone) != null }
        assertEquals("bird", ringtoneText(add))
    }

    @Test
    fun musicTabListsTheDeviceSongsOncePermitted() {
        // The fake provider answers for MediaStore.AUTHORITY, so the music query reads the row
        // inserted next.
        val media = Robolectric.setupContentProvider(FakeMediaStore::class.java, MediaStore.AUTHORITY)
        media.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.TITLE, "Morning song"); put(MediaStore.Audio.Media.DATA, "/sdcard/Music/morning.mp3")
        })
        // The permission is granted before the screen opens so the music tab can query at once.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        val add = openFromList(row = false)
        add.findViewById<View>(R.id.btn_ringtone).performClick()
        layout(add.window.decorView)
        val ringtone = screen(add).requireView()
        // Page 1 of the pager is the music tab.
        ringtone.findViewById<androidx.viewpager2.widget.ViewPager2>(R.id.ringtone_viewPager).currentItem = 1
        layout(add.window.decorView)
        // The music page is the last child fragment of the ringtone screen.
        val music = screen(add).childFragmentManager.fragments.last().requireView().findViewById<ListView>(R.id.listview)
        assertEquals(listOf("Morning song"), (0 until music.count).map { music.getItemAtPosition(it) })
    }
}
