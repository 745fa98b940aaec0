/*
 * Wraps the dialog_delete_log layout in a binding that exposes three buttons:
 * btnDialogDeleteLogOk, btnDialogShowProductsCancel and space. There are no bindable variables;
 * only the view references are offered. Inflate and bind overloads go through ViewDataBinding with
 * R.layout.dialog_delete_log, using DataBindingUtil's default component when none is supplied. The
 * button fields are final and set in the constructor, so listeners can be attached as soon as the
 * binding is returned.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public abstract class DialogDeleteLogBinding extends ViewDataBinding {
  /**
   * Confirm button of the dialog; final and assigned once.
   */
  public final Button btnDialogDeleteLogOk;

  /**
   * Second button of the dialog, kept under the name used in the layout.
   */
  public final Button btnDialogShowProductsCancel;

  /**
   * Typed as a Button like the other two fields, so it can take click listeners in the same way.
   */
  public final Button space;

  protected DialogDeleteLogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogDeleteLogOk, Button btnDialogShowProductsCancel, Button space) {
    // The field count passed up tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogDeleteLogOk = btnDialogDeleteLogOk;
    this.btnDialogShowProductsCancel = btnDialogShowProductsCancel;
    // Constructor arguments arrive in the order confirm, cancel, space, and must be supplied in
    // that order.
    this.space = space;
  }

  @NonNull
  public static DialogDeleteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; with a null root, attachToRoot is ignored.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delete_log, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static DialogDeleteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDeleteLogBinding>inflateInternal(inflater, R.layout.dialog_delete_log, root, attachToRoot, component);
  }

  @NonNull
  public static DialogDeleteLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, which suits a dialog whose content view is set separately.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_delete_log, null, false, component)
   */
  @NonNull
  @Deprecated
  public static DialogDeleteLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach return the dialog root detached from any container.
    return ViewDataBinding.<DialogDeleteLogBinding>inflateInternal(inflater, R.layout.dialog_delete_log, null, false, component);
  }

  public static DialogDeleteLogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogDeleteLogBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by view and the dialog_delete_log layout id, and casts the result.
    return (DialogDeleteLogBinding)bind(component, view, R.layout.dialog_delete_log);
  }
}
