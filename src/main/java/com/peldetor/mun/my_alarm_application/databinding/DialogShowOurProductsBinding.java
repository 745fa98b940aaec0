/*
 * Holds the views of the products dialog, a cancel button and two image views, and offers static
 * ways to inflate that layout or bind an existing view to it. Each overload without a component
 * argument fetches DataBindingUtil's default component and forwards to the overload that takes
 * one. That overload calls inflateInternal or bind with R.layout.dialog_show_our_products. The
 * class is abstract, and a subclass supplies the three views through the protected constructor.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public abstract class DialogShowOurProductsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDialogShowProductsCancel;

  @NonNull
  public final ImageView ivDialogShowProductsBallPath;

  @NonNull
  public final ImageView ivDialogShowProductsSmartShoppingList;

  protected DialogShowOurProductsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDialogShowProductsCancel, ImageView ivDialogShowProductsBallPath,
      ImageView ivDialogShowProductsSmartShoppingList) {
    // _localFieldCount tells the base class how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDialogShowProductsCancel = btnDialogShowProductsCancel;
    this.ivDialogShowProductsBallPath = ivDialogShowProductsBallPath;
    this.ivDialogShowProductsSmartShoppingList = ivDialogShowProductsSmartShoppingList;
  }

  @NonNull
  public static DialogShowOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated views are added to root; when it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<DialogShowOurProductsBinding>inflateInternal(inflater, R.layout.dialog_show_our_products, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShowOurProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShowOurProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, the same as passing null and false to the
    // overload above.
    return ViewDataBinding.<DialogShowOurProductsBinding>inflateInternal(inflater, R.layout.dialog_show_our_products, null, false, component);
  }

  public static DialogShowOurProductsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShowOurProductsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells bind which binding to build for view; the result is cast back to this
    // type.
    return (DialogShowOurProductsBinding)bind(component, view, R.layout.dialog_show_our_products);
  }
}
