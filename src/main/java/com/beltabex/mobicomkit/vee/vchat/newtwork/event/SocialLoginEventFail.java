package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a social sign-up fails or is cancelled.
 */
public class SocialLoginEventFail {
}
