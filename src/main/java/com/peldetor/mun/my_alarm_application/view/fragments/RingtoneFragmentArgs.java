/*
 * Holds and converts the single required Ringtone argument received by the ringtone screen.
 * Instances come from fromBundle or fromSavedStateHandle when the screen reads its incoming
 * arguments, or from Builder when code assembles them. toBundle and toSavedStateHandle turn the
 * stored value back into those containers. Both readers throw if the key is missing or null, and
 * every Builder path rejects null, so any instance maps "ringtone" to a non-null Ringtone.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.lorvirio.database.model.Ringtone;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unused")
public class RingtoneFragmentArgs implements NavArgs {
  /**
   * Maps argument name to value, in the same shape as the Builder's map so build can copy it
   * whole.
   */
  private final HashMap arguments = new HashMap();

  private RingtoneFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the passed map, so later Builder setters do not change
   * args already built.
   */
  private RingtoneFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RingtoneFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RingtoneFragmentArgs __result = new RingtoneFragmentArgs();
    // Gives the Bundle this app's class loader, so it can unparcel a Ringtone when the value is
    // read.
    bundle.setClassLoader(RingtoneFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("ringtone")) {
      Ringtone ringtone;
      // Reads the value through the untyped get only when Ringtone is Parcelable or Serializable.
      // Otherwise the type cannot travel in a Bundle and the call throws.
      if (Parcelable.class.isAssignableFrom(Ringtone.class) || Serializable.class.isAssignableFrom(Ringtone.class)) {
        ringtone = (Ringtone) bundle.get("ringtone");
      } else {
        throw new UnsupportedOperationException(Ringtone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // A key that is present with a null value is rejected just like a missing key, which keeps
      // getRingtone non-null.
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ringtone", ringtone);
    } else {
      throw new IllegalArgumentException("Required argument \"ringtone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static RingtoneFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    RingtoneFragmentArgs __result = new RingtoneFragmentArgs();
    if (savedStateHandle.contains("ringtone")) {
      Ringtone ringtone;
      // The generic get takes Ringtone from the assignment, so a stored value of another type
      // fails here with ClassCastException.
      ringtone = savedStateHandle.get("ringtone");
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("ringtone", ringtone);
    } else {
      throw new IllegalArgumentException("Required argument \"ringtone\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Ringtone getRingtone() {
    return (Ringtone) arguments.get("ringtone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("ringtone")) {
      Ringtone ringtone = (Ringtone) arguments.get("ringtone");
      // Uses the same encoding choice as the navigation action: Parcelable first, then
      // Serializable, else throw.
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
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("ringtone")) {
      Ringtone ringtone = (Ringtone) arguments.get("ringtone");
      // Mirrors toBundle under the same key, so fromSavedStateHandle can read back what is written
      // here.
      if (Parcelable.class.isAssignableFrom(Ringtone.class) || ringtone == null) {
        __outSavedStateHandle.set("ringtone", (Parcelable) Parcelable.class.cast(ringtone));
      } else if (Serializable.class.isAssignableFrom(Ringtone.class)) {
        __outSavedStateHandle.set("ringtone", (Serializable) Serializable.class.cast(ringtone));
      } else {
        throw new UnsupportedOperationException(Ringtone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __outSavedStateHandle;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    RingtoneFragmentArgs that = (RingtoneFragmentArgs) object;
    if (arguments.containsKey("ringtone") != that.arguments.containsKey("ringtone")) {
      return false;
    }
    // Equality and hash depend only on the ringtone, through Ringtone.equals and
    // Ringtone.hashCode; there is no action id here.
    if (getRingtone() != null ? !getRingtone().equals(that.getRingtone()) : that.getRingtone() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With a ringtone hash of 7, the result is 31 * 1 + 7 = 38.
    result = 31 * result + (getRingtone() != null ? getRingtone().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RingtoneFragmentArgs{"
        + "ringtone=" + getRingtone()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so setters here leave original
     * untouched.
     */
    public Builder(RingtoneFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull Ringtone ringtone) {
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtone", ringtone);
    }

    @NonNull
    public RingtoneFragmentArgs build() {
      // The constructor copies the map again, so further setters on this Builder do not alter the
      // returned args.
      RingtoneFragmentArgs result = new RingtoneFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setRingtone(@NonNull Ringtone ringtone) {
      if (ringtone == null) {
        throw new IllegalArgumentException("Argument \"ringtone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("ringtone", ringtone);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Ringtone getRingtone() {
      return (Ringtone) arguments.get("ringtone");
    }
  }
}
