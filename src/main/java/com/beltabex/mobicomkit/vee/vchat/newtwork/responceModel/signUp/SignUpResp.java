/*
 * Gson fills userId, which later requests send as their id field, as profile/get does.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signUp;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a sign-up: the new user's id.
 */
public class SignUpResp extends BaseResp {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
