/*
 * Keeps one ApiServerStub per test process and turns a queued job into the first event posted
 * after it, so tests can assert on a job's outcome in a straight line.
 */
package com.beltabex.mobicomkit.vee;

import com.beltabex.mobicomkit.vee.vchat.newtwork.network.AppRetrofitManager;
import com.birbit.android.jobqueue.Job;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URI;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import stubs.ApiServerStub;

import static org.junit.Assert.assertTrue;

/**
 * Test helper: starts the server stand-in once, at the port of the app's setting, and runs jobs
 * through the app's own JobManager.
 */
public class Backend {

    /**
     * Guarded by the class lock in start; the stub is never stopped.
     */
    private static boolean started;

    public static synchronized void start() throws IOException {
        if (!started) {
            // The port is taken from BASE_URL, so the app's client and the stub always agree.
            ApiServerStub.start(URI.create(AppRetrofitManager.BASE_URL).getPort());
            started = true;
        }
    }

    /** Adds the job to the app's JobManager and returns the first event posted, of the given type. */
    public static <T> T expect(Class<T> type, Job job) throws Exception {
        start();
        Recorder recorder = new Recorder();
        // Registered before the job is queued, so an event posted immediately is not missed.
        EventBus.getDefault().register(recorder);
        try {
            ((VeeApplication) RuntimeEnvironment.getApplication()).getJobManager().addJobInBackground(job);
            // Returns null after 10 seconds with no event, and the assertion then fails with got
            // null.
            Object event = recorder.events.poll(10, TimeUnit.SECONDS);
            assertTrue(type.getSimpleName() + " expected, got " + event, type.isInstance(event));
            return type.cast(event);
        } finally {
            // Unregistered in every case, so later tests collect no stray events.
            EventBus.getDefault().unregister(recorder);
        }
    }

    public static class Recorder {
        public final BlockingQueue<Object> events = new LinkedBlockingQueue<>();

        /**
         * Subscribing to Object receives every posted event, not only the job's, so the first
         * event of any type decides the result.
         */
        @Subscribe
        public void onEvent(Object event) {
            events.add(event);
        }
    }
}
