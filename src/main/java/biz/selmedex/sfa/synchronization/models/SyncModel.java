/*
 * Base for synchronizable records: it adds a per-record sync error counter, starting at 0, and
 * leaves getId from UniqueModel to each subclass.
 */
package biz.selmedex.sfa.synchronization.models;

import biz.selmedex.sfa.data.models.interfaces.UniqueModel;

public abstract class SyncModel implements UniqueModel {
    private int syncErrorCount;

    public int getSyncErrorCount() {
        return syncErrorCount;
    }

    public void setSyncErrorCount(int syncErrorCount) {
        this.syncErrorCount = syncErrorCount;
    }
}
