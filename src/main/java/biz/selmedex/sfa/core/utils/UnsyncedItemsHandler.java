/*
 * Keeps counts of unsynced documents and photos in UserPreferences and broadcasts when they
 * change. Most count changes can also schedule a synchronization run. That run replaces all
 * pending WorkManager work with one network-constrained SynchronizationWorker request.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import biz.selmedex.sfa.synchronization.services.SynchronizationWorker;

public class UnsyncedItemsHandler {

    public final Context context;
    public final static int ADD = 0;
    public final static int REMOVE = 1;

    public UnsyncedItemsHandler(Context context) {
        this.context = context;
    }

    /**
     * Adds any amount, including negative, with no floor, then schedules sync and notifies.
     */
    public void addToDocsCountAndNotify(int count) {
        int docsCount = UserPreferences.getInt(context, "key_docs_count");
        docsCount += count;
        UserPreferences.saveInt(context, "key_docs_count", docsCount);

        startSyncWork();
        notifyUnsyncedCountChanged();
    }

    /**
     * ADD adds one and any other action subtracts one. If the result would be negative, nothing is
     * saved, scheduled or broadcast. needToSync is unboxed, so null throws.
     */
    public final void changeCount(int action, String key, Boolean needToSync) {
        int count = UserPreferences.getInt(context, key);
        if (action == ADD) {
            count += 1;
        } else {
            count -= 1;
        }

        if (count < 0) {
            return;
        }

        UserPreferences.saveInt(context, key, count);

        if (needToSync) startSyncWork();
        notifyUnsyncedCountChanged();
    }

    public final void notifyUnsyncedCountChanged() {
        LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("action_unsynced_count_changed"));
    }

    public void startSyncWork() {
        // cancelAllWork cancels every unfinished WorkManager request of the app, not only earlier
        // sync requests.
        WorkManager.getInstance(context).cancelAllWork();
        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        OneTimeWorkRequest syncWork =
                new OneTimeWorkRequest.Builder(SynchronizationWorker.class)
                        .setConstraints(constraints)
                        .build();
        WorkManager.getInstance(context).enqueue(syncWork);
    }

    public int getDocsCount() {
        return UserPreferences.getInt(context, "key_docs_count");
    }

    public int getGeneralCount() {
        int docsCount = UserPreferences.getInt(context, "key_docs_count");
        int photosCount = UserPreferences.getInt(context, "key_photos_count");
        // Clamps at 0 so a negative stored counter never shows as a negative total.
        return Math.max(docsCount + photosCount, 0);
    }

    public void setDocsCount(int count) {
        UserPreferences.saveInt(context, "key_docs_count", count);
        notifyUnsyncedCountChanged();
    }

    /**
     * Updates the counter only; no sync is scheduled and no broadcast is sent.
     */
    public void addToPhotosCount(int count) {
        int photosCount = UserPreferences.getInt(context, "key_photos_count");
        photosCount += count;
        UserPreferences.saveInt(context, "key_photos_count", photosCount);
    }

    /**
     * The argument is passed as the action, not an amount: 0 adds one and any other value removes
     * one. The same applies to the docs variants below.
     */
    public void changePhotosCount(int count) {
        changeCount(count, "key_photos_count",true);
    }

    /**
     * Only re-sends the change broadcast; the stored counts are untouched.
     */
    public void changePhotosCounter(){
        notifyUnsyncedCountChanged();
    }

    public void setPhotosCount(int count) {
        UserPreferences.saveInt(context, "key_photos_count", count);
        notifyUnsyncedCountChanged();
    }

    public void changeDocsCount(int count) {
        changeCount(count, "key_docs_count",true);
    }
    public void changeDocsCountWithoutSync(int count) {
        changeCount(count, "key_docs_count",false);
    }
}
