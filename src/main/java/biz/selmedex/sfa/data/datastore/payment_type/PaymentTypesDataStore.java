/*
 * Contract for reading payment types by a list of ids, delivered as an Rx Observable.
 */
package biz.selmedex.sfa.data.datastore.payment_type;

import biz.selmedex.sfa.data.models.models.PaymentType;

import io.reactivex.Observable;

import java.util.List;

public interface PaymentTypesDataStore {
    Observable<List<PaymentType>> getPaymentTypes(List<String> ids);
}
