/*
 * Holds and converts the long id received by the normal stop screen. fromBundle and
 * fromSavedStateHandle build an instance from incoming containers and throw when "id" is absent.
 * Builder assembles one directly, and toBundle and toSavedStateHandle write the id back under the
 * same key. Every way of creating an instance stores "id", so getId always has a value to unbox.
 */
package com.peldetor.mun.my_alarm_application.view.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

@SuppressWarnings("unused")
public class StopNormalFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private StopNormalFragmentArgs() {
  }

  private StopNormalFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StopNormalFragmentArgs fromBundle(@NonNull Bundle bundle) {
    StopNormalFragmentArgs __result = new StopNormalFragmentArgs();
    bundle.setClassLoader(StopNormalFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("id")) {
      long id;
      // getLong would return 0 for a missing key; the containsKey check above turns a missing id
      // into an error instead of a silent 0.
      id = bundle.getLong("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static StopNormalFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    StopNormalFragmentArgs __result = new StopNormalFragmentArgs();
    if (savedStateHandle.contains("id")) {
      long id;
      // The generic get is unboxed into a long, so a stored value of another type fails here with
      // ClassCastException.
      id = savedStateHandle.get("id");
      __result.arguments.put("id", id);
    } else {
      throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public long getId() {
    // Unboxes the stored Long, relying on "id" always being present.
    return (long) arguments.get("id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __outBundle = new Bundle();
    if (arguments.containsKey("id")) {
      long id = (Long) arguments.get("id");
      __outBundle.putLong("id", id);
    }
    return __outBundle;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __outSavedStateHandle = new SavedStateHandle();
    if (arguments.containsKey("id")) {
      long id = (Long) arguments.get("id");
      // Stored as a boxed Long, the type fromSavedStateHandle unboxes on the way back.
      __outSavedStateHandle.set("id", id);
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
    StopNormalFragmentArgs that = (StopNormalFragmentArgs) object;
    if (arguments.containsKey("id") != that.arguments.containsKey("id")) {
      return false;
    }
    if (getId() != that.getId()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Uses the same 64-to-32-bit fold as the navigation actions, but without an action id: id 5
    // gives 31 * 1 + 5 = 36.
    result = 31 * result + (int)(getId() ^ (getId() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    return "StopNormalFragmentArgs{"
        + "id=" + getId()
        + "}";
  }

  @SuppressWarnings("unused")
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(StopNormalFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    /**
     * The id is a primitive, so unlike the Ringtone builder there is no null check.
     */
    public Builder(long id) {
      this.arguments.put("id", id);
    }

    @NonNull
    public StopNormalFragmentArgs build() {
      // The args constructor copies this map, so later setId calls on the Builder leave the built
      // args unchanged.
      StopNormalFragmentArgs result = new StopNormalFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setId(long id) {
      this.arguments.put("id", id);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getId() {
      return (long) arguments.get("id");
    }
  }
}
