/*
 * Binds the music ringtone page: its one ListView gets an item-click listener that forwards the
 * clicked row to the RingtoneViewModel kept in mViewmodel. setViewmodel stores the model, marks
 * the layout dirty and requests a rebind. executeBindings then attaches mCallback1 to the list on
 * every dirty pass. The click handler reads mViewmodel when the click happens. Replacing the model
 * therefore redirects later clicks without attaching a new listener.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * A row click picks that music ringtone through viewmodel.setRingtoneIndex, which also plays it.
 */
public class FragmentMusicRingtoneBindingImpl extends FragmentMusicRingtoneBinding implements com.peldetor.mun.my_alarm_application.generated.callback.OnItemClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id map, so the root and the list are found through their binding tags and
        // fill the two slots read below.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @Nullable
    private final android.widget.AdapterView.OnItemClickListener mCallback1;

    public FragmentMusicRingtoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 slots: the root at 0 and the ListView at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMusicRingtoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ListView) bindings[1]
            );
        // The tag is cleared once the view is held in a field.
        this.listview.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Created once and reused on every pass. The id 1 comes back as sourceId, but this is the
        // only listener, so the handler does not check it.
        mCallback1 = new com.peldetor.mun.my_alarm_application.generated.callback.OnItemClickListener(this, 1);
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
        // 7 is the same id that setViewmodel reports through notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable belongs elsewhere.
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
            // ORs in the only dirty bit, so several sets before a rebind collapse into one pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(7);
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
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel viewmodel = mViewmodel;
        // Any dirty state reattaches the same listener object. The model read above is not needed
        // to do this, because the listener looks the model up on each click.
        if (dirtyFlags != 0) {
            this.listview.setOnItemClickListener(mCallback1);
        }
    }

    public final void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView<?> callbackArg_0, android.view.View callbackArg_1, int callbackArg_2, long callbackArg_3) {
        // A local copy keeps the null check and the call on one reference. When no model is set,
        // the click is dropped.
        com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel viewmodel = mViewmodel;
        if (viewmodel != null) {
            // callbackArg_2 is the clicked row's position and is passed as the ringtone index,
            // tagged with the Music type.
            viewmodel.setRingtoneIndex(callbackArg_2, com.lorvirio.constant.enums.RingtoneType.Music);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
