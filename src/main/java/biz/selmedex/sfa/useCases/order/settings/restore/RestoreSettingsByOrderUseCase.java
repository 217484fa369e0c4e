/*
 * Contract for rebuilding order-relationship settings from an existing order, combined with the
 * requested entity properties, as an Observable.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import io.reactivex.Observable;

import java.util.List;

public interface RestoreSettingsByOrderUseCase {

    Observable<OrderRelationshipSettings> getSettings(String orderId, List<String> propertyIds);

}
