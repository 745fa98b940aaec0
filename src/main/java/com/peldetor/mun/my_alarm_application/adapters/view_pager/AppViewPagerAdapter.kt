/*
 * Supplies the three pages of the main screen to a ViewPager2: alarm list, logs and settings, in
 * that order.
 */
package com.peldetor.mun.my_alarm_application.adapters.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldetor.mun.my_alarm_application.view.fragments.AlarmListFragment
import com.peldetor.mun.my_alarm_application.view.fragments.LogsFragment
import com.peldetor.mun.my_alarm_application.view.fragments.SettingsFragment

class AppViewPagerAdapter(fragmentManger: FragmentManager, lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManger, lifecycle) {

    /**
     * The fragment instances are built once with the adapter, and position n returns the n-th one,
     * so 0 is alarms, 1 is logs and 2 is settings.
     */
    private val fragments = listOf(AlarmListFragment(),LogsFragment(),SettingsFragment())

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    /**
     * Has to equal the size of fragments, or paging would index past the list.
     */
    override fun getItemCount(): Int {
        return 3
    }


}
