package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction snooze{@link ISnooze} works as
 * interface to transfer Data between two fragments,incase;SnoozeListFragment
 * {@link  com.peldetor.mun.my_alarm_application.Fragments.SnoozeListFragment} and
 * AddAlarmFragment{@link  com.peldetor.mun.my_alarm_application.Fragments.AddAlarmFragment}
 */
public interface ISnooze {

    /**
     * Both methods take the same five values; which method is called is the only difference.
     */
    void snoozeDurationData(String snoozeD,String snoozeP,int duration,int number,boolean switchFlag);

    void snoozeNumberData(String snoozeD,String snoozeP,int duration,int number,boolean switchFlag);
}
