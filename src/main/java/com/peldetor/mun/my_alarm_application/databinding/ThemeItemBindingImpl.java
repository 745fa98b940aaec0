/*
 * Paints the CardView of one theme cell with the Theme's hex through setThemeCardBackground.
 * setTheme or setVariable stores the theme, raises the single dirty bit and requests a rebind.
 * executeBindings then takes and clears that bit under the lock before reading mTheme. The card is
 * the only bound view and nothing is observed, so the cell changes only when a new theme is set.
 */
package com.peldetor.mun.my_alarm_application.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.peldetor.mun.my_alarm_application.R;

/**
 * Colours the card with theme.hex.
 */
public class ThemeItemBindingImpl extends ThemeItemBinding {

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
    private final androidx.cardview.widget.CardView mboundView0;

    public ThemeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One bound view, the root card at index 0; with both tables null it is found by its
        // binding tag alone.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ThemeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields: no observable is tracked, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and queues a pass, so the first frame is bound even before
        // setTheme is called.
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
        // 5 is the theme variable id, the same id setTheme notifies with; other ids return false
        // and set nothing.
        if (5 == variableId) {
            setTheme((com.peldetor.mun.my_alarm_application.resources.models.Theme) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setTheme(@Nullable com.peldetor.mun.my_alarm_application.resources.models.Theme Theme) {
        this.mTheme = Theme;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // Taking and clearing the flags under the lock lets a setTheme made during this pass
            // raise the bit again for a further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.peldetor.mun.my_alarm_application.resources.models.Theme theme = mTheme;
        if (dirtyFlags != 0) {
            // A null theme writes nothing, so the card keeps its current background.
            if (theme != null) {
                com.peldetor.mun.my_alarm_application.adapters.binding.BindingAdapterKt.setThemeCardBackground(this.mboundView0, theme.getHex());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
