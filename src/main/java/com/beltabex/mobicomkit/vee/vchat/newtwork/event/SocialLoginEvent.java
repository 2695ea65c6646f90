/*
 * Carries SignUpSocial's reply; the user id is the same whether the user was found or newly made.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.socialLogin.SocialLoginResp;

/**
 * Posted when a social sign-up succeeds.
 */
public class SocialLoginEvent extends RespEvent<SocialLoginResp> {
    public SocialLoginEvent(SocialLoginResp resp) {
        super(resp);
    }
}
