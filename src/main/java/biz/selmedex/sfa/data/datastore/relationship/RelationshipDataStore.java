/*
 * Declares the delete and read operations on stored relationship records: deleting by id list,
 * fetching all rows at once, looking up one record as an Optional, looking up id lists with or
 * without a date filter, and looking up through equipment at a trade outlet.
 */
package biz.selmedex.sfa.data.datastore.relationship;

import biz.selmedex.sfa.data.models.models.Relationship;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface RelationshipDataStore {

    void deleteByRelationshipIds(@NotNull List<String> ids);

    Single<List<Relationship>> getAllRelationships();

    Observable<Optional<Relationship>> getRelationship(String relationshipId);

    Observable<List<Relationship>> getRelationships(List<String> ids);

    Observable<List<Relationship>> getRelationships(List<String> ids, long timestamp);

    Observable<List<Relationship>> getRelationshipsByTradeOutletEquipments(String tradeOutletId);

}
