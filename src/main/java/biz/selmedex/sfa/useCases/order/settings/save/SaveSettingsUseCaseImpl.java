/*
 * Saves order-relationship settings by delegating straight to the settings data store and
 * returning its put-result stream unchanged, with no validation or transformation beforehand.
 */
package biz.selmedex.sfa.useCases.order.settings.save;

import biz.selmedex.sfa.data.datastore.order_settings.OrderRelationshipSettingsDataStore;
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public class SaveSettingsUseCaseImpl implements SaveSettingsUseCase {

    public OrderRelationshipSettingsDataStore orderSettingsDataStore;

    public SaveSettingsUseCaseImpl(OrderRelationshipSettingsDataStore orderSettingsDataStore) {
        this.orderSettingsDataStore = orderSettingsDataStore;
    }

    @Override
    public Observable<PutResult> save(OrderRelationshipSettings settings) {
        return orderSettingsDataStore.saveSettings(settings);
    }

}
