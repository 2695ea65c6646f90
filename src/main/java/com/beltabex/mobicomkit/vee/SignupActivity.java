/*
 * Hosts the sign-up form. onCreate inflates the binding and wires two buttons, and the sign-up
 * click reads the form into a signUpJob queued on the application's JobManager. The job's outcome
 * returns as an EventBus event. The subscription lasts only from onStart to onStop, so a reply
 * that arrives while the screen is stopped shows nothing. Both handlers are delivered on the main
 * thread, where the toasts are built.
 */
package com.beltabex.mobicomkit.vee;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.beltabex.mobicomkit.vee.databinding.SignupActivityBinding;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.MobileOtpVerificationEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SignUpEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signUpJob.signUpJob;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The launcher: the sign-up form. Its signUp button queues a signUpJob and the reply shows as a
 * toast.
 */
public class SignupActivity extends AppCompatActivity {

    /**
     * Set once in onCreate; the click lambda reads the fields through it when clicked, not when
     * the listener is created.
     */
    private SignupActivityBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SignupActivityBinding.inflate(getLayoutInflater());
        // The binding's own root becomes the content, so the views the binding holds are the ones
        // on screen, as ScreensTest checks with findViewById.
        setContentView(binding.getRoot());
        // When the spinner has no selected item, String.valueOf in the sign-up call sends the text
        // null as gender.
        binding.backButton.setOnClickListener(v -> finish());
        // The form has no fields for the device token, phone, last name or country.
        binding.signUp.setOnClickListener(v -> ((VeeApplication) getApplication()).getJobManager()
                .addJobInBackground(new signUpJob(binding.userName.getText().toString(),
                        binding.userEmail.getText().toString(), binding.userPassword.getText().toString(),
                        "", "android", "", "", binding.tvDob.getText().toString(), "",
                        String.valueOf(binding.spinner.getSelectedItem()))));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Pairs one to one with the unregister in onStop; EventBus throws if the same object
        // registers twice.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault().unregister(this);
        super.onStop();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignUp(SignUpEvent event) {
        // The server's message is shown as is, for example Signed up as followed by the email in
        // ScreensTest.
        Toast.makeText(this, event.getResp().getMessage(), Toast.LENGTH_LONG).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSignUpFail(MobileOtpVerificationEventFail event) {
        // Fires for any MobileOtpVerificationEventFail. SignInJob posts that event as well, so a
        // failed sign-in while this screen is started also shows this text.
        Toast.makeText(this, R.string.sign_up_failed, Toast.LENGTH_LONG).show();
    }
}
