/*
 * Callback contract for deleting a row, passing an index on, and switching an entry with a
 * timestamp.
 */
package com.peldetor.mun.my_alarm_application.Interfaces;

public interface Connector {

    int delete_row(int index);

    void transferData(int index);

    void update_switch(String index, String currentDateAndTime);
}
