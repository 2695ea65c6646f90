/*
 * Wraps a ChangePasswordResp for EventBus. ChangePasswordActivityJob ends in this event when it
 * succeeds and in ChangePasswordActivityEventFail when it fails.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.changePassword.ChangePasswordResp;

/**
 * Posted when a password change succeeds.
 */
public class ChangePasswordActivityEvent extends RespEvent<ChangePasswordResp> {
    public ChangePasswordActivityEvent(ChangePasswordResp resp) {
        super(resp);
    }
}
