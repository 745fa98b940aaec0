/*
 * Drives the main alarm list screen under Robolectric. Each test builds AlarmListActivity,
 * switches its ViewPager2 to a page (0 for alarms, 1 for logs, 2 for settings), clicks views, and
 * then checks the rows shown, the entries TestApp.scheduled reports, the repository and the
 * DataStoreManager flows. Results that arrive after a click are checked through waitFor, usually
 * re-running layout on the window inside the condition. Each test seeds its own alarms or logs
 * before launching, and TestApp.reset runs after every test.
 */
package com.peldetor.mun.my_alarm_application

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Intent
import android.graphics.Typeface
import android.provider.Settings
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.lorvirio.database.entities.LogEntity
import com.peldetor.mun.my_alarm_application.TestApp.app
import com.peldetor.mun.my_alarm_application.TestApp.layout
import com.peldetor.mun.my_alarm_application.TestApp.repository
import com.peldetor.mun.my_alarm_application.TestApp.storeAlarm
import com.peldetor.mun.my_alarm_application.TestApp.waitFor
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.services.foreground.RingtoneForegroundService
import com.peldetor.mun.my_alarm_application.view.activities.AlarmListActivity
import com.peldetor.mun.my_alarm_application.view.activities.StopAlarmActivity
import androidx.viewpager2.widget.ViewPager2
import com.lorvirio.constant.enums.TimeFormat
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @After
    fun tearDown() = TestApp.reset()

    /**
     * setup() takes the activity through create, start, resume and visible, so its views exist
     * when this returns.
     */
    private fun launch(): AlarmListActivity = Robolectric.buildActivity(AlarmListActivity::class.java).setup().get()

    /**
     * Selects the page and lays the window out before taking the fragment at the same index in the
     * fragment manager. This relies on the page fragments being listed there in page order.
     */
    private fun page(activity: AlarmListActivity, index: Int): View {
        activity.findViewById<ViewPager2>(R.id.app_viewPager).currentItem = index
        layout(activity.window.decorView)
        return activity.supportFragmentManager.fragments[index].requireView()
    }

    private fun rows(activity: AlarmListActivity, count: Int): RecyclerView {
        val list = page(activity, 0).findViewById<RecyclerView>(R.id.recyclerView)
        // Polls until the alarm list shows exactly count rows, re-laying out on each try. An exact
        // count also catches extra rows, and count 0 waits for an empty list.
        waitFor("$count alarm rows") { layout(activity.window.decorView); list.childCount == count }
        return list
    }

    private fun text(root: View, id: Int) = root.findViewById<TextView>(id).text.toString()

    /**
     * Reads only the first row, so it is meant for one-alarm lists. A null typeface counts as not
     * bold.
     */
    private fun bold(list: RecyclerView) = list.getChildAt(0).findViewById<TextView>(R.id.tvAlarmName).typeface?.style == Typeface.BOLD

    /**
     * Keeps only the first element of each scheduled entry, which these tests compare with stored
     * alarm ids.
     */
    private fun scheduledIds() = TestApp.scheduled().map { it.first }

    /**
     * Runs the repository read on the IO dispatcher and blocks the test thread until it returns.
     */
    private fun stored() = runBlocking(Dispatchers.IO) { repository.getAlarmWithRepeatDays(false) }

    @Test
    fun launchRoutesToListOrToRingingStopScreen() {
        // The !! fails the test at once if the package has no launch intent.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val first = Robolectric.buildActivity(Distributor::class.java, launch).setup().get()
        assertEquals(AlarmListActivity::class.java.name, shadowOf(first).nextStartedActivity.component!!.className)
        assertTrue(first.isFinishing)

        // Listing RingtoneForegroundService among the running services in the shadow
        // ActivityManager is what sends the second launch to the stop screen.
        val running = ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, RingtoneForegroundService::class.java) }
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        val second = Robolectric.buildActivity(Distributor::class.java, launch).setup().get()
        assertEquals(StopAlarmActivity::class.java.name, shadowOf(second).nextStartedActivity.component!!.className)
    }

    @Test
    fun listShowsStoredAlarmAndCountdown() {
        storeAlarm("Gym", 6, 30, days = listOf(Calendar.MONDAY, Calendar.FRIDAY))
        val activity = launch()
        val row = rows(activity, 1).getChildAt(0)
        assertEquals("Gym", text(row, R.id.tvAlarmName))
        // The settings test shows the default time format is 12 hours, hence the AM suffix for
        // 6:30.
        assertEquals("06:30 AM", text(row, R.id.tvAlarmTime))
        assertEquals("Mon, Fri", text(row, R.id.tvAlarmRepeatDays))
        val timeLeft = activity.findViewById<TextView>(R.id.tv_timeLeft)
        // The regex accepts three shapes, for example 2d 05h 10m, 05h 10m or 09m 30s. Which one
        // appears depends on the current time, so only the shape is checked.
        waitFor("the countdown") { timeLeft.text.matches(Regex("\\d+d \\d{2}h \\d{2}m|\\d{2}h \\d{2}m|\\d{2}m \\d{2}s")) }
    }

    @Test
    fun emptyListShowsNoAlarms() {
        val activity = launch()
        rows(activity, 0)
        // The label may still be unset when launch returns, hence the wait.
        waitFor("the empty text") { activity.findViewById<TextView>(R.id.tv_timeLeft).text == "No alarms" }
    }

    @Test
    fun switchStoresStateAndRegistersOrCancels() {
        // The alarm is stored switched off, so the first click turns it on and the second turns it
        // off again.
        val id = storeAlarm("Walk", 7, 0, active = false)
        val list = rows(launch(), 1)
        list.getChildAt(0).findViewById<View>(R.id.btn_switch_on_off).performClick()
        // Comparing with a one-element list also proves nothing else was registered.
        waitFor("the alarm to be registered") { scheduledIds() == listOf(id) }
        waitFor("the alarm to be stored as on") { stored().single().isActive }
        // The bold name follows the on state, and layout is rerun so the rebound row is measured.
        waitFor("the name in bold") { layout(list.rootView); bold(list) }

        list.getChildAt(0).findViewById<View>(R.id.btn_switch_on_off).performClick()
        waitFor("the alarm to be cancelled") { scheduledIds().isEmpty() }
        waitFor("the alarm to be stored as off") { !stored().single().isActive }
        waitFor("the name in normal type") { layout(list.rootView); !bold(list) }
    }

    @Test
    fun duplicateRegistersCopyAndDeleteRemovesIt() {
        // A snooze pair is set so that the field-by-field comparison below also covers non-default
        // snooze values.
        val id = storeAlarm("Gym", 6, 30, snooze = 2 to 5)
        val activity = launch()
        rows(activity, 1).getChildAt(0).findViewById<View>(R.id.btn_popup_menu).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The popup's listener is called directly with the Duplicate item instead of clicking a
        // rendered menu row.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.popup_duplicate))
        val list = rows(activity, 2)
        // The copy is the one stored row whose id differs from the original's. single fails if
        // there are none or several.
        val copy = stored().single { it.id != id }
        // The original with the copy's id and ringtone swapped in must equal the copy. Every other
        // field, snooze included, must therefore carry over, while the ringtone may differ.
        assertEquals(stored().single { it.id == id }.copy(id = copy.id, ringtone = copy.ringtone), copy)
        // Only the copy's id is expected in the schedule, not the original's.
        waitFor("the copy to be registered") { scheduledIds() == listOf(copy.id) }

        // Row 1 is the copy: after deleting it, only the original's id remains stored.
        list.getChildAt(1).findViewById<View>(R.id.btn_popup_menu).performClick()
        val second = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(second).onMenuItemClickListener.onMenuItemClick(second.menu.findItem(R.id.popup_delete))
        rows(activity, 1)
        assertEquals(listOf(id), stored().map { it.id })
        waitFor("the copy to be cancelled") { scheduledIds().isEmpty() }
    }

    @Test
    fun overlayButtonSendsUserToTheSystemSetting() {
        // With overlay permission denied, the list page shows the overlay button.
        ShadowSettings.setCanDrawOverlays(false)
        val activity = launch()
        val fab = page(activity, 0).findViewById<View>(R.id.fab_overlay)
        assertEquals(View.VISIBLE, fab.visibility)
        fab.performClick()
        val dialog = ShadowAlertDialog.getLatestDialog() as AlertDialog
        dialog.findViewById<Button>(R.id.btn_overlay_permission_go_to_setting)!!.performClick()
        // The settings screen must be started for a result, with the app's package given as a
        // package: URI.
        val intent = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, intent.action)
        assertEquals("package:${app.packageName}", intent.dataString)
    }

    @Test
    fun logsListAndClear() {
        runBlocking(Dispatchers.IO) {
            // Stored later-first; the list shows them by date.
            repository.addLog(LogEntity(0, 1, "Snoozed", Date(1_700_000_060_000)))
            repository.addLog(LogEntity(0, 1, "Started", Date(1_700_000_000_000)))
        }
        val activity = launch()
        val logs = page(activity, 1)
        val list = logs.findViewById<RecyclerView>(R.id.recyclerView)
        waitFor("two log rows") { layout(activity.window.decorView); list.childCount == 2 }
        // Rows come out oldest first. Started is 60000 ms earlier than Snoozed, so the list
        // reverses the insert order.
        assertEquals("Started", text(list.getChildAt(0), R.id.tv_history_model_actionName))
        assertEquals("Snoozed", text(list.getChildAt(1), R.id.tv_history_model_actionName))
        assertEquals("", text(list.getChildAt(1), R.id.tv_history_model_date))

        logs.findViewById<View>(R.id.btn_logs_fragment_clear).performClick()
        layout(activity.window.decorView)
        // The clear button opens a confirmation dialog as the only child fragment of the logs page
        // fragment. single fails if that dialog is missing or not alone, and its OK button does
        // the clearing.
        activity.supportFragmentManager.fragments[1].childFragmentManager.fragments.single().requireView()
            .findViewById<View>(R.id.btn_dialog_delete_log_ok).performClick()
        waitFor("the empty text") { layout(activity.window.decorView); logs.findViewById<View>(R.id.tv_log_empty).visibility == View.VISIBLE }
        assertEquals("No logs yet", text(logs, R.id.tv_log_empty))
        // The repository is checked as well, so the empty text is not merely a view state.
        assertTrue(runBlocking(Dispatchers.IO) { repository.getLogs(false) }.isEmpty())
    }

    @Test
    fun settingsTogglesAreStoredAndShown() {
        val activity = launch()
        val settings = page(activity, 2)
        val store = TestApp.get<DataStoreManager>()
        // Once the vibration label reads Disabled, the stored settings have been shown. The
        // defaults expected are vibration off, 12-hour time and the Indigo theme.
        waitFor("the settings to load") { layout(activity.window.decorView); text(settings, R.id.tb_setting_vibration) == "Disabled" }
        assertEquals("12 hours", text(settings, R.id.tb_setting_time_format))
        assertEquals("Indigo", text(settings, R.id.tb_setting_theme_name))

        // Each row click flips one setting. The three clicks are made together, and their labels
        // are awaited together.
        settings.findViewById<View>(R.id.layout_setting_time_format).performClick()
        settings.findViewById<View>(R.id.layout_setting_vibration).performClick()
        settings.findViewById<View>(R.id.layout_setting_save_log).performClick()
        waitFor("the labels to change") {
            layout(activity.window.decorView)
            text(settings, R.id.tb_setting_time_format) == "24 hours" && text(settings, R.id.tb_setting_vibration) == "Enabled" &&
                text(settings, R.id.tb_setting_save_log) == "Enabled"
        }
        // first() reads the current stored values, confirming that each toggle reached
        // DataStoreManager and not only the labels.
        runBlocking {
            assertEquals(TimeFormat.H24, store.timeFormatFlow.first())
            assertTrue(store.vibrateFlow.first())
            assertTrue(store.isSaveToLogsFlow.first())
        }
    }

    @Test
    fun settingsLinksSendTheirIntents() {
        val activity = launch()
        val settings = page(activity, 2)
        // Each call takes the next started activity off the queue, so the checks below must follow
        // their clicks in this order.
        fun next() = shadowOf(activity).nextStartedActivity
        settings.findViewById<View>(R.id.layout_setting_share).performClick()
        val share = next()
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The share is wrapped in a chooser. The inner intent's text must contain an id= query
        // naming this package.
        assertTrue(share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.contains("id=${app.packageName}"))
        settings.findViewById<View>(R.id.layout_setting_rate_us).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=${app.packageName}", next().dataString)
        settings.findViewById<View>(R.id.layout_setting_privacy_policy).performClick()
        assertEquals(Intent.ACTION_VIEW, next().action)

        settings.findViewById<View>(R.id.layout_setting_other_products).performClick()
        layout(activity.window.decorView)
        // Other products opens a dialog fragment inside the settings page fragment (index 2). The
        // window is laid out first so the dialog's view exists.
        val products = activity.supportFragmentManager.fragments[2].childFragmentManager.fragments.single().requireView()
        products.findViewById<View>(R.id.iv_dialog_show_products_ball_path).performClick()
        assertEquals("https://play.google.com/store/apps/details?id=com.example.ballpath", next().dataString)
    }

    @Test
    fun pickedThemeIsStoredAndAppliedOnRestart() {
        val activity = launch()
        val settings = page(activity, 2)
        settings.findViewById<View>(R.id.layout_setting_theme).performClick()
        layout(activity.window.decorView)
        val grid = settings.findViewById<RecyclerView>(R.id.recyclerView)
        // 15 themes are offered. The adapter count is available before layout, but the grid's
        // children exist only after binding.
        assertEquals(15, grid.adapter!!.itemCount)
        waitFor("the theme grid") { layout(activity.window.decorView); grid.childCount > 0 }
        grid.getChildAt(0).performClick()
        // Picking a theme finishes the activity so that it restarts. The first grid entry is
        // expected to be the Gray style.
        waitFor("the restart") { activity.isFinishing }
        val stored = runBlocking { TestApp.get<DataStoreManager>().themeIdFlow.first() }
        assertEquals(R.style.Gray, stored)
        // The restart intent is replayed on a new activity, whose theme resource must be the
        // stored Gray style.
        val restarted = Robolectric.buildActivity(AlarmListActivity::class.java, shadowOf(activity).nextStartedActivity).setup().get()
        assertEquals(R.style.Gray, shadowOf(restarted).callGetThemeResId())
    }

    @Test
    fun backTwiceLeavesTheApp() {
        val activity = launch()
        // A single press only shows the warning and keeps the activity open.
        activity.onBackPressed()
        assertEquals("Please click BACK again to exit", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)
        // The second press runs inside ExitTrap.run, and the value it returns is expected to be 0.
        val exit = ExitTrap.run { activity.onBackPressed() }
        assertEquals(0, exit)
        assertTrue(activity.isFinishing)
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
    }
}
