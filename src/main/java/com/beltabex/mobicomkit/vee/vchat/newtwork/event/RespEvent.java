/*
 * Holds one reply, fixed at construction; subclasses only name the reply type that EventBus routes
 * by.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.event;

/**
 * An event that carries the server's reply to a job.
 */
public class RespEvent<T> {
    private final T resp;

    public RespEvent(T resp) {
        this.resp = resp;
    }

    public T getResp() {
        return resp;
    }
}
