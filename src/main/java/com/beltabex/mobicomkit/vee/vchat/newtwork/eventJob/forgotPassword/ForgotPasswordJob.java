/*
 * Requests a password reset for an email address and user id through a network-bound background
 * job, reporting back on the default EventBus. onRun starts an asynchronous Retrofit call and
 * returns right away. The callback posts ForgotPasswordEvent with a parsed body, or
 * ForgotPasswordEventFail when the body is null or the call fails. Cancellation of the job,
 * whether from the single-instance rule or a 4xx in shouldReRunOnThrowable, also posts
 * ForgotPasswordEventFail.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.forgotPassword;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ForgotPasswordEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ForgotPasswordEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.forgotPasswordResp.ForgotPasswordResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ForgotPasswordJob extends Job {

    /**
     * Acts as single-instance id and tag, so a second reset request added while one still waits is
     * cancelled.
     */
    public static final String TAG = ForgotPasswordJob.class.getCanonicalName();

    private String mobileNo;

    String emailId,id;


    /**
     * emailId and id are kept as given and sent in that order to forgotPassword.
     */
    public ForgotPasswordJob(String emailId, String id) {
        // requireNetwork defers the run until a connection exists, and MID sets its place against
        // other queued jobs.
        super(new Params(Priority.MID)
                .requireNetwork()
                .singleInstanceBy(TAG)
                .addTags(TAG));

        this.emailId = emailId;
        this.id = id;

    }


    /**
     * No work is done when the job is added.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        {
            // enqueue does not block, so the job ends as soon as the request is sent. An HTTP
            // error therefore shows up as a null body in onResponse rather than as a throwable
            // from onRun.
            AppRetrofitManager.getmApiServiceInterface().forgotPassword( emailId, id)
                    .enqueue(new Callback<ForgotPasswordResp>() {
                        @Override
                        public void onResponse(Call<ForgotPasswordResp> call, Response<ForgotPasswordResp> response) {

                            // Retrofit leaves body() null on non-2xx statuses, e.g. 404 for an
                            // unknown email, which posts the fail event.
                            ForgotPasswordResp forgotPasswordResp = response.body();
                            // Gson prints a missing body as null, so the log runs before the null
                            // check without throwing.
                            Log.e("forgotPasswordR :: ", new GsonBuilder().setPrettyPrinting().create().toJson(forgotPasswordResp));
                            if (forgotPasswordResp == null) {
                                EventBus.getDefault().post(new ForgotPasswordEventFail());
                                return;
                            }
                            EventBus.getDefault().post(new ForgotPasswordEvent(forgotPasswordResp));
                        }

                        @Override
                        public void onFailure(Call<ForgotPasswordResp> call, Throwable t) {
                            // Network loss, a timeout or an unparseable body reaches this branch;
                            // it is reported once and not retried.
                            Log.e("onFailure", "::" + t);
                            EventBus.getDefault().post(new ForgotPasswordEventFail());
                        }
                    });
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // cancelReason is ignored, so single-instance cancellation and a 4xx rejection both post
        // the same fail event; throwable may be null.
        Log.e("Throwable", ":: " + throwable);
        EventBus.getDefault().post(new ForgotPasswordEventFail());
    }
    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount, int maxRunCount) {
        RetryConstraint retryConstraint = RetryConstraint.RETRY;
        // A 4xx status cancels, and anything else retries.
        if (throwable instanceof ErrorRequestException) {
            // Reading the status needs getResponse() from the exception; a 404 stops the job here,
            // while a 503 keeps the default RETRY.
            int code = ((ErrorRequestException) throwable).getResponse().raw().code();
            if (code >= 400 && code < 500) {
                retryConstraint = RetryConstraint.CANCEL;
            }
        }
        return retryConstraint;
    }
}
