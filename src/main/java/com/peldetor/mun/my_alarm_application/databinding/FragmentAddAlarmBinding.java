/*
 * Exposes the add-alarm screen's views, five LinearLayouts used as tap targets, an EditText for
 * the name and a TimePicker, plus a bindable AddAlarmViewModel. Static inflate overloads build
 * R.layout.fragment_add_alarm, and bind overloads attach to a view already built from it.
 * Overloads without a component fetch DataBindingUtil's default component and delegate to the ones
 * that take it. The class is abstract, so a subclass passes every view into the protected
 * constructor and implements setViewModel. getViewModel returns the stored field, which is null
 * until a model is set.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel;

public abstract class FragmentAddAlarmBinding extends ViewDataBinding {
  /**
   * Declared as a LinearLayout, not a Button, so its children can be laid out together while the
   * whole row takes clicks.
   */
  @NonNull
  public final LinearLayout btnDurationOfSnooze;

  @NonNull
  public final LinearLayout btnNumberOfSnooze;

  @NonNull
  public final LinearLayout btnRepeatDays;

  @NonNull
  public final LinearLayout btnRingtone;

  @NonNull
  public final LinearLayout btnStopType;

  @NonNull
  public final EditText etAlarmName;

  @NonNull
  public final TimePicker timePicker;

  /**
   * Filled in by the subclass's setViewModel; read back through getViewModel.
   */
  @Bindable
  protected AddAlarmViewModel mViewModel;

  /**
   * The seven views arrive in the order the layout defines them; _localFieldCount tells the base
   * class how many observable fields the subclass tracks.
   */
  protected FragmentAddAlarmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btnDurationOfSnooze, LinearLayout btnNumberOfSnooze,
      LinearLayout btnRepeatDays, LinearLayout btnRingtone, LinearLayout btnStopType,
      EditText etAlarmName, TimePicker timePicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDurationOfSnooze = btnDurationOfSnooze;
    this.btnNumberOfSnooze = btnNumberOfSnooze;
    this.btnRepeatDays = btnRepeatDays;
    this.btnRingtone = btnRingtone;
    this.btnStopType = btnStopType;
    this.etAlarmName = etAlarmName;
    this.timePicker = timePicker;
  }

  /**
   * The subclass decides whether setting the model marks bindings dirty.
   */
  public abstract void setViewModel(@Nullable AddAlarmViewModel viewModel);

  @Nullable
  public AddAlarmViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated views are added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentAddAlarmBinding>inflateInternal(inflater, R.layout.fragment_add_alarm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddAlarmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as if root were null and attachToRoot false.
    return ViewDataBinding.<FragmentAddAlarmBinding>inflateInternal(inflater, R.layout.fragment_add_alarm, null, false, component);
  }

  public static FragmentAddAlarmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddAlarmBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding to build for view; the result is cast to this type.
    return (FragmentAddAlarmBinding)bind(component, view, R.layout.fragment_add_alarm);
  }
}
