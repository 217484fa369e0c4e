/*
 * Implements the equipment check store on top of StorIOSQLite, reading and deleting rows of the
 * equipmentCheck table. Each read builds a raw query, maps rows with the generated EquipmentCheck
 * get resolver and turns StorIO's Single into an Observable that emits once and completes. The two
 * list reads then call convertJsonsToInnerModels on every loaded object before subscribers see it.
 * Deletion is handed to the shared deleteByQuery of the base store.
 */
package biz.selmedex.sfa.data.datastore.equipment_check;

import biz.selmedex.sfa.data.database.SelectSqlQueryBuilder;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class EquipmentCheckDataStoreImpl extends BaseDataStoreStorIo implements EquipmentCheckDataStore {


    @Inject
    public EquipmentCheckDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }


    @Override
    public Observable<List<EquipmentCheck>> getEquipmentChecks() {
        // Loads the whole table with no filter or ordering, so the list is empty when the table
        // has no rows.
        return getStorIOSQLite()
                .get()
                .listOfObjects(EquipmentCheck.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM equipmentCheck").build())
                .withGetResolver(new EquipmentCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(equipmentChecks -> {
                    for (EquipmentCheck equipmentCheck : equipmentChecks) {
                        equipmentCheck.convertJsonsToInnerModels();
                    }
                });
    }


    @Override
    public Observable<List<EquipmentCheck>> getEquipmentChecks(List<String> tradeOutletIds) {

        // The WHERE clause comes from SelectSqlQueryBuilder and is concatenated into the SQL text
        // rather than bound as arguments, so the query depends entirely on what getWhereInQuery
        // produces for these ids.
        return getStorIOSQLite()
                .get()
                .listOfObjects(EquipmentCheck.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM equipmentCheck WHERE " + SelectSqlQueryBuilder.getWhereInQuery("tradeOutletId", tradeOutletIds)).build())
                .withGetResolver(new EquipmentCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(equipmentChecks -> {
                    for (EquipmentCheck equipmentCheck : equipmentChecks) {
                        equipmentCheck.convertJsonsToInnerModels();
                    }
                });
    }


    @Override
    public Observable<Optional<EquipmentCheck>> getEquipmentCheck(String questionaireId) {
        // Fetches at most one row by primary key, bound as a query argument; the emitted Optional
        // is empty when no row has that id.
        return getStorIOSQLite()
                .get()
                .object(EquipmentCheck.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM equipmentCheck WHERE id = ?").args(questionaireId).build())
                .withGetResolver(new EquipmentCheckStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }


    @Override
    public Observable<DeleteResult> delete(String equipmentId) {
        // Removes only rows whose id equals the argument; the returned DeleteResult reports how
        // many rows were removed.
        DeleteQuery deleteQuery = DeleteQuery.builder()
                .table("equipmentCheck")
                .where("id = ?")
                .whereArgs(equipmentId)
                .build();

        return deleteByQuery(deleteQuery);
    }
}
