/*
 * Loads the equipment of a trade outlet, fills in each item's relationship name from the outlet's
 * relationships, and pushes the list to the DataProvider callback held by the base class. Both
 * entry points zip an equipment query with the same relationship query, so each result pairs one
 * equipment emission with one relationship emission. The full listing is then sorted by
 * relationship ID, while search results keep the order the data store returns. Nothing is returned
 * to callers; errors are only printed, and the callback is not invoked for them.
 */
package biz.selmedex.sfa.useCases.equipment.main;

import biz.selmedex.sfa.data.datastore.equipment.EquipmentDataStore;
import biz.selmedex.sfa.data.datastore.relationship.RelationshipDataStore;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.Relationship;
import biz.selmedex.sfa.useCases.equipment.BaseEquipmentUseCase;
import biz.selmedex.sfa.useCases.equipment.DataProvider;
import biz.selmedex.sfa.useCases.equipment.main.interfaces.EquipmentUseCase;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class EquipmentUseCaseImpl extends BaseEquipmentUseCase<List<Equipment>> implements EquipmentUseCase {

    public final EquipmentDataStore equipmentDataStore;
    public final RelationshipDataStore relationshipDataStore;

    public EquipmentUseCaseImpl(EquipmentDataStore equipmentDataStore,
                                RelationshipDataStore relationshipDataStore,
                                DataProvider<List<Equipment>> dataProvider) {
        super(dataProvider);
        this.equipmentDataStore = equipmentDataStore;
        this.relationshipDataStore = relationshipDataStore;
    }

    @Override
    public void getEquipments(final String tradeOutletId)
    {
        // Zip combines the nth equipment list with the nth relationship list and stops once either
        // source completes, so the callback fires at most as often as the less frequent source
        // emits.
        Observable.zip(equipmentDataStore.getEquipments(tradeOutletId),
            relationshipDataStore.getRelationshipsByTradeOutletEquipments(tradeOutletId),
        this::mergeRelationships)
            .map(this::sortForDisplay)
            .subscribe(this::notifyDataReceived, Throwable::printStackTrace);
    }

    @Override
    public void getSearchedEquipments(final String search, final String tradeOutletId)
    {
        Observable.zip(equipmentDataStore.getSearchedEquipments(search, tradeOutletId),
            relationshipDataStore.getRelationshipsByTradeOutletEquipments(tradeOutletId),
            this::mergeRelationships)
            .subscribe(this::notifySearchDataReceived, Throwable::printStackTrace);
    }

    private List<Equipment> mergeRelationships(final List<Equipment> equipments, final List<Relationship> relationships)
    {
        applyRelationshipNames(equipments, relationships);
        return equipments;
    }

    private List<Equipment> sortForDisplay(final List<Equipment> merged)
    {
        return sortByRelationshipId(merged);
    }

    /**
     * The null check lets the use case run with no callback attached; the result is then dropped.
     */
    private void notifyDataReceived(final List<Equipment> filteredEquipments)
    {
        if (getDataProvider() != null)
            getDataProvider().onDataReceived(filteredEquipments);
    }

    /**
     * Search results go to the same onDataReceived callback as the full listing, so the receiver
     * cannot tell the two apart by method.
     */
    private void notifySearchDataReceived(final List<Equipment> filteredEquipments)
    {
        if (getDataProvider() != null)
            getDataProvider().onDataReceived(filteredEquipments);
    }

    /**
     * Changes the given Equipment objects in place. Every relationship is checked for each
     * equipment, so with duplicate relationship IDs the last match in the list sets the name.
     * Equipment with a null relationship ID or no match keeps its current name. The cost is
     * equipments × relationships comparisons.
     */
    public final void applyRelationshipNames(final List<Equipment> equipments, final List<Relationship> relationships)
    {
        for (Equipment equipment : equipments)
        {
            for (Relationship relationship : relationships)
            {
                if (equipment.getRelationshipId() != null
                    && equipment.getRelationshipId().equals(relationship.getId()))
                    equipment.setRelationshipName(relationship.getName());
            }
        }
    }

    @NotNull
    public final List<Equipment> sortByRelationshipId(final List<Equipment> merged)
    {
        // The copy leaves the caller's list in its original order, but the Equipment objects in
        // both lists are the same instances.
        List<Equipment> sorted = new ArrayList<>(merged);
        // Equipment without a relationship goes last.
        Collections.sort(sorted, (firstEquipment, secondEquipment) -> {
            // Example: IDs [null, B, A] become [A, B, null] when A compares below B.
            // Collections.sort is stable, so several null entries keep their relative order.
            if (firstEquipment.getRelationshipId() == null) return secondEquipment.getRelationshipId() == null ? 0 : 1;
            else if (secondEquipment.getRelationshipId() == null) return -1;
            else return firstEquipment.getRelationshipId().compareTo(secondEquipment.getRelationshipId());
        });
        return sorted;
    }
}
