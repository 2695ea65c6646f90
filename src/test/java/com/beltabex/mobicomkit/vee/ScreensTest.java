/*
 * Robolectric tests of the app's screens and bindings. They check that the generated fields point
 * at the views with matching ids, and that the sign-up button reaches the server through the job
 * queue and shows the reply as a toast. They also check that the upgrade-plan binding wires its
 * included toolbar, and that test_demo binds both by layout id and by root tag.
 */
package com.beltabex.mobicomkit.vee;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.beltabex.mobicomkit.vee.databinding.SignupActivityBinding;
import com.beltabex.mobicomkit.vee.databinding.TestDemoBinding;
import com.beltabex.mobicomkit.vee.databinding.UpgradeplanActivityBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    /**
     * Takes the first child of the content frame, which is the layout root the activity set, and
     * asks DataBindingUtil for the binding stored on it. The caller's target type fixes T, so a
     * wrong type fails with ClassCastException at the assignment.
     */
    private static <T extends ViewDataBinding> T contentBinding(Activity activity) {
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    @Test
    public void signupScreenBindsEachFieldToTheViewOfItsId() {
        try (ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class).setup()) {
            SignupActivity activity = controller.get();
            SignupActivityBinding binding = contentBinding(activity);
            // fields and ids are parallel arrays of 15 entries, and index i in one must name the
            // same view as index i in the other.
            View[] fields = {binding.backButton, binding.title, binding.centerLayout, binding.userName, binding.spinner,
                    binding.tvDob, binding.userEmail, binding.userPassword, binding.termscondition, binding.checkbox,
                    binding.signUp, binding.logInImage, binding.googleButton, binding.faceBookButton, binding.forgotPassword};
            int[] ids = {R.id.backButton, R.id.title, R.id.centerLayout, R.id.userName, R.id.spinner, R.id.tvDob,
                    R.id.userEmail, R.id.userPassword, R.id.termscondition, R.id.checkbox, R.id.signUp, R.id.logInImage,
                    R.id.googleButton, R.id.faceBookButton, R.id.forgotPassword};
            for (int i = 0; i < ids.length; i++) {
                // assertSame, not assertEquals, because the binding must hold the very view that
                // is in the hierarchy.
                assertSame(activity.findViewById(ids[i]), fields[i]);
            }
            binding.backButton.performClick();
            // The back button's listener calls finish, which Robolectric reports through
            // isFinishing.
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void signUpButtonShowsTheRepliesMessageOrAnError() throws Exception {
        // Started first because the click queues a real network job against ApiServerStub.
        Backend.start();
        // nanoTime makes the email new on each run, so the second sign-up below is the only
        // duplicate.
        String email = "screen" + System.nanoTime() + "@example.com";
        try (ActivityController<SignupActivity> controller = Robolectric.buildActivity(SignupActivity.class).setup()) {
            SignupActivityBinding binding = contentBinding(controller.get());
            binding.userName.setText("Ann");
            binding.userEmail.setText(email);
            binding.userPassword.setText("secret");
            binding.signUp.performClick();
            // The text comes from the SignUpEvent reply's message.
            assertEquals("Signed up as " + email, awaitToast());

            // Reset so that awaitToast waits for a new toast rather than returning the first one.
            ShadowToast.reset();
            binding.signUp.performClick();
            // The same email is refused the second time, so the fail event shows the
            // sign_up_failed string.
            assertEquals("Sign-up failed", awaitToast());
        }
    }

    /**
     * Polls up to 500 times at 20 ms each, about ten seconds. Each pass idles the main looper so
     * EventBus's main-thread delivery and the toast actually run.
     */
    private static String awaitToast() throws InterruptedException {
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void upgradeplanScreenContainsItsToolbarAndHandsOnItsLifecycleOwner() {
        try (ActivityController<UpgradeplanActivity> controller = Robolectric.buildActivity(UpgradeplanActivity.class).setup()) {
            UpgradeplanActivity activity = controller.get();
            UpgradeplanActivityBinding binding = contentBinding(activity);
            // The toolbar's root sits directly under the upgrade-plan root.
            assertSame(binding.getRoot(), binding.toolbar.getRoot().getParent());
            // Shows that setLifecycleOwner on the outer binding reached the included binding.
            assertSame(activity, binding.toolbar.getLifecycleOwner());
            assertSame(activity.findViewById(R.id.ivDoctor), binding.ivDoctor);
            assertSame(activity.findViewById(R.id.txtHospitalName), binding.txtHospitalName);
            assertSame(activity.findViewById(R.id.txtAddress), binding.txtAddress);
            assertSame(activity.findViewById(R.id.tab_layout), binding.tabLayout);
            assertSame(activity.findViewById(R.id.pager), binding.pager);

            // After executing, no flags remain in either binding. Invalidating only the included
            // toolbar then makes the outer binding pending again, because the outer binding asks
            // its included bindings.
            binding.executePendingBindings();
            assertFalse(binding.hasPendingBindings());
            binding.toolbar.invalidateAll();
            assertTrue(binding.hasPendingBindings());
        }
    }

    @Test
    public void testDemoBindingInflatesAndBinds() {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        assertTrue(TestDemoBinding.inflate(inflater).getRoot() instanceof LinearLayout);

        // Inflating without the binding leaves a plain view; bind wraps that view and keeps it as
        // the root.
        View view = inflater.inflate(R.layout.test_demo, null);
        assertSame(view, TestDemoBinding.bind(view).getRoot());
        // Without a layout id, the binding is found by the tag on the root.
        View other = inflater.inflate(R.layout.test_demo, null);
        assertTrue(DataBindingUtil.bind(other) instanceof TestDemoBinding);
    }
}
