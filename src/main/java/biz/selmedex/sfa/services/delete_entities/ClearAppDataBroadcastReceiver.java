/*
 * Turns the app's clear-data broadcast into a scheduled run of DeleteEntitiesJobService, but only
 * while the stored login flag is set; any other action, or a logged-out state, is ignored.
 */
package biz.selmedex.sfa.services.delete_entities;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.util.Log;

public class ClearAppDataBroadcastReceiver extends BroadcastReceiver {

    public static final String CLEAR_APP_DATA_ACTION = "biz.selmedex.sfa.CLEAR_APP_DATA_ACTION";

    public final boolean isLoggedIn(Context context) {
        // A missing preference file or key reads as false, so no job is scheduled until a login
        // has stored true.
        SharedPreferences sharedPreferences = context.getSharedPreferences("login_state", Context.MODE_PRIVATE);
        return sharedPreferences.getBoolean("is_logged", false);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (CLEAR_APP_DATA_ACTION.equals(intent.getAction()) && isLoggedIn(context)) {
            Log.d(ClearAppDataBroadcastReceiver.class.getSimpleName(), "onReceive()");
            JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
            ComponentName componentName = new ComponentName(context, DeleteEntitiesJobService.class);
            // With the fixed id 123, scheduling again replaces a pending job with the same id
            // rather than adding a second one; zero latency lets it run as soon as the system
            // allows.
            JobInfo jobInfo = new JobInfo.Builder(123, componentName).setMinimumLatency(0).build();
            if (jobScheduler != null) {
                jobScheduler.schedule(jobInfo);
            }
        }
    }
}
