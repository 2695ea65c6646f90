package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a password change fails or is cancelled.
 */
public class ChangePasswordActivityEventFail {
}
