/*
 * Declares reads of documents filtered by a list of trade outlet ids, optionally also limited to a
 * range of dateFrom values.
 */
package biz.selmedex.sfa.data.datastore.document;

import biz.selmedex.sfa.data.models.models.Document;

import io.reactivex.Observable;

import java.util.List;

public interface DocumentDataStore {
    Observable<List<Document>> getDocumentsByTradeOutletIds(List<String> ids);
    Observable<List<Document>> getDocumentsByTradeOutletIdsAndDate(List<String> ids, long start, long end);
}
