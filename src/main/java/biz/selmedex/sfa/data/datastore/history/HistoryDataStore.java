/*
 * Declares history access: a reactive read of all history entries for one entity id, and reactive
 * writes of one entry or a batch that report StorIO put results.
 */
package biz.selmedex.sfa.data.datastore.history;

import biz.selmedex.sfa.data.models.models.History;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.List;

public interface HistoryDataStore {

    Observable<List<History>> getHistories(String entityId);

    Observable<PutResult> putHistory(History history);

    Observable<PutResults<History>> putHistories(List<History> histories);
}
