package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getProfileDataResp;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.ProfileResp;

/**
 * The server's reply to a profile request: the profile.
 */
public class GetProfileDataResp extends ProfileResp {
}
