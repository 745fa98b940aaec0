/*
 * Shows music ringtones as a single-choice list whose checked row follows a view model shared by
 * the hosting activity. After a permission check starts, each permission emission refills the
 * list, while ringtone type changes clear the choice for the normal type or recheck the saved
 * index otherwise.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.ArrayAdapter
import androidx.fragment.app.Fragment
import com.lorvirio.constant.enums.RingtoneType
import com.peldetor.mun.my_alarm_application.databinding.FragmentMusicRingtoneBinding
import com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class MusicRingtoneFragment : Fragment() {

    /**
     * Scoped to the activity, so other fragments of that activity share the same ringtone type and
     * index.
     */
    private val ringtoneViewModel: RingtoneViewModel by activityViewModel()

    private lateinit var binding: FragmentMusicRingtoneBinding

    private lateinit var adapter: ArrayAdapter<String>

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentMusicRingtoneBinding.inflate(inflater, container, false).apply {
            viewmodel = ringtoneViewModel
            lifecycleOwner = viewLifecycleOwner
        }

        ringtoneViewModel.checkPermission(this@MusicRingtoneFragment)

        // Runs on every emission, whatever the permission value, rebuilding the adapter from the
        // music file names.
        ringtoneViewModel.isPermissionGranted.observe(viewLifecycleOwner) { permission ->
            val externalFiles = ringtoneViewModel
                .getRingtones(RingtoneType.Music)
            adapter = ArrayAdapter(requireContext(), android.R.layout.simple_list_item_single_choice, externalFiles.map { it.fileName })

            binding.listview.adapter = adapter
            binding.listview.choiceMode = AbsListView.CHOICE_MODE_SINGLE
        }

        ringtoneViewModel.ringtoneType.observe(viewLifecycleOwner) { type ->
            if (type == RingtoneType.Normal) {
                // Picking a normal ringtone elsewhere leaves no music row checked.
                binding.listview.clearChoices()
            } else {
                ringtoneViewModel.ringtoneIndex.value?.let {
                    binding.listview.setItemChecked(it, true)
                }
            }
        }

        return binding.root
    }
}
