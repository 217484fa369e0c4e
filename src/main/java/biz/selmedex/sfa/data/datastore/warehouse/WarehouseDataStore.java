/*
 * Contract for reading warehouses as RxJava observables, either all of them or only those matching
 * the given ids.
 */
package biz.selmedex.sfa.data.datastore.warehouse;

import biz.selmedex.sfa.data.models.models.Warehouse;

import io.reactivex.Observable;

import java.util.List;

public interface WarehouseDataStore {

    Observable<List<Warehouse>> getWarehouses();
    Observable<List<Warehouse>> getWarehouses(List<String> ids);

}
