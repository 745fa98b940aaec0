/*
 * Supplies the two ringtone pages to a ViewPager2 and builds a new fragment each time one is
 * requested.
 */
package com.peldetor.mun.my_alarm_application.adapters.view_pager

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.peldetor.mun.my_alarm_application.view.fragments.MusicRingtoneFragment
import com.peldetor.mun.my_alarm_application.view.fragments.NormalRingtoneFragment

class RingtoneViewPagerAdapter(fragmentManger: FragmentManager, lifecycle: Lifecycle
): FragmentStateAdapter(fragmentManger, lifecycle) {

    /**
     * Position 0 gives the normal ringtone page; any other position gives the music page, which
     * with a count of 2 means position 1.
     */
    override fun createFragment(position: Int): Fragment = if(position == 0) NormalRingtoneFragment()
        else MusicRingtoneFragment()


    override fun getItemCount(): Int  = 2



}
