/*
 * Exposes the stop-type dialog's OK button, its list view and a bindable AddAlarmViewModel field,
 * plus static helpers that create the binding. The inflate overloads build the dialog_stop_type
 * layout, and the bind overloads attach to a view already built from it. Overloads without a
 * component argument take DataBindingUtil's default component and delegate. The concrete subclass
 * implements the view model setter and passes the views to the protected constructor.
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

public abstract class DialogStopTypeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnOk;

  @NonNull
  public final ListView listview;

  /**
   * Stays null until the subclass's setter stores a model; getAddAlarmViewModel returns it as it
   * is.
   */
  @Bindable
  protected AddAlarmViewModel mAddAlarmViewModel;

  protected DialogStopTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnOk, ListView listview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOk = btnOk;
    this.listview = listview;
  }

  /**
   * The subclass decides whether setting the model schedules any rebinding.
   */
  public abstract void setAddAlarmViewModel(@Nullable AddAlarmViewModel addAlarmViewModel);

  @Nullable
  public AddAlarmViewModel getAddAlarmViewModel() {
    return mAddAlarmViewModel;
  }

  @NonNull
  public static DialogStopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the new views stay
    // detached.
    return ViewDataBinding.<DialogStopTypeBinding>inflateInternal(inflater, R.layout.dialog_stop_type, root, attachToRoot, component);
  }

  @NonNull
  public static DialogStopTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogStopTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used, so the views are returned detached.
    return ViewDataBinding.<DialogStopTypeBinding>inflateInternal(inflater, R.layout.dialog_stop_type, null, false, component);
  }

  public static DialogStopTypeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStopTypeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding to build for view; the result is cast to this type.
    return (DialogStopTypeBinding)bind(component, view, R.layout.dialog_stop_type);
  }
}
