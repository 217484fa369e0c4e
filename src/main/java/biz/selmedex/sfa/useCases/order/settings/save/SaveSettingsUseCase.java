/*
 * Contract for persisting order-relationship settings, reporting the StorIO put result through an
 * Observable.
 */
package biz.selmedex.sfa.useCases.order.settings.save;

import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public interface SaveSettingsUseCase {

    Observable<PutResult> save(OrderRelationshipSettings settings);

}
