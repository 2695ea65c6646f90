/*
 * Gson fills userId; JobsTest expects it to equal the id that sign-up returned for that email.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signInResp;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a sign-in: the user's id.
 */
public class SignInResp extends BaseResp {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
