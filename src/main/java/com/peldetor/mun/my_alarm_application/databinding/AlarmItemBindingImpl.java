/*
 * Fills one alarm row from an Alarm object. setAlarm and invalidateAll set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings then takes and clears those bits, reads the
 * alarm's name, active state, repeat days, hour, minute and time format, and pushes them into the
 * row's views. The active flag picks the on or off drawable for both buttons and the card
 * background, and drives the text style of all three text views.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

public class AlarmItemBindingImpl extends AlarmItemBinding {

    /**
     * Null include and id tables mean mapBindings finds the six views only by their binding tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public AlarmItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects six views into an array that the private constructor reads by
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AlarmItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map as 0 the card, 1 the switch button, 2 the popup button, 3 the name, 4
        // the time and 5 the repeat days; the slot order here must match the parent constructor's
        // parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        // Clearing each tag removes the binding tag mapBindings used to find the view.
        this.btnPopupMenu.setTag(null);
        this.btnSwitchOnOff.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAlarmName.setTag(null);
        this.tvAlarmRepeatDays.setTag(null);
        this.tvAlarmTime.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first binding pass fills the row even if no alarm is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless because executeBindings treats either
                // low bit as a full refresh.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones starting value, counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the alarm; any other id leaves the binding untouched and returns false.
        if (2 == variableId) {
            // The cast throws ClassCastException if the value is not an Alarm; null passes
            // through.
            setAlarm((com.lorvirio.database.model.Alarm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAlarm(@Nullable com.lorvirio.database.model.Alarm Alarm) {
        // The field is written before the lock, and the flag set after it ensures the next pass
        // reads the new alarm.
        this.mAlarm = Alarm;
        synchronized(this) {
            // Bit 0x1 marks the alarm variable as changed; bit 0x2 marks a full invalidate.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 2, the same id setVariable uses for the alarm.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever triggers a rebind here; only
        // setAlarm and invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setAlarm arriving during this
            // pass queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String alarmName = null;
        int alarmHour = 0;
        boolean isActive = false;
        int alarmMinute = 0;
        boolean propertyStatusValue = false;
        com.lorvirio.database.model.Alarm alarm = mAlarm;
        android.graphics.drawable.Drawable btnPopupMenuAndroidBackgroundBaselineMoreVertOnVectorDrawable0 = null;
        android.graphics.drawable.Drawable btnSwitchOnOffAndroidBackgroundBaselineAlarmOffVectorDrawable1 = null;
        android.graphics.drawable.Drawable mboundView0AndroidBackgroundAlarmOnListviewVectorDrawable3 = null;
        java.util.List<java.lang.Integer> alarmRepeatDays = null;
        com.lorvirio.constant.enums.TimeFormat alarmTimeFormat = null;

        // Either bit 0x1 or 0x2 triggers a full refresh; for example after invalidateAll the flags
        // are 0x2, and 0x2 & 0x3 is nonzero.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null alarm every value keeps its default: null name, repeat days and
                // format, zero hour and minute, and inactive.
                if (alarm != null) {
                    // read alarm.name
                    alarmName = alarm.getName();
                    // read alarm.active
                    propertyStatusValue = alarm.isActive();
                    // read alarm.repeatDays
                    alarmRepeatDays = alarm.getRepeatDays();
                    // read alarm.hour
                    alarmHour = alarm.getHour();
                    // read alarm.timeFormat
                    alarmTimeFormat = alarm.getTimeFormat();
                    // read alarm.minute
                    alarmMinute = alarm.getMinute();
                    // read alarm.active
                    isActive = alarm.isActive();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isActive) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read (alarm.active) ? @drawable/baseline_more_vert_on_24 : @drawable/baseline_more_vert_off_24
                btnPopupMenuAndroidBackgroundBaselineMoreVertOnVectorDrawable0 = androidx.appcompat.content.res.AppCompatResources.getDrawable(btnPopupMenu.getContext(), isActive ? R.drawable.baseline_more_vert_on_24 : R.drawable.baseline_more_vert_off_24);
                // read (alarm.active) ? @drawable/baseline_alarm_on_24 : @drawable/baseline_alarm_off_24
                btnSwitchOnOffAndroidBackgroundBaselineAlarmOffVectorDrawable1 = isActive ? androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSwitchOnOff.getContext(), R.drawable.baseline_alarm_on_24) : androidx.appcompat.content.res.AppCompatResources.getDrawable(btnSwitchOnOff.getContext(), R.drawable.baseline_alarm_off_24);
                // read (alarm.active) ? @drawable/alarm_on_listview : @drawable/alarm_off_listview
                mboundView0AndroidBackgroundAlarmOnListviewVectorDrawable3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(mboundView0.getContext(), isActive ? R.drawable.alarm_on_listview : R.drawable.alarm_off_listview);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All views are updated together whenever either bit was set, so there is no partial
            // update of a row.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnPopupMenu, btnPopupMenuAndroidBackgroundBaselineMoreVertOnVectorDrawable0);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.btnSwitchOnOff, btnSwitchOnOffAndroidBackgroundBaselineAlarmOffVectorDrawable1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, mboundView0AndroidBackgroundAlarmOnListviewVectorDrawable3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAlarmName, alarmName);
            // The same active value styles the name, repeat-days and time text views.
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setCustomTextStyle(this.tvAlarmName, propertyStatusValue);
            // Repeat-day indexes are handed to the adapter as a list, which turns them into day
            // text; it may be null when no alarm is set.
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.convertIndexToDay(this.tvAlarmRepeatDays, alarmRepeatDays);
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setCustomTextStyle(this.tvAlarmRepeatDays, propertyStatusValue);
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setCustomTextStyle(this.tvAlarmTime, propertyStatusValue);
            // Hour, minute and time format go to the adapter together, which formats the time
            // text.
            com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setAlarmItemTime(this.tvAlarmTime, alarmHour, alarmMinute, alarmTimeFormat);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
