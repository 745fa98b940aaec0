/*
 * Wraps the activity_add_alarm layout in a typed binding that exposes its toolbar view. Every
 * inflate and bind overload ends in a ViewDataBinding helper keyed by R.layout.activity_add_alarm.
 * The overloads without a component argument pass DataBindingUtil's default component. The toolbar
 * reference is fixed at construction, so it is usable as soon as inflate or bind returns.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public abstract class ActivityAddAlarmBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor, so it refers to the same view for the whole life
   * of the binding.
   */
  public final Toolbar toolbar;

  protected ActivityAddAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // The local field count tells ViewDataBinding how many observable fields this layout tracks
    // for change callbacks.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form with the default component; with a null root, LayoutInflater
    // ignores attachToRoot and nothing is attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_alarm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding for it in one step, so the
    // toolbar is already resolved in the returned object.
    return ViewDataBinding.<ActivityAddAlarmBinding>inflateInternal(inflater, R.layout.activity_add_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root view is detached until the caller adds it
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_alarm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddAlarmBinding>inflateInternal(inflater, R.layout.activity_add_alarm, null, false, component);
  }

  public static ActivityAddAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the view together with the activity_add_alarm layout id, and the
    // result is cast to this type.
    return (ActivityAddAlarmBinding)bind(component, view, R.layout.activity_add_alarm);
  }
}
