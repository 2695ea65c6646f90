/*
 * Builds a sign-up request from ten profile fields held by the job and runs it through the job
 * queue, reporting only through the default EventBus. The constructor stores the fields and sets
 * the queue parameters. onRun passes the fields to getSignUP in a fixed order, and the callback
 * turns the reply into an event. shouldReRunOnThrowable applies to throwables thrown from onRun,
 * returning CANCEL for client-error statuses and RETRY otherwise.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signUpJob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.MobileOtpVerificationEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SignUpEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.MobileOtpVerificationJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signUp.SignUpResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Registers a user. It posts SignUpEvent on success and MobileOtpVerificationEventFail on a null
 * body, a transport failure or on cancellation.
 */
public class signUpJob extends Job {
    /**
     * The tag comes from MobileOtpVerificationJob, so this job and SignInJob share one
     * single-instance key and one queue tag, and a lookup or cancel by that tag covers both.
     */
    public static final String TAG = MobileOtpVerificationJob.class.getCanonicalName();
    private String mobileNo;

    String email;

    String fname ;
    String password ;
    String devicetoken;
    String devicetype ;
    String phone ;
    String lname ;
    String dob ;
    String country;
    String gender ;

    /**
     * Every argument is a String, so the compiler cannot catch swapped arguments. Callers must
     * pass them in exactly this order, which is also the order onRun forwards to getSignUP.
     */
    public signUpJob(String fname ,String email ,  String password,String devicetoken ,String devicetype , String phone,String lname ,String dob,String country,String gender  ) {
        super(new Params(Priority.MID).requireNetwork().singleInstanceBy(TAG).addTags(TAG));
        this.email = email ;
        this.password = password;
        this.devicetoken = devicetoken ;
        this.devicetype = devicetype;
        this.phone = phone;
        this.lname = lname;
        this.dob = dob;
        this.country = country;
        this.gender = gender;
        this.fname = fname;

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // The service method receives the fields by position, so reordering them here changes
        // which request field each value fills.
        Call<SignUpResp> resp = AppRetrofitManager.getmApiServiceInterface().getSignUP(fname , email , password , devicetoken , devicetype , phone , lname  ,dob,country,gender);
        // onRun returns as soon as the call is queued. The reply, or a transport failure, arrives
        // later in the callback.
        resp.enqueue(new Callback<SignUpResp>() {
            @Override
            public void onResponse(Call<SignUpResp> call, Response<SignUpResp> response) {
                // A null body, which Retrofit gives for non-2xx statuses, posts the same failure
                // event as a dropped connection, so subscribers cannot tell the two apart.
                SignUpResp resp = response.body();
                Log.e("SignUp :: ",  new GsonBuilder().setPrettyPrinting().create().toJson(resp));
                if (resp == null) {
                    EventBus.getDefault().post(new MobileOtpVerificationEventFail());
                } else {
                    EventBus.getDefault().post(new SignUpEvent(resp));
                }
            }

            @Override
            public void onFailure(Call<SignUpResp> call, Throwable t) {
                Log.e("onFailure","::" +  t);
                EventBus.getDefault().post(new MobileOtpVerificationEventFail());
            }

        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        Log.e("Throwable",":: " + throwable);
        // Cancellation reaches subscribers as this failure event, whether it comes from the 4xx
        // decision below or from the queue's single-instance rule.
        EventBus.getDefault().post(new MobileOtpVerificationEventFail());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
                                                     int maxRunCount) {

        if (throwable instanceof ErrorRequestException) {

            ErrorRequestException errorRequestException = (ErrorRequestException) throwable;
            int code = errorRequestException.getResponse().raw().code();
            // For example, a 422 cancels the job, while a 500 or an IOException returns RETRY and
            // the queue runs onRun again.
            if (code >= 400 && code < 500) {
                return RetryConstraint.CANCEL;
            }
        }
        return RetryConstraint.RETRY;
    }
}
