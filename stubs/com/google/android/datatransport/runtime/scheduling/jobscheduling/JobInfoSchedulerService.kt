// Stand-in for Firebase Datatransport's job service (not served, not rebuilt): a platform job service with no work.
package com.google.android.datatransport.runtime.scheduling.jobscheduling

import android.app.job.JobParameters
import android.app.job.JobService

class JobInfoSchedulerService : JobService() {
    /**
     * Does no upload and returns false; Datatransport's service starts an upload and returns true.
     */
    override fun onStartJob(params: JobParameters?): Boolean = false

    override fun onStopJob(params: JobParameters?): Boolean = false
}
