/*
 * Builds the navigation request from the add-alarm screen to the ringtone screen, carrying one
 * required Ringtone argument. The static factory creates an AddAlarmToRingtone, whose map holds
 * the ringtone. The navigation library then reads getActionId for the destination action and
 * getArguments for the Bundle handed to that destination.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.lorvirio.database.model.Ringtone;
import com.peldetor.mun.my_alarm_application.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddAlarmFragmentDirections {
  private AddAlarmFragmentDirections() {
  }

  @NonNull
  public static AddAlarmToRingtone addAlarmToRingtone(@NonNull Ringtone ringtone) {
    return new AddAlarmToRingtone(ringtone);
  }

  @SuppressWarnings("unused")
  public static class AddAlarmToRingtone implements NavDirections {
    /**
     * Keyed by argument name; it always holds "ringtone" because both the constructor and
     * setRingtone reject null before storing.
     */
    private final HashMap arguments = new HashMap();

    private AddAlarmToRingtone(@NonNull Ringtone ringtone) {
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtone", ringtone);
    }

    @NonNull
    public AddAlarmToRingtone setRingtone(@NonNull Ringtone ringtone) {
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      // Replaces the previous ringtone, and returning this lets calls chain onto the factory
      // result.
      this.arguments.put("ringtone", ringtone);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // A fresh Bundle is made on each call, so changing it does not touch this object's map.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("ringtone")) {
        Ringtone ringtone = (Ringtone) arguments.get("ringtone");
        // The Bundle encoding is chosen from the Ringtone class itself: Parcelable first,
        // Serializable as fallback. A class that is neither fails here, at navigation time rather
        // than at construction.
        if (Parcelable.class.isAssignableFrom(Ringtone.class) || ringtone == null) {
          __outBundle.putParcelable("ringtone", (Parcelable) Parcelable.class.cast(ringtone));
        } else if (Serializable.class.isAssignableFrom(Ringtone.class)) {
          __outBundle.putSerializable("ringtone", (Serializable) Serializable.class.cast(ringtone));
        } else {
          throw new UnsupportedOperationException(Ringtone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ringtone getRingtone() {
      return (Ringtone) arguments.get("ringtone");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AddAlarmToRingtone that = (AddAlarmToRingtone) object;
      if (arguments.containsKey("ringtone") != that.arguments.containsKey("ringtone")) {
        return false;
      }
      // Null-aware ringtone comparison that delegates to Ringtone.equals; the action id check
      // after it is constant for this class.
      if (getRingtone() != null ? !getRingtone().equals(that.getRingtone()) : that.getRingtone() != null) {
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
      // With a ringtone hash of 7 and action id A, the result is 31 * (31 * 1 + 7) + A = 1178 + A.
      result = 31 * result + (getRingtone() != null ? getRingtone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "AddAlarmToRingtone(actionId=" + getActionId() + "){"
          + "ringtone=" + getRingtone()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.addAlarm_to_ringtone;
    }
  }
}
