/*
 * Submits a password change (old password, new password, user id) to the server from a
 * network-bound background job and announces the result on the default EventBus. onRun only starts
 * an asynchronous Retrofit call. Its callback posts ChangePasswordActivityEvent when a body was
 * parsed, and ChangePasswordActivityEventFail for a null body or a failed call. onCancel posts the
 * same fail event, so a screen waiting on this job gets an answer whether the request fails,
 * returns nothing or is cancelled.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.changePasswordActivityJob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ChangePasswordActivityEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ChangePasswordActivityEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.changePassword.ChangePasswordResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChangePasswordActivityJob extends Job {

    /**
     * Serves as both single-instance id and tag, so only one password-change job waits in the
     * queue at a time.
     */
    public static final String TAG = ChangePasswordActivityJob.class.getCanonicalName();

    private String mobileNo;

    String id,oldpassword,password;


    /**
     * The constructor takes oldpassword, id, password, but the API call receives oldpassword,
     * password, id; keep both orders in mind when changing either signature.
     */
    public ChangePasswordActivityJob(String oldpassword, String id,String password) {
        // Medium priority and held until a network exists. A second job added while one is still
        // waiting is cancelled, which posts a fail event through onCancel.
        super(new Params(Priority.MID)
                .requireNetwork()
                .singleInstanceBy(TAG)
                .addTags(TAG));

        this.oldpassword = oldpassword;
        this.id = id;
        this.password = password;

    }


    /**
     * No setup is needed when the job is queued.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        {
            // The call is only enqueued here, so onRun returns normally and the job is done before
            // any reply. A failed request is reported through onFailure, not retried by the queue.
            AppRetrofitManager.getmApiServiceInterface().changePassword( oldpassword, password, id)
                    .enqueue(new Callback<ChangePasswordResp>() {
                        @Override
                        public void onResponse(Call<ChangePasswordResp> call, Response<ChangePasswordResp> response) {

                            // body() is null for any non-2xx status, e.g. a 401 for a wrong old
                            // password, which sends the fail event below.
                            ChangePasswordResp changePasswordResp = response.body();
                            // Gson writes null as the text null, so this log line is harmless when
                            // the body is missing.
                            Log.e("oldpassword :: ", new GsonBuilder().setPrettyPrinting().create().toJson(changePasswordResp));
                            if (changePasswordResp == null) {
                                EventBus.getDefault().post(new ChangePasswordActivityEventFail());
                                return;
                            }
                            EventBus.getDefault().post(new ChangePasswordActivityEvent(changePasswordResp));
                        }

                        @Override
                        public void onFailure(Call<ChangePasswordResp> call, Throwable t) {
                            // Covers no connection, a timeout or a body that cannot be parsed; all
                            // lead to the same fail event as an empty body.
                            Log.e("onFailure", "::" + t);
                            EventBus.getDefault().post(new ChangePasswordActivityEventFail());
                        }
                    });
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // Runs for any cancel reason, including single-instance cancellation and a 4xx from
        // shouldReRunOnThrowable; throwable can be null.
        Log.e("Throwable", ":: " + throwable);
        EventBus.getDefault().post(new ChangePasswordActivityEventFail());
    }
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint = RetryConstraint.RETRY;
        if (throwable instanceof ErrorRequestException) {
            int code = ((ErrorRequestException) throwable).getResponse().raw().code();
            if (code >= 400 && code < 500) {
                retryConstraint = RetryConstraint.CANCEL;
            }
        }
        return retryConstraint;
    }
}
