package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction communications{@link ICommunication} works as
 * connector between two fragments,incase;MainActivity{@link  com.peldetor.mun.my_alarm_application.Activities.MainActivity}
 * and presenting list of alarms
 */
public interface ICommunication {

        void pressAddNewAlarm();

        void showBallPath();

        void showOurProducts();

        void showSmartShoppingList();

        void requestOverlayPermission();

        void requestDeleteLogConfirmation();

        /**
         * Carries the user's answer to the prompt raised by requestDeleteLogConfirmation.
         */
        void getDeleteLogConfirmation(boolean isChecked);

        /**
         * The getter and setter below hold one stopwatch value as a long.
         */
        long getStopWatchTextBeforeClose();

        void setStopWatchTextBeforeClose(long stopWatchTextBeforeClose);
}
