/*
 * Shadows Android's JobSchedulerImpl so that the intent of every work item enqueued is recorded in
 * a static list before the normal scheduling runs. runDownloader later drains that list and passes
 * each intent to Downloader.onHandleWork on the test thread. This stands in for the system
 * delivering queued work, so tests decide when it runs.
 */
package com.bratetix.lorealbaMabeline.testsupport;

import android.app.job.JobInfo;
import android.app.job.JobWorkItem;
import android.content.Intent;

import com.bratetix.lorealbaMabeline.download.Downloader;

import org.robolectric.Robolectric;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowJobScheduler;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric's JobScheduler drops the work of JobIntentService.enqueueWork; this shadow keeps it so
 * that runDownloader can hand it to download/Downloader as the system would. robolectric.properties gives it
 * to every test class, as Robolectric shares the scheduler between them.
 */
@Implements(className = "android.app.JobSchedulerImpl", isInAndroidSdk = false)
public class QueuedWork extends ShadowJobScheduler.ShadowJobSchedulerImpl {
    /**
     * Static and shared by every test in the class loader; only runDownloader empties it.
     */
    public static final List<Intent> WORK = new ArrayList<>();

    @Override
    @Implementation
    public int enqueue(JobInfo job, JobWorkItem work) {
        WORK.add(work.getIntent());
        return super.enqueue(job, work);
    }

    /** Runs Downloader on each queued intent, oldest first, and returns them. */
    public static List<Intent> runDownloader() {
        // Copied and cleared before running, so work enqueued while Downloader runs waits for the
        // next call instead of changing the list being iterated.
        List<Intent> run = new ArrayList<>(WORK);
        WORK.clear();
        for (Intent intent : run) {
            // A new service is built for each intent, and onHandleWork is called directly and
            // synchronously.
            Robolectric.buildService(Downloader.class, intent).create().get().onHandleWork(intent);
        }
        return run;
    }
}
