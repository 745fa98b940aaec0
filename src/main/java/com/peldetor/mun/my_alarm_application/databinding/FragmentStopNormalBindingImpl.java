/*
 * Concrete binding for the first stop layout, whose only behaviour is the snooze button. The
 * constructor places the views from a four-slot array, creates one click listener with source 1
 * and marks the binding dirty. That listener calls back into _internalCallbackOnClick.
 * executeBindings later attaches the listener to btnSnooze. Each click reads the current view
 * model, so a model set through setViewModel is used from the next click.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * Snooze goes to viewModel.snoozeAlarm; StopNormalFragment wires the stop button itself.
 */
public class FragmentStopNormalBindingImpl extends FragmentStopNormalBinding implements com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1, the snooze button, is not listed here because it carries a click binding; it is
        // found by the tag the constructor clears.
        sViewsWithIds.put(R.id.btn_stopAlarm, 2);
        sViewsWithIds.put(R.id.tv_snoozeCountdownTimer, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public FragmentStopNormalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, snooze at 1, stop at 2 and the countdown text at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentStopNormalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields means nothing is observed, which is why onFieldChange returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // The snooze button's tag is cleared once the button is in the array.
        this.btnSnooze.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Source id 1 is passed back on every click, but the handler ignores it, since only one
        // button uses this listener.
        mCallback1 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 1);
        // Schedules the first executeBindings; snooze stays unwired until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because a single bit tracks all bindings.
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
        // Only id 6 is handled; others return false. A value of the wrong type throws
        // ClassCastException.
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
        // Callbacks registered on this binding hear of the change before the rebind is scheduled.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Read and cleared in one locked step, so a bit set by another thread is not lost.
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // The same listener object is set on each pass, so extra rebinds change nothing.
            this.btnSnooze.setOnClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel viewModel = mViewModel;
        // A click with no model set does nothing.
        if (viewModel != null) {
            viewModel.snoozeAlarm();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
