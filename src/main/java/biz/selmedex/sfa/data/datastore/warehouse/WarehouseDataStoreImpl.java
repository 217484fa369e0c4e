/*
 * Reads rows from the SQLite table warehouses through StorIO and exposes each result as an
 * observable that emits one list. Both queries go through getStorIOSQLite, which returns the
 * DataSource singleton's database whichever constructor built the object. The full read converts
 * embedded JSON to inner models after loading. The id-filtered read instead uses an explicit
 * generated get resolver.
 */
package biz.selmedex.sfa.data.datastore.warehouse;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Warehouse;
import biz.selmedex.sfa.data.models.models.WarehouseStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class WarehouseDataStoreImpl extends BaseDataStoreStorIo implements WarehouseDataStore {

    @Inject
    public WarehouseDataStoreImpl(StorIOSQLite liteProvider) {
        super(liteProvider);
    }

    @Override
    public StorIOSQLite getStorIOSQLite() {
        return DataSource.getInstance().getStorIOSQLite();
    }

    /**
     * Constructor for use outside dependency injection; it takes the database straight from the
     * DataSource singleton.
     */
    public WarehouseDataStoreImpl() {
        super(DataSource.getInstance().getStorIOSQLite());
    }

    @Override
    public Observable<List<Warehouse>> getWarehouses() {
        // The list is emitted once, and Utils.convertJsonToInnerModels runs on it before
        // subscribers receive it. getWarehouses(ids) does not add this step.
        return  getStorIOSQLite().get()
                .listOfObjects(Warehouse.class)
                .withQuery(RawQuery.builder()
                    .query("SELECT * FROM warehouses")
                    .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnNext(Utils::convertJsonToInnerModels);

    }

    @Override
    public Observable<List<Warehouse>> getWarehouses(List<String> ids) {
        // asRxSingle emits the list once and completes, and toObservable adapts it to the
        // interface's return type.
        return prepareWarehousesByIds(ids).asRxSingle().toObservable();
    }

    @NonNull
    public final PreparedGetListOfObjects<Warehouse> prepareWarehousesByIds(List<String> ids) {
        // The clause that BaseDataStoreImpl.getQuery builds from the id column and the ids is
        // appended directly after the table name.
        String query = BaseDataStoreImpl.getQuery("id", ids);
        // Returns the prepared operation without executing it, so callers can choose how to run
        // it.
        return  getStorIOSQLite().get()
                .listOfObjects(Warehouse.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM warehouses" + query)
                        .build())
                .withGetResolver(new WarehouseStorIOSQLiteGetResolver())
                .prepare();
    }

}
