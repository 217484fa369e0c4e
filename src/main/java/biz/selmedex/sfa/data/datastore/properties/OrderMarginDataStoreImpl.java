/*
 * Writes order margins to SQLite with StorIO, using the generated
 * OrderMarginStorIOSQLitePutResolver to map each object to a row.
 */
package biz.selmedex.sfa.data.datastore.properties;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.OrderMargin;
import biz.selmedex.sfa.data.models.models.OrderMarginStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import java.util.List;

import javax.inject.Inject;

public class OrderMarginDataStoreImpl extends BaseDataStoreStorIo implements OrderMarginDataStore {
    @Inject
    public OrderMarginDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public PutResults<OrderMargin> putOrderMarginsBlocking(final List<OrderMargin> orderMargins) {
            // Runs the whole put on the calling thread and returns only when it is done. A
            // database failure is thrown from this call. Reads through the DataSource singleton
            // rather than the injected StorIOSQLite.
            return DataSource.getInstance().getStorIOSQLite().put().objects(orderMargins)
                    .withPutResolver(new OrderMarginStorIOSQLitePutResolver())
                    .prepare()
                    .executeAsBlocking();
    }

}
