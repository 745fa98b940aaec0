/*
 * Shows the screen that stops a ringing alarm, lighting the display and appearing over the lock
 * screen. Theme and alarm id are read from the injected DataStoreManager, and each alarm id it
 * emits is handed to StopNormalViewModel to load. The activity leaves for AlarmListActivity in two
 * cases: the stored id becomes 0, or the view model reports that stop was pressed. A toolbar wired
 * to the navigation host gives the screen its up button.
 */
package com.peldetor.mun.my_alarm_application.view.activities

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupWithNavController
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.databinding.ActivityStopAlarmBinding
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject

/**
 * This class shows the alarm stopping screen, also over the lock screen.
 * Opens [AlarmListActivity] when the alarm is stopped or no alarm is set.
 */
class StopAlarmActivity : AppCompatActivity() {
    private val dataStore: DataStoreManager by inject()
    private lateinit var binding: ActivityStopAlarmBinding
    private lateinit var navController: NavController
    internal val viewModel: StopNormalViewModel by viewModel()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be applied before super.onCreate inflates any view, so the first stored
        // theme id is read by blocking the main thread; any read failure falls back to the Indigo
        // style.
        val currentTheme = runBlocking {
            try {
                dataStore.themeIdFlow.first()
            } catch (ex: Exception) {
                R.style.Indigo
            }
        }
        setTheme(currentTheme)
        super.onCreate(savedInstanceState)
        binding = ActivityStopAlarmBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Only API 27 and above have these activity methods, so older versions fall back to the
        // equivalent window flags below.
        if (Build.VERSION.SDK_INT > 26) {
            setShowWhenLocked(true)
            setTurnScreenOn(true)
            val keyguardManager = getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
            // With a null callback the system simply tries to dismiss the keyguard, and a secure
            // lock still asks the user to unlock.
            keyguardManager.requestDismissKeyguard(this, null)
            setShowWhenLocked(true)
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    or WindowManager.LayoutParams.FLAG_ALLOW_LOCK_WHILE_SCREEN_ON
                    or WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }


        //load the alarm to stop, or go back to the list when none is set
        lifecycleScope.launch {
            // collect keeps running for every later change while the activity's lifecycle scope
            // lives, so a cleared id (0) closes the screen even after an alarm was loaded.
            dataStore.alarmIdFlow.collect { value ->
                if (value == 0) {
                    startActivity(
                        Intent(
                            this@StopAlarmActivity,
                            AlarmListActivity::class.java
                        )
                    )
                    finish()
                } else {
                    viewModel.loadAlarm(value.toLong())
                }
            }
        }
        //call when alarm stop button is pressed.
        viewModel.stopPressed.observe(this@StopAlarmActivity) {
            // The observer also receives false values, and those leave the screen open.
            if (it) {
                startActivity(Intent(this, AlarmListActivity::class.java))
                finish()
            }
        }
        //to set the new back button
        navController = findNavController(R.id.activity_stop_alarm_navHostFragment)
        // No drawer is set, and the fallback returning false means up from the top-level
        // destination is not handled here.
        val appBarConfiguration = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setSupportActionBar(binding.toolbar)
        title = Translation.stopAlarm
        binding.toolbar.setupWithNavController(navController, appBarConfiguration)
        //set back button functional
        binding.toolbar.setNavigationOnClickListener {
            // navigateUp returns false at the graph's start destination, and the activity's own up
            // handling then runs.
            if (!navController.navigateUp(appBarConfiguration))
                super.onSupportNavigateUp()
        }
    }
}
