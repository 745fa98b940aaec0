/*
 * Supplies the two argument-free navigation actions out of the normal stop screen, one to the math
 * screen and one to the captcha screen, each identified only by its action id.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.peldetor.mun.my_alarm_application.R;

public class StopNormalFragmentDirections {
  private StopNormalFragmentDirections() {
  }

  @NonNull
  public static NavDirections stopNormalToStopMath() {
    return new ActionOnlyNavDirections(R.id.stopNormal_to_stopMath);
  }

  @NonNull
  public static NavDirections stopNormalToStopCaptcha() {
    return new ActionOnlyNavDirections(R.id.stopNormal_to_stopCaptcha);
  }
}
