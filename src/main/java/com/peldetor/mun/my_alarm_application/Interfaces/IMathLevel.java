package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction mathLevel{@link IMathLevel} works as
 * interface to transfer Data between two fragments,incase;MathLevel_Fragment
 * {@link  com.peldetor.mun.my_alarm_application.Fragments.MathLevel_Fragment} and
 * AddAlarmFragment{@link  com.peldetor.mun.my_alarm_application.Fragments.AddAlarmFragment}
 */
public interface IMathLevel {

    /**
     * appCompatSpinner is an int, not a view, and travels with the level text.
     */
    void setMathLevel(String level, int appCompatSpinner);
}
