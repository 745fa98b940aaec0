package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction stopType{@link IStopType} works as
 * interface to transfer Data between two fragments,incase;StopType_Fragment
 * {@link com.peldetor.mun.my_alarm_application.Fragments.StopType_Fragment} and
 * AddAlarmFragment{@link  com.peldetor.mun.my_alarm_application.Fragments.AddAlarmFragment}
 */
public interface IStopType {
    /**
     * positionOf travels with the text, so both arrive together in one call.
     */
    void setStopType(String text, int positionOf);
}
