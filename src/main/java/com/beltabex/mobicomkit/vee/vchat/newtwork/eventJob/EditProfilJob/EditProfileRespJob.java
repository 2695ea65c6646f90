/*
 * Sends profile edits to the server as a background job and reports the outcome on the default
 * EventBus. Once a network is available the job queue calls onRun, which starts an asynchronous
 * Retrofit call and returns. The callback posts EditProfileRespEvent with the parsed body, or
 * EditProfileRespEventFail when the body is null or the call fails. A cancelled job also posts the
 * fail event, so listeners get a failure signal for empty bodies, transport errors and
 * cancellations alike.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.EditProfilJob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.EditProfileRespEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.EditProfileRespEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.editProfile.EditProfileResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class EditProfileRespJob extends Job {

    /**
     * TAG is used both as the single-instance id and as the job tag, so one waiting edit job is
     * kept at a time and cancelling by this tag reaches it.
     */
    public static final String TAG = EditProfileRespJob.class.getCanonicalName();

    /**
     * All five values are captured once in the constructor and passed unchanged to the API call in
     * onRun.
     */
    private String name;
    private String aboutUs;
    private String areaOfInterest;
    private String professionalDetails;
    private String id;

    public EditProfileRespJob(String name,String aboutUs,String areaOfInterest,String professionalDetails,String id) {
        // requireNetwork holds the job until a connection exists. singleInstanceBy(TAG) cancels a
        // second edit job added while one is still waiting, which leads to its onCancel and a fail
        // event. Without persist() the job is kept only in memory.
        super(new Params(Priority.MID)
                .requireNetwork()
                .singleInstanceBy(TAG)
                .addTags(TAG));

        this.name = name;
        this.aboutUs = aboutUs;
        this.areaOfInterest = areaOfInterest;
        this.professionalDetails = professionalDetails;
        this.id = id;

    }


    /**
     * Nothing is prepared when the job enters the queue; all work happens in onRun.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        {
            // enqueue returns at once, so the job counts as finished before the server answers.
            // HTTP and network errors arrive in the callback below and never reach
            // shouldReRunOnThrowable.
            AppRetrofitManager.getmApiServiceInterface().EditProfile(name, aboutUs, areaOfInterest,  professionalDetails ,id )
                    .enqueue(new Callback<EditProfileResp>() {
                        @Override
                        public void onResponse(Call<EditProfileResp> call, Response<EditProfileResp> response) {

                            // Retrofit gives a null body for a non-2xx reply such as 500, so those
                            // statuses take the fail branch below.
                            EditProfileResp editProfileResp = response.body();
                            // Gson turns a null body into the text null, so logging before the
                            // null check does not throw.
                            Log.e("oldpassword :: ", new GsonBuilder().setPrettyPrinting().create().toJson(editProfileResp));
                            if (editProfileResp == null) {
                                EventBus.getDefault().post(new EditProfileRespEventFail());
                                return;
                            }
                            EventBus.getDefault().post(new EditProfileRespEvent(editProfileResp));
                        }

                        @Override
                        public void onFailure(Call<EditProfileResp> call, Throwable t) {
                            // Reached on transport errors such as no connection or a timeout, or
                            // when the body cannot be converted.
                            Log.e("onFailure", "::" + t);
                            EventBus.getDefault().post(new EditProfileRespEventFail());
                        }
                    });
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // cancelReason is not inspected, so every kind of cancellation posts the same fail event;
        // throwable may be null.
        Log.e("Throwable", ":: " + throwable);
        EventBus.getDefault().post(new EditProfileRespEventFail());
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
