/*
 * Gives typed access to a log row's three text views and image view and to the AlarmLog it shows.
 * The inflate overloads create the log_item layout, and the bind overloads wrap an existing root.
 * Both go through the data binding library, which returns a concrete subclass of this abstract
 * type, and the shorter overloads supply the default binding component. The views are fixed at
 * construction, while the row's AlarmLog is set through the abstract setLog.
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
 * Base type for one log row: state icon, action, time and date.
 */
public abstract class LogItemBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvHistoryModelActionName;
    @NonNull
    public final android.widget.TextView tvHistoryModelDate;
    /**
     * Although its name starts with tv, this field is an ImageView.
     */
    @NonNull
    public final android.widget.ImageView tvHistoryModelImage;
    @NonNull
    public final android.widget.TextView tvHistoryModelTime;
    /**
     * Null until setLog is called; getLog reads it back.
     */
    @Bindable
    protected com.lorvirio.database.model.AlarmLog mLog;

    /**
     * Stores each view once; _localFieldCount is handed to the library unchanged.
     */
    protected LogItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.TextView tvHistoryModelActionName,
        android.widget.TextView tvHistoryModelDate,
        android.widget.ImageView tvHistoryModelImage,
        android.widget.TextView tvHistoryModelTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvHistoryModelActionName = tvHistoryModelActionName;
        this.tvHistoryModelDate = tvHistoryModelDate;
        this.tvHistoryModelImage = tvHistoryModelImage;
        this.tvHistoryModelTime = tvHistoryModelTime;
    }

    /**
     * Implemented by a subclass; null is accepted.
     */
    public abstract void setLog(@Nullable com.lorvirio.database.model.AlarmLog log);

    /**
     * Returns null until setLog has been given a value.
     */
    @Nullable
    public com.lorvirio.database.model.AlarmLog getLog() {
        return mLog;
    }

    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the row is added to root or root only lends layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates log_item through the library and casts the binding; the component goes to that
        // binding.
        return androidx.databinding.ViewDataBinding.<LogItemBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.log_item, root, attachToRoot, component);
    }
    @NonNull
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LogItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the row has no parent layout parameters until it is added.
        return androidx.databinding.ViewDataBinding.<LogItemBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.log_item, null, false, component);
    }
    public static LogItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LogItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a log_item layout, or the cast fails.
        return (LogItemBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.log_item);
    }
}
