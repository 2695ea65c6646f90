/*
 * Robolectric tests that run each network job through the app's JobManager against ApiServerStub
 * and assert which event it posts. Reflective tests also cover two protected Job hooks. Server
 * state lasts across tests, so each test makes its own email and user id, and later calls in a
 * test depend on earlier ones. The JOBS table pairs each job with its failure event and is reused
 * by the last three tests.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork;

import com.beltabex.mobicomkit.vee.Backend;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ChangePasswordActivityEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ChangePasswordActivityEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.EditProfileRespEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.EditProfileRespEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ForgotPasswordEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.ForgotPasswordEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetChatidEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetChatidEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetProfileDataRespEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.GetProfileDataRespEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.MobileOtpVerificationEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SignInEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SignUpEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SocialLoginEvent;
import com.beltabex.mobicomkit.vee.vchat.newtwork.event.SocialLoginEventFail;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.EditProfilJob.EditProfileRespJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.changePasswordActivityJob.ChangePasswordActivityJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.chatLoginJob.ChatLoginJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.forgotPassword.ForgotPasswordJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.profileDatagetJob.ProfileDatagetJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signIn.SignInJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signUpJob.signUpJob;
import com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob.signUpNew.SignUpSocial;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ApiServiceInterface;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.beltabex.mobicomkit.vee.vchat.newtwork.network.ErrorRequestException;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.ProfileResp;
import com.birbit.android.jobqueue.CancelReason;
import com.birbit.android.jobqueue.Job;
import com.birbit.android.jobqueue.RetryConstraint;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.ServerSocket;

import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import static com.beltabex.mobicomkit.vee.Backend.expect;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

@RunWith(RobolectricTestRunner.class)
public class JobsTest {

    private static String newEmail() {
        // nanoTime keeps addresses distinct, so a sign-up never collides with one from another
        // test.
        return "user" + System.nanoTime() + "@example.com";
    }

    /**
     * Signs up with every field filled and returns the new user id; fname Ann and lname Lee later
     * appear as the profile name Ann Lee.
     */
    private static String signUp(String email, String password) throws Exception {
        return expect(SignUpEvent.class, new signUpJob("Ann", email, password, "token", "android", "555", "Lee",
                "2000-01-01", "IN", "Female")).getResp().getUserId();
    }

    @Test
    public void signUpMakesOneUserAnEmail() throws Exception {
        String email = newEmail();
        String id = signUp(email, "secret");
        // Two different emails must get two different ids.
        assertNotEquals(id, signUp(newEmail(), "secret"));
        // Reusing the email fails even with a different name and password, so the email acts as
        // the unique key.
        expect(MobileOtpVerificationEventFail.class, new signUpJob("Bo", email, "other", "", "android", "", "", "", "", ""));
    }

    @Test
    public void signInChecksThePassword() throws Exception {
        String email = newEmail();
        String id = signUp(email, "secret");
        // The id from sign-in equals the id from sign-up, linking the two replies.
        assertEquals(id, expect(SignInEvent.class, new SignInJob(email, "secret", "key")).getResp().getUserId());
        // A wrong password ends in the same fail event that sign-up uses.
        expect(MobileOtpVerificationEventFail.class, new SignInJob(email, "wrong", "key"));
    }

    @Test
    public void socialSignUpFindsTheUserBySocialIdOrEmail() throws Exception {
        String socialId = "fb" + System.nanoTime();
        // The first social sign-up, with a fresh social id and email, makes a new user.
        String id = expect(SocialLoginEvent.class, new SignUpSocial("key", newEmail(), "Sam", "Male", "1990-02-03",
                socialId, "fid", "token", "android")).getResp().getUserId();
        // The same social id with a different email returns the same user, so the social id alone
        // is enough to find the user.
        assertEquals(id, expect(SocialLoginEvent.class, new SignUpSocial("key", newEmail(), "Sam", "", "", socialId,
                "fid", "", "android")).getResp().getUserId());

        String email = newEmail();
        String emailUser = signUp(email, "secret");
        // An email already made by plain sign-up, paired with a social id never seen before,
        // returns that plain user's id.
        assertEquals(emailUser, expect(SocialLoginEvent.class, new SignUpSocial("key", email, "Ann", "", "",
                "fb" + System.nanoTime(), "fid", "", "android")).getResp().getUserId());
        // Empty email and empty social id give SocialLoginEventFail.
        expect(SocialLoginEventFail.class, new SignUpSocial("key", "", "Nobody", "", "", "", "", "", "android"));
    }

    @Test
    public void forgotPasswordReplacesThePasswordOfAKnownEmail() throws Exception {
        String email = newEmail();
        String id = signUp(email, "secret");
        // Success here means the old password no longer works, which the next line checks.
        expect(ForgotPasswordEvent.class, new ForgotPasswordJob(email, id));
        expect(MobileOtpVerificationEventFail.class, new SignInJob(email, "secret", "key"));
        // The id is valid but the email is unknown, and the request still fails, so the email is
        // what gets checked.
        expect(ForgotPasswordEventFail.class, new ForgotPasswordJob(newEmail(), id));
    }

    @Test
    public void changedPasswordIsTheOneThatSignsIn() throws Exception {
        String email = newEmail();
        String id = signUp(email, "old");
        expect(ChangePasswordActivityEvent.class, new ChangePasswordActivityJob("old", id, "new"));
        assertEquals(id, expect(SignInEvent.class, new SignInJob(email, "new", "key")).getResp().getUserId());
        // After the change, old no longer matches, so the same request with old fails.
        expect(ChangePasswordActivityEventFail.class, new ChangePasswordActivityJob("old", id, "newer"));
    }

    @Test
    public void chatLoginAnswersTheStoredChatId() throws Exception {
        String id = signUp(newEmail(), "secret");
        // The reply returns the chat id just stored, here chat-42.
        assertEquals("chat-42", expect(GetChatidEvent.class, new ChatLoginJob(id, "chat-42")).getResp().getChatId());
        // An unknown user id gives the fail event.
        expect(GetChatidEventFail.class, new ChatLoginJob("no-such-user", "chat-42"));
    }

    @Test
    public void editProfileAnswersTheStoredProfile() throws Exception {
        String email = newEmail();
        String id = signUp(email, "secret");
        // The reply is the stored profile, with the email from sign-up left as it was.
        assertProfile(expect(EditProfileRespEvent.class, new EditProfileRespJob("Ann B", "About", "Area", "Work", id)).getResp(),
                "Ann B", email, "About", "Area", "Work");
        expect(EditProfileRespEventFail.class, new EditProfileRespJob("Ann B", "About", "Area", "Work", "no-such-user"));
    }

    @Test
    public void profileDataReadsBackTheSignUpAndTheEdit() throws Exception {
        String email = newEmail();
        String id = signUp(email, "secret");
        // Before any edit, the name joins the first and last names, and the three other texts are
        // empty strings, not null.
        assertProfile(expect(GetProfileDataRespEvent.class, new ProfileDatagetJob(id)).getResp(), "Ann Lee", email, "", "", "");
        expect(EditProfileRespEvent.class, new EditProfileRespJob("Ann B", "About", "Area", "Work", id));
        // After the edit, the same request reads back the new values.
        assertProfile(expect(GetProfileDataRespEvent.class, new ProfileDatagetJob(id)).getResp(), "Ann B", email, "About", "Area", "Work");
        expect(GetProfileDataRespEventFail.class, new ProfileDatagetJob("no-such-user"));
    }

    /**
     * Compares in the order name, email, aboutUs, areaOfInterest, professionalDetails, and only as
     * many fields as are given. More than five expected values would throw
     * ArrayIndexOutOfBoundsException.
     */
    private static void assertProfile(ProfileResp profile, String... expected) {
        String[] actual = {profile.getName(), profile.getEmail(), profile.getAboutUs(), profile.getAreaOfInterest(),
                profile.getProfessionalDetails()};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i], actual[i]);
        }
    }

    /** Each job and the event that it posts when it fails. */
    private static final Object[][] JOBS = {
            {new SignInJob("e", "p", "k"), MobileOtpVerificationEventFail.class},
            {new signUpJob("f", "e", "p", "", "", "", "", "", "", ""), MobileOtpVerificationEventFail.class},
            {new SignUpSocial("k", "e", "f", "", "", "", "", "", ""), SocialLoginEventFail.class},
            {new ForgotPasswordJob("e", "1"), ForgotPasswordEventFail.class},
            {new ChangePasswordActivityJob("o", "1", "p"), ChangePasswordActivityEventFail.class},
            {new ChatLoginJob("1", "c"), GetChatidEventFail.class},
            {new EditProfileRespJob("n", "a", "i", "p", "1"), EditProfileRespEventFail.class},
            {new ProfileDatagetJob("1"), GetProfileDataRespEventFail.class},
    };

    @Test
    public void everyJobCancelsOnA4xxAndRetriesOnA5xxOrAnyOtherThrowable() throws Exception {
        // shouldReRunOnThrowable is protected on Job; looking it up on Job and invoking it on the
        // instance still runs each subclass's override.
        Method shouldReRun = Job.class.getDeclaredMethod("shouldReRunOnThrowable", Throwable.class, int.class, int.class);
        shouldReRun.setAccessible(true);
        for (Object[] job : JOBS) {
            String name = job[0].getClass().getSimpleName();
            // The arguments are the throwable, run count 1 and max run count 20. 400 and 499
            // bracket the client-error range and must cancel, while 500 must retry, as must a
            // non-HTTP throwable such as an IOException. assertSame works because CANCEL and RETRY
            // are shared constants.
            assertSame(name, RetryConstraint.CANCEL, shouldReRun.invoke(job[0], refused(400), 1, 20));
            assertSame(name, RetryConstraint.CANCEL, shouldReRun.invoke(job[0], refused(499), 1, 20));
            assertSame(name, RetryConstraint.RETRY, shouldReRun.invoke(job[0], refused(500), 1, 20));
            assertSame(name, RetryConstraint.RETRY, shouldReRun.invoke(job[0], new IOException("offline"), 1, 20));
        }
    }

    private static ErrorRequestException refused(int code) {
        // Builds an error Response with an empty body and no media type; the exception's message
        // becomes HTTP plus the code, for example HTTP 400.
        return new ErrorRequestException(Response.error(code, ResponseBody.create(null, "")));
    }

    @Test
    public void everyJobPostsItsFailEventWhenCancelled() throws Exception {
        // onCancel is called directly, with reason CANCELLED_VIA_SHOULD_RE_RUN and a 404, so no
        // queue or network is involved.
        Method onCancel = Job.class.getDeclaredMethod("onCancel", int.class, Throwable.class);
        onCancel.setAccessible(true);
        Backend.Recorder recorder = new Backend.Recorder();
        EventBus.getDefault().register(recorder);
        try {
            for (Object[] job : JOBS) {
                onCancel.invoke(job[0], CancelReason.CANCELLED_VIA_SHOULD_RE_RUN, refused(404));
                // remove throws NoSuchElementException if no event has arrived by now. Each job
                // must post one event of exactly its paired class, compared with getClass, so a
                // subclass would not match.
                assertEquals(job[1], recorder.events.remove().getClass());
            }
        } finally {
            EventBus.getDefault().unregister(recorder);
        }
    }

    @Test
    public void everyJobPostsItsFailEventWhenTheServerCannotBeReached() throws Exception {
        int closedPort;
        // Binding port 0 picks a free port, and closing the socket at once leaves nothing
        // listening there, so connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        Field service = AppRetrofitManager.class.getDeclaredField("mApiServiceInterface");
        service.setAccessible(true);
        // Calling the getter first makes sure the saved original is the real client, not null.
        Object reachable = AppRetrofitManager.getmApiServiceInterface();
        // The field is static, so it is set with a null target; every later
        // getmApiServiceInterface call returns this client.
        service.set(null, new Retrofit.Builder().baseUrl("http://127.0.0.1:" + closedPort + "/")
                .addConverterFactory(GsonConverterFactory.create()).build().create(ApiServiceInterface.class));
        try {
            for (Object[] job : JOBS) {
                // Each job must still reach its fail event within Backend.expect's 10-second wait.
                expect((Class<?>) job[1], (Job) job[0]);
            }
        } finally {
            // Restored in finally so that other tests talk to ApiServerStub again.
            service.set(null, reachable);
        }
    }
}
