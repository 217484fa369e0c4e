/*
 * Tracks page-loading progress for login or synchronization and broadcasts counts locally. Callers
 * add to totalPages as pages become known, mark the totals as calculated, then call notifyProgress
 * once per loaded page. No broadcast is sent until the totals required by the mode are marked
 * calculated.
 */
package biz.selmedex.sfa.core.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public class ProgressUtils {

    public static final int MODE_LOGIN = 0;
    public static final int MODE_SYNCHRONIZATION = 1;

    public int totalPages;
    public int loadedPages;
    public boolean pagesCalculated;
    public boolean deletedPagesCalculated;
    public int mode;

    public ProgressUtils(int mode) {
        this.mode = mode;
    }

    public void addPage() {
        totalPages++;
    }

    public void addPages(int pages) {
        totalPages += pages;
    }

    /**
     * loadedPages grows on every call, even before totals are known or when mode is neither
     * constant, so later broadcasts include pages loaded earlier.
     */
    public void notifyProgress(Context context) {
        loadedPages++;
        switch (mode) {
            case MODE_LOGIN:
                sendProgressBroadcast(context, pagesCalculated);
                break;
            case MODE_SYNCHRONIZATION:
                // Synchronization also waits for deleted pages to be counted before reporting.
                sendProgressBroadcast(context, pagesCalculated && deletedPagesCalculated);
                break;
        }
    }

    /**
     * The parameter shadows the field; the broadcast depends only on the value passed in.
     */
    public final void sendProgressBroadcast(Context context, boolean pagesCalculated) {
        if (pagesCalculated) {
            Intent intent = new Intent("action_update_progress");

            intent.putExtra("number_of_loaded_pages", loadedPages);
            intent.putExtra("number_of_total_pages", totalPages);

            Log.e(ProgressUtils.class.getSimpleName(), "sendBroadcast() loadedPages " + loadedPages);
            Log.e(ProgressUtils.class.getSimpleName(), "sendBroadcast() totalPages " + totalPages);

            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
        }
    }

    public void setPagesCalculated() {
        pagesCalculated = true;
    }

    public void setDeletedPagesCalculated() {
        deletedPagesCalculated = true;
    }

    /**
     * Leaves mode and deletedPagesCalculated as they are.
     */
    public void reset() {
        totalPages = 0;
        loadedPages = 0;
        pagesCalculated = false;
    }
}
