/*
 * Creates the JobManager in onCreate, before any activity starts, and exposes it to activities and
 * tests.
 */
package com.beltabex.mobicomkit.vee;

import android.app.Application;

import com.birbit.android.jobqueue.JobManager;
import com.birbit.android.jobqueue.config.Configuration;

/**
 * Builds the app's one JobManager when the app starts; the network jobs run through it.
 */
public class VeeApplication extends Application {

    private JobManager jobManager;

    @Override
    public void onCreate() {
        super.onCreate();
        jobManager = new JobManager(new Configuration.Builder(this).build());
    }

    /**
     * Null until onCreate has run; callers reach it by casting getApplication().
     */
    public JobManager getJobManager() {
        return jobManager;
    }
}
