/*
 * Runs the overdue-data cleanup when the scheduler starts this job, building a new presenter for
 * each start.
 */
package biz.selmedex.sfa.services.delete_entities;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.util.Log;

public class DeleteEntitiesJobService extends JobService {

    public static final String TAG = DeleteEntitiesJobService.class.getSimpleName();

    public DeleteEntitiesJobService() {
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Log.d(TAG, "onStartJob() " + jobParameters);
        new DeleteEntitiesJobServicePresenter(getBaseContext()).clearOverdueData();
        // The presenter only launches background deletes, so the job is reported finished, with no
        // reschedule, as soon as they have started.
        jobFinished(jobParameters, false);
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Log.d(TAG, "onStopJob() " + jobParameters);
        return false;
    }

}
