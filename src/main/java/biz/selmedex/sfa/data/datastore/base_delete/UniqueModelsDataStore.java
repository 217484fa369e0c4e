/*
 * Contract for deleting rows by id and for listing the ids of rows whose date column is older than
 * a timestamp.
 */
package biz.selmedex.sfa.data.datastore.base_delete;

import io.reactivex.Observable;

import java.util.List;

public interface UniqueModelsDataStore {

    void deleteEntities(String tableName, String idColumnName, List<String> ids);

    Observable<List<String>> getEntityIdsCreatedBeforeTimestamp(String tableName, String dateColumnName, long timestamp);
}
