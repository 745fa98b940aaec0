/*
 * Wraps the activity_stop_alarm layout in a typed binding whose only exposed view is a toolbar.
 * The two-argument and three-argument inflate overloads forward to component-taking versions with
 * DataBindingUtil's default component, and those call ViewDataBinding.inflateInternal with
 * R.layout.activity_stop_alarm. bind follows the same path through the layout id, so every entry
 * point yields a binding with the toolbar already resolved.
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

public abstract class ActivityStopAlarmBinding extends ViewDataBinding {
  /**
   * Final toolbar reference assigned once by the constructor and never replaced afterwards.
   */
  public final Toolbar toolbar;

  protected ActivityStopAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    // The local field count is handed to ViewDataBinding so it can size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  @NonNull
  public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; if root is null, attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_stop_alarm, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal both inflates R.layout.activity_stop_alarm and creates the binding for it,
    // so the toolbar is resolved on return.
    return ViewDataBinding.<ActivityStopAlarmBinding>inflateInternal(inflater, R.layout.activity_stop_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the returned root detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_stop_alarm, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStopAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStopAlarmBinding>inflateInternal(inflater, R.layout.activity_stop_alarm, null, false, component);
  }

  public static ActivityStopAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStopAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding type to build for the view; the result is cast to this
    // class.
    return (ActivityStopAlarmBinding)bind(component, view, R.layout.activity_stop_alarm);
  }
}
