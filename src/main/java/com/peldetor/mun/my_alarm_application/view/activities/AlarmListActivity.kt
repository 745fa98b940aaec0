/*
 * Hosts a three-tab pager and implements the alarm-list and settings callbacks that its pages call
 * into. onCreate reads the stored theme id before super.onCreate so the theme applies to the
 * inflated layout, then binds the pager adapter and links it to the tab layout. Both back handlers
 * share the `twice` flag: the first press shows a toast and arms the flag for two seconds, and a
 * press inside that window opens the home screen and ends the process. The settings callbacks
 * build ACTION_VIEW or ACTION_SEND intents for store, privacy and share links, and log any
 * exception instead of letting it escape.
 */
package com.peldetor.mun.my_alarm_application.view.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import android.window.OnBackInvokedDispatcher
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.lorvirio.constant.constants.Constants
import com.lorvirio.constant.enums.Product
import com.lorvirio.database.model.Alarm
import com.google.android.material.tabs.TabLayoutMediator
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.IAlarmListCommunicator
import com.peldetor.mun.my_alarm_application.adapters.view_pager.AppViewPagerAdapter
import com.peldetor.mun.my_alarm_application.databinding.ActivityAlarmListBinding
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.view.interfaces.ISetting
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import org.koin.android.ext.android.inject
import kotlin.system.exitProcess

