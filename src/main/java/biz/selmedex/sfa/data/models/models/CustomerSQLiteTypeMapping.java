/*
 * Groups the put, get and delete resolvers for Customer so a StorIOSQLite instance can read and
 * write customers rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class CustomerSQLiteTypeMapping extends SQLiteTypeMapping<Customer> {

    public CustomerSQLiteTypeMapping() {
        super(new CustomerStorIOSQLitePutResolver(),
                new CustomerStorIOSQLiteGetResolver(),
                new CustomerStorIOSQLiteDeleteResolver());
    }
}
