/*
 * Gson fills chatId from the JSON key of the same name, alongside BaseResp's status and message.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.getchatid;

import com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel.BaseResp;

/**
 * The server's reply to a chat login: the user's chat id.
 */
public class GetChatidResp extends BaseResp {
    private String chatId;

    public String getChatId() {
        return chatId;
    }
}
