/*
 * Contract for producing order-relationship settings for a trade outlet, combined with the
 * requested entity properties, as an Observable.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import io.reactivex.Observable;

import java.util.List;

public interface RestoreDefaultSettingsUseCase {

    Observable<OrderRelationshipSettings> getSettings(String tradeOutletId, List<String> propertyIds);

}
