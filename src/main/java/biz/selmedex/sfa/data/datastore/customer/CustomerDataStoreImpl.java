/*
 * Loads customers for a list of trade outlet ids. A filter on the id column, built by
 * BaseDataStoreImpl.getQuery, is appended to a fixed select. The same query is offered two ways:
 * as a one-shot Observable, and as a blocking call that runs on the caller's thread.
 */
package biz.selmedex.sfa.data.datastore.customer;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Customer;
import biz.selmedex.sfa.data.models.models.CustomerStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class CustomerDataStoreImpl extends BaseDataStoreStorIo implements CustomersDataStore {

    public CustomerDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<Customer>> getCustomers(List<String> tradeOutletIds) {
        return getStorIOSQLite().get()
                .listOfObjects(Customer.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM customers" + BaseDataStoreImpl.getQuery("id", tradeOutletIds)).build())
                .withGetResolver(new CustomerStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public List<Customer> getCustomersSync(List<String> tradeOutletIds) {
        // Blocks until the query finishes, so callers should keep it off the main thread; no
        // matching rows gives an empty list.
        return getStorIOSQLite().get()
                .listOfObjects(Customer.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM customers" + BaseDataStoreImpl.getQuery("id", tradeOutletIds)).build())
                .withGetResolver(new CustomerStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

}
