/*
 * Shows the alarm list screen. The activity-scoped view model supplies alarms; its observer fills
 * the RecyclerView adapter and hands each list to the next-alarm countdown. Adapter callbacks come
 * back through the connector methods and either go to the host activity for navigation or go to
 * the view model. A second button stays visible while overlay permission is missing and opens a
 * dialog that sends the user to settings through a result launcher.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.AlarmListAdapter
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.IAlarmListCommunicator
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.IAlarmListConnector
import com.peldetor.mun.my_alarm_application.databinding.FragmentAlarmListBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.util.Util
import com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AlarmListFragment : Fragment(),
    IAlarmListConnector {
    /**
     * activityViewModel scopes the view model to the host activity, so other fragments of that
     * activity share it and it outlives this fragment's view.
     */
    private val alarmListViewModel: AlarmListViewModel by activityViewModel()
    private lateinit var iNavigateFromListToAddAlarm: IAlarmListCommunicator
    private lateinit var alarmListAdapter: AlarmListAdapter
    private lateinit var binding: FragmentAlarmListBinding

    /**
     * Settings.canDrawOverlays exists only from API 23, which is why this method requires that
     * level.
     */
    @RequiresApi(Build.VERSION_CODES.M)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        /**
         * Required to get the fragment view by using binding class,
         * we should initialize the binding variable by using "inflate()" static method like that below
         */
        binding = FragmentAlarmListBinding.inflate(inflater, container, false)
        binding.alarmListViewModel = alarmListViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        alarmListAdapter = AlarmListAdapter(this)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter = alarmListAdapter
        // The host activity must implement IAlarmListCommunicator, or this cast throws
        // ClassCastException when the view is created.
        iNavigateFromListToAddAlarm = activity as IAlarmListCommunicator
        binding.fabButton.setOnClickListener {
            // Passes null here, while onAlarmItemClick passes the tapped alarm to the same method.
            iNavigateFromListToAddAlarm.onNavigateToAddAlarm(null)
        }

        /**
         * * For Alarm need to override or display on screen.
         */
        if (Settings.canDrawOverlays(requireContext())) {
            binding.fabOverlay.visibility = View.INVISIBLE
        } else {
            binding.fabOverlay.visibility = View.VISIBLE
        }
        /**
         * Register the launcher for the overlay permission screen
         */
        val resultLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (Settings.canDrawOverlays(requireContext())) {
                    // The result object is not read; visibility comes only from rechecking the
                    // permission after returning. Registering here is allowed because onCreateView
                    // runs before the fragment is STARTED.
                    binding.fabOverlay.visibility = View.INVISIBLE
                } else {
                    binding.fabOverlay.visibility = View.VISIBLE
                }
            }

        binding.fabOverlay.setOnClickListener {
            // Rechecks on click because the permission may have been granted since the visibility
            // was last set.
            if (!Settings.canDrawOverlays(requireContext())) {
                val builder = AlertDialog.Builder(requireContext())
                val views = layoutInflater.inflate(R.layout.overlay_permission_model, null)
                builder.setView(views)
                // Not cancelable, so the dialog closes only through one of its two buttons.
                val dialog = builder.create().apply { setCancelable(false) }
                dialog.show()
                val goToSettings = views.findViewById<Button>(R.id.btn_overlay_permission_go_to_setting)
                val overlayCancel = views.findViewById<Button>(R.id.btn_overlay_permission_cancel)

                goToSettings.setOnClickListener {
                    // Authorize permission if not granted
                    alarmListViewModel.checkPermission(resultLauncher)
                    // The launcher's callback, not this handler, updates the button once the user
                    // comes back from settings.
                    dialog.dismiss()
                }
                overlayCancel.setOnClickListener {
                    dialog.dismiss()
                }
            }
        }

        // Each emitted list both redraws the rows and is given to startNextAlarmCountDownTimer, so
        // the countdown follows every change to the alarms.
        alarmListViewModel.alarms.observe(viewLifecycleOwner, {
            alarmListAdapter.updateAlarms(it)
            alarmListViewModel.startNextAlarmCountDownTimer(it)
        })

        // Any change of the time format calls loadAlarms, so the list can be rebuilt with the new
        // format.
        alarmListViewModel.isTimeFormat24.observe(viewLifecycleOwner, {
            alarmListViewModel.loadAlarms()
        })

        alarmListViewModel.timeLeftInMillis.observe(viewLifecycleOwner, {
            // For example, null or 0 shows Translation.noAlarms, while a positive value such as
            // 90000 is formatted by Util.getCountDownTimerText.
            if (it != null && it > 0) {
                binding.tvTimeLeft.text = Util.getCountDownTimerText(it)
            } else {
                binding.tvTimeLeft.text = Translation.noAlarms
            }

        })
        return binding.root
    }

    /**
     * Item taps go to the host activity; switch, duplicate and delete actions go straight to the
     * shared view model.
     */
    override fun onAlarmItemClick(alarm: Alarm) {
        iNavigateFromListToAddAlarm.onNavigateToAddAlarm(alarm)
    }

    override fun onToggleAlarmSwitch(alarm: Alarm) {
        alarmListViewModel.updateAlarm(alarm)
    }

    override fun onDuplicateAlarm(alarm: Alarm) {
        alarmListViewModel.duplicateAlarm(alarm)
    }

    override fun onDeleteAlarm(alarm: Alarm) {
        alarmListViewModel.deleteAlarm(alarm)
    }
}
