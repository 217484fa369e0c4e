/*
 * Declares how order settings are read for one relationship and how a settings object is saved,
 * each returned as an RxJava Observable of the StorIO result.
 */
package biz.selmedex.sfa.data.datastore.order_settings;

import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings;

import com.pushtorefresh.storio3.Optional;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public interface OrderRelationshipSettingsDataStore {

    Observable<Optional<OrderRelationshipSettings>> getSettings(String relationshipId);

    Observable<PutResult> saveSettings(OrderRelationshipSettings orderRelationshipSettings);
}
