/*
 * Wraps the activity_alarm_list layout in a typed binding that exposes a tab strip and a
 * ViewPager2 page container. Each inflate or bind overload resolves through ViewDataBinding with
 * R.layout.activity_alarm_list. The overloads that take no component pass DataBindingUtil's
 * default component. Both view references are final and set in the constructor, so they are
 * available as soon as the binding exists.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.peldetor.mun.my_alarm_application.R;

public abstract class ActivityAlarmListBinding extends ViewDataBinding {
  /**
   * Tab strip view from the layout; final, so it is the same instance for the binding's lifetime.
   */
  public final TabLayout appTabLayout;

  /**
   * Page container view from the layout; final like the tab strip and set in the same constructor
   * call.
   */
  public final ViewPager2 appViewPager;

  protected ActivityAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout appTabLayout, ViewPager2 appViewPager) {
    // The field count passed up sets how many observable fields ViewDataBinding watches for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.appTabLayout = appTabLayout;
    // Arguments arrive in the order tab layout, then view pager, and must be passed in that order
    // by whoever constructs the binding.
    this.appViewPager = appViewPager;
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; when root is null, LayoutInflater ignores
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root comes back detached and must be placed by the
    // caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_alarm_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAlarmListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach mean layout parameters from a parent are not applied to the
    // root.
    return ViewDataBinding.<ActivityAlarmListBinding>inflateInternal(inflater, R.layout.activity_alarm_list, null, false, component);
  }

  public static ActivityAlarmListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up by view and the activity_alarm_list layout id, then casts it to this
    // type.
    return (ActivityAlarmListBinding)bind(component, view, R.layout.activity_alarm_list);
  }
}
