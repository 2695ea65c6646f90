/*
 * Carries ForgotPasswordJob's reply; an unknown email produces ForgotPasswordEventFail instead, as
 * JobsTest shows.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.forgotPasswordResp.ForgotPasswordResp;

/**
 * Posted when a forgot-password request succeeds.
 */
public class ForgotPasswordEvent extends RespEvent<ForgotPasswordResp> {
    public ForgotPasswordEvent(ForgotPasswordResp resp) {
        super(resp);
    }
}
