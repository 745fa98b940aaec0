package com.peldetor.mun.my_alarm_application

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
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
import com.peldetor.mun.my_alarm_application.Utility.FetchDatabase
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

@RunWith(RobolectricTestRunner::class)
class OlderVersionTest {
    @After
    fun tearDown() = TestApp.reset()

    private fun <T : Activity> open(type: Class<T>, intent: Intent = Intent(app, type)): T =
        Robolectric.buildActivity(type, intent).setup().get().also { layout(it.window.decorView) }

    /** Saves an alarm at 06:15 through the older add screen and returns its id. */
    private fun saveOlderAlarm(): Int {
        val add = open(Add_Alarm_Activity::class.java)
        add.findViewById<TimePicker>(R.id.timePicker).apply { hour = 6; minute = 15 }
        shadowOf(add).clickMenuItem(R.id.item_actionbar_save)
        assertTrue(add.isFinishing)
        return FetchDatabase(app, 0).baseList.single().id
    }

    @Test
    fun olderScreensOpenByExplicitIntent() {
        val id = saveOlderAlarm()
        val holder = open(FragmentsHolder::class.java)
        assertEquals(3, holder.findViewById<com.google.android.material.tabs.TabLayout>(R.id.tabLayout).tabCount)
        holder.supportFragmentManager.beginTransaction().add(R.id.adView, StopWatchFragment()).commitNow()
        assertNotNull(holder.findViewById<View>(R.id.timerValue))
        // Each with the extras its caller in the older version puts.
        for (intent in listOf(Intent(app, Add_Alarm_Activity::class.java), Intent(app, ModifyTheme::class.java),
                Intent(app, Ringtone_List_Activity::class.java).putExtra(Values.RINGTONE_ID, "21"),
                Intent(app, Ringtone_Storage::class.java).putExtra("ringPath", "").putExtra("ringTitle", ""),
                Intent(app, Stop_choice::class.java), Intent(app, Dismiss::class.java).putExtra(Values.REQUEST_CODE, id),
                Intent(app, Enter_Captcha::class.java).putExtra(Values.REQUEST_CODE, id), Intent(app, AlarmLandingPageActivity::class.java))) {
            val screen = Class.forName(intent.component!!.className).asSubclass(Activity::class.java)
            assertNotNull(screen.simpleName, open(screen, intent).window.decorView.findViewById<View>(android.R.id.content))
        }
    }

    @Test
    fun olderAlarmIsSavedRingsAndIsStopped() {
        TestApp.playableMedia()
        saveOlderAlarm()
        val alarm = FetchDatabase(app, 0).baseList.single()
        assertEquals("6" to "15", alarm.hour_alarm_time to alarm.minute_alarm_time)

        val scheduled = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        scheduled.operation!!.send()
        layout(View(app))
        assertTrue(Alarm_Receiver.isAlarmRunning || shadowOf(app).peekNextStartedActivity() != null)
        var started = shadowOf(app).nextStartedService
        while (started != null && started.component!!.className != RingTonePlayingService::class.java.name) started = shadowOf(app).nextStartedService
        assertNotNull("the ringing service", started)
        val stop = open(Stop_choice::class.java, shadowOf(app).nextStartedActivity)
        stop.findViewById<Button>(R.id.btn_stop_choice_stop).performClick()
        assertTrue(stop.isFinishing)
        assertFalse(Alarm_Receiver.isAlarmRunning)
        assertEquals("Off", FetchDatabase(app, 0).baseList.single().test_switch)
    }
}
