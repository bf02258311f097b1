// Stand-in for datatransport's JobInfoSchedulerService (not served here): the JobService that runs a
// scheduled upload. This build has no upload backend, so a started job has no work left to do.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.app.job.JobParameters;
import android.app.job.JobService;

public class JobInfoSchedulerService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        // Returns false at once so the job ends, unlike datatransport's service, which returns
        // true.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