class AlarmListActivity : AppCompatActivity(), IAlarmListCommunicator, ISetting {
    private lateinit var binding: ActivityAlarmListBinding
    /**
     * Armed by the first back press and cleared 2000 ms later by a delayed post; a back press
     * while it is true exits.
     */
    private var twice = false
    private val TAG = "AlarmListActivity"
    private lateinit var viewPagerAdapter: AppViewPagerAdapter
    private val dataStore: DataStoreManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        // runBlocking holds the main thread until the first stored theme id arrives, because
        // setTheme must run before super.onCreate and inflation or the layout is built with the
        // manifest theme.
        runBlocking {
            try {
                setTheme( dataStore.themeIdFlow.first())
            }catch (e : Exception){
                // Any failure while reading the store falls back to Indigo, so the activity still
                // starts.
                setTheme(R.style.Indigo)
            }
        }
        super.onCreate(savedInstanceState)
        binding = ActivityAlarmListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewPagerAdapter = AppViewPagerAdapter(supportFragmentManager, lifecycle)
        binding.appViewPager.adapter = viewPagerAdapter
        // The position-to-icon mapping has to follow the adapter's page order; a position other
        // than 0, 1 or 2 gets no icon.
        TabLayoutMediator(
            binding.appTabLayout,
            binding.appViewPager,
        ) { tab, position ->
            when (position) {
                0 -> tab.setIcon(R.drawable.baseline_notifications_active_24)
                1 -> tab.setIcon(R.drawable.baseline_event_note_24)
                2 -> tab.setIcon(R.drawable.settings)
            }
        }.attach()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!twice) {
            twice = true
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
            // After 2000 ms the flag resets, so a later press counts as a first press again.
            Handler().postDelayed({ twice = false }, 2000)
        } else{
            @Suppress("deprecation")
            super.onBackPressed()
            // Second press within the window: the home screen is brought up, this activity
            // finishes, and exitProcess(0) stops the whole process, including any pending delayed
            // post.
            val intent = Intent(Intent.ACTION_MAIN)
            intent.addCategory(Intent.CATEGORY_HOME)
            startActivity(intent)
            finish()
            exitProcess(0)
        }
    }

    // Registers a double-press-to-exit back callback
    override fun getOnBackInvokedDispatcher(): OnBackInvokedDispatcher {
        // The callback is enabled from creation and is removed by the dispatcher when this
        // activity's lifecycle reaches DESTROYED.
        onBackPressedDispatcher.addCallback(
            this,
            object : OnBackPressedCallback(true){
                override fun handleOnBackPressed() {
                    if (!twice) {
                        twice = true
                        Toast.makeText(this@AlarmListActivity, "Please click BACK again to exit", Toast.LENGTH_SHORT).show()
                        Handler().postDelayed({ twice = false }, 2000)
                    }else{
                        val intent = Intent(Intent.ACTION_MAIN)
                        intent.addCategory(Intent.CATEGORY_HOME)
                        startActivity(intent)
                        finish()
                        exitProcess(0)
                    }
                }

            }
        )
        return super.getOnBackInvokedDispatcher()
    }

    /**
     * A null alarm is passed as a null extra under Constants.ALARM.
     */
    override fun onNavigateToAddAlarm(alarm: Alarm?) {
        val intent = Intent(this, AddAlarmActivity::class.java)
        intent.putExtra(Constants.ALARM, alarm)
        startActivity(intent)
    }

    override fun changeTheme(style: Int) {
        // The restart waits inside the coroutine until setThemeId returns, so the relaunched
        // activity's onCreate reads the new id; reusing this activity's own intent reopens the
        // same screen.
        lifecycleScope.launch {
            dataStore.setThemeId(style)
            startActivity(intent)
            finish()
        }
    }

    override fun shareApp() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, "My application name")
            // trimIndent drops the blank first and last lines and the common indent, leaving the
            // recommendation line, an empty line and the store link.
            val shareMessage = ("\n" + "                " +
                    "\n" + "Let me recommend you this application" + "\n\n" +
                    "https://play.google.com/store/apps/details?id=com.peldetor.mun.my_alarm_application" + " \n" + "             ").trimIndent()
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
            // The chooser lets the user pick a sharing target; if no activity can take it, the
            // exception is caught and logged below.
            startActivity(Intent.createChooser(shareIntent, getString(R.string.shareVia)))
        } catch (e: Exception) {
            Log.e(TAG, "Share : Exception: " + e.message)
        }
    }

    override fun rateApp() {
        try {
            val rateIntent = rateIntentForUrl("https://play.google.com/store/apps/details")
            startActivity(rateIntent)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "show: Exception " + e.message)
        }
    }
    private fun rateIntentForUrl(url: String): Intent {
        // Appends this app's package as the id query, so the store base URL becomes
        // "…/details?id=com.peldetor.mun.my_alarm_application".
        return Intent(Intent.ACTION_VIEW, Uri.parse("$url?id=com.peldetor.mun.my_alarm_application"))

    }

    override fun showPrivacyPolicy() {
        try {
            val privacyIntent =
                viewIntentForUrl("https://privacy.example/privacy-policy")
            startActivity(privacyIntent)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "showPrivacyPolicy" + e.message)
        }
    }

    private fun viewIntentForUrl(url: String): Intent {
        return Intent(Intent.ACTION_VIEW, Uri.parse(url))

    }

    override fun showOtherProducts(products: Product) {
        // Only Product.BallBath opens the ballpath listing; every other Product value opens the
        // shopping list listing.
        if (products == Product.BallBath) {
            try {
                val intent = ballPathIntentForUrl("https://play.google.com/store/apps/details")

                startActivity(intent)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "showOtherProducts" + e.message)
            }
        } else {
            try {
                val intent = shoppingListIntentForUrl("https://play.google.com/store/apps/details")

                startActivity(intent)
            } catch (e: java.lang.Exception) {
                Log.e(TAG, "showOtherProducts" + e.message)
            }
        }
    }

    private fun ballPathIntentForUrl(url: String): Intent {
        // Same base URL with the ballpath package as the id query.
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$url?id=com.example.ballpath")
        )

    }

    private fun shoppingListIntentForUrl(url: String): Intent {
        // Same base URL with the smart_shopping_list package as the id query.
        return Intent(
            Intent.ACTION_VIEW,
            Uri.parse("$url?id=com.example.smart_shopping_list")
        )

    }
}
