/*
 * Reads documents from the local SQLite store through StorIO. Both interface methods build a
 * select on the documents table and hand the SQL to queryDocuments, which runs it and emits the
 * mapped list once. The outlet ids are placed in the query text by the builder, while only the
 * date bounds travel as bound arguments.
 */
package biz.selmedex.sfa.data.datastore.document;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Document;
import biz.selmedex.sfa.data.models.models.DocumentStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class DocumentDataStoreImpl extends BaseDataStoreStorIo implements DocumentDataStore {

    public DocumentDataStoreImpl(StorIOSQLite storio) {
        super(storio);
    }

    /**
     * Runs the SQL with the given values bound to its ? placeholders; any other value must already
     * be inside the query text. It emits one list and completes.
     */
    @NonNull
    public final Observable<List<Document>> queryDocuments(String query, Object... args) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Document.class)
                .withQuery(RawQuery.builder()
                        .query(query)
                        .args(args)
                        .build())
                .withGetResolver(new DocumentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Document>> getDocumentsByTradeOutletIds(final List<String> ids) {
        // No arguments are passed, so the built query must contain no ? placeholders for this call
        // to run.
        return queryDocuments(
                new SelectSqlQueryBuilder("documents")
                        .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", ids))
                        .buildQuery());
    }

    @Override
    public Observable<List<Document>> getDocumentsByTradeOutletIdsAndDate(final List<String> ids, final long start, final long end) {
        // start binds to the first ? and end to the second. BETWEEN includes both ends, so with
        // start 100 and end 200 a dateFrom of exactly 200 is still returned.
        return queryDocuments(
                new SelectSqlQueryBuilder("documents")
                        .whereAnd(SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", ids))
                        .whereAnd("dateFrom BETWEEN ? AND ?")
                        .buildQuery(), start, end);
    }
}
