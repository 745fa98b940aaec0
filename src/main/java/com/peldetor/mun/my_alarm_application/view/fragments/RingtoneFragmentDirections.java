/*
 * Supplies the navigation action from the ringtone screen back to the add-alarm screen; it carries
 * no arguments, only the action id.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peldetor.mun.my_alarm_application.R;

public class RingtoneFragmentDirections {
  private RingtoneFragmentDirections() {
  }

  @NonNull
  public static NavDirections ringtoneToAddAlarm() {
    return new ActionOnlyNavDirections(R.id.ringtone_to_addAlarm);
  }
}
