/*
 * Sends a social sign-up request built from nine stored fields through the job queue and reports
 * back only through the default EventBus. The constructor records the fields and the queue
 * parameters, and onRun forwards them to getSignUPSocial. The asynchronous callback then maps the
 * reply to an event. Unlike the sign-in and sign-up jobs, it keys its single instance and tag by
 * its own class name, so it does not share a queue key with them.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signUpNew;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SocialLoginEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SocialLoginEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.socialLogin.SocialLoginResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Social sign-up. It posts SocialLoginEvent with the reply, or SocialLoginEventFail on a null body,
 * a transport failure or on cancellation.
 */
public class SignUpSocial extends Job {

    public static final String TAG = SignUpSocial.class.getCanonicalName();

    private String email;
    private String firstName;
    private String userFbid;
    private String fid;
    private String devicetype;
    private String devicetoken;
    private String gender;
    private String dob;
    private String key;


    /**
     * The argument order, with key first and devicetype last, differs from the field declaration
     * order. Since all arguments are Strings, only this order matches what onRun passes on.
     */
    public SignUpSocial(String key, String email, String firstName, String gender, String dob, String userFbid, String fid, String devicetoken, String devicetype) {
        // The job stays queued until a network connection exists. A second social sign-up added
        // while this one is still queued is cancelled by the queue and posts SocialLoginEventFail.
        super(new Params(Priority.MID).requireNetwork().singleInstanceBy(TAG).addTags(TAG));
        this.key = key;
        this.email = email;
        this.firstName = firstName;
        this.devicetype = devicetype;
        this.gender = gender;
        this.dob = dob;
        this.userFbid = userFbid;
        this.fid = fid;
        this.devicetoken = devicetoken;

    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        // Arguments go to the service by position in constructor order, so changing either side
        // alone shifts values into the wrong fields.
        Call<SocialLoginResp> resp = AppRetrofitManager.getmApiServiceInterface().getSignUPSocial(key, email, firstName, gender, dob, userFbid, fid, devicetoken, devicetype);
        resp.enqueue(new Callback<SocialLoginResp>() {
            @Override
            public void onResponse(Call<SocialLoginResp> call, Response<SocialLoginResp> response) {
                // A non-2xx status leaves body() null and posts SocialLoginEventFail here, not
                // through onFailure.
                SocialLoginResp resp = response.body();
                Log.e("SignUp :: ", new GsonBuilder().setPrettyPrinting().create().toJson(resp));
                if (resp == null) {
                    EventBus.getDefault().post(new SocialLoginEventFail());
                } else {
                    EventBus.getDefault().post(new SocialLoginEvent(resp));
                }
            }

            @Override
            public void onFailure(Call<SocialLoginResp> call, Throwable t) {
                Log.e("onFailure", "::" + t);
                EventBus.getDefault().post(new SocialLoginEventFail());
            }

        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        Log.e("Throwable", ":: " + throwable);
        EventBus.getDefault().post(new SocialLoginEventFail());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
                                                     int maxRunCount) {

        if (throwable instanceof ErrorRequestException) {

            ErrorRequestException errorRequestException = (ErrorRequestException) throwable;
            int code = errorRequestException.getResponse().raw().code();
            // For example, a 403 yields CANCEL and then onCancel, while a 502 or a non-HTTP
            // throwable yields RETRY.
            if (code >= 400 && code < 500) {
                return RetryConstraint.CANCEL;
            }
        }
        return RetryConstraint.RETRY;
    }
}
