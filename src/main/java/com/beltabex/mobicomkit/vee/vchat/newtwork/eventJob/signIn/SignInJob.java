/*
 * Signs a user in with email, password and key through a queued job and reports the outcome on the
 * default EventBus. onRun starts an asynchronous Retrofit call, and a non-null body posts
 * SignInEvent. A null body, a transport failure and cancellation all post
 * MobileOtpVerificationEventFail, the same failure event the sign-up job uses.
 * shouldReRunOnThrowable decides between retrying and cancelling only for throwables raised by
 * onRun.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signIn;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.MobileOtpVerificationEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SignInEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.MobileOtpVerificationJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signInResp.SignInResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SignInJob extends Job {

    /**
     * TAG is the canonical name of MobileOtpVerificationJob, not of this class, so this job shares
     * its single-instance key and tag with every job that builds TAG the same way, signUpJob
     * included.
     */
    public static final String TAG = MobileOtpVerificationJob.class.getCanonicalName();
    private String mobileNo;

    String email;

    String password ;
    String key;

    public SignInJob(String email ,  String password,String key) {
        // requireNetwork keeps the job queued until a connection exists. Because the
        // single-instance key is shared, a sign-in added while a sign-up is still queued is
        // cancelled by the queue, and that cancellation posts the failure event.
        super(new Params(Priority.MID).requireNetwork().singleInstanceBy(TAG).addTags(TAG));

    this.email = email ;
    this.password = password ;
    this.key = key;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Call<SignInResp> resp = AppRetrofitManager.getmApiServiceInterface().getSignIn(email , password,key);
        resp.enqueue(new Callback<SignInResp>() {
            @Override
            public void onResponse(Call<SignInResp> call, Response<SignInResp> response) {
                // A non-2xx reply gives a null body here, so it is reported as a failure instead
                // of reaching onFailure.
                SignInResp resp = response.body();
                Log.e("SignInResp :: ",  new GsonBuilder().setPrettyPrinting().create().toJson(resp));
                if (resp == null) {
                    EventBus.getDefault().post(new MobileOtpVerificationEventFail());
                } else {
                    EventBus.getDefault().post(new SignInEvent(resp));
                }
            }

            @Override
            public void onFailure(Call<SignInResp> call, Throwable t) {
                Log.e("onFailure","::" +  t);
                EventBus.getDefault().post(new MobileOtpVerificationEventFail());
            }

        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        Log.e("Throwable",":: " + throwable);
        EventBus.getDefault().post(new MobileOtpVerificationEventFail());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
                                                     int maxRunCount) {

        if (throwable instanceof ErrorRequestException) {

            ErrorRequestException errorRequestException = (ErrorRequestException) throwable;
            int code = errorRequestException.getResponse().raw().code();
            // A thrown ErrorRequestException with status 401, for example, cancels the job and
            // ends in onCancel; a 500, or any other throwable, returns RETRY.
            if (code >= 400 && code < 500) {
                return RetryConstraint.CANCEL;
            }
        }
        return RetryConstraint.RETRY;
    }
}
