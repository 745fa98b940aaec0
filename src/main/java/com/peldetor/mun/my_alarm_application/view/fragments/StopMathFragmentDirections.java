/*
 * Builds the navigation request from the math stop screen to the normal stop screen, carrying one
 * long id under the key "id". The factory returns a StopMathToStopNormal. setId can update the id
 * before the navigation library reads getActionId and getArguments.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.peldetor.mun.my_alarm_application.R;

import java.util.HashMap;

public class StopMathFragmentDirections {
  private StopMathFragmentDirections() {
  }

  @NonNull
  public static StopMathToStopNormal stopMathToStopNormal(long id) {
    return new StopMathToStopNormal(id);
  }

  @SuppressWarnings("unused")
  public static class StopMathToStopNormal implements NavDirections {
    /**
     * Only the constructor and setId write here, and each stores "id", so getId never finds the
     * key absent.
     */
    private final HashMap arguments = new HashMap();

    private StopMathToStopNormal(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public StopMathToStopNormal setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("id")) {
        // Written with putLong so that StopNormalFragmentArgs.fromBundle, on the receiving side,
        // can read it with getLong.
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
      StopMathToStopNormal that = (StopMathToStopNormal) object;
      if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
        return false;
      }
      // Two instances match when their ids match; the action id check is fixed for this class and
      // cannot differ.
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
      // XORs the high and low 32 bits of the id into one int. Id 1L << 32 gives 1, making the
      // result 31 * 32 + action id.
      result = 31 * result + (int)(getId() ^ (getId() >>> 32));
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "StopMathToStopNormal(actionId=" + getActionId() + "){"
          + "id=" + getId()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.stopMath_to_stopNormal;
    }
  }
}
