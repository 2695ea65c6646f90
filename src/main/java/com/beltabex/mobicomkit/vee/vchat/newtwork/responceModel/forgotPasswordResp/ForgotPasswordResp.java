package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.forgotPasswordResp;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a forgotten password.
 */
public class ForgotPasswordResp extends BaseResp {
}
