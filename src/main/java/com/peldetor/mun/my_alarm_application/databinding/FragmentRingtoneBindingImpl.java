/*
 * Binds the ringtone screen to a RingtoneViewModel through two LiveData values. The volume drives
 * the seek bar's progress and the number text, and the name drives the current-ringtone text.
 * setViewmodel marks the layout dirty. executeBindings re-reads both LiveData objects, registers
 * them under local ids 0 and 1 so that changes trigger onFieldChange, and pushes their values into
 * the views. The seek bar's change listener also comes from the model, so user drags reach the
 * model through it.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * The volume bar and its text follow viewmodel.ringtoneVolume, and moving the bar goes to
 * viewmodel.onSeekBarChangeListener; the current name follows viewmodel.ringtoneName.
 */
public class FragmentRingtoneBindingImpl extends FragmentRingtoneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the three views without expressions are mapped by id. The seek bar and the two
        // texts fill slots 1 to 3 through their binding tags.
        sViewsWithIds.put(R.id.ringtone_tabLayout, 4);
        sViewsWithIds.put(R.id.ringtone_viewPager, 5);
        sViewsWithIds.put(R.id.btn_ok, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: the root, three tagged views and three mapped ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields, one for each LiveData registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            , (android.widget.SeekBar) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.seekBar.setTag(null);
        this.tvCurrentRingtone.setTag(null);
        this.tvSeekBar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Only id 7, the id setViewmodel reports, is accepted. Other ids return false.
        if (7 == variableId) {
            setViewmodel((com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewmodel(@Nullable com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // Any model change dirties the whole layout through its one bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every observed LiveData marks the whole layout dirty when its value changes.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel viewmodel = mViewmodel;
        androidx.lifecycle.LiveData<java.lang.Integer> viewmodelRingtoneVolume = null;
        java.lang.Integer viewmodelRingtoneVolumeValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelRingtoneName = null;
        java.lang.String viewmodelRingtoneNameValue = null;
        if (dirtyFlags != 0) {
            // A null model gives null LiveData. Registering null under an id drops the observer
            // left from an earlier model, so an old model stops causing rebinds.
            viewmodelRingtoneVolume = viewmodel != null ? viewmodel.getRingtoneVolume() : null;
            updateLiveDataRegistration(0, viewmodelRingtoneVolume);
            if (viewmodelRingtoneVolume != null) {
                // The current value is read directly; a LiveData that has never been set yields
                // null here.
                viewmodelRingtoneVolumeValue = viewmodelRingtoneVolume.getValue();
            }
            viewmodelRingtoneName = viewmodel != null ? viewmodel.getRingtoneName() : null;
            updateLiveDataRegistration(1, viewmodelRingtoneName);
            if (viewmodelRingtoneName != null) {
                viewmodelRingtoneNameValue = viewmodelRingtoneName.getValue();
            }
            // safeUnbox turns a missing volume into 0, so with no model the bar sits at 0 and the
            // text reads "0". With a value of 35, the progress becomes 35 and tvSeekBar shows
            // "35".
            int volume = androidx.databinding.ViewDataBinding.safeUnbox(viewmodelRingtoneVolumeValue);
            // setProgress skips the write when the bar already shows this value, so a rebind
            // caused by the user's own drag does not reset the bar.
            androidx.databinding.adapters.SeekBarBindingAdapter.setProgress(this.seekBar, volume);
            // Both views use the same unboxed value, so the bar and its label agree after each
            // pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSeekBar, java.lang.String.valueOf(volume));
            // A null name, which occurs when there is no model or no value, is passed on
            // unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCurrentRingtone, viewmodelRingtoneNameValue);
            // The listener is fetched from the model on each pass, so a new model replaces the
            // handler, and a null model removes it.
            this.seekBar.setOnSeekBarChangeListener(viewmodel != null ? viewmodel.getOnSeekBarChangeListener() : null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
