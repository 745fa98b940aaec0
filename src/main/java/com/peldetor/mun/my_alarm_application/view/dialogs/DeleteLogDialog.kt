/*
 * Shows a confirmation dialog: OK asks the AlarmListViewModel to delete logs and then closes, and
 * Cancel only closes. The view model comes from the activity, so the deletion acts on the instance
 * that the rest of that activity shares. Back presses and outside taps are turned off, so one of
 * the two buttons must be pressed.
 */
package com.peldetor.mun.my_alarm_application.view.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.peldetor.mun.my_alarm_application.databinding.DialogDeleteLogBinding
import com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel

class DeleteLogDialog : DialogFragment() {
    private lateinit var binding: DialogDeleteLogBinding
    private lateinit var alarmListViewModel: AlarmListViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        this.binding = DialogDeleteLogBinding.inflate(inflater, container, false)
        // Scoping to requireActivity() returns the activity's shared instance, not a new one owned
        // by this dialog; the call throws if the fragment is not attached.
        this.alarmListViewModel = ViewModelProvider(requireActivity()).get(AlarmListViewModel::class.java)
        val dialog = this
        this.binding.apply {
            btnDialogDeleteLogOk.setOnClickListener{
                // The dialog closes right after the request, without waiting for any result from
                // deleteLogs.
                alarmListViewModel.deleteLogs()
                dialog.dismiss()
            }
            btnDialogShowProductsCancel.setOnClickListener {
                dialog.dismiss()
            }
        }
        this.dialog?.setCancelable(false)
        this.dialog?.setCanceledOnTouchOutside(false)
        return binding.root
    }
}
