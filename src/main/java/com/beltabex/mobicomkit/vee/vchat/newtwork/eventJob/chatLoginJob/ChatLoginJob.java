/*
 * Asks the server for chat data for a user id and chat id in a background job and publishes the
 * outcome on the default EventBus. The job waits for a network. onRun hands a Retrofit request to
 * its own thread and returns, and the request's callback posts GetChatidEvent with the parsed body
 * or GetChatidEventFail. Null bodies, transport failures and job cancellation all post that fail
 * event.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.chatLoginJob;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetChatidEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetChatidEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.Priority;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getchatid.GetChatidResp;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.Params;
import com.birbit.android.jobqueue.RetryConstraint;
import com.google.gson.GsonBuilder;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ChatLoginJob extends Job {

    /**
     * Used as the single-instance id and as the tag, which limits the queue to one waiting
     * chat-login job.
     */
    public static final String TAG = ChatLoginJob.class.getCanonicalName();

    private String mobileNo;

    String id,chatId;


    /**
     * Both ids are stored as given and sent in the same order, id then chatId, to getChatId.
     */
    public ChatLoginJob(String id, String chatId) {
        // A later ChatLoginJob added while this one is still queued is cancelled instead of
        // waiting, and its onCancel posts a fail event.
        super(new Params(Priority.MID)
                .requireNetwork()
                .singleInstanceBy(TAG)
                .addTags(TAG));

        this.id = id;
        this.chatId = chatId;

    }


    /**
     * Nothing happens on add; the job is not persisted, so it is lost if the process dies before
     * it runs.
     */
    @Override
    public void onAdded() {

    }

    @Override
    public void onRun() throws Throwable {
        {
            // Only the dispatch happens inside the job. Once enqueue returns, the job is complete,
            // and the server's answer is handled by the callback on Retrofit's side.
            AppRetrofitManager.getmApiServiceInterface().getChatId( id, chatId)
                    .enqueue(new Callback<GetChatidResp>() {
                        @Override
                        public void onResponse(Call<GetChatidResp> call, Response<GetChatidResp> response) {

                            // A non-2xx reply such as 404 leaves body() null in Retrofit and falls
                            // into the fail branch.
                            GetChatidResp getChatidResp = response.body();
                            // A null body is printed as the text null, so this happens safely
                            // before the null check.
                            Log.e("chatlogin :: ", new GsonBuilder().setPrettyPrinting().create().toJson(getChatidResp));
                            if (getChatidResp == null) {
                                EventBus.getDefault().post(new GetChatidEventFail());
                                return;
                            }
                            EventBus.getDefault().post(new GetChatidEvent(getChatidResp));
                        }

                        @Override
                        public void onFailure(Call<GetChatidResp> call, Throwable t) {
                            // Transport errors and conversion failures end here and are not
                            // retried.
                            Log.e("onFailure", "::" + t);
                            EventBus.getDefault().post(new GetChatidEventFail());
                        }
                    });
        }

    }

    @Override
    protected void onCancel(int cancelReason, @Nullable Throwable throwable) {
        // The same fail event is posted for any cancelReason, so listeners cannot tell a duplicate
        // job from a rejected request.
        Log.e("Throwable", ":: " + throwable);
        EventBus.getDefault().post(new GetChatidEventFail());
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
