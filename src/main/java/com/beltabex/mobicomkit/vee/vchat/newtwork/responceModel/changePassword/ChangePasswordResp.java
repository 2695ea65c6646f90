package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.changePassword;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a password change.
 */
public class ChangePasswordResp extends BaseResp {
}
