/*
 * Displays the normal-type ringtones as a single-choice list, bound to a RingtoneViewModel shared
 * through the host activity. The checked row follows the view model's ringtone type: it is cleared
 * when Music is selected, and otherwise set from the stored ringtone index.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.fragment.app.Fragment
import com.lorvirio.constant.enums.RingtoneType
import com.peldetor.mun.my_alarm_application.databinding.FragmentNormalRingtoneBinding
import com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class NormalRingtoneFragment : Fragment() {
    private lateinit var binding: FragmentNormalRingtoneBinding
    private lateinit var adapter: ArrayAdapter<String>
    /**
     * Scoping to the activity lets other fragments in the same activity read and change this same
     * selection state.
     */
    private val ringtoneViewModel: RingtoneViewModel by activityViewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNormalRingtoneBinding.inflate(inflater, container, false)
        binding.viewmodel = ringtoneViewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // The rows are file names in the order getRingtones returns, and ringtoneIndex is used
        // directly as a row position, so it must index this same order.
        val ringtones = ringtoneViewModel.getRingtones(RingtoneType.Normal)
        adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_list_item_single_choice,
            ringtones.map { it.fileName }
        )
        binding.listview.adapter = adapter
        binding.listview.choiceMode = ListView.CHOICE_MODE_SINGLE

        // LiveData delivers its current value when observation starts, so the initial check state
        // is applied as soon as the view is created.
        ringtoneViewModel.ringtoneType.observe(viewLifecycleOwner, {
            if (it == RingtoneType.Music) {
                binding.listview.clearChoices()
            } else {
                // A null index leaves no row checked.
                ringtoneViewModel.ringtoneIndex.value?.let { index ->
                    binding.listview.setItemChecked(index, true)
                }
            }
        })
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {

        }
    }
}
