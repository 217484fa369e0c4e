/*
 * Declares one operation: given a trade outlet id and a listener, return an Observable whose
 * stages feed that listener.
 */
package biz.selmedex.sfa.useCases.order.settings.main_data;

import biz.selmedex.sfa.useCases.order.settings.main_data.callbacks.OnReceiveMainDataListener;

import io.reactivex.Observable;

public interface MainDataUseCase {

    Observable<?> execute(String tradeOutletId, OnReceiveMainDataListener listener);

}
