/*
 * Declares the ringtone-list screen's binding: one ListView held as a final field and a bindable
 * RingtoneViewModel slot. The inflate overloads create fragment_music_ringtone, and bind wraps an
 * existing view of that layout. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, and a subclass supplies
 * setViewmodel.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel;

public abstract class FragmentMusicRingtoneBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ListView listview;
    /**
     * Set only through the subclass's setViewmodel; getViewmodel returns null until then.
     */
    @Bindable
    protected RingtoneViewModel mViewmodel;

    protected FragmentMusicRingtoneBinding(Object _bindingComponent, View _root,
        int _localFieldCount, android.widget.ListView listview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listview = listview;
    }

    /**
     * Abstract, so each concrete binding decides how a new model reaches the views.
     */
    public abstract void setViewmodel(@Nullable RingtoneViewModel viewmodel);
    @Nullable
    public RingtoneViewModel getViewmodel() {
        return mViewmodel;
    }

    @NonNull
    public static FragmentMusicRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // attachToRoot chooses between adding the view to root and using root only for layout
        // parameters.
        return androidx.databinding.ViewDataBinding.<FragmentMusicRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_music_ringtone, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMusicRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMusicRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and not attached; the caller adds the returned root.
        return androidx.databinding.ViewDataBinding.<FragmentMusicRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_music_ringtone, null, false, component);
    }
    public static FragmentMusicRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMusicRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast fails if view was not inflated from fragment_music_ringtone.
        return (FragmentMusicRingtoneBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_music_ringtone);
    }
}
