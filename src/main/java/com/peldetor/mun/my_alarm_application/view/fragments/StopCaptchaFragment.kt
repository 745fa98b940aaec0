/*
 * Shows a captcha string from the shared StopNormalViewModel and cancels the alarm once the user
 * types the same text. The view model is scoped to the host activity, so this fragment reads the
 * same question and cancel logic as the other stop screens. The binding must be inflated before
 * the observer and the click listener read its views.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.peldetor.mun.my_alarm_application.databinding.FragmentStopCaptchaBinding
import com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class StopCaptchaFragment : Fragment() {

    /**
     * Scoped to the host activity rather than this fragment, so its state outlives this fragment's
     * view.
     */
    private val stopNormalViewModel : StopNormalViewModel by activityViewModel()
    private lateinit var binding : FragmentStopCaptchaBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentStopCaptchaBinding.inflate(inflater,container,false).apply {
            viewModel = stopNormalViewModel
            lifecycleOwner = viewLifecycleOwner

        }

        // A null question is shown as empty text, and that can never be matched because the answer
        // must be non-empty.
        stopNormalViewModel.question.observe(viewLifecycleOwner){captcha ->
            binding.tvShowCaptchaRandom.text = captcha ?: ""
        }

        binding.btnOk.setOnClickListener {
            // The answer is checked against the text currently on screen, not against the view
            // model's value.
            val captchaQuestion = binding.tvShowCaptchaRandom.text.toString()
            val captchaAnswer = binding.edShowCaptchaResult.text.toString()
            // Case-insensitive match of the typed answer against the shown captcha
            if (captchaAnswer.isNotEmpty() && captchaQuestion.lowercase() == captchaAnswer.lowercase()){

                // Reached only on a match, for example "aB3x" typed as "AB3X"; a wrong answer does
                // nothing.
                stopNormalViewModel.cancelAlarm()
            }
        }
        return binding.root
    }

}
