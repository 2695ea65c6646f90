/*
 * Binds custom_toolbar, whose only bound view is the root LinearLayout and which has no
 * expressions. The dirty-flag cycle of invalidateAll, hasPendingBindings and executeBindings
 * therefore only sets and clears one flag.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public class CustomToolbarBindingImpl extends CustomToolbarBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending even before the
     * constructor's invalidateAll narrows the flags to 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;

    public CustomToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 1 view, the root, into bindings[0]. With no includes and no id
        // table, it finds nothing else.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private CustomToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root, which is how DataBindingUtil.getBinding finds it
        // later.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flag is checked, since it holds no included bindings to ask.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // Read and cleared under the lock, so a concurrent invalidateAll is either seen now or
            // left for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id, since the layout declares no variables to reject.
        return true;
    }
}
