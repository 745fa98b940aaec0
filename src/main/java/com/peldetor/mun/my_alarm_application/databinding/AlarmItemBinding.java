/*
 * Wraps the alarm_item layout, one row of an alarm list, in a binding that exposes two image
 * buttons and three text views and holds a bindable Alarm. Callers hand an Alarm to setAlarm, and
 * AlarmItemBindingImpl stores it in mAlarm, marks the binding dirty and redraws the row from it on
 * the next binding pass. getAlarm returns whatever was last set. The inflate and bind overloads
 * resolve through ViewDataBinding with R.layout.alarm_item, using DataBindingUtil's default
 * component when none is given.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirio.database.model.Alarm;
import com.peldetor.mun.my_alarm_application.R;

public abstract class AlarmItemBinding extends ViewDataBinding {
  /**
   * Row button whose background AlarmItemBindingImpl switches between on and off icons depending
   * on the alarm's active state.
   */
  public final ImageButton btnPopupMenu;

  public final ImageButton btnSwitchOnOff;

  /**
   * Shows the alarm name; its text style also follows the active state.
   */
  public final TextView tvAlarmName;

  public final TextView tvAlarmRepeatDays;

  public final TextView tvAlarmTime;

  @Bindable
  protected Alarm mAlarm;

  protected AlarmItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnPopupMenu, ImageButton btnSwitchOnOff, TextView tvAlarmName,
      TextView tvAlarmRepeatDays, TextView tvAlarmTime) {
    // The field count passed up is the number of observable fields ViewDataBinding tracks;
    // AlarmItemBindingImpl passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPopupMenu = btnPopupMenu;
    this.btnSwitchOnOff = btnSwitchOnOff;
    this.tvAlarmName = tvAlarmName;
    this.tvAlarmRepeatDays = tvAlarmRepeatDays;
    this.tvAlarmTime = tvAlarmTime;
  }

  /**
   * Implementations store the alarm and schedule a rebind; a null alarm is accepted and shows the
   * row as inactive.
   */
  public abstract void setAlarm(@Nullable Alarm alarm);

  @Nullable
  public Alarm getAlarm() {
    // Returns the last value passed to setAlarm, or null before the first call.
    return mAlarm;
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root makes attachToRoot ineffective.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alarm_item, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AlarmItemBinding>inflateInternal(inflater, R.layout.alarm_item, root, attachToRoot, component);
  }

  @NonNull
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.alarm_item, null, false, component)
   */
  @NonNull
  @Deprecated
  public static AlarmItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the row root comes back detached, ready for a list container to add it.
    return ViewDataBinding.<AlarmItemBinding>inflateInternal(inflater, R.layout.alarm_item, null, false, component);
  }

  public static AlarmItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AlarmItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by view and the alarm_item layout id and casts it to this type.
    return (AlarmItemBinding)bind(component, view, R.layout.alarm_item);
  }
}
