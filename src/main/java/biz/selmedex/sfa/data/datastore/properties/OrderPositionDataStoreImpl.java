/*
 * Reads, writes and deletes rows of the orderPositions table through StorIO. The two order-id
 * readers share one prepared query and differ only in how it runs: as an Observable or blocking on
 * the caller's thread. Writes report results on the Android main thread, and deletes log failures
 * before passing them on. Every method reaches the database through the DataSource singleton, not
 * the StorIOSQLite given to the constructor.
 */
package biz.selmedex.sfa.data.datastore.properties;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.core.utils.LogUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.OrderPosition;
import biz.selmedex.sfa.data.models.models.OrderPositionStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

import javax.inject.Inject;

/**
 * Контрол за позициите на поръчката.
 */
public class OrderPositionDataStoreImpl extends BaseDataStoreStorIo implements OrderPositionDataStore {
    @Inject
    public OrderPositionDataStoreImpl(final StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Shared by the Observable and blocking readers, so both run the same SQL. The
     * QueryHelper.getQuery text is appended with no separator, so whatever it returns must bring
     * its own spacing.
     */
    @NonNull
    public final PreparedGetListOfObjects<OrderPosition> prepareOrderPositionsByOrderIds(final List<String> orderIds) {
        return DataSource.getInstance().getStorIOSQLite().get()
                .listOfObjects(OrderPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orderPositions" + QueryHelper.getQuery("orderId", orderIds))
                        .build())
                .prepare();
    }

    /**
     * Връща записите на позициите на поръчка.
     *
     * @param orderIds Масив от ID-та на поръчка.
     */
    @Override
    public Observable<List<OrderPosition>> getPositionsByOrderIds(final List<String> orderIds) {
        // Emits the list once and completes; the read runs on whatever scheduler the subscriber
        // chooses.
        return prepareOrderPositionsByOrderIds(orderIds).asRxSingle().toObservable();
    }

    /**
     * Връща записите на позициите на поръчка. <b>Тази метод трябва да се викат само от
     * background thread!</b>
     *
     * @param orderIds Масив от ID-та на поръчка.
     */
    @Override
    public List<OrderPosition> getPositionsByOrderIdsSync(final List<String> orderIds) {
        // Runs on the calling thread and returns only after the query finishes.
        return prepareOrderPositionsByOrderIds(orderIds).executeAsBlocking();
    }

    /**
     * Same pattern as the order-id reader but filters on productId; like it, it sets no get
     * resolver, so StorIO uses the one registered for OrderPosition.
     */
    public Observable<List<OrderPosition>> getPositionsByProductIds(final List<String> productIds) {
        return DataSource.getInstance().getStorIOSQLite().get()
                .listOfObjects(OrderPosition.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orderPositions" + QueryHelper.getQuery("productId", productIds))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }


    /**
     * observeOn moves only the delivery of the PutResults to the main thread. The insert or update
     * itself runs where the subscriber subscribes.
     */
    public Observable<PutResults<OrderPosition>> putPositions(final List<OrderPosition> orderPositions) {
        return DataSource.getInstance().getStorIOSQLite().put()
                .objects(orderPositions)
                .withPutResolver(new OrderPositionStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The WHERE text from buildWhereString is used with no whereArgs, so the ids must already be
     * inside that text.
     */
    public Observable<DeleteResult> removeOrderPositionByOrdersIds(List<String> ids) {
        return DataSource.getInstance().getStorIOSQLite().delete()
                .byQuery(DeleteQuery.builder()
                        .table("orderPositions")
                        .where(QueryHelper.buildWhereString("orderId", ids))
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable()
                .doOnError(throwable -> {
                    // doOnError only logs; the error still reaches the subscriber.
                    LogUtils.INSTANCE.logError("OrderPositionsDataStore", throwable);
                });
    }
}
