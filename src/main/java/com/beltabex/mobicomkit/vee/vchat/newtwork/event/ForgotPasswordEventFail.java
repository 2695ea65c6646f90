package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a forgot-password request fails or is cancelled.
 */
public class ForgotPasswordEventFail {
}
