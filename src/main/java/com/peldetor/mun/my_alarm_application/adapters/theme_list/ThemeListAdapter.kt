/*
 * Lists a fixed set of themes, inflating each row from theme_item with data binding. On bind, each
 * row gets its Theme and a click listener. The listener passes that theme's style to the
 * IThemeItemClick given at construction. The adapter keeps no selection state of its own.
 */
package com.peldetor.mun.my_alarm_application.adapters.theme_list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.peldetor.mun.my_alarm_application.R
import com.peldetor.mun.my_alarm_application.databinding.ThemeItemBinding
import com.peldetor.mun.my_alarm_application.resources.models.Theme

class ThemeListAdapter(
    private val iThemeItemClick: IThemeItemClick,
    private val themes: List<Theme>) :
    RecyclerView.Adapter<ThemeListAdapter.ThemeViewHolder>() {

    inner class ThemeViewHolder(val themeItemBinding: ThemeItemBinding
    ): RecyclerView.ViewHolder(themeItemBinding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeViewHolder {
        val binding = DataBindingUtil.inflate<ThemeItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.theme_item,
            parent,
            false)
        return ThemeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ThemeViewHolder, position: Int) {
        holder.apply {
            themeItemBinding.theme = themes[position]
            // The listener reads the position captured at bind time. The index stays valid across
            // recycling because the adapter never changes themes, and a rebound row gets a new
            // listener.
            itemView.setOnClickListener {
                iThemeItemClick.onThemeItemClick(themes[position].style)
            }
        }
    }

    override fun getItemCount(): Int {
        return themes.size
    }
}
