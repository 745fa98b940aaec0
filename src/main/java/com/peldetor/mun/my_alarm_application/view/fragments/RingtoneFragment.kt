/*
 * Lets the user pick an alarm ringtone from two tabs, labelled normal and music, in a view pager.
 * The ringtone passed in through navigation arguments picks the starting tab and seeds
 * RingtoneViewModel. Both view models are scoped to the activity, so state outlives this
 * fragment's view. Pressing OK copies the chosen ringtone into AddAlarmViewModel and navigates
 * back to alarm editing, and playback stops whenever the fragment pauses or stops.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.material.tabs.TabLayoutMediator
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.adapters.view_pager.RingtoneViewPagerAdapter
import com.peldetor.mun.my_alarm_application.databinding.FragmentRingtoneBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel
import com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RingtoneFragment : Fragment() {

    private lateinit var binding: FragmentRingtoneBinding
    private val ringtoneViewModel by activityViewModel<RingtoneViewModel>()
    private lateinit var addAlarmViewModel: AddAlarmViewModel
    private lateinit var adapter: RingtoneViewPagerAdapter
    private lateinit var navController : NavController
    private val args : RingtoneFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRingtoneBinding.inflate(inflater, container, false)

        requireActivity().also {
            // Taken from the activity's store, so the ringtone set on OK remains available after
            // this fragment is left.
            addAlarmViewModel = ViewModelProvider(it)[AddAlarmViewModel::class.java]
        }
        binding.apply {
            viewmodel = ringtoneViewModel
            // Lets LiveData bound in the layout update with the view's lifecycle.
            lifecycleOwner = viewLifecycleOwner
        }
        adapter = RingtoneViewPagerAdapter(childFragmentManager, lifecycle)

        binding.ringtoneViewPager.adapter = adapter
        navController = findNavController()
        // Only positions 0 and 1 get a label; any other tab stays blank.
        TabLayoutMediator(binding.ringtoneTabLayout, binding.ringtoneViewPager) { tab, position ->
            when (position) {
                0 -> tab.text = Translation.normal
                1 -> tab.text = Translation.music
            }
        }.attach()

        binding.btnOk.setOnClickListener {
            addAlarmViewModel.setRingtone(ringtoneViewModel.ringTone)
            findNavController().navigate(R.id.ringtone_to_addAlarm)
        }

        // The tab index is the ringtone type's enum ordinal, e.g. ordinal 1 selects the music tab;
        // an ordinal past the last tab finds no tab and nothing is selected.
        val preRingTone = args.ringtone
        // Select the tab matching the ringtone type passed in
        binding.ringtoneTabLayout.getTabAt(preRingTone.type.ordinal)?.select()
        ringtoneViewModel.setInitial(preRingTone)

        return binding.root
    }

    /**
     * Stops any preview playback once the fragment leaves the foreground.
     */
    override fun onPause() {
        super.onPause()

        ringtoneViewModel.stopRingtone()

    }

    override fun onStop() {
        super.onStop()

        ringtoneViewModel.stopRingtone()
    }

}
