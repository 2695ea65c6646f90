/*
 * Fetches profile data for one id through a job queue and reports the outcome on the default
 * EventBus rather than returning it. The constructor sets the queue parameters, and onRun starts
 * an asynchronous Retrofit call. Its callback posts GetProfileDataRespEvent for a non-null body
 * and GetProfileDataRespEventFail otherwise. onCancel posts the same failure event, so subscribers
 * see a failure whether the call fails or the queue drops the job. shouldReRunOnThrowable chooses
 * between cancelling and retrying only when onRun itself throws.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.profileDatagetJob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetProfileDataRespEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetProfileDataRespEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getProfileDataResp.GetProfileDataResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileDatagetJob extends Job {
    public static final String TAG = ProfileDatagetJob.class.getCanonicalName();
    String id;


    public ProfileDatagetJob(String id) {
        // The job waits for a network connection. singleInstanceBy(TAG) keys it by this class
        // name, so if a second profile job is added while one is still waiting, the queue cancels
        // the newer one and it posts the failure event.
        super(new Params(Priority.MID).requireNetwork().singleInstanceBy(TAG).addTags(TAG));

        this.id = id;
    }

    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        Call<GetProfileDataResp> resp = AppRetrofitManager.getmApiServiceInterface().getProfileData(id);
        resp.enqueue(new Callback<GetProfileDataResp>() {
            @Override
            public void onResponse(Call<GetProfileDataResp> call, Response<GetProfileDataResp> response) {
                // Retrofit leaves body() null for non-2xx replies, so an HTTP error status lands
                // in the failure branch below rather than in onFailure.
                GetProfileDataResp resp = response.body();
                Log.e("getProfi :: ",  new GsonBuilder().setPrettyPrinting().create().toJson(resp));
                if (resp == null) {
                    EventBus.getDefault().post(new GetProfileDataRespEventFail());
                } else {
                    EventBus.getDefault().post(new GetProfileDataRespEvent(resp));
                }
            }

            @Override
            public void onFailure(Call<GetProfileDataResp> call, Throwable t) {
                Log.e("onFailure","::" +  t);
                EventBus.getDefault().post(new GetProfileDataRespEventFail());
            }

        });
    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {

        Log.e("Throwable",":: " + throwable);
        EventBus.getDefault().post(new GetProfileDataRespEventFail());
    }

    @Override
    protected RetryConstraint shouldReRunOnThrowable(@NonNull Throwable throwable, int runCount,
                                                     int maxRunCount) {

        if (throwable instanceof ErrorRequestException) {

            ErrorRequestException errorRequestException = (ErrorRequestException) throwable;
            int code = errorRequestException.getResponse().raw().code();
            // Client errors from 400 to 499, such as 404, cancel the job, which then calls
            // onCancel; a 500 or 503, and any other throwable, fall through to RETRY.
            if (code >= 400 && code < 500) {
                return RetryConstraint.CANCEL;
            }
        }
        return RetryConstraint.RETRY;
    }




}
