/*
 * Declares reading all delivery types as a one-shot RxJava Observable.
 */
package biz.selmedex.sfa.data.datastore.delivery_type;

import biz.selmedex.sfa.data.models.models.DeliveryType;

import io.reactivex.Observable;

import java.util.List;

public interface DeliveryTypesDataStore {

    Observable<List<DeliveryType>> getDeliveryTypes();

}
