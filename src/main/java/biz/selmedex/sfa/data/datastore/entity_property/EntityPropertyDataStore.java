/*
 * Declares a read of entity properties selected by a group of ids, emitted as one list.
 */
package biz.selmedex.sfa.data.datastore.entity_property;

import biz.selmedex.sfa.data.models.models.EntityProperty;

import io.reactivex.Observable;

import java.util.List;

public interface EntityPropertyDataStore {
    Observable<List<EntityProperty>> getEntityProperties(Iterable<String> ids);
}
