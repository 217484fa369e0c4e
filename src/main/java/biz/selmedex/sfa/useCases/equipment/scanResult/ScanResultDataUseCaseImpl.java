/*
 * Looks up equipment by a scanned barcode within one store, overlays the fact count already
 * recorded in the shared CountHandler, and hands the result to the EquipmentProvider. getEquipment
 * runs the chain in order: data store query, then applyCountFact, then notifyProvider.
 */
package biz.selmedex.sfa.useCases.equipment.scanResult;

import biz.selmedex.sfa.data.datastore.equipment.scanResult.ScanResultDataStore;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.useCases.equipment.main.utils.CountHandler;

import com.pushtorefresh.storio3.Optional;

public class ScanResultDataUseCaseImpl implements ScanResultDataUseCase {

    public ScanResultDataStore dataStore;

    public EquipmentProvider equipmentProvider;
    public String barcode;
    public String storeId;

    public ScanResultDataUseCaseImpl(String barcode, String storeId, ScanResultDataStore dataStore, EquipmentProvider equipmentProvider) {
        this.barcode = barcode;
        this.storeId = storeId;
        this.dataStore = dataStore;
        this.equipmentProvider = equipmentProvider;
    }

    /**
     * A null provider silently drops the result.
     */
    private void notifyProvider(Optional<Equipment> equipmentOptional) {
        if (equipmentProvider != null) {
            equipmentProvider.sendEquipment(equipmentOptional);
        }
    }

    @Override
    public void getEquipment() {
        // Lookup errors only print a stack trace; the provider is not called for them.
        dataStore.getEquipmentByBarcode(barcode, storeId)
                .map(this::applyCountFact)
                .subscribe(this::notifyProvider,
                        Throwable::printStackTrace);
    }

    /**
     * Mutates the found equipment in place, copying the count from the CountHandler entry with the
     * same id; an empty Optional, or an id not counted yet, passes through unchanged.
     */
    public final Optional<Equipment> applyCountFact(Optional<Equipment> equipmentOptional) {
        if (equipmentOptional.isPresent()) {
            Equipment addedEquipment = CountHandler.getInstance().getEquipmentById(equipmentOptional.get().getId());
            if (addedEquipment != null) {
                equipmentOptional.get().setCountFact(addedEquipment.getCountFact());
            }
        }

        return equipmentOptional;
    }
}
