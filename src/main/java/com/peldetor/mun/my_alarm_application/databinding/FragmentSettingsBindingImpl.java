/*
 * Binds the settings tab so that three rows, time format, vibration and save-to-logs, forward
 * their clicks to the AlarmListViewModel held in mViewModel. The three listeners are created once
 * with ids 1, 2 and 3 and attached on each dirty pass. When a row is tapped,
 * _internalCallbackOnClick reads the current model and picks the toggle by sourceId. No LiveData
 * or other observable is watched, so the value texts are not refreshed by this binding.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * The time format, vibration and save-to-logs rows toggle their setting through viewModel; the
 * other rows are wired by SettingsFragment.
 */
public class FragmentSettingsBindingImpl extends FragmentSettingsBinding implements com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Twelve views without expressions map to slots 4 to 15. The three clickable rows take
        // slots 1 to 3 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandCard, 4);
        sViewsWithIds.put(R.id.expand_layout, 5);
        sViewsWithIds.put(R.id.layout_setting_other_products, 6);
        sViewsWithIds.put(R.id.layout_setting_privacy_policy, 7);
        sViewsWithIds.put(R.id.layout_setting_rate_us, 8);
        sViewsWithIds.put(R.id.layout_setting_share, 9);
        sViewsWithIds.put(R.id.layout_setting_theme, 10);
        sViewsWithIds.put(R.id.recyclerView, 11);
        sViewsWithIds.put(R.id.tb_setting_save_log, 12);
        sViewsWithIds.put(R.id.tb_setting_theme_name, 13);
        sViewsWithIds.put(R.id.tb_setting_time_format, 14);
        sViewsWithIds.put(R.id.tb_setting_vibration, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the ScrollView root, three tagged rows and twelve mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order. Slot 3 is the save-log
        // row, slot 1 is time format and slot 2 is vibration.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Only the tagged views have their tags cleared once they are held in fields.
        this.layoutSettingSaveLog.setTag(null);
        this.layoutSettingTimeFormat.setTag(null);
        this.layoutSettingVibration.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ids 1, 2 and 3 come back as sourceId and select the setting to toggle. The mapping must
        // stay in line with the switch below and the rows each listener is attached to.
        mCallback1 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.peldetor.mun.my_alarm_application.generated.callback.OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // 6 is the id that setViewModel reports through notifyPropertyChanged. Any other id
        // returns false.
        if (6 == variableId) {
            setViewModel((com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets the single dirty bit, so several model sets before the next frame lead to one
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (0 local fields), so a field change is never
        // reported as handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel viewModel = mViewModel;
        if (dirtyFlags != 0) {
            // The listeners are attached on every dirty pass and look up mViewModel when clicked.
            // The model therefore does not need to exist yet when they are attached.
            this.layoutSettingTimeFormat.setOnClickListener(mCallback1);
            this.layoutSettingVibration.setOnClickListener(mCallback2);
            this.layoutSettingSaveLog.setOnClickListener(mCallback3);
        }
    }

    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel viewModel = mViewModel;
        // Clicks that arrive before a model is set do nothing.
        if (viewModel == null) {
            return;
        }
        // For example, tapping the vibration row arrives with sourceId 2 and calls setVibration.
        // An id outside 1 to 3 falls through with no effect.
        switch(sourceId) {
            case 1: {
                viewModel.setTimeFormat();
                break;
            }
            case 2: {
                viewModel.setVibration();
                break;
            }
            case 3: {
                viewModel.setSaveToLog();
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
