/*
 * Gives each bindable property name a fixed integer id, from _all at 0 through viewmodel at 7,
 * matching the names held in DataBinderMapperImpl.
 */
package com.peldetor.mun.my_alarm_application;

public class BR {
  public static final int _all = 0;

  public static final int addAlarmViewModel = 1;

  public static final int alarm = 2;

  public static final int alarmListViewModel = 3;

  public static final int log = 4;

  public static final int theme = 5;

  public static final int viewModel = 6;

  public static final int viewmodel = 7;
}
