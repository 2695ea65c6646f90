package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * Posted when a chat login fails or is cancelled.
 */
public class GetChatidEventFail {
}
