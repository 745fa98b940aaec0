/*
 * Shows a list of Alarm rows in a RecyclerView, inflating each row from the alarm_item
 * data-binding layout and binding its Alarm to it. Switch taps, row taps and the popup menu's
 * duplicate and delete choices are all passed to the IAlarmListConnector given at construction.
 * updateAlarms replaces the whole list and redraws every row. Click handlers read alarms[position]
 * when clicked, using the position captured when the row was bound.
 */
package com.peldetor.mun.my_alarm_application.adapters.alarm_list

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupMenu

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.lorvirio.database.model.Alarm
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.databinding.AlarmItemBinding

class AlarmListAdapter(
    private val alarmListInterface: IAlarmListConnector,
) : RecyclerView.Adapter<AlarmListAdapter.AlarmViewHolder>() {

    /**
     * Source of every row; getItemCount and all click handlers read it, and updateAlarms swaps it
     * out rather than editing it.
     */
    var alarms: List<Alarm> = mutableListOf()

    fun updateAlarms(alarms: List<Alarm>) {
        // Copies into a new list, so the adapter does not share the caller's list instance;
        // notifyDataSetChanged then rebinds every row because no per-item diff is computed.
        this.alarms = alarms.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Keeps the binding so onBindViewHolder can set the alarm and reach the buttons directly.
     */
    inner class AlarmViewHolder(val alarmItemBinding: AlarmItemBinding) :
        RecyclerView.ViewHolder(alarmItemBinding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AlarmViewHolder {
        /**
         * attachToRoot is false because the RecyclerView attaches the row view itself.
         */
        val alarmItemBinding: AlarmItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.alarm_item,
            parent,
            false
        )
        return AlarmViewHolder(alarmItemBinding)
    }

    override fun getItemCount(): Int {
        return alarms.size
    }

    override fun onBindViewHolder(holder: AlarmViewHolder, position: Int) {
        val alarm = alarms[position]
        holder.alarmItemBinding.alarm = alarm

        // Handlers are set again on every bind because holders are reused for other positions.
        holder.alarmItemBinding.btnSwitchOnOff.setOnClickListener {
            alarmListInterface.onToggleAlarmSwitch(alarms[position])
        }

        holder.itemView.setOnClickListener {
            alarmListInterface.onAlarmItemClick(alarms[position])
        }

        //handle pop up menu click events
        holder.alarmItemBinding.btnPopupMenu.setOnClickListener { view ->
            val popup = PopupMenu(view.context, view)
            // The menu is built fresh on each tap of the popup button.
            popup.inflate(R.menu.popup_menu)
            // Returns true only for the duplicate and delete ids; any other id returns false.
            popup.setOnMenuItemClickListener {
                when (it?.itemId) {
                    R.id.popup_duplicate -> {
                        alarmListInterface.onDuplicateAlarm(alarms[position])
                        true
                    }
                    R.id.popup_delete -> {
                        alarmListInterface.onDeleteAlarm(alarms[position])
                        true
                    }
                    else -> false
                }
            }
            popup.show()
        }
    }
}
