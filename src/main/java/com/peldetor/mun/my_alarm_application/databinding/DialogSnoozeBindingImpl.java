/*
 * Implements the snooze dialog binding: it maps the layout's views into a three-slot array, passes
 * the button and list view to the parent constructor and schedules a first pass. The dirty-flag
 * cycle runs, but no view reads the view model. setAddAlarmViewModel only stores the reference,
 * onFieldChange reports no change, and executeBindings just clears the flags. After the first pass
 * hasPendingBindings therefore returns false until invalidateAll runs again.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public class DialogSnoozeBindingImpl extends DialogSnoozeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, slot 1 the OK button and slot 2 the list view, matching the casts in
        // the private constructor.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogSnoozeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogSnoozeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, so onFieldChange is never given one to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.ListView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the only bit set; any nonzero value makes hasPendingBindings
                // return true until executeBindings clears it.
                mDirtyFlags = 0x2L;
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
        // Accepts only variable id 1; any other id returns false, so the caller can tell this
        // binding has no such variable.
        if (1 == variableId) {
            setAddAlarmViewModel((com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setAddAlarmViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel AddAlarmViewModel) {
        // Stores the model only; no dirty bit is set and no rebind is requested, as no view
        // depends on it.
        this.mAddAlarmViewModel = AddAlarmViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flags under the lock is the whole pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAlarmViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
