/*
 * Declares an empty public class with no fields, methods or behaviour.
 */
package com.peldetor.mun.my_alarm_application.Ads;

public class Banner_Ads  {
}
