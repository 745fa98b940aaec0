/*
 * Abstract binding for the ringtone screen layout. It holds six public view fields filled by the
 * subclass constructor and a bindable RingtoneViewModel. Static factories inflate or bind
 * R.layout.fragment_ringtone into the concrete class. The tab layout, pager and OK button have no
 * expressions and are left for the owning code to wire. The seek bar and the two texts are the
 * views the concrete binding drives from the model.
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
 * Base type for the ringtone screen: tabs and pager for the two lists, the volume bar with its
 * value, the current ringtone name and OK.
 */
public abstract class FragmentRingtoneBinding extends ViewDataBinding {
    /**
     * Confirms the choice. The layout attaches no expression to this button, so any click handling
     * is set up by the code that owns the binding.
     */
    @NonNull
    public final android.widget.Button btnOk;
    /**
     * The tabs and the pager are exposed only as views; connecting them to each other is up to the
     * owning code.
     */
    @NonNull
    public final com.google.android.material.tabs.TabLayout ringtoneTabLayout;
    @NonNull
    public final androidx.viewpager2.widget.ViewPager2 ringtoneViewPager;
    /**
     * Its progress and change listener come from the model in the concrete binding.
     */
    @NonNull
    public final android.widget.SeekBar seekBar;
    /**
     * Shows the name of the chosen ringtone.
     */
    @NonNull
    public final android.widget.TextView tvCurrentRingtone;
    /**
     * Shows the seek bar's value as text.
     */
    @NonNull
    public final android.widget.TextView tvSeekBar;
    /**
     * Set through setViewmodel in the subclass. It is null until then, and getViewmodel returns
     * that null.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel mViewmodel;

    /**
     * Parameter order is fixed, and the subclass passes the views from its slot array in this
     * order.
     */
    protected FragmentRingtoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnOk,
        com.google.android.material.tabs.TabLayout ringtoneTabLayout,
        androidx.viewpager2.widget.ViewPager2 ringtoneViewPager,
        android.widget.SeekBar seekBar,
        android.widget.TextView tvCurrentRingtone,
        android.widget.TextView tvSeekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.ringtoneTabLayout = ringtoneTabLayout;
        this.ringtoneViewPager = ringtoneViewPager;
        this.seekBar = seekBar;
        this.tvCurrentRingtone = tvCurrentRingtone;
        this.tvSeekBar = tvSeekBar;
    }

    public abstract void setViewmodel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel viewmodel);

    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * Inflates with the default binding component. root and attachToRoot follow
     * LayoutInflater.inflate.
     */
    @NonNull
    public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_ringtone, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching; the caller adds the root view to a container.
     */
    @NonNull
    public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentRingtoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentRingtoneBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_ringtone, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_ringtone. The cast assumes the view came from
     * that layout.
     */
    public static FragmentRingtoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentRingtoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentRingtoneBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_ringtone);
    }
}
