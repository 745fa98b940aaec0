/*
 * Keeps the add-alarm screen's views in step with an AddAlarmViewModel and passes the user's name
 * and time edits back to it. A change arrives through setViewModel (bit 0x40) or through
 * onFieldChange (bit 1 shifted by the slot number), and each sets a bit in mDirtyFlags that leads
 * to a rebind. executeBindings then takes and clears the bits under the lock, and rewrites only
 * the views whose mask matches. Six observed view-model fields sit in local slots 0 to 5. The two
 * callback objects built in the constructor forward edits to whatever model is held when they
 * fire, and the constructor must end with invalidateAll so the first pass fills every view and
 * attaches both listeners.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * Implements both callback Listener interfaces and overrides their _internalCallback methods
 * below, so it can be handed as this to the two callback objects made in the constructor.
 */
public class FragmentAddAlarmBindingImpl extends FragmentAddAlarmBinding implements com.peldetor.mun.my_alarm_application.generated.callback.OnTextChanged.Listener, com.peldetor.mun.my_alarm_application.generated.callback.OnTimeChangedListener.Listener {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the five button containers' view ids to slots 8 to 12 of the bindings array; these
        // views are only looked up, and no value is ever bound to them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_stopType, 8);
        sViewsWithIds.put(R.id.btn_ringtone, 9);
        sViewsWithIds.put(R.id.btn_repeatDays, 10);
        sViewsWithIds.put(R.id.btn_durationOfSnooze, 11);
        sViewsWithIds.put(R.id.btn_numberOfSnooze, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView stopTypeText;
    @NonNull
    private final android.widget.TextView tvRingtoneName;
    @NonNull
    private final android.widget.TextView tvRepeatDays;
    @NonNull
    private final android.widget.TextView tvDurationOfSnooze;
    @NonNull
    private final android.widget.TextView tvNumberOfSnooze;
    /**
     * Text-change callback created with source id 2; the handler below ignores the id.
     */
    @Nullable
    private final androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged mCallback4;
    /**
     * Time-change callback created with source id 1, likewise ignored by its handler.
     */
    @Nullable
    private final android.widget.TimePicker.OnTimeChangedListener mCallback3;

    /**
     * mapBindings fills an array of 13 views: slot 0 is the root, 1 the time picker, 2 the name
     * field, 3 to 7 the five text views, and 8 to 12 the ids listed in sViewsWithIds.
     */
    public FragmentAddAlarmBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentAddAlarmBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, matching slots 0 to 5 in onFieldChange; the
        // views go to the base constructor in its parameter order, not slot order.
        super(bindingComponent, root, 6
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.TimePicker) bindings[1]
            );
        // Each bound view's tag is reset to null once mapBindings has located it.
        this.etAlarmName.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.stopTypeText = (android.widget.TextView) bindings[3];
        this.stopTypeText.setTag(null);
        this.tvRingtoneName = (android.widget.TextView) bindings[4];
        this.tvRingtoneName.setTag(null);
        this.tvRepeatDays = (android.widget.TextView) bindings[5];
        this.tvRepeatDays.setTag(null);
        this.tvDurationOfSnooze = (android.widget.TextView) bindings[6];
        this.tvDurationOfSnooze.setTag(null);
        this.tvNumberOfSnooze = (android.widget.TextView) bindings[7];
        this.tvNumberOfSnooze.setTag(null);
        this.timePicker.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback4 = new com.peldetor.mun.my_alarm_application.generated.callback.OnTextChanged(this, 2);
        mCallback3 = new com.peldetor.mun.my_alarm_application.generated.callback.OnTimeChangedListener(this, 1);
        // Replaces the all-ones starting value of mDirtyFlags with 0x80 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Bit 0x80 is part of every mask tested in executeBindings, so one pass refreshes all views,
     * for example 0x80 & 0xc1 = 0x80; the listener block runs only under this bit.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from the moment any bit is set until executeBindings clears them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 6 and casts it to AddAlarmViewModel; null passes the cast, a value
     * of another type throws ClassCastException, and any other id returns false so the caller
     * knows nothing was bound.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (6 == variableId) {
            setViewModel((com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x40 is in each value mask (0xc1 to 0xe0) but is not tested by the listener block, so a
     * new model rereads and re-registers all six fields while the listeners stay attached, since
     * they read mViewModel when they fire.
     */
    public void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot passed to updateRegistration or updateLiveDataRegistration in
     * executeBindings. Each handler sets bit 1 shifted by its slot, and a true result leads to a
     * rebind. Unknown slots return false, and so does any fieldId other than 0, so only a change
     * of the whole value counts.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRingtoneName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelDurationOfSnoozeButtonText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelRepeatDaysButtonText((androidx.databinding.ObservableField<java.util.List<java.lang.Integer>>) object, fieldId);
            case 3 :
                return onChangeViewModelStopTypeButtonText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelNumberOfSnoozeButtonText((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeViewModelAlarm((androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm>) object, fieldId);
        }
        return false;
    }
    /**
     * Slot 0 maps to bit 0x1, which refreshes only the ringtone text.
     */
    private boolean onChangeViewModelRingtoneName(androidx.lifecycle.LiveData<java.lang.String> ViewModelRingtoneName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDurationOfSnoozeButtonText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelDurationOfSnoozeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRepeatDaysButtonText(androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> ViewModelRepeatDaysButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStopTypeButtonText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelStopTypeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNumberOfSnoozeButtonText(androidx.databinding.ObservableField<java.lang.Integer> ViewModelNumberOfSnoozeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 maps to bit 0x20, which rewrites the name, hour and minute together.
     */
    private boolean onChangeViewModelAlarm(androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm> ViewModelAlarm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a change that lands during this pass sets
        // a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null and 0) are what get written when the model, a field or its value is
        // null.
        java.lang.String viewModelRingtoneNameGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelRingtoneName = null;
        java.util.List<java.lang.Integer> viewModelRepeatDaysButtonTextGet = null;
        java.lang.String viewModelAlarmName = null;
        int viewModelStopTypeButtonTextGetValue = 0;
        int viewModelAlarmMinute = 0;
        int viewModelDurationOfSnoozeButtonTextGetValue = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelStopTypeButtonText = null;
        int viewModelAlarmHour = 0;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelNumberOfSnoozeButtonText = null;
        int viewModelNumberOfSnoozeButtonTextGetValue = 0;
        com.lorvirio.database.model.Alarm viewModelAlarmGetValue = null;
        androidx.lifecycle.LiveData<com.lorvirio.database.model.Alarm> viewModelAlarm = null;
        androidx.databinding.ObservableField<java.util.List<java.lang.Integer>> viewModelRepeatDaysButtonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelDurationOfSnoozeButtonText = null;
        com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 is 0x80 | 0x40 | 0x1: a full invalidation, a new model or a ringtone change. If
            // only the ringtone changed, the flags are 0x1, and 0x1 & 0xc2 is 0, so every other
            // block is skipped.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ringtoneName
                        viewModelRingtoneName = viewModel.getRingtoneName();
                    }
                    // Points slot 0 at the current LiveData, so its later changes come back to
                    // onFieldChange as localFieldId 0.
                    updateLiveDataRegistration(0, viewModelRingtoneName);


                    if (viewModelRingtoneName != null) {
                        // read viewModel.ringtoneName.getValue()
                        viewModelRingtoneNameGetValue = viewModelRingtoneName.getValue();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getDurationOfSnoozeButtonText()
                        viewModelDurationOfSnoozeButtonText = viewModel.getDurationOfSnoozeButtonText();
                    }
                    updateRegistration(1, viewModelDurationOfSnoozeButtonText);


                    if (viewModelDurationOfSnoozeButtonText != null) {
                        // read viewModel.getDurationOfSnoozeButtonText().get()
                        viewModelDurationOfSnoozeButtonTextGetValue = ViewDataBinding.safeUnbox(viewModelDurationOfSnoozeButtonText.get());
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getRepeatDaysButtonText()
                        viewModelRepeatDaysButtonText = viewModel.getRepeatDaysButtonText();
                    }
                    updateRegistration(2, viewModelRepeatDaysButtonText);


                    if (viewModelRepeatDaysButtonText != null) {
                        // read viewModel.getRepeatDaysButtonText().get()
                        viewModelRepeatDaysButtonTextGet = viewModelRepeatDaysButtonText.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStopTypeButtonText()
                        viewModelStopTypeButtonText = viewModel.getStopTypeButtonText();
                    }
                    updateRegistration(3, viewModelStopTypeButtonText);


                    if (viewModelStopTypeButtonText != null) {
                        // read viewModel.getStopTypeButtonText().get()
                        viewModelStopTypeButtonTextGetValue = ViewDataBinding.safeUnbox(viewModelStopTypeButtonText.get());
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getNumberOfSnoozeButtonText()
                        viewModelNumberOfSnoozeButtonText = viewModel.getNumberOfSnoozeButtonText();
                    }
                    updateRegistration(4, viewModelNumberOfSnoozeButtonText);


                    if (viewModelNumberOfSnoozeButtonText != null) {
                        // read viewModel.getNumberOfSnoozeButtonText().get()
                        viewModelNumberOfSnoozeButtonTextGetValue = ViewDataBinding.safeUnbox(viewModelNumberOfSnoozeButtonText.get());
                    }
            }
            // 0xe0 is 0x80 | 0x40 | 0x20, shared by the name and time views, which all read the
            // same alarm value.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.alarm
                        viewModelAlarm = viewModel.getAlarm();
                    }
                    updateLiveDataRegistration(5, viewModelAlarm);


                    if (viewModelAlarm != null) {
                        // read viewModel.alarm.getValue()
                        viewModelAlarmGetValue = viewModelAlarm.getValue();
                    }


                    // With no alarm value, hour and minute stay 0 and the name stays null, so the
                    // picker is set to hour 0, minute 0.
                    if (viewModelAlarmGetValue != null) {
                        // read viewModel.alarm.value.minute
                        viewModelAlarmMinute = viewModelAlarmGetValue.getMinute();
                        // read viewModel.alarm.value.hour
                        viewModelAlarmHour = viewModelAlarmGetValue.getHour();
                        // read viewModel.alarm.value.name
                        viewModelAlarmName = viewModelAlarmGetValue.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etAlarmName, viewModelAlarmName);
            androidx.databinding.adapters.TimePickerBindingAdapter.setHour(this.timePicker, viewModelAlarmHour);
            androidx.databinding.adapters.TimePickerBindingAdapter.setMinute(this.timePicker, viewModelAlarmMinute);
        }
        // Tested without 0x40, so the listeners are attached once per full invalidation and not
        // again when the model changes.
        if ((dirtyFlags & 0x80L) != 0) {

            // Only the on-text-changed hook is set; before, after and inverse listeners are null.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAlarmName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback4, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.TimePickerBindingAdapter.setListeners(this.timePicker, mCallback3, (androidx.databinding.InverseBindingListener)null, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            // Passes the raw int; the text shown is decided by convertStopTypeToText.
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.convertStopTypeToText(this.stopTypeText, viewModelStopTypeButtonTextGetValue);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRingtoneName, viewModelRingtoneNameGetValue);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The list is null when the model or the field is null.
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.convertIndexToDay(this.tvRepeatDays, viewModelRepeatDaysButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.convertDurationOfSnoozeToText(this.tvDurationOfSnooze, viewModelDurationOfSnoozeButtonTextGetValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.convertNumberOfSnoozeToText(this.tvNumberOfSnooze, viewModelNumberOfSnoozeButtonTextGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel viewModel = mViewModel;



        // Only the new text reaches the model; sourceId and the three int arguments are dropped,
        // and nothing happens while no model is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onTextChanged(callbackArg_0);
        }
    }
    @Override
    public final void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker callbackArg_0, int callbackArg_1, int callbackArg_2) {
        // localize variables for thread safety
        // viewModel
        com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The local copy of mViewModel makes the null check and the call act on the same object,
        // even if setViewModel runs in between.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Forwards the hour and minute only; the picker itself and sourceId are not passed.
            viewModel.onTimeChanged(callbackArg_1, callbackArg_2);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.ringtoneName
        flag 1 (0x2L): viewModel.durationOfSnoozeButtonText
        flag 2 (0x4L): viewModel.repeatDaysButtonText
        flag 3 (0x8L): viewModel.stopTypeButtonText
        flag 4 (0x10L): viewModel.numberOfSnoozeButtonText
        flag 5 (0x20L): viewModel.alarm
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
