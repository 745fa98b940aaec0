/*
 * A single-choice picker for one of two snooze settings of the alarm being edited, chosen by the
 * "snoozeDialogKey" int argument: the DurationOfSnooze ordinal selects the duration list, and any
 * other value selects the number list. On opening, it checks the row that matches the alarm's
 * stored value. Each tap writes the new value at once to the activity-scoped AddAlarmViewModel
 * through setSnoozeInfo, along with the setting's ordinal. A value n maps to row n-1, and 0 maps
 * to the last row, so the last entry stands for zero. OK only dismisses.
 */
package com.peldetor.mun.my_alarm_application.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.lorvirio.constant.enums.SnoozeInfo
import com.peldetor.mun.my_alarm_application.databinding.DialogSnoozeBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel

class SnoozeDialog : DialogFragment() {
    private lateinit var binding: DialogSnoozeBinding
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var addAlarmViewModel : AddAlarmViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DialogSnoozeBinding.inflate(inflater, container, false)
        this.addAlarmViewModel = ViewModelProvider(requireActivity()).get(AddAlarmViewModel::class.java)
        // With no arguments, the list holds one empty entry and snoozeInfo stays 0, which is then
        // compared with the DurationOfSnooze ordinal like any other value.
        var items : List<String> = listOf("")
        var snoozeInfo : Int = 0
        arguments?.let {
            if (it.getInt("snoozeDialogKey") == SnoozeInfo.DurationOfSnooze.ordinal) {
                items = Translation.durationOfSnooze
                snoozeInfo = SnoozeInfo.DurationOfSnooze.ordinal
            }
            else {
                items = Translation.numberOfSnooze
                snoozeInfo = SnoozeInfo.NumberOfSnooze.ordinal
            }
        }
        this.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, items)
        this.binding.listview.adapter = this.adapter
        this.binding.listview.choiceMode = ListView.CHOICE_MODE_SINGLE
        if (snoozeInfo == SnoozeInfo.DurationOfSnooze.ordinal) {
            // If the alarm is null, no row is pre-checked.
            addAlarmViewModel.alarm.value?.apply {
                // With four items, a stored durationOfSnooze of 2 checks row 1, and 0 checks row
                // 3, the last one.
                val index = if (this.durationOfSnooze == 0) items.size else this.durationOfSnooze
                this@SnoozeDialog.binding.listview.setItemChecked(index - 1, true)
            }
            val dialog = this
            this.binding.listview.setOnItemClickListener { parent: AdapterView<*>, view: View, index: Int, id: Long ->
                if ((index + 1) != items.size) {
                    dialog.addAlarmViewModel.setSnoozeInfo(index + 1, SnoozeInfo.DurationOfSnooze.ordinal)
                }
                else {
                    dialog.addAlarmViewModel.setSnoozeInfo(0, SnoozeInfo.DurationOfSnooze.ordinal)
                }
            }
        }
        else {
            addAlarmViewModel.alarm.value?.apply {
                // Uses the same value-to-row mapping as the duration branch, applied to
                // numberOfSnooze.
                val index = if (this.numberOfSnooze == 0) items.size else this.numberOfSnooze
                this@SnoozeDialog.binding.listview.setItemChecked(index - 1, true)
            }
            val dialog = this
            this.binding.listview.setOnItemClickListener { parent: AdapterView<*>, view: View, index: Int, id: Long ->
                if ((index + 1 != items.size)) {
                    dialog.addAlarmViewModel.setSnoozeInfo(index + 1, SnoozeInfo.NumberOfSnooze.ordinal)
                }
                else {
                    dialog.addAlarmViewModel.setSnoozeInfo(0, SnoozeInfo.NumberOfSnooze.ordinal)
                }
            }
        }

        val dialog = this
        // Closing does not save anything, because each tap was already written to the view model.
        this.binding.btnOk.setOnClickListener{
            dialog.dismiss()
        }
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }
}
