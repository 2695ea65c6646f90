/*
 * Unchecked wrapper around a non-successful Retrofit Response, kept whole for inspection.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.network;

import retrofit2.Response;

/**
 * A request that the server refused; the jobs read its status from the response.
 */
public class ErrorRequestException extends RuntimeException {

    private final Response<?> response;

    public ErrorRequestException(Response<?> response) {
        // The message comes from the status code; for example, a 404 reply gives HTTP 404.
        super("HTTP " + response.code());
        this.response = response;
    }

    public Response<?> getResponse() {
        return response;
    }
}
