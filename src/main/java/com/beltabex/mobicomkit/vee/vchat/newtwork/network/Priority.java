/*
 * Holds MID, a priority value for jobs added to the JobManager.
 */
package com.beltabex.mobicomkit.vee.vchat.newtwork.network;

/**
 * Job priorities for the app's JobManager.
 */
public class Priority {
    public static final int MID = 500;
}
