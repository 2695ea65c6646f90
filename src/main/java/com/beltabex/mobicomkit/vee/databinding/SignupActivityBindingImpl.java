/*
 * Concrete binding for the signup_activity layout that resolves its sixteen views by index and
 * tracks only whether a rebind is pending. The public constructor walks the root view once with
 * mapBindings, using the static id-to-index table. The private constructor then casts the
 * resulting array slots into the parent's typed fields. No variables or observable fields are
 * held, so executeBindings only reads and clears the dirty flags.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltabex.mobicomkit.vee.R;

public class SignupActivityBindingImpl extends SignupActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1, so every bit reads as dirty until the constructor's invalidateAll sets it to 1
     * and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final RelativeLayout mboundView0;

    public SignupActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the slot count: index 0 for the root plus the fifteen ids registered in the static
        // block, numbered 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private SignupActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must match the one given to that id in sViewsWithIds. For example, userName
        // is registered as 4 and is read from bindings[4]. A localFieldCount of 0 means no
        // observed fields.
        super(bindingComponent, root, 0, (ImageView)bindings[1], (LinearLayout)bindings[3], (AppCompatCheckBox)bindings[10], (TextView)bindings[14], (TextView)bindings[15], (TextView)bindings[13], (ImageView)bindings[12], (FrameLayout)bindings[11], (Spinner)bindings[5], (TextView)bindings[9], (TextView)bindings[2], (TextView)bindings[6], (EditText)bindings[7], (EditText)bindings[4], (EditText)bindings[8]);
        this.mboundView0 = (RelativeLayout)bindings[0];
        // Clears the root's existing tag, then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 1 is the only flag value this class sets. The lock pairs with the read-and-reset in
            // executeBindings.
            this.mDirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        // Reads and resets under the same lock as invalidateAll, so a flag set during the swap is
        // not lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the superclass that no rebind is needed.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        // No variable id is handled: nothing is stored, and the result is true whatever the id.
        return true;
    }

    static {
        // Maps each view id in the layout to its slot in the bindings array. Slot 0 is left for
        // the root, which is read separately.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backButton, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.centerLayout, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.spinner, 5);
        sViewsWithIds.put(R.id.tvDob, 6);
        sViewsWithIds.put(R.id.userEmail, 7);
        sViewsWithIds.put(R.id.userPassword, 8);
        sViewsWithIds.put(R.id.termscondition, 9);
        sViewsWithIds.put(R.id.checkbox, 10);
        sViewsWithIds.put(R.id.signUp, 11);
        sViewsWithIds.put(R.id.logInImage, 12);
        sViewsWithIds.put(R.id.googleButton, 13);
        sViewsWithIds.put(R.id.faceBookButton, 14);
        sViewsWithIds.put(R.id.forgotPassword, 15);
    }
}
