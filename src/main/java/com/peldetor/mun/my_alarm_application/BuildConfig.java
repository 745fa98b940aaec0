package com.peldetor.mun.my_alarm_application;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.peldetor.mun.my_alarm_application";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = 86;
  public static final String VERSION_NAME = "12.3";
}
