/*
 * Builds the navigation request from the captcha stop screen to the normal stop screen, carrying
 * one long id. The factory creates a StopCaptchaToStopNormal. The navigation library reads
 * getActionId for the action and getArguments for the Bundle, where the id is stored under "id".
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.peldetor.mun.my_alarm_application.R;

import java.util.HashMap;

public class StopCaptchaFragmentDirections {
  private StopCaptchaFragmentDirections() {
  }

  @NonNull
  public static StopCaptchaToStopNormal stopCaptchaToStopNormal(long id) {
    return new StopCaptchaToStopNormal(id);
  }

  @SuppressWarnings("unused")
  public static class StopCaptchaToStopNormal implements NavDirections {
    /**
     * Holds the id boxed as a Long. The constructor and setId are the only writers, so the key is
     * always present.
     */
    private final HashMap arguments = new HashMap();

    private StopCaptchaToStopNormal(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public StopCaptchaToStopNormal setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        // Unboxes the stored Long and writes it as a primitive long, which is the form
        // StopNormalFragmentArgs.fromBundle reads back with getLong.
        long id = (Long) arguments.get("id");
        __outBundle.putLong("id", id);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      StopCaptchaToStopNormal that = (StopCaptchaToStopNormal) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      if (getId() != that.getId()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the 64-bit id into an int by XORing its high and low halves. For id 5 that gives 5,
      // so the result is 31 * 36 + action id.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StopCaptchaToStopNormal(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.stopCaptcha_to_stopNormal;
    }
  }
}
