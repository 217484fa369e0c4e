/*
 * Contract for per-entity sync failure counters: blocking reads of one, several or all counters, a
 * count of those over the failure limit, and writes that store, delete or reset a counter by
 * entity id.
 */
package biz.selmedex.sfa.data.datastore.sync_error_count;

import biz.selmedex.sfa.data.models.models.SyncErrorCount;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import java.util.List;

public interface SyncErrorCountDataStore {
    DeleteResult deleteSyncErrorCount(String entityId);

    List<SyncErrorCount> getAllErrorCounts();

    int getFailedSyncErrorCount();

    SyncErrorCount getSyncErrorCountByEntityId(String entityId);

    List<SyncErrorCount> getSyncErrorCountListByEntityId(List<String> entityIds);

    PutResult putSyncErrorCount(SyncErrorCount errorCount);

    void resetErrorsCount(String entity_id);
}
