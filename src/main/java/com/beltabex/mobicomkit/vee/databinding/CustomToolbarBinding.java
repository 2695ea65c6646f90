/*
 * Abstract base for the custom_toolbar binding; callers hold this type while
 * CustomToolbarBindingImpl supplies the binding logic.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Binding for R.layout.custom_toolbar, the toolbar that upgradeplan_activity includes. It exposes
 * no views by id and no variables; only the root is reachable, through getRoot().
 */
public abstract class CustomToolbarBinding extends ViewDataBinding {
    /**
     * localFieldCount sizes the observed-field slots; the Impl passes 0.
     */
    protected CustomToolbarBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
