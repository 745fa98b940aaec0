/*
 * Declares the alarm-list screen's binding: five views held as final fields, a bindable
 * AlarmListViewModel slot, and static factories. The inflate overloads inflate
 * fragment_alarm_list, and the bind overloads attach to a view already inflated from that layout.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms, which do the work.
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
 * Abstract; a subclass provides setAlarmListViewModel and the binding logic.
 */
public abstract class FragmentAlarmListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabButton;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton fabOverlay;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvTimeLeft;
    /**
     * Written only through the subclass's setter; the getter returns it as stored, null until set.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel mAlarmListViewModel;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass uses; the views
     * are stored as given.
     */
    protected FragmentAlarmListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabButton,
        com.google.android.material.floatingactionbutton.FloatingActionButton fabOverlay,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvTimeLeft) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coordinatorLayout = coordinatorLayout;
        this.fabButton = fabButton;
        this.fabOverlay = fabOverlay;
        this.recyclerView = recyclerView;
        this.tvTimeLeft = tvTimeLeft;
    }

    public abstract void setAlarmListViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel alarmListViewModel);
    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel getAlarmListViewModel() {
        return mAlarmListViewModel;
    }

    @NonNull
    public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the deprecated overload is the only one that
        // inflates.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root or only uses it for
        // layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentAlarmListBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_alarm_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAlarmListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return androidx.databinding.ViewDataBinding.<FragmentAlarmListBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_alarm_list, null, false, component);
    }
    public static FragmentAlarmListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAlarmListBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for this layout through ViewDataBinding.bind and casts it; the cast
        // fails if view was not inflated from fragment_alarm_list.
        return (FragmentAlarmListBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_alarm_list);
    }
}
