/*
 * Carries SignInJob's reply with the user id; a wrong password gives
 * MobileOtpVerificationEventFail instead.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signInResp.SignInResp;

/**
 * Posted when a sign-in succeeds.
 */
public class SignInEvent extends RespEvent<SignInResp> {
    public SignInEvent(SignInResp resp) {
        super(resp);
    }
}
