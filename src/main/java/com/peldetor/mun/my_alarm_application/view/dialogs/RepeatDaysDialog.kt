/*
 * Lets the user toggle the weekdays on which the alarm being edited repeats, writing each change
 * straight into the activity-scoped AddAlarmViewModel. A multiple-choice list shows
 * Translation.days. Each tap turns the row position into a day number, flips that day in the
 * alarm's current repeatDays and passes the new list to setRepeatDays. Save only dismisses,
 * because every tap has already been stored.
 */
package com.peldetor.mun.my_alarm_application.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.peldetor.mun.my_alarm_application.databinding.DialogRepeatDayBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel

class RepeatDaysDialog : DialogFragment() {
    private lateinit var binding: DialogRepeatDayBinding
    private lateinit var adapter: ArrayAdapter<String>
    private lateinit var addAlarmViewModel : AddAlarmViewModel


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DialogRepeatDayBinding.inflate(inflater, container, false)
        this.addAlarmViewModel = ViewModelProvider(requireActivity()).get(AddAlarmViewModel::class.java)
        // Gives the layout's data-binding expressions access to the same view model.
        this.binding.addAlarmViewModel = this.addAlarmViewModel
        this.adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_multiple_choice, Translation.days)
        this.binding.listview.adapter = this.adapter
        val dialog = this
        // Positions start at 0 and day numbers at 1, so tapping the third row toggles day 3.
        this.binding.listview.setOnItemClickListener{ parent: AdapterView<*>, view: View, position: Int, id: Long ->
            dialog.addAlarmViewModel.setRepeatDays(getSelectedDays(position + 1))
        }

        this.binding.btnSaveRepeat.setOnClickListener{
            dialog.dismiss()
        }
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }

    private fun getSelectedDays(day: Int) : MutableList<Int> {
        // toMutableList makes a copy, so the toggle never edits the alarm's list in place; if the
        // alarm or its repeatDays is null, it starts from an empty list.
        val repeatDays = addAlarmViewModel.alarm.value?.repeatDays?.toMutableList() ?: mutableListOf()
        // With repeatDays [1, 3], day 3 gives [1], and day 5 gives [1, 3, 5]. New days are added
        // at the end, so the order follows taps, not weekdays.
        if (repeatDays.contains(day)) {
            repeatDays.remove(day)
        }
        else if (!repeatDays.contains(day)) {
            repeatDays.add(day)
        }
        return repeatDays
    }

}
