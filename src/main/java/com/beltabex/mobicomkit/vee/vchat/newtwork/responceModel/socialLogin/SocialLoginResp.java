/*
 * Gson fills userId; two social sign-ups that share a userFbid get the same value.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.socialLogin;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a social sign-up: the id of the user found or made.
 */
public class SocialLoginResp extends BaseResp {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
