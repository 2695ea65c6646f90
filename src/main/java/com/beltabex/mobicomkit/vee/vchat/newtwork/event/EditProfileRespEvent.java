/*
 * Carries the stored profile after EditProfileRespJob succeeds; failures arrive as
 * EditProfileRespEventFail instead.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.editProfile.EditProfileResp;

/**
 * Posted when a profile edit succeeds.
 */
public class EditProfileRespEvent extends RespEvent<EditProfileResp> {
    public EditProfileRespEvent(EditProfileResp resp) {
        super(resp);
    }
}
