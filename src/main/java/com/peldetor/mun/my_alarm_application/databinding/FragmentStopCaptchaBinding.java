/*
 * Gives typed access to the three views of the captcha stop layout and to the StopNormalViewModel
 * it holds. The static inflate overloads create the layout, and the bind overloads wrap a root
 * view that already exists. Both go through the data binding library, which returns a concrete
 * subclass of this abstract type. The one- and two-argument forms supply the default binding
 * component. The view fields are set once in the constructor, while the view model changes only
 * through the abstract setViewModel.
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
 * Base type for the captcha stop screen: the shown text, the answer field and OK.
 */
public abstract class FragmentStopCaptchaBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnOk;
    @NonNull
    public final android.widget.EditText edShowCaptchaResult;
    @NonNull
    public final android.widget.TextView tvShowCaptchaRandom;
    /**
     * Only a subclass's setViewModel writes this, and getViewModel reads it; it stays null until a
     * model is set.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel mViewModel;

    /**
     * The implementing class passes 0 for _localFieldCount, as it observes no fields; the views
     * arrive already found in the inflated tree, so this only stores them.
     */
    protected FragmentStopCaptchaBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btnOk,
        android.widget.EditText edShowCaptchaResult,
        android.widget.TextView tvShowCaptchaRandom) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnOk = btnOk;
        this.edShowCaptchaResult = edShowCaptchaResult;
        this.tvShowCaptchaRandom = tvShowCaptchaRandom;
    }

    /**
     * Abstract so the implementation can mark its bindings dirty and request a rebind along with
     * storing the model; null is accepted.
     */
    public abstract void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel);

    /**
     * Returns null until setViewModel has been called with a value.
     */
    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentStopCaptchaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopCaptchaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // inflateInternal inflates fragment_stop_captcha and casts the binding it produces; the
        // component is handed on to that binding.
        return androidx.databinding.ViewDataBinding.<FragmentStopCaptchaBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_captcha, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStopCaptchaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopCaptchaBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given, so the root stays detached and gets no layout parameters from a
        // parent until something adds it.
        return androidx.databinding.ViewDataBinding.<FragmentStopCaptchaBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_captcha, null, false, component);
    }
    public static FragmentStopCaptchaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStopCaptchaBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if view is the root of a fragment_stop_captcha layout.
        return (FragmentStopCaptchaBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_captcha);
    }
}
