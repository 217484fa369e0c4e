/*
 * Turns sync broadcasts into calls on a listener held only weakly, choosing the callback by exact
 * action string and passing on the "item_id" extra with an action label. Because only a
 * WeakReference is kept, the receiver never keeps the listener alive. Once the listener is
 * collected, every broadcast is silently ignored.
 */
package biz.selmedex.sfa.activities.synchronization;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.lang.ref.WeakReference;

public class SynchronizationBroadcastReceiver extends BroadcastReceiver {

    /**
     * Each dispatch dereferences this again, since the referent can be cleared between broadcasts.
     */
    public WeakReference<SynchronizationListener> listenerRef;

    /**
     * Callbacks get the action label chosen in onReceive plus the item id, which is null if the
     * extra is absent.
     */
    public interface SynchronizationListener {
        void onSynchronizationEnd();
        void onItemSynced(String action, String itemId);
        void onItemSyncFailed(String action, String itemId);
        void onPhotoUploadInProgress(String action, String itemId);
        void onResourceExists(String action, String itemId);
    }

    public SynchronizationBroadcastReceiver(WeakReference<SynchronizationListener> listenerRef) {
        this.listenerRef = listenerRef;
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Actions are matched exactly and case-sensitively; an unknown action falls through and
        // does nothing.
        if (intent.getAction().equals("action_sync_end")) {
            SynchronizationListener listener = listenerRef.get();
            if (listener != null) {
                listener.onSynchronizationEnd();
            }
        } else if (intent.getAction().equals("action_item_synced")) {
            // Both item and photo completions go to onItemSynced; the action argument is the only
            // way the listener can tell them apart.
            dispatchItemSynced(intent, "action_item_synced");
        }  else if (intent.getAction().equals("action_photo_synced")) {
            dispatchItemSynced(intent, "action_photo_synced");
        } else if (intent.getAction().equals("action_photo_uploading_in_progress")) {
            // Photo upload progress and photo upload errors share one callback and differ only in
            // the action passed.
            dispatchPhotoUploadInProgress(intent, "action_photo_uploading_in_progress");
        } else if (intent.getAction().equals("action_photo_upload_error")) {
            dispatchPhotoUploadInProgress(intent, "action_photo_upload_error");
        } else if (intent.getAction().equals("ACTION_ITEM_SENT_FAILED")) {
            dispatchItemSyncFailed(intent, "action_item_synced");
        } else if (intent.getAction().equals("ACTION_RESOURCE_ALREADY_EXISTS")) {
            dispatchResourceExists(intent, "ACTION_RESOURCE_ALREADY_EXISTS");
        }
    }

    /**
     * Every dispatch method repeats the null check because the listener may disappear at any time.
     */
    public final void dispatchItemSynced(Intent intent, String action) {
        SynchronizationListener listener = listenerRef.get();
        if (listener != null) {
            listener.onItemSynced(action, intent.getStringExtra("item_id"));
        }
    }

    public final void dispatchItemSyncFailed(Intent intent, String action) {
        SynchronizationListener listener = listenerRef.get();
        if (listener != null) {
            listener.onItemSyncFailed(action, intent.getStringExtra("item_id"));
        }
    }

    public final void dispatchPhotoUploadInProgress(Intent intent, String action) {
        SynchronizationListener listener = listenerRef.get();
        if (listener != null) {
            listener.onPhotoUploadInProgress(action, intent.getStringExtra("item_id"));
        }
    }

    public final void dispatchResourceExists(Intent intent, String action) {
        SynchronizationListener listener = listenerRef.get();
        if (listener != null) {
            listener.onResourceExists(action, intent.getStringExtra("item_id"));
        }
    }
}
