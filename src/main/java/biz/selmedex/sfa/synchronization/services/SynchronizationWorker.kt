/*
 * Runs one blocking upload pass through SendAllDataHelper as a WorkManager job. The item listener
 * ignores every callback.
 */
package biz.selmedex.sfa.synchronization.services

import android.content.Context

import androidx.work.Worker
import androidx.work.WorkerParameters

import biz.selmedex.sfa.core.utils.LogUtils

class SynchronizationWorker(context: Context, workerParams: WorkerParameters) :
        Worker(context, workerParams) {

    override fun doWork(): Result {
        val sendAllData = SendAllDataHelper(applicationContext,
            object : SendAllDataHelper.IUpdatedItemListener {
                override fun onEntityUpdated(entityId: String?) {}

                override fun onPhotoUpdated(photoId: String?) {}

                override fun onEntitySendingFailed(entityId: String?) {}

                override fun onResourceAlreadyExists(entityId: String?) {}

                override fun onPhotoUploadingInProgress(photoId: String?, inProgress: Boolean) {}
            })

        // blockingSubscribe keeps doWork on the worker thread until sync finishes. Errors are only
        // logged.
        sendAllData
            .sync(false)
            .blockingSubscribe(
                { },
                { LogUtils.logError(TAG, it) }
            )

        // Indicate whether the work finished successfully with the Result
        return Result.success()
    }

    companion object {

        const val TAG = "SynchronizationWorker"
    }

}
