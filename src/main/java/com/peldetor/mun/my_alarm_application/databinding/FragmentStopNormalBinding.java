/*
 * Gives typed access to the first stop layout and to the StopNormalViewModel it holds. The layout
 * has snooze and stop buttons and a countdown text. The inflate overloads create the layout, and
 * the bind overloads wrap an existing root. Both go through the data binding library, which
 * returns a concrete subclass, and the shorter overloads fill in the default binding component.
 * The view fields are fixed in the constructor, and the model changes only through the subclass's
 * setViewModel.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the first stop screen: snooze, stop and the snooze countdown.
 */
public abstract class FragmentStopNormalBinding extends ViewDataBinding {
    /**
     * The subclass attaches a click listener here that calls snoozeAlarm.
     */
    @NonNull
    public final android.widget.Button btnSnooze;
    /**
     * The subclass attaches no listener to this button.
     */
    @NonNull
    public final android.widget.Button btnStopAlarm;
    @NonNull
    public final android.widget.TextView tvSnoozeCountdownTimer;
    /**
     * Null until setViewModel runs; snooze clicks are ignored while it is null.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel mViewModel;

    /**
     * The subclass passes bindings slots 1, 2 and 3 in this order, with 0 local fields.
     */
    protected FragmentStopNormalBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnSnooze,
        android.widget.Button btnStopAlarm,
        android.widget.TextView tvSnoozeCountdownTimer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSnooze = btnSnooze;
        this.btnStopAlarm = btnStopAlarm;
        this.tvSnoozeCountdownTimer = tvSnoozeCountdownTimer;
    }

    /**
     * Abstract so the implementation can mark its bindings dirty and request a rebind as well as
     * storing the model.
     */
    public abstract void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel);

    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentStopNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates fragment_stop_normal and casts the binding; the component goes to the new
        // binding.
        return androidx.databinding.ViewDataBinding.<FragmentStopNormalBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_normal, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStopNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopNormalBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root stays detached and has no parent layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentStopNormalBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_normal, null, false, component);
    }
    public static FragmentStopNormalBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStopNormalBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_stop_normal layout, or the cast fails.
        return (FragmentStopNormalBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_normal);
    }
}
