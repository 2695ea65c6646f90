package com.beltabex.mobicomkit.vee.vchat.newtwork.eventJob;

/**
 * Its canonical name is the TAG that SignInJob and signUpJob share.
 */
public class MobileOtpVerificationJob {
}
