/*
 * Exposes typed handles to the views of the signup_activity layout and static factories that
 * either inflate that layout or wrap a view that is already inflated. Each overload without a
 * DataBindingComponent forwards to its sibling with DataBindingUtil's default component. The
 * component-taking overloads pass R.layout.signup_activity to DataBindingUtil or to the inherited
 * bind and cast the result back to this type. The view fields are final and are filled once, by a
 * subclass constructor.
 */
package com.beltabex.mobicomkit.vee.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.beltabex.mobicomkit.vee.R;

public abstract class SignupActivityBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout centerLayout;
    @NonNull
    public final AppCompatCheckBox checkbox;
    @NonNull
    public final TextView faceBookButton;
    @NonNull
    public final TextView forgotPassword;
    @NonNull
    public final TextView googleButton;
    @NonNull
    public final ImageView logInImage;
    @NonNull
    public final FrameLayout signUp;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final TextView termscondition;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView tvDob;
    @NonNull
    public final EditText userEmail;
    @NonNull
    public final EditText userName;
    @NonNull
    public final EditText userPassword;

    /**
     * Stores each view reference exactly as given. The subclass picks these arguments by index
     * from its id table, so swapping two arguments of the same type would still compile but would
     * wire the wrong views. localFieldCount tells the superclass how many observed local fields to
     * track.
     */
    protected SignupActivityBinding(DataBindingComponent bindingComponent, View root, int localFieldCount, ImageView backButton, LinearLayout centerLayout, AppCompatCheckBox checkbox, TextView faceBookButton, TextView forgotPassword, TextView googleButton, ImageView logInImage, FrameLayout signUp, Spinner spinner, TextView termscondition, TextView title, TextView tvDob, EditText userEmail, EditText userName, EditText userPassword) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.centerLayout = centerLayout;
        this.checkbox = checkbox;
        this.faceBookButton = faceBookButton;
        this.forgotPassword = forgotPassword;
        this.googleButton = googleButton;
        this.logInImage = logInImage;
        this.signUp = signUp;
        this.spinner = spinner;
        this.termscondition = termscondition;
        this.title = title;
        this.tvDob = tvDob;
        this.userEmail = userEmail;
        this.userName = userName;
        this.userPassword = userPassword;
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form using the process-wide default component, so callers that
        // never set one get identical behaviour.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the concrete binding for R.layout.signup_activity, and this cast
        // assumes that layout maps to this class or a subclass.
        return (SignupActivityBinding)DataBindingUtil.inflate(inflater, R.layout.signup_activity, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Forwards to the two-argument form with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SignupActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and attach set to false, so the caller must add the returned
        // root view to a hierarchy itself.
        return (SignupActivityBinding)DataBindingUtil.inflate(inflater, R.layout.signup_activity, null, false, bindingComponent);
    }

    public static SignupActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SignupActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Builds a binding over an existing signup_activity view instead of inflating a new one.
        return (SignupActivityBinding)bind(bindingComponent, view, R.layout.signup_activity);
    }
}
