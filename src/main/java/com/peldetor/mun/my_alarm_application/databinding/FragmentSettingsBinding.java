/*
 * Abstract binding for the settings tab layout. It holds fifteen public view fields and a bindable
 * AlarmListViewModel. The views are the expandable card for the theme grid, the clickable setting
 * rows, the RecyclerView and the texts that show each setting's value. Static factories inflate or
 * bind R.layout.fragment_settings and return the concrete class. The subclass supplies every view
 * to the constructor and implements setViewModel, which also triggers the rebind.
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
 * Base type for the settings tab: the theme grid in its expandable card, the setting rows and the
 * texts that show each setting.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
    /**
     * The card and the layout inside it are the parts the owning code expands and collapses around
     * the theme grid.
     */
    @NonNull
    public final androidx.cardview.widget.CardView expandCard;
    @NonNull
    public final android.widget.LinearLayout expandLayout;
    /**
     * The other products, privacy policy, rate, share and theme rows have no expressions in the
     * layout, so their click handling is set up by the owning code.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSettingOtherProducts;
    @NonNull
    public final android.widget.LinearLayout layoutSettingPrivacyPolicy;
    @NonNull
    public final android.widget.LinearLayout layoutSettingRateUs;
    /**
     * The save-log, time format and vibration rows get click listeners from the concrete binding
     * that call into the model.
     */
    @NonNull
    public final android.widget.LinearLayout layoutSettingSaveLog;
    @NonNull
    public final android.widget.LinearLayout layoutSettingShare;
    @NonNull
    public final android.widget.LinearLayout layoutSettingTheme;
    @NonNull
    public final android.widget.LinearLayout layoutSettingTimeFormat;
    @NonNull
    public final android.widget.LinearLayout layoutSettingVibration;
    /**
     * The list inside the expandable card.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * These texts display the current state of each setting. No binding expression targets them,
     * so their text is set by code outside the binding.
     */
    @NonNull
    public final android.widget.TextView tbSettingSaveLog;
    @NonNull
    public final android.widget.TextView tbSettingThemeName;
    @NonNull
    public final android.widget.TextView tbSettingTimeFormat;
    @NonNull
    public final android.widget.TextView tbSettingVibration;
    /**
     * Set by the subclass's setViewModel. getViewModel returns null until a model is set.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel mViewModel;

    /**
     * The parameter order is fixed. The subclass reads the matching entries from its slot array,
     * which follow a different order.
     */
    protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.cardview.widget.CardView expandCard,
        android.widget.LinearLayout expandLayout,
        android.widget.LinearLayout layoutSettingOtherProducts,
        android.widget.LinearLayout layoutSettingPrivacyPolicy,
        android.widget.LinearLayout layoutSettingRateUs,
        android.widget.LinearLayout layoutSettingSaveLog,
        android.widget.LinearLayout layoutSettingShare,
        android.widget.LinearLayout layoutSettingTheme,
        android.widget.LinearLayout layoutSettingTimeFormat,
        android.widget.LinearLayout layoutSettingVibration,
        androidx.recyclerview.widget.RecyclerView recyclerView,
        android.widget.TextView tbSettingSaveLog,
        android.widget.TextView tbSettingThemeName,
        android.widget.TextView tbSettingTimeFormat,
        android.widget.TextView tbSettingVibration) {
        // The local field count is passed through from the subclass, which uses 0 because no
        // observable values are watched.
        super(_bindingComponent, _root, _localFieldCount);
        this.expandCard = expandCard;
        this.expandLayout = expandLayout;
        this.layoutSettingOtherProducts = layoutSettingOtherProducts;
        this.layoutSettingPrivacyPolicy = layoutSettingPrivacyPolicy;
        this.layoutSettingRateUs = layoutSettingRateUs;
        this.layoutSettingSaveLog = layoutSettingSaveLog;
        this.layoutSettingShare = layoutSettingShare;
        this.layoutSettingTheme = layoutSettingTheme;
        this.layoutSettingTimeFormat = layoutSettingTimeFormat;
        this.layoutSettingVibration = layoutSettingVibration;
        this.recyclerView = recyclerView;
        this.tbSettingSaveLog = tbSettingSaveLog;
        this.tbSettingThemeName = tbSettingThemeName;
        this.tbSettingTimeFormat = tbSettingTimeFormat;
        this.tbSettingVibration = tbSettingVibration;
    }

    public abstract void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel viewModel);

    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Inflates with the default binding component, applying root and attachToRoot as
     * LayoutInflater.inflate does.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The same, but with an explicit binding component.
     */
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_settings, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent and unattached; the caller must add the root view itself.
     */
    @NonNull
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_settings, null, false, component);
    }
    /**
     * Wraps a view already inflated from fragment_settings. The cast relies on the view coming
     * from that layout.
     */
    public static FragmentSettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentSettingsBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_settings);
    }
}
