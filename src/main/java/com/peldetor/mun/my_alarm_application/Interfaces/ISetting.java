package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this interface{@link ISetting} helps to communicate between SettingsFragment
 * {@link com.peldetor.mun.my_alarm_application.Fragments.SettingsFragment} and
 * MainActivity{@link  com.peldetor.mun.my_alarm_application.Activities.MainActivity}
 */
public interface ISetting {

    /**
     * Takes no arguments, so the implementer must look up the new format itself.
     */
    void changeTimeFormatSetting();
}
