/*
 * Declares customer lookup by trade outlet ids, in an asynchronous Observable form and a
 * synchronous blocking form.
 */
package biz.selmedex.sfa.data.datastore.customer;

import biz.selmedex.sfa.data.models.models.Customer;

import io.reactivex.Observable;

import java.util.List;

public interface CustomersDataStore {

    Observable<List<Customer>> getCustomers(List<String> tradeOutletIds);
    List<Customer> getCustomersSync(List<String> tradeOutletIds);

}
