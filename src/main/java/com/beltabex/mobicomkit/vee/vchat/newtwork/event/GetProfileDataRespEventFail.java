package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a profile request fails or is cancelled.
 */
public class GetProfileDataRespEventFail {
}
