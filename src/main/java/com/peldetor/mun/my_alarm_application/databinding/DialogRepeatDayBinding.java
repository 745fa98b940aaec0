/*
 * Wraps the dialog_repeat_day layout in a binding with a save button, a ListView and a bindable
 * AddAlarmViewModel. Callers pass the view model to setAddAlarmViewModel, whose implementation
 * stores it in mAddAlarmViewModel so layout expressions can read it on the next binding pass.
 * getAddAlarmViewModel returns the last value set. Inflate and bind overloads resolve through
 * ViewDataBinding with R.layout.dialog_repeat_day, and the overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel;

public abstract class DialogRepeatDayBinding extends ViewDataBinding {
  /**
   * Button that saves the repeat-day choice; final and set once by the constructor.
   */
  public final Button btnSaveRepeat;

  /**
   * List view for the selectable days; its adapter is not set by this binding.
   */
  public final ListView listview;

  @Bindable
  protected AddAlarmViewModel mAddAlarmViewModel;

  protected DialogRepeatDayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveRepeat, ListView listview) {
    // The field count passed up sets how many observable fields ViewDataBinding watches for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveRepeat = btnSaveRepeat;
    this.listview = listview;
  }

  /**
   * Implementations store the view model for layout expressions; null is allowed by the
   * annotation.
   */
  public abstract void setAddAlarmViewModel(@Nullable AddAlarmViewModel addAlarmViewModel);

  @Nullable
  public AddAlarmViewModel getAddAlarmViewModel() {
    // Returns the value last passed to the setter, or null if it was never called.
    return mAddAlarmViewModel;
  }

  @NonNull
  public static DialogRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; a null root means attachToRoot has no effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_repeat_day, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogRepeatDayBinding>inflateInternal(inflater, R.layout.dialog_repeat_day, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRepeatDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the dialog root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_repeat_day, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogRepeatDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach give a standalone view, with no parent layout parameters applied.
    return ViewDataBinding.<DialogRepeatDayBinding>inflateInternal(inflater, R.layout.dialog_repeat_day, null, false, component);
  }

  public static DialogRepeatDayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogRepeatDayBinding bind(@NonNull View view, @Nullable Object component) {
    // The dialog_repeat_day layout id selects the binding for this view, and the result is cast to
    // this type.
    return (DialogRepeatDayBinding)bind(component, view, R.layout.dialog_repeat_day);
  }
}
