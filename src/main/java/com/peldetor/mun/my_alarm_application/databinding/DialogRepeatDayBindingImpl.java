/*
 * Binds the repeat-day dialog's views to an AddAlarmViewModel so that the list view's checked
 * items follow the repeat days of the model's current alarm. The constructor maps the layout's
 * views into a three-slot array, keeps the root and the list, and calls invalidateAll to schedule
 * a first pass. Replacing the view model, or a change in its alarm LiveData, sets a bit in
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits, re-reads
 * the alarm and hands its repeat days to setRepeatDaysCheckedItems. Every read or write of
 * mDirtyFlags sits inside synchronized(this).
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public class DialogRepeatDayBindingImpl extends DialogRepeatDayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Puts the save button in slot 2 of the bindings array; the private constructor reads slot
        // 0 as the root and slot 1 as the list view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_saveRepeat, 2);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogRepeatDayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 sizes the array that mapBindings fills with the views it finds in the layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DialogRepeatDayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: the alarm LiveData, which executeBindings
        // registers under local id 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (android.widget.ListView) bindings[1]
            );
        this.listview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 2 (0x4), which no variable owns but which lies inside the 0x7 mask
                // tested in executeBindings, so the next pass redoes every binding.
                mDirtyFlags = 0x4L;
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
        this.mAddAlarmViewModel = AddAlarmViewModel;
        synchronized(this) {
            // Bit 1 (0x2) records that the view model was replaced; notifyPropertyChanged tells
            // this binding's listeners before the rebind is queued.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0, the alarm LiveData, is the only observed field; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeAddAlarmViewModelAlarm((androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAddAlarmViewModelAlarm(androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm> AddAlarmViewModelAlarm, int fieldId) {
        // A fieldId of 0 reports that the whole observed value changed, so bit 0 (0x1) is set and
        // true tells the caller to rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then clearing the flags under the lock means a change that arrives while
        // this method runs sets fresh bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm> addAlarmViewModelAlarm = null;
        java.util.List<java.lang.Integer> addAlarmViewModelAlarmRepeatDays = null;
        com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel addAlarmViewModel = mAddAlarmViewModel;
        com.lorvirio.database.model.Alarm addAlarmViewModelAlarmObj = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (addAlarmViewModel != null) {
                    // read addAlarmViewModel.alarm
                    addAlarmViewModelAlarm = addAlarmViewModel.getAlarm();
                }
                // Runs even when the alarm is null, which drops any earlier observation, so after
                // the view model is replaced the old model's alarm no longer triggers updates.
                updateLiveDataRegistration(0, addAlarmViewModelAlarm);


                if (addAlarmViewModelAlarm != null) {
                    // read addAlarmViewModel.alarm.getValue()
                    addAlarmViewModelAlarmObj = addAlarmViewModelAlarm.getValue();
                }


                // Each link stays null when the one before it is null, so with no view model, no
                // alarm LiveData or no current value the adapter receives null repeat days.
                if (addAlarmViewModelAlarmObj != null) {
                    // read addAlarmViewModel.alarm.getValue().repeatDays
                    addAlarmViewModelAlarmRepeatDays = addAlarmViewModelAlarmObj.getRepeatDays();
                }
        }
        // Example: a change in the alarm LiveData leaves dirtyFlags at 0x1; 0x1 & 0x7 is nonzero,
        // so the list's checked items are set again.
        if ((dirtyFlags & 0x7L) != 0) {

            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setRepeatDaysCheckedItems(this.listview, addAlarmViewModelAlarmRepeatDays);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addAlarmViewModel.alarm
        flag 1 (0x2L): addAlarmViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
