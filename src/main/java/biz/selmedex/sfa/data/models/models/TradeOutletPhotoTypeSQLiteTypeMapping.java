/*
 * Bundles the put, get and delete resolvers for TradeOutletPhotoType into one StorIO type mapping,
 * so registering it enables all StorIO operations for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletPhotoTypeSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletPhotoType> {

    public TradeOutletPhotoTypeSQLiteTypeMapping() {
        super(
                new TradeOutletPhotoTypeStorIOSQLitePutResolver(),
                new TradeOutletPhotoTypeStorIOSQLiteGetResolver(),
                new TradeOutletPhotoTypeStorIOSQLiteDeleteResolver()
        );
    }
}
