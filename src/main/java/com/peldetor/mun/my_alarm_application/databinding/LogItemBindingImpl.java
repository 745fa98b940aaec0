/*
 * Fills one log row from an AlarmLog given through setLog or setVariable. Each set raises a single
 * dirty bit and asks for a rebind. executeBindings later takes and clears that bit under the
 * object's lock, then hands the log's state, hour, minute, time format and date to the binding
 * adapters. The constructor picks the five row views out of the mapped array by index, clears the
 * tags mapBindings used to find them, and invalidates so the first pass runs. No observable field
 * is tracked, so the row changes only when a new log is set.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * Shows one log: the icon and the action text by its state, the time in its format and the date.
 */
public class LogItemBindingImpl extends LogItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LogItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root for 5 bound views; with both tables null, the views are found
        // by their binding tags alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private LogItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the layout's binding indexes: 0 is the root LinearLayout, 1 the
        // image, 2 the action text, 3 the time and 4 the date. The 0 passed as local field count
        // means nothing is observed, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.tvHistoryModelActionName.setTag(null);
        this.tvHistoryModelDate.setTag(null);
        this.tvHistoryModelImage.setTag(null);
        this.tvHistoryModelTime.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is ever used, so 0x1 marks the whole row dirty.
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
        // 4 is the id of the log variable, the same id setLog passes to notifyPropertyChanged; any
        // other id returns false and sets nothing.
        if (4 == variableId) {
            setLog((com.lorvirio.database.model.AlarmLog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setLog(@Nullable com.lorvirio.database.model.AlarmLog Log) {
        this.mLog = Log;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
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
            // Copying and clearing under the lock means a setLog that arrives during this pass
            // raises the bit again and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lorvirio.database.model.AlarmLog log = mLog;
        if (dirtyFlags != 0) {
            // With a null log nothing is written, so the views keep whatever they last showed.
            if (log != null) {
                com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.imageSource(this.tvHistoryModelImage, log.getAlarmState());
                com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setLogText(this.tvHistoryModelActionName, log.getAlarmState());
                com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setAlarmItemTime(this.tvHistoryModelTime, log.getHour(), log.getMinute(), log.getTimeFormat());
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHistoryModelDate, log.getDate());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
