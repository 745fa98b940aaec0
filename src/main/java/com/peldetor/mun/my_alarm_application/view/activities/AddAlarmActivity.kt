/*
 * Hosts the screen for creating or editing an alarm: it applies the stored theme, reads an
 * optional Alarm from the launching intent and passes it to the view model once the time-format
 * setting arrives. The toolbar's up button steps back through the navigation graph before
 * deferring to the activity. When a hosted screen reports completion through the communicator
 * callback, the alarm list opens and this activity closes.
 */
package com.peldetor.mun.my_alarm_application.view.activities

import android.content.Intent
import android.os.Build
import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.lorvirio.constant.constants.Constants
import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.IAddAlarmCommunicator
import com.peldetor.mun.my_alarm_application.databinding.ActivityAddAlarmBinding
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.koin.android.ext.android.inject

class AddAlarmActivity : AppCompatActivity(), IAddAlarmCommunicator {

    private lateinit var binding: ActivityAddAlarmBinding
    private lateinit var navController: NavController
    private val addAlarmViewModel by viewModel<AddAlarmViewModel>()
    private val dataStore: DataStoreManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved theme has to be applied before super.onCreate; fall back to Indigo on failure
        runBlocking {
            try {
                val savedThemeId = dataStore.themeIdFlow.first()
                setTheme(savedThemeId.toInt())
            } catch (e: Exception) {
                setTheme(R.style.Indigo)
            }
        }

        super.onCreate(savedInstanceState)

        binding = ActivityAddAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing extra yields null, which stands for a new alarm; API 33 and later use the
        // typed overload, older releases the deprecated one.
        val alarm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(Constants.ALARM, Alarm::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Alarm>(Constants.ALARM)
        }
        // loadInitData runs on every value delivered, so a change to the 24-hour setting reloads
        // the screen with the same alarm.
        addAlarmViewModel.isTimeFormat24().observe(this) {
            addAlarmViewModel.loadInitData(alarm)
        }

        // Must follow setContentView, because the nav host is looked up in the inflated layout.
        navController = this.findNavController(R.id.activity_add_alarm_navHostFragment)

        //AppBarConfiguration - which destinations are top-level. Back arrow won't be displayed
        // for the start destinations
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setSupportActionBar(binding.toolbar)
        // An existing alarm shows its name; a null alarm or null name falls back to the translated
        // default.
        title = alarm?.name ?: Translation.setAlarm

        binding.toolbar.setupWithNavController(navController, appBarConfiguration);

        // Replaces the click handling set up on the previous line; when navigateUp returns false
        // at a top-level destination, handling passes to the activity.
        binding.toolbar.setNavigationOnClickListener {
            if (!navController.navigateUp(appBarConfiguration)) {
                super.onSupportNavigateUp()
            }
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp() || super.onSupportNavigateUp()
    }

    override fun onNavigateToAlarmList() {
        startActivity(Intent(this@AddAlarmActivity, AlarmListActivity::class.java))
        // Finishing removes this screen, so pressing back from the list does not return to it.
        finish()
    }
}
