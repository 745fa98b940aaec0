/*
 * Builds the add-alarm screen, binding its layout to an activity-scoped AddAlarmViewModel so the
 * time picker and fields read and write the alarm being edited. Buttons either navigate to the
 * ringtone picker or open child dialogs for repeat days, snooze settings and stop type. The app
 * bar menu, added once the view exists, returns to the alarm list through the hosting activity,
 * saving the alarm first when the set action is chosen. onCreateView must run before onViewCreated
 * because the menu handler uses the communicator assigned there.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.view.MenuProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.lorvirio.constant.enums.SnoozeInfo
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.alarm_list.IAddAlarmCommunicator
import com.peldetor.mun.my_alarm_application.databinding.FragmentAddAlarmBinding
import com.peldetor.mun.my_alarm_application.view.dialogs.RepeatDaysDialog
import com.peldetor.mun.my_alarm_application.view.dialogs.SnoozeDialog
import com.peldetor.mun.my_alarm_application.view.dialogs.StopTypeDialog
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class AddAlarmFragment : Fragment() {

    private lateinit var binding: FragmentAddAlarmBinding
    private lateinit var iAddAlarmCommunicator: IAddAlarmCommunicator

    private val TAG = "AddAlarmFragment"
    private val addAlarmViewModel: AddAlarmViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddAlarmBinding.inflate(inflater, container, false)
        // The layout reads the ViewModel directly, and setting the lifecycle owner lets LiveData
        // bindings in the layout update while the view is alive.
        binding.viewModel = addAlarmViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The hosting activity must implement IAddAlarmCommunicator, or this cast throws and the
        // screen fails to open.
        iAddAlarmCommunicator = activity as IAddAlarmCommunicator

        addAlarmViewModel.isTimeFormat24().observe(viewLifecycleOwner) {
            // A null value falls back to the 12-hour picker.
            binding.timePicker.setIs24HourView(it ?: false)
        }

        binding.btnRingtone.setOnClickListener {
            // If no alarm is loaded, an empty Ringtone is passed so the navigation argument is
            // never null.
            val ringtone =
                AddAlarmFragmentDirections.addAlarmToRingtone(addAlarmViewModel.alarm.value?.ringtone ?: Ringtone())
            findNavController().navigate(ringtone)
        }

        binding.btnRepeatDays.setOnClickListener {
            RepeatDaysDialog().show(childFragmentManager, TAG)
        }

        binding.btnNumberOfSnooze.setOnClickListener {
            // Both snooze buttons open the same dialog; the enum ordinal tells it which setting to
            // edit, and the enum name becomes the fragment tag.
            showDialog(SnoozeInfo.NumberOfSnooze.ordinal, SnoozeInfo.NumberOfSnooze.name)
        }

        binding.btnDurationOfSnooze.setOnClickListener {
            showDialog(SnoozeInfo.DurationOfSnooze.ordinal, SnoozeInfo.DurationOfSnooze.name)
        }

        binding.btnStopType.setOnClickListener {
            StopTypeDialog().show(childFragmentManager, TAG)
        }

        return binding.root
    }

    private fun showDialog(value: Int, tag: String) {
        // Creates an instance of SnoozeDialog
        val dialog = SnoozeDialog()
        // Save type in bundle and pass to dialog
        val bundle = Bundle()
        bundle.putInt("snoozeDialogKey", value)
        // Passing the value through arguments keeps it with the dialog if the system recreates it.
        dialog.arguments = bundle
        dialog.show(childFragmentManager, tag)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tying the provider to the view lifecycle at RESUMED shows these menu items only while
        // this screen is resumed and removes them afterwards.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                menuInflater.inflate(R.menu.app_bar_menu, menu)
            }

            override fun onMenuItemSelected(item: MenuItem): Boolean {
                when (item.itemId) {
                    R.id.back -> {
                        iAddAlarmCommunicator.onNavigateToAlarmList()
                    }
                    R.id.setAlarm -> {
                        // The alarm is saved before navigating away.
                        addAlarmViewModel.setAlarm()
                        iAddAlarmCommunicator.onNavigateToAlarmList()
                    }
                }
                // Every item counts as handled, including ids not matched above.
                return true
            }

        }, viewLifecycleOwner, Lifecycle.State.RESUMED)
    }
}
