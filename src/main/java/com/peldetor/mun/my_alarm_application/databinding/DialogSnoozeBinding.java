/*
 * Holds the snooze dialog's OK button and list view together with a bindable AddAlarmViewModel.
 * Static factories inflate the dialog_snooze layout or bind a view that already exists. Overloads
 * without a component use DataBindingUtil's default component and forward to the ones that call
 * inflateInternal or bind. The view model setter is abstract, so the subclass decides what storing
 * a model triggers. The getter returns the stored field, which is null until a model is set.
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

public abstract class DialogSnoozeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView listview;

  /**
   * Written by the subclass's setAddAlarmViewModel and read back through getAddAlarmViewModel.
   */
  @Bindable
  protected AddAlarmViewModel mAddAlarmViewModel;

  protected DialogSnoozeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.listview = listview;
  }

  /**
   * The subclass chooses whether storing the model also marks bindings dirty.
   */
  public abstract void setAddAlarmViewModel(@Nullable AddAlarmViewModel addAlarmViewModel);

  @Nullable
  public AddAlarmViewModel getAddAlarmViewModel() {
    return mAddAlarmViewModel;
  }

  @NonNull
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null; with attachToRoot false it only supplies layout parameters.
    return ViewDataBinding.<DialogSnoozeBinding>inflateInternal(inflater, R.layout.dialog_snooze, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSnoozeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, as if root were null and attachToRoot false.
    return ViewDataBinding.<DialogSnoozeBinding>inflateInternal(inflater, R.layout.dialog_snooze, null, false, component);
  }

  public static DialogSnoozeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSnoozeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id decides which binding is built for view; the result is cast to this type.
    return (DialogSnoozeBinding)bind(component, view, R.layout.dialog_snooze);
  }
}
