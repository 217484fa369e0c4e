/*
 * Groups the put, get and delete resolvers for Trigger into one StorIO type mapping, so
 * registering it enables all three operations.
 */
package biz.selmedex.sfa.data.models.models.survey;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TriggerSQLiteTypeMapping extends SQLiteTypeMapping<Trigger> {

    public TriggerSQLiteTypeMapping() {
        super(new TriggerStorIOSQLitePutResolver(),
                new TriggerStorIOSQLiteGetResolver(),
                new TriggerStorIOSQLiteDeleteResolver());
    }
}
