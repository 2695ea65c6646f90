package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a sign-in or a sign-up fails or is cancelled.
 */
public class MobileOtpVerificationEventFail {
}
