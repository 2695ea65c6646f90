/*
 * Carries signUpJob's reply; SignupActivity shows its message and JobsTest reads its user id.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.signUp.SignUpResp;

/**
 * Posted when a sign-up succeeds.
 */
public class SignUpEvent extends RespEvent<SignUpResp> {
    public SignUpEvent(SignUpResp resp) {
        super(resp);
    }
}
