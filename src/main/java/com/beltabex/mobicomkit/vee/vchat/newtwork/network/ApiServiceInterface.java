/*
 * Declares the server endpoints for Retrofit. Each method returns an unexecuted Call for the
 * caller to run, and each @Field name is the form key that is sent. Paths have no leading slash,
 * so they resolve under BASE_URL.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.network;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.changePassword.ChangePasswordResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.editProfile.EditProfileResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.forgotPasswordResp.ForgotPasswordResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getProfileDataResp.GetProfileDataResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getchatid.GetChatidResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signInResp.SignInResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signUp.SignUpResp;
import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.socialLogin.SocialLoginResp;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The server's calls, each a form-encoded POST.
 */
public interface ApiServiceInterface {

    /**
     * Sends email, password and key; the userId in the reply identifies the account.
     */
    @FormUrlEncoded
    @POST("signin")
    Call<SignInResp> getSignIn(@Field("email") String email, @Field("password") String password, @Field("key") String key);

    /**
     * Ten positional strings map to fname through gender in this order. In JobsTest's signUp, Ann
     * is passed first and Lee seventh, and the profile later reads Ann Lee, matching fname and
     * lname here.
     */
    @FormUrlEncoded
    @POST("signup")
    Call<SignUpResp> getSignUP(@Field("fname") String fname, @Field("email") String email, @Field("password") String password,
                               @Field("devicetoken") String devicetoken, @Field("devicetype") String devicetype, @Field("phone") String phone,
                               @Field("lname") String lname, @Field("dob") String dob, @Field("country") String country, @Field("gender") String gender);

    /**
     * Uses the key firstName where signup uses fname. A userId comes back for an existing user
     * matched by userFbid or by email, as well as for a new user.
     */
    @FormUrlEncoded
    @POST("signup/social")
    Call<SocialLoginResp> getSignUPSocial(@Field("key") String key, @Field("email") String email, @Field("firstName") String firstName,
                                          @Field("gender") String gender, @Field("dob") String dob, @Field("userFbid") String userFbid,
                                          @Field("fid") String fid, @Field("devicetoken") String devicetoken, @Field("devicetype") String devicetype);

    /**
     * The Java parameter emailId is sent under the key email.
     */
    @FormUrlEncoded
    @POST("password/forgot")
    Call<ForgotPasswordResp> forgotPassword(@Field("email") String emailId, @Field("id") String id);

    /**
     * Succeeds only while oldpassword matches, so repeating a change with the same old password
     * fails.
     */
    @FormUrlEncoded
    @POST("password/change")
    Call<ChangePasswordResp> changePassword(@Field("oldpassword") String oldpassword, @Field("password") String password, @Field("id") String id);

    @FormUrlEncoded
    @POST("chat/login")
    Call<GetChatidResp> getChatId(@Field("id") String id, @Field("chatId") String chatId);

    /**
     * Sends all four profile texts with the user id; the reply carries the profile as stored.
     */
    @FormUrlEncoded
    @POST("profile/edit")
    Call<EditProfileResp> EditProfile(@Field("name") String name, @Field("aboutUs") String aboutUs, @Field("areaOfInterest") String areaOfInterest,
                                      @Field("professionalDetails") String professionalDetails, @Field("id") String id);

    @FormUrlEncoded
    @POST("profile/get")
    Call<GetProfileDataResp> getProfileData(@Field("id") String id);
}
