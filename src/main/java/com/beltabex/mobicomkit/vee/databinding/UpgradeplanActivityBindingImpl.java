/*
 * Concrete binding for upgradeplan_activity that owns seven slots, one of which holds the included
 * toolbar binding, and keeps that child in step with itself. Invalidation, pending checks, the
 * lifecycle owner and binding execution are each passed on to the toolbar after the local flag
 * work. A whole-object change reported by the toolbar sets flag value 1, while invalidateAll sets
 * 2. executeBindings clears both and then runs the toolbar's own pass.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.beltabex.mobicomkit.vee.R;

public class UpgradeplanActivityBindingImpl extends UpgradeplanActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public UpgradeplanActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 slots: 0 for the root LinearLayout, 1 for the included toolbar, and 2 to 6 for the ids
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private UpgradeplanActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 1 reserves observed field 0 for the toolbar. The indexes follow the
        // static tables, so ivDoctor comes from slot 2 and the toolbar binding from slot 1.
        super(bindingComponent, root, 1, (ImageView)bindings[2], (ViewPager)bindings[6], (TabLayout)bindings[5], (CustomToolbarBinding)bindings[1], (AppCompatTextView)bindings[4], (AppCompatTextView)bindings[3]);
        this.mboundView0 = (LinearLayout)bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag value 2 marks a full invalidation, distinct from the 1 set when the toolbar
            // changes.
            this.mDirtyFlags = 2L;
        }

        // The child is invalidated too, so its views refresh on the next pass.
        this.toolbar.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Even with no local flags set, a pending toolbar keeps the whole binding pending.
        if (this.toolbar.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the toolbar observes lifecycle-aware data with it.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar, matching the single field reserved in the constructor.
        switch(localFieldId) {
            case 0:
                return this.onChangeToolbar((CustomToolbarBinding)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeToolbar(CustomToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the data binding library's BR._all whole-object change, marks this
        // binding dirty; changes to specific properties return false.
        if (fieldId != 0) {
            return false;
        } else {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // The local copy is taken and cleared under the lock, so flags set concurrently are
            // not dropped.
            this.mDirtyFlags = 0L;
        }

        // Runs the toolbar's pending bindings as part of this pass.
        executeBindingsOn(this.toolbar);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        return true;
    }

    static {
        // Sized to the seven slots. The include entry says the custom_toolbar layout, placed under
        // the root view at slot 0, fills slot 1.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"custom_toolbar"}, new int[]{1}, new int[]{R.layout.custom_toolbar});
        // The remaining ids map to slots 2 to 6, because slots 0 and 1 are taken by the root and
        // the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDoctor, 2);
        sViewsWithIds.put(R.id.txtHospitalName, 3);
        sViewsWithIds.put(R.id.txtAddress, 4);
        sViewsWithIds.put(R.id.tab_layout, 5);
        sViewsWithIds.put(R.id.pager, 6);
    }
}
