/*
 * Carries ChatLoginJob's reply, whose getChatId returns the chat id stored for the user.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getchatid.GetChatidResp;

/**
 * Posted when a chat login succeeds.
 */
public class GetChatidEvent extends RespEvent<GetChatidResp> {
    public GetChatidEvent(GetChatidResp resp) {
        super(resp);
    }
}
