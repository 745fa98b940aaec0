package com.peldetor.mun.my_alarm_application.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.peldetor.mun.my_alarm_application.databinding.DialogStopTypeBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel

/**
 * Dialog for choosing how an alarm is stopped; each tap saves the choice immediately, and OK only
 * closes the dialog.
 */
class StopTypeDialog : DialogFragment() {

    private lateinit var binding: DialogStopTypeBinding
    private lateinit var addAlarmViewModel: AddAlarmViewModel
    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogStopTypeBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this reads and writes the same alarm the add-alarm screen
        // edits.
        addAlarmViewModel = ViewModelProvider(requireActivity()).get(AddAlarmViewModel::class.java)
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_single_choice,
            Translation.stopTypes
        )
        binding.listview.adapter = adapter
        binding.listview.choiceMode = ListView.CHOICE_MODE_SINGLE

        // Set the default checked item
        addAlarmViewModel.alarm.value?.let {
            // The enum ordinal is used as the row index, so Translation.stopTypes must list
            // entries in enum order. If no alarm is loaded, no row is checked.
            binding.listview.setItemChecked(it.stopType.ordinal, true)
        }

        // i is the row position, and it is passed on as the stop type index.
        binding.listview.setOnItemClickListener { _, _, i, _ ->
            // Saves the clicked stop type in the ViewModel
            addAlarmViewModel.setStopTypeInfo(i)

        }

        // Closes the dialog
        binding.btnOk.setOnClickListener {
            this.dismiss()
        }

        // Back and outside taps are ignored, so the OK button is the only way out.
        dialog?.setCancelable(false)
        dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }
}
