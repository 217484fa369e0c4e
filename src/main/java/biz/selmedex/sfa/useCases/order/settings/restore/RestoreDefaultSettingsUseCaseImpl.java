/*
 * Builds order-relationship settings for a trade outlet by combining three data-store streams: the
 * stored settings, the entity properties for the given ids, and the outlet's contact. Stored
 * settings are reused when present; otherwise a fresh object is created. In both cases default
 * dates and then properties are applied before the object is emitted.
 */
package biz.selmedex.sfa.useCases.order.settings.restore;

import biz.selmedex.sfa.data.datastore.contact.ContactDataStore;
import biz.selmedex.sfa.data.datastore.entity_property.EntityPropertyDataStore;
import biz.selmedex.sfa.data.datastore.order_settings.OrderRelationshipSettingsDataStore;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;
import biz.selmedex.sfa.useCases.order.settings.mappers.OrderSettingsMapper;

import io.reactivex.Observable;

import java.util.List;

public class RestoreDefaultSettingsUseCaseImpl implements RestoreDefaultSettingsUseCase {

    public OrderRelationshipSettingsDataStore orderSettingsDataStore;

    public EntityPropertyDataStore entityPropertyDataStore;

    public ContactDataStore contactDataStore;

    public RestoreDefaultSettingsUseCaseImpl(OrderRelationshipSettingsDataStore orderSettingsDataStore, EntityPropertyDataStore entityPropertyDataStore, ContactDataStore contactDataStore) {
        this.orderSettingsDataStore = orderSettingsDataStore;
        this.entityPropertyDataStore = entityPropertyDataStore;
        this.contactDataStore = contactDataStore;
    }

    @Override
    public Observable<OrderRelationshipSettings> getSettings(String tradeOutletId, List<String> propertyIds) {

        // zip pairs the nth emission of each source. A settings object is emitted only after all
        // three stores have emitted, and never more often than the shortest source emits.
        return Observable.zip(orderSettingsDataStore.getSettings(tradeOutletId),
                entityPropertyDataStore.getEntityProperties(propertyIds),
                contactDataStore.getContactByTradeOutletId(tradeOutletId),
                (orderRelationshipSettingsOptional, entityProperties1, contactOptional) -> {
                    OrderRelationshipSettings settings;
                    if (orderRelationshipSettingsOptional.isPresent())
                        settings = orderRelationshipSettingsOptional.get();
                    else { // create new settings
                        // Without stored settings, the new object is tied to the requested outlet
                        // and has currency conversion switched on.
                        settings = new OrderRelationshipSettings();
                        settings.setTradeOutletId(tradeOutletId);
                        settings.setHasToConvertCurrency(true);
                    }

                    // Runs for stored and new settings alike, before the properties and contact
                    // are applied.
                    OrderSettingsMapper.setDefaultDates(settings);

                    OrderSettingsMapper.setProperties(settings, entityProperties1, contactOptional);

                    return settings;
                });
    }

}
