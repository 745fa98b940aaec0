/*
 * Shows a math question and the user's current input, both observed from the activity-scoped
 * StopNormalViewModel. No click listener is set here; the view model is handed to the layout
 * binding, and the two observers only mirror its LiveData into text views. Both observers are tied
 * to the view lifecycle, so they stop when the view is destroyed.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopMathBinding
import com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class StopMathFragment : Fragment() {
    private val stopNormalViewModel: StopNormalViewModel by activityViewModel()

    private lateinit var binding : FragmentStopMathBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStopMathBinding.inflate(inflater,container,false).apply {
            viewModel = stopNormalViewModel
            lifecycleOwner = viewLifecycleOwner

        }

        // A null question falls back to empty text.
        stopNormalViewModel.question.observe(viewLifecycleOwner){ math ->

            binding.tvShowMathRandom.text = math ?: ""
        }

        // Unlike the question, there is no null fallback here; the value is rendered with
        // toString.
        stopNormalViewModel.mathInput.observe(viewLifecycleOwner){
            binding.tvShowMathResult.text = it.toString()
        }

        return binding.root
    }

}
