/*
 * Abstract binding for the theme_item layout that holds the Theme shown in one cell and offers
 * factories to inflate or bind it. Every inflate overload ends in inflateInternal with
 * R.layout.theme_item. bind casts the binding made for an existing view to this type. The
 * overloads without a component use DataBindingUtil's default component, and the concrete subclass
 * stores mTheme and schedules the rebind in setTheme.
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
 * Base type for one cell of the theme grid; the card itself shows the colour.
 */
public abstract class ThemeItemBinding extends ViewDataBinding {
    @Bindable
    protected com.peldetor.mun.my_alarm_application.resources.models.Theme mTheme;

    protected ThemeItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setTheme(@Nullable com.peldetor.mun.my_alarm_application.resources.models.Theme theme);

    @Nullable
    public com.peldetor.mun.my_alarm_application.resources.models.Theme getTheme() {
        return mTheme;
    }

    /**
     * When attachToRoot is false, root only supplies layout params and the new view is not added
     * to it.
     */
    @NonNull
    public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.theme_item, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller adds the view itself.
     */
    @NonNull
    public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ThemeItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ThemeItemBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.theme_item, null, false, component);
    }
    /**
     * The view is expected to be the root of an inflated theme_item layout, since the layout id
     * passed is fixed.
     */
    public static ThemeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ThemeItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ThemeItemBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.theme_item);
    }
}
