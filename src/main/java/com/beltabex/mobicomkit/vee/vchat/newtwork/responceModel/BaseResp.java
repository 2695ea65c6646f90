/*
 * Gson fills status and message from JSON keys of the same names; absent keys leave 0 and null.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.responceModel;

/**
 * What every reply of the server holds.
 */
public class BaseResp {
    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
