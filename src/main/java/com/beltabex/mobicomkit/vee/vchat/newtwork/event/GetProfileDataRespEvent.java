/*
 * Carries ProfileDatagetJob's reply; an unknown user id leads to GetProfileDataRespEventFail
 * instead.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getProfileDataResp.GetProfileDataResp;

/**
 * Posted when a profile request succeeds.
 */
public class GetProfileDataRespEvent extends RespEvent<GetProfileDataResp> {
    public GetProfileDataRespEvent(GetProfileDataResp resp) {
        super(resp);
    }
}
