/*
 * Implements the order-settings contract on top of StorIOSQLite, using the generated get and put
 * resolvers for OrderRelationshipSettings. Each call emits one result and then completes.
 */
package biz.selmedex.sfa.data.datastore.order_settings;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettingsStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettingsStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

public class OrderRelationshipSettingsDataStoreImpl extends BaseDataStoreStorIo implements OrderRelationshipSettingsDataStore {

    public OrderRelationshipSettingsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<Optional<OrderRelationshipSettings>> getSettings(String relationshipId) {
        // The relationship id is passed as a bound argument and matched against the tradeOutletId
        // column. If no row matches, the Optional is empty. asRxSingle makes this a one-time read,
        // so later changes to the table are not emitted again.
        return getStorIOSQLite()
                .get()
                .object(OrderRelationshipSettings.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM orderRelationshipSettings WHERE tradeOutletId = ?")
                        .args(relationshipId)
                        .build())
                .withGetResolver(new OrderRelationshipSettingsStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<PutResult> saveSettings(OrderRelationshipSettings orderRelationshipSettings) {
        // Writes the object through the generated put resolver. The emitted PutResult tells the
        // caller whether a row was inserted or updated.
        return getStorIOSQLite()
                .put()
                .object(orderRelationshipSettings)
                .withPutResolver(new OrderRelationshipSettingsStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
