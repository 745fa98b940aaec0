/*
 * Acts as a routing entry screen. On creation it opens the stop-alarm screen if either the
 * ringtone or the countdown foreground service is running, and otherwise opens the alarm list. In
 * every case it then finishes itself.
 */
package com.peldetor.mun.my_alarm_application

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.peldetor.mun.my_alarm_application.services.foreground.CountDownForegroundService
import com.peldetor.mun.my_alarm_application.services.foreground.RingtoneForegroundService
import com.peldetor.mun.my_alarm_application.util.Util
import com.peldetor.mun.my_alarm_application.view.activities.AlarmListActivity
import com.peldetor.mun.my_alarm_application.view.activities.StopAlarmActivity

class Distributor : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_distributor)

        // The ringtone service is checked first, but both services lead to the same
        // StopAlarmActivity, so the order does not change the result.
        if (Util.isServiceRunning(RingtoneForegroundService::class.java,applicationContext)) {
            startActivity(Intent(this, StopAlarmActivity::class.java))
            finish()
        }else if (Util.isServiceRunning(CountDownForegroundService::class.java,applicationContext)){
            startActivity(Intent(this, StopAlarmActivity::class.java))
            finish()
        }
        else{
            // Each branch calls finish, which removes this activity so that pressing back from the
            // opened screen does not return here.
            startActivity(Intent(this, AlarmListActivity::class.java))
            finish()
        }

    }
}
