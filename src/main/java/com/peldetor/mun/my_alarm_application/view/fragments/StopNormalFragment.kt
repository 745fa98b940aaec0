/*
 * Shows the screen for a ringing alarm and lets the user snooze or stop it, with all state held in
 * an activity-scoped StopNormalViewModel. Observers on the view model's alarm state swap the
 * snooze button for a countdown label, and a snooze press starts CountDownForegroundService with
 * the snooze length. The stop button either sends the user to a math or captcha challenge or
 * cancels the alarm directly. While the fragment is resumed, a receiver listens for "timer"
 * broadcasts and writes the remaining time into the countdown label.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.lorvirio.constant.enums.AlarmState
import com.lorvirio.constant.enums.StopType
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopNormalBinding
import com.peldetor.mun.my_alarm_application.services.foreground.CountDownForegroundService
import com.peldetor.mun.my_alarm_application.util.Util
import com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class StopNormalFragment : Fragment() {
    private lateinit var binding: FragmentStopNormalBinding
    /**
     * Scoped to the activity, so the challenge screens reached from here share the question and
     * answers set before navigating.
     */
    private val stopNormalViewModel: StopNormalViewModel by activityViewModel()

    private val timerReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A broadcast without a "sec" extra shows the text for 0 seconds.
            val sec = intent.getLongExtra("sec", 0L)
            binding.tvSnoozeCountdownTimer.text = Util.getCountDownTimerText(sec)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStopNormalBinding.inflate(inflater, container, false)

        binding.viewModel = stopNormalViewModel
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = viewLifecycleOwner

        stopNormalViewModel.alarmState.observe(viewLifecycleOwner) {
            when (it) {
                AlarmState.Snoozed -> {
                    binding.btnSnooze.visibility = View.INVISIBLE
                    binding.tvSnoozeCountdownTimer.visibility = View.VISIBLE
                }
                AlarmState.Started -> {
                    binding.tvSnoozeCountdownTimer.visibility = View.INVISIBLE
                    // A null snooze count counts as 0, which keeps the snooze button hidden.
                    if (stopNormalViewModel.numberOfSnooze.value ?: 0 > 0) {
                        binding.btnSnooze.visibility = View.VISIBLE
                    } else {
                        binding.btnSnooze.visibility = View.INVISIBLE
                    }
                }
                else -> {
                }
            }
        }

        stopNormalViewModel.snoozePressed.observe(viewLifecycleOwner) { pressed ->
            if (pressed) {
                val minutes = stopNormalViewModel.alarm.value?.let {
                    // The value is in milliseconds, so a durationOfSnooze of 5 gives 300000. With
                    // no alarm loaded, 0 is passed.
                    it.durationOfSnooze * 60000L
                } ?: 0L

                CountDownForegroundService.startService(requireContext() , minutes)
            }
        }

        binding.btnStopAlarm.setOnClickListener {
            // Any other stop type cancels at once, and so does a null alarm.
            when (stopNormalViewModel.alarm.value?.stopType) {
                StopType.Math -> {
                    // The question and answers are reset before navigating, so the challenge
                    // screen opens with a fresh question and no earlier answers.
                    stopNormalViewModel.setQuestion(StopType.Math)
                    stopNormalViewModel.resetAnswers()
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.stopNormal_to_stopMath)
                }
                StopType.Captcha -> {
                    stopNormalViewModel.setQuestion(StopType.Captcha)
                    stopNormalViewModel.resetAnswers()
                    Navigation.findNavController(binding.root)
                        .navigate(R.id.stopNormal_to_stopCaptcha)
                }
                else -> stopNormalViewModel.cancelAlarm()
            }
        }

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val intentFilter = IntentFilter().also {
            it.addAction("timer")
        }
        // Registered here and unregistered in onPause, so countdown updates reach the label only
        // while the fragment is resumed.
        requireContext().registerReceiver(timerReceiver, intentFilter)
    }

    override fun onPause() {
        super.onPause()
        try {
            // unregisterReceiver throws if timerReceiver is not registered; that exception is swallowed here.
            requireContext().unregisterReceiver(timerReceiver)
        } catch (_: Exception){
        }
    }
}
