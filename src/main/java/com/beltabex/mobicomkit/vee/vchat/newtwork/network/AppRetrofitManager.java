/*
 * Lazily builds one Retrofit service against BASE_URL with Gson conversion, then returns that same
 * instance on every later call.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.network;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the app's Retrofit client once and hands out its service interface.
 */
public class AppRetrofitManager {

    /**
     * The server's address: this machine, where the server stand-in in stubs/ listens.
     */
    public static final String BASE_URL = "http://127.0.0.1:8089/";

    /**
     * Null until first use. JobsTest swaps this field by reflection, looking it up by name, so the
     * name must stay as is.
     */
    private static ApiServiceInterface mApiServiceInterface;

    /**
     * synchronized keeps two first callers from building two clients.
     */
    public static synchronized ApiServiceInterface getmApiServiceInterface() {
        if (mApiServiceInterface == null) {
            mApiServiceInterface = new Retrofit.Builder()
                    .baseUrl(BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiServiceInterface.class);
        }
        return mApiServiceInterface;
    }
}
