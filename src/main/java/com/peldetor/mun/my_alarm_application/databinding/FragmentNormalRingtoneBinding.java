/*
 * Abstract binding for the normal ringtone layout. It holds the ListView and the bindable
 * RingtoneViewModel. Its static inflate and bind methods produce the concrete binding for
 * R.layout.fragment_normal_ringtone. Callers obtain an instance from those factories and then hand
 * it a model with setViewmodel; the concrete class turns that call into a rebind.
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
 * Base type for the normal ringtone page: one ListView plus the viewmodel variable.
 */
public abstract class FragmentNormalRingtoneBinding extends ViewDataBinding {
    /**
     * Filled by the subclass constructor from the mapped view array and never reassigned.
     */
    @NonNull
    public final android.widget.ListView listview;
    /**
     * Written by the subclass's setViewmodel. It stays null until a model is set, and getViewmodel
     * then returns null.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel mViewmodel;

    protected FragmentNormalRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.ListView listview) {
        // The local field count comes from the subclass, which passes 0 because this layout
        // watches no observable values.
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
    }

    public abstract void setViewmodel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel viewmodel);

    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * The usual entry point. root and attachToRoot behave as they do in LayoutInflater.inflate,
     * and the default binding component is used.
     */
    @NonNull
    public static FragmentNormalRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Same as the three-argument form, but with an explicit binding component instead of the
     * default.
     */
    @NonNull
    @Deprecated
    public static FragmentNormalRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNormalRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_normal_ringtone, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and does not attach, so the caller must add the returned root view
     * to a container itself.
     */
    @NonNull
    public static FragmentNormalRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNormalRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentNormalRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_normal_ringtone, null, false, component);
    }
    /**
     * Wraps a view that was already inflated from fragment_normal_ringtone. The cast relies on the
     * view coming from that layout.
     */
    public static FragmentNormalRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNormalRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentNormalRingtoneBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_normal_ringtone);
    }
}
