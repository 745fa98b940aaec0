/*
 * Shows alarm log entries in a RecyclerView, inflating each row from the log_item layout with data
 * binding. Callers replace the whole list through updateLogs, which triggers a full rebind.
 * onBindViewHolder then gives each row's binding the entry at that row's position.
 */
package com.peldetor.mun.my_alarm_application.adapters.log_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.lorvirio.database.model.AlarmLog
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.databinding.LogItemBinding

class LogListAdapter : RecyclerView.Adapter<LogListAdapter.LogViewHolder>() {
    private var logs: MutableList<AlarmLog> = mutableListOf()

    fun updateLogs(logs: List<AlarmLog>){
        // Copies the incoming list, so later changes to the caller's list do not reach the rows
        // until the next update.
        this.logs = logs.toMutableList()
        // Every visible row is rebound, since the adapter does not track which entries changed.
        notifyDataSetChanged()
    }


    inner class LogViewHolder(val logItemBinding: LogItemBinding
        ): RecyclerView.ViewHolder(logItemBinding.root)





    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LogViewHolder {
        val binding = DataBindingUtil.inflate<LogItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.log_item,
            parent,
            false)
        return LogViewHolder(binding)
    }



    override fun onBindViewHolder(holder: LogViewHolder, position: Int) {
        holder.apply {
            logItemBinding.log = logs[position]
        }
    }

    override fun getItemCount(): Int {
        return logs.size
    }

}
