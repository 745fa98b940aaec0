package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction customDialog{@link ICustomDialog} works as
 * interface to transfer Data between two fragments,incase;CustomRepeatDaysDialog
 * {@link com.peldetor.mun.my_alarm_application.Dialogs.CustomHourDialog} and
 * CustomNameDialog{@link  com.peldetor.mun.my_alarm_application.Dialogs.CustomNameDialog}
 * and AddAlarmFragment{@link  com.peldetor.mun.my_alarm_application.Fragments.AddAlarmFragment}
 */
public interface ICustomDialog {

    void alarmNameInput(String userInput);

    /**
     * Receivers treat a stored repeat-days value of "Off" as a one-shot alarm, so that exact
     * spelling matters.
     */
    void repeatDayInput(String repeatDays, String repeatDaysTxt);
}
