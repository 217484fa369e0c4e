/*
 * Reads a single trade outlet format row by id from the trade_outlet_formats table.
 */
package biz.selmedex.sfa.data.datastore.format;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.TradeOutletFormat;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

public class TradeOutletFormatDataStoreImpl extends BaseDataStoreStorIo implements TradeOutletFormatDataStore {

    public TradeOutletFormatDataStoreImpl(StorIOSQLite l) {
        super(l);
    }

    @Override
    public Observable<Optional<TradeOutletFormat>> getFormat(String formatId) {
        // No get resolver is given here, so StorIO maps the row through the type mapping
        // registered for TradeOutletFormat on this StorIOSQLite; the Optional is empty when no row
        // has that id.
        return getStorIOSQLite()
                .get()
                .object(TradeOutletFormat.class)
                .withQuery(Query.builder().table("trade_outlet_formats").where("id =?").whereArgs(formatId).build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
