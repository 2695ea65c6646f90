/*
 * Declares the binding type for the test_demo layout, which exposes no child views, and supplies
 * the same static inflate and bind factories as the other bindings in this package. Overloads
 * without a DataBindingComponent forward the default component from DataBindingUtil. The rest pass
 * R.layout.test_demo on and cast the result to this type.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beltabex.mobicomkit.vee.R;

public abstract class TestDemoBinding extends ViewDataBinding {
    /**
     * There are no view fields to store; only the component, the root and the observed-field count
     * reach the superclass.
     */
    protected TestDemoBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @NonNull
    public static TestDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while DataBindingUtil maps R.layout.test_demo to this class or a
        // subclass.
        return (TestDemoBinding)DataBindingUtil.inflate(inflater, R.layout.test_demo, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TestDemoBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TestDemoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The parent is null and attach is false, so the returned root is detached and the caller
        // must add it.
        return (TestDemoBinding)DataBindingUtil.inflate(inflater, R.layout.test_demo, null, false, bindingComponent);
    }

    public static TestDemoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static TestDemoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a binding over an already inflated test_demo view instead of inflating a new one.
        return (TestDemoBinding)bind(bindingComponent, view, R.layout.test_demo);
    }
}
