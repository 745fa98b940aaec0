/*
 * Shows the logs held by an activity-scoped AlarmListViewModel in a RecyclerView and switches
 * between the clear button and an empty-state message. Each change to the 24-hour format flag asks
 * the view model to reload logs, and the logs observer then pushes each new list into the adapter.
 * The clear button opens a DeleteLogDialog.
 */
package com.peldetor.mun.my_alarm_application.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.peldetor.mun.my_alarm_application.adapters.log_list.LogListAdapter
import com.peldetor.mun.my_alarm_application.databinding.FragmentLogsBinding
import com.peldetor.mun.my_alarm_application.util.Translation
import com.peldetor.mun.my_alarm_application.view.dialogs.DeleteLogDialog
import com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LogsFragment : Fragment() {
    private lateinit var binding : FragmentLogsBinding
    lateinit var logListAdapter: LogListAdapter
    private val TAG = "LogsFragment"
    private val alarmListViewModel by activityViewModel<AlarmListViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentLogsBinding.inflate(inflater,container,false)
        // A new adapter is built on every onCreateView, so it always belongs to the current view.
        logListAdapter = LogListAdapter()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.setHasFixedSize(true)
        binding.recyclerView.adapter=logListAdapter
        binding.lifecycleOwner = viewLifecycleOwner

        // LiveData replays its current value on observe, so if the flag already holds one, this
        // also triggers the first load.
        alarmListViewModel.isTimeFormat24.observe(viewLifecycleOwner) {
           alarmListViewModel.getLogs()
        }

        alarmListViewModel.logs.observe(viewLifecycleOwner) { logs ->
            logListAdapter.updateLogs(logs)
            // An empty list hides the clear button, since there is nothing to delete.
            if (logs.isEmpty()) {
                binding.btnLogsFragmentClear.visibility = View.GONE
                binding.tvLogEmpty.text = Translation.logEmpty
                binding.tvLogEmpty.visibility = View.VISIBLE

            }else {
                binding.btnLogsFragmentClear.visibility = View.VISIBLE
                binding.tvLogEmpty.visibility = View.GONE
            }
        }

        binding.btnLogsFragmentClear.setOnClickListener {
            val deleteLogDialog = DeleteLogDialog()
            // The child fragment manager ties the dialog to this fragment's lifecycle.
            deleteLogDialog.show(childFragmentManager,TAG)
        }
        return binding.root
    }



}
