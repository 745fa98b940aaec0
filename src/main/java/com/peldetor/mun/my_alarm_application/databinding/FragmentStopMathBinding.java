/*
 * Gives typed access to the math stop layout and to the StopNormalViewModel it holds. The layout
 * has ten digit buttons, btnX, OK, a container, a table and three text views. The inflate
 * overloads create the layout, and the bind overloads wrap an existing root. Both go through the
 * data binding library, which returns a concrete subclass of this abstract type, and the shorter
 * forms supply the default binding component. Every view field is final and set once in the
 * constructor. The model changes only through the subclass's setViewModel.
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
 * Base type for the math stop screen: the sum, the typed answer and the keypad.
 */
public abstract class FragmentStopMathBinding extends ViewDataBinding {
    /**
     * The digit buttons btn0 to btn9 get their click listeners in the subclass, each one reporting
     * its own digit.
     */
    @NonNull
    public final android.widget.Button btn0;
    @NonNull
    public final android.widget.Button btn1;
    @NonNull
    public final android.widget.Button btn2;
    @NonNull
    public final android.widget.Button btn3;
    @NonNull
    public final android.widget.Button btn4;
    @NonNull
    public final android.widget.Button btn5;
    @NonNull
    public final android.widget.Button btn6;
    @NonNull
    public final android.widget.Button btn7;
    @NonNull
    public final android.widget.Button btn8;
    @NonNull
    public final android.widget.Button btn9;
    /**
     * The subclass wires this button to the view model's delete.
     */
    @NonNull
    public final android.widget.Button btnX;
    /**
     * The subclass wires this button to dismissMath.
     */
    @NonNull
    public final android.widget.Button btnOk;
    /**
     * The container and the table get no listeners or bindings from the binding classes.
     */
    @NonNull
    public final android.widget.LinearLayout mathContainer;
    @NonNull
    public final android.widget.TableLayout tableLayout;
    @NonNull
    public final android.widget.TextView tvEqual;
    @NonNull
    public final android.widget.TextView tvShowMathRandom;
    @NonNull
    public final android.widget.TextView tvShowMathResult;
    /**
     * Null until setViewModel is called; the subclass's click dispatch returns early while it is
     * null.
     */
    @Bindable
    protected com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel mViewModel;

    /**
     * The parameter order must match the subclass's super call, which passes bindings slots 1 to
     * 17 in this order. Swapping btn0 and btn1 here would make the button in slot 2 report digit
     * 0.
     */
    protected FragmentStopMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.widget.Button btn0,
        android.widget.Button btn1,
        android.widget.Button btn2,
        android.widget.Button btn3,
        android.widget.Button btn4,
        android.widget.Button btn5,
        android.widget.Button btn6,
        android.widget.Button btn7,
        android.widget.Button btn8,
        android.widget.Button btn9,
        android.widget.Button btnX,
        android.widget.Button btnOk,
        android.widget.LinearLayout mathContainer,
        android.widget.TableLayout tableLayout,
        android.widget.TextView tvEqual,
        android.widget.TextView tvShowMathRandom,
        android.widget.TextView tvShowMathResult) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btn0 = btn0;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.btn3 = btn3;
        this.btn4 = btn4;
        this.btn5 = btn5;
        this.btn6 = btn6;
        this.btn7 = btn7;
        this.btn8 = btn8;
        this.btn9 = btn9;
        this.btnX = btnX;
        this.btnOk = btnOk;
        this.mathContainer = mathContainer;
        this.tableLayout = tableLayout;
        this.tvEqual = tvEqual;
        this.tvShowMathRandom = tvShowMathRandom;
        this.tvShowMathResult = tvShowMathResult;
    }

    /**
     * Abstract so the implementation can mark its bindings dirty and schedule a rebind along with
     * storing the model.
     */
    public abstract void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel);

    /**
     * Returns the value set by setViewModel, which is null before the first call.
     */
    @Nullable
    public com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * attachToRoot true adds the inflated tree to root; false uses root only for layout
     * parameters.
     */
    @NonNull
    public static FragmentStopMathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopMathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable android.view.ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // Inflates fragment_stop_math through the library and casts the result; the component is
        // passed on to the new binding.
        return androidx.databinding.ViewDataBinding.<FragmentStopMathBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_math, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentStopMathBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentStopMathBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root gets no layout parameters until something adds it to a view
        // group.
        return androidx.databinding.ViewDataBinding.<FragmentStopMathBinding>inflateInternal(inflater, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_math, null, false, component);
    }
    public static FragmentStopMathBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentStopMathBinding bind(@NonNull View view, @Nullable Object component) {
        // view must be the root of a fragment_stop_math layout, or the cast fails.
        return (FragmentStopMathBinding)bind(component, view, com.peldetor.mun.my_alarm_application.R.layout.fragment_stop_math);
    }
}
