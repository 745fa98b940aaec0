/*
 * An empty public class holding no fields, methods or state.
 */
package com.peldetor.mun.my_alarm_application;

public class DataBindingTriggerClass {
}
