package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a profile edit fails or is cancelled.
 */
public class EditProfileRespEventFail {
}
