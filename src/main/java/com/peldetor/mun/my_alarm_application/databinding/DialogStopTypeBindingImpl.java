/*
 * Implements the stop-type dialog binding: the public constructor maps the layout's views into a
 * three-slot array, the private one passes the OK button and list view to the parent and schedules
 * a first pass. No view reads the view model, so the dirty-flag cycle carries no work.
 * setAddAlarmViewModel stores the reference only, onFieldChange always returns false, and
 * executeBindings simply resets mDirtyFlags. Once that pass runs, hasPendingBindings returns false
 * until invalidateAll is called again.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public class DialogStopTypeBindingImpl extends DialogStopTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 holds the OK button and slot 2 the list view; slot 0 is the root, as the
        // constructor's casts expect.
        sViewsWithIds.put(R.id.btn_ok, 1);
        sViewsWithIds.put(R.id.listview, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogStopTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogStopTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange has no
        // case.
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
                // Leaves only bit 1 (0x2) set, enough for hasPendingBindings to return true until
                // the next pass.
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
        // Only variable id 1 is recognised; other ids return false.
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
        // Keeps the reference only; it sets no dirty bit and requests no rebind.
        this.mAddAlarmViewModel = AddAlarmViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags under the lock is all a pass does here.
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
