/*
 * Holds typed references to the views of the upgradeplan_activity layout, including a nested
 * binding for an included toolbar layout, and offers static inflate and bind factories for it. A
 * subclass fills the fields in the constructor. That constructor also registers the toolbar
 * binding as contained, so the child's rebind requests are routed through this binding. Factory
 * overloads without a DataBindingComponent forward the default one from DataBindingUtil to their
 * siblings, which pass R.layout.upgradeplan_activity on and cast the result.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.beltabex.mobicomkit.vee.R;

public abstract class UpgradeplanActivityBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDoctor;
    @NonNull
    public final ViewPager pager;
    @NonNull
    public final TabLayout tabLayout;
    /**
     * This is a binding rather than a view: it wraps the included toolbar layout and is driven
     * from this binding's invalidate and execute passes.
     */
    @NonNull
    public final CustomToolbarBinding toolbar;
    @NonNull
    public final AppCompatTextView txtAddress;
    @NonNull
    public final AppCompatTextView txtHospitalName;

    protected UpgradeplanActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView ivDoctor, ViewPager pager, TabLayout tabLayout, CustomToolbarBinding toolbar, AppCompatTextView txtAddress, AppCompatTextView txtHospitalName) {
        super(bindingComponent, root, localFieldCount);
        this.ivDoctor = ivDoctor;
        this.pager = pager;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        // Must run after toolbar is assigned. Without it, the toolbar would schedule its own
        // rebinds apart from this binding.
        this.setContainedBinding(this.toolbar);
        this.txtAddress = txtAddress;
        this.txtHospitalName = txtHospitalName;
    }
    @NonNull
    public static UpgradeplanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpgradeplanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast assumes R.layout.upgradeplan_activity resolves to this class or a subclass.
        return (UpgradeplanActivityBinding)DataBindingUtil.inflate(inflater, R.layout.upgradeplan_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static UpgradeplanActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UpgradeplanActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated without a parent and not attached, so the caller attaches the returned root.
        return (UpgradeplanActivityBinding)DataBindingUtil.inflate(inflater, R.layout.upgradeplan_activity, null, false, bindingComponent);
    }

    public static UpgradeplanActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static UpgradeplanActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Wraps an existing upgradeplan_activity view rather than inflating one.
        return (UpgradeplanActivityBinding)bind(bindingComponent, view, R.layout.upgradeplan_activity);
    }
}
