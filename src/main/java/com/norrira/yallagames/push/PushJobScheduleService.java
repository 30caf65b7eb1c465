package com.norrira.yallagames.push;

import android.app.job.JobParameters;
import android.app.job.JobService;

/**
 * This kind of service is used for task scheduling.
 */
public class PushJobScheduleService extends JobService {
    @Override
    public boolean onStartJob(JobParameters params) {
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        // Returning true asks the scheduler to reschedule this job if it is stopped early.
        return true;
    }
}
