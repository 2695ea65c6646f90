/*
 * Resolves layout resource ids and root tags to binding classes for four layouts: signup_activity,
 * upgradeplan_activity, custom_toolbar and test_demo. Inflating by id goes straight to
 * getDataBinder. Binding a view that was inflated without a binding goes first through
 * getLayoutId, and the id that the tag lookup yields then goes to getDataBinder. Both methods must
 * list the same layouts, or a layout found by its tag gets no binding.
 */
package com.beltabex.mobicomkit.vee;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.beltabex.mobicomkit.vee.databinding.CustomToolbarBindingImpl;
import com.beltabex.mobicomkit.vee.databinding.SignupActivityBindingImpl;
import com.beltabex.mobicomkit.vee.databinding.TestDemoBindingImpl;
import com.beltabex.mobicomkit.vee.databinding.UpgradeplanActivityBindingImpl;

/**
 * Maps each of the app's binding layouts, by id or by the tag on its root, to its binding class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Each Impl constructor receives the already-inflated root view, and an id not listed here
        // falls through to null.
        if (layoutId == R.layout.signup_activity) {
            return new SignupActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.upgradeplan_activity) {
            return new UpgradeplanActivityBindingImpl(component, view);
        } else if (layoutId == R.layout.custom_toolbar) {
            return new CustomToolbarBindingImpl(component, view);
        } else if (layoutId == R.layout.test_demo) {
            return new TestDemoBindingImpl(component, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // No layout of the app has a merge root.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // Each tag is the layout name with a suffix. For example, layout/test_demo_0 maps to
        // R.layout.test_demo, which ScreensTest relies on when DataBindingUtil.bind gets a view
        // with no layout id.
        switch (tag) {
            case "layout/signup_activity_0":
                return R.layout.signup_activity;
            case "layout/upgradeplan_activity_0":
                return R.layout.upgradeplan_activity;
            case "layout/custom_toolbar_0":
                return R.layout.custom_toolbar;
            case "layout/test_demo_0":
                return R.layout.test_demo;
            default:
                // 0 is never a valid resource id, so it tells the caller that no binding matches
                // this tag.
                return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // No layout declares variables.
        return null;
    }
}
