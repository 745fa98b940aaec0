/*
 * Concrete binding for the math stop layout that turns keypad clicks into view-model calls. The
 * constructor places the views from an 18-slot array, builds twelve click listeners numbered 1 to
 * 12 and marks the binding dirty. Each listener calls back into _internalCallbackOnClick with its
 * number. When executeBindings runs, the listeners go onto btn0 to btn9, btnX and btnOk in that
 * order. The dispatcher reads the current view model at each click, so a model set later is used
 * from the next press.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * Each keypad button goes to viewModel: the digits to pressNumber, X to delete and OK to
 * dismissMath. StopMathFragment shows the sum and the answer.
 */
public class FragmentStopMathBindingImpl extends FragmentStopMathBinding implements com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the five views with no click handler are found by id; the twelve buttons in slots 1
        // to 12 are found by the tags the constructor later clears.
        sViewsWithIds.put(R.id.math_Container, 13);
        sViewsWithIds.put(R.id.tableLayout, 14);
        sViewsWithIds.put(R.id.tv_equal, 15);
        sViewsWithIds.put(R.id.tv_showMathRandom, 16);
        sViewsWithIds.put(R.id.tv_showMathResult, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;

    public FragmentStopMathBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 18 slots: the root at 0, the keypad buttons at 1 to 12 and the five id-mapped
        // views at 13 to 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentStopMathBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 10 become btn0 to btn9, 11 becomes btnX and 12 becomes btnOk. This order lets
        // the listener with source n, set on the button from slot n, stand for digit n minus 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TableLayout) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        // Once the buttons are in the array their tags are no longer needed, so they are cleared.
        this.btn0.setTag(null);
        this.btn1.setTag(null);
        this.btn2.setTag(null);
        this.btn3.setTag(null);
        this.btn4.setTag(null);
        this.btn5.setTag(null);
        this.btn6.setTag(null);
        this.btn7.setTag(null);
        this.btn8.setTag(null);
        this.btn9.setTag(null);
        this.btnX.setTag(null);
        this.btnOk.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so the binding can be found again from that view.
        setRootTag(root);
        // Each listener carries its source id, and the ids line up with the slots, so mCallback1
        // on btn0 reports source 1.
        mCallback1 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 3);
        mCallback4 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 4);
        mCallback5 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 6);
        mCallback7 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 8);
        mCallback9 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 9);
        mCallback10 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 11);
        mCallback12 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 12);
        // Schedules the first executeBindings, which attaches the listeners; until it runs, the
        // keypad does nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because one bit covers every binding here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6 is accepted and passed to setViewModel; other ids return false. A value that
        // is not a StopNormalViewModel throws ClassCastException.
        if (6 == variableId) {
            setViewModel((com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding of the change to variable 6, then schedules
        // a rebind.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never force a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared under the lock, so a bit set by a concurrent setViewModel is
            // either handled now or left for the next pass.
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel = mViewModel;
        // Any dirty bit reapplies all twelve listeners; they are the same objects each time, so
        // repeating this changes nothing.
        if (dirtyFlags != 0) {
            this.btn0.setOnClickListener(mCallback1);
            this.btn1.setOnClickListener(mCallback2);
            this.btn2.setOnClickListener(mCallback3);
            this.btn3.setOnClickListener(mCallback4);
            this.btn4.setOnClickListener(mCallback5);
            this.btn5.setOnClickListener(mCallback6);
            this.btn6.setOnClickListener(mCallback7);
            this.btn7.setOnClickListener(mCallback8);
            this.btn8.setOnClickListener(mCallback9);
            this.btn9.setOnClickListener(mCallback10);
            this.btnX.setOnClickListener(mCallback11);
            this.btnOk.setOnClickListener(mCallback12);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Read into a local once, so the whole dispatch uses a single model even if setViewModel
        // runs during it.
        com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel = mViewModel;
        // With no model set, a press is dropped instead of failing.
        if (viewModel == null) {
            return;
        }
        // Sources 1 to 10 are the digits 0 to 9, 11 deletes and 12 checks the answer.
        if (sourceId <= 10) {
            // For example, source 4 comes from btn3 and calls pressNumber(3).
            viewModel.pressNumber(sourceId - 1);
        } else if (sourceId == 11) {
            viewModel.delete();
        } else {
            // Any id above 11 lands here; the only such id created is 12, from btnOk.
            viewModel.dismissMath();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
