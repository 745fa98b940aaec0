/*
 * Declares the logs screen's binding: a clear button, a list and an empty-state text view, held as
 * final fields, with no bindable variable. The inflate overloads create fragment_logs through
 * ViewDataBinding.inflateInternal, and bind wraps an already inflated view. The overloads without
 * a component argument call the deprecated ones with DataBindingUtil.getDefaultComponent().
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentLogsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnLogsFragmentClear;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvLogEmpty;

    protected FragmentLogsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnLogsFragmentClear,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tvLogEmpty) {
        // The base class keeps the component, root and local field count; the three views are
        // stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLogsFragmentClear = btnLogsFragmentClear;
        this.recyclerView = recyclerView;
        this.tvLogEmpty = tvLogEmpty;
    }

    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component; the deprecated overload does the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_logs, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentLogsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root.
        return androidx.databinding.ViewDataBinding.<FragmentLogsBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_logs, null, false, component);
    }
    public static FragmentLogsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentLogsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if view was not inflated from fragment_logs.
        return (FragmentLogsBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_logs);
    }
}
