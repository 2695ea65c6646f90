package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.editProfile;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.ProfileResp;

/**
 * The server's reply to a profile edit: the profile as stored.
 */
public class EditProfileResp extends ProfileResp {
}
