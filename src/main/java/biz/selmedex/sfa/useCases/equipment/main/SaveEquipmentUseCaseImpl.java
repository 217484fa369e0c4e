/*
 * Saves a batch of equipment as new check records together with their photos, then reports how
 * many items were saved. save() turns each Equipment into an EquipmentCheck, selects the photos
 * whose map key matches a listed equipment ID and flags them for sync, then writes both lists
 * through the data store and zips the two writes. The listener receives the equipment count once
 * the zipped write emits, or zero when the list is null or empty. On error the stack trace is
 * printed and the listener is not called. The equipment list, photo map and listener are fixed at
 * construction.
 */
package biz.selmedex.sfa.useCases.equipment.main;

import biz.selmedex.sfa.data.datastore.equipment.EquipmentDataStore;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.useCases.equipment.main.interfaces.SaveEquipmentUseCase;

import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SaveEquipmentUseCaseImpl implements SaveEquipmentUseCase {

    public final EquipmentDataStore equipmentDataStore;
    public final List<Equipment> equipments;
    public final Map<String, List<Photo>> photosByEquipmentId;
    public final OnEquipmentSaved savedListener;

    public SaveEquipmentUseCaseImpl(EquipmentDataStore equipmentDataStore, List<Equipment> equipments,
                                    Map<String, List<Photo>> photosByEquipmentId, OnEquipmentSaved savedListener) {
        this.equipmentDataStore = equipmentDataStore;
        this.equipments = equipments;
        this.photosByEquipmentId = photosByEquipmentId;
        this.savedListener = savedListener;
    }

    @Override
    public void save() {
        // A null or empty list short-circuits here: the listener gets 0 and the data store is
        // never called.
        if (equipments == null || equipments.size() == 0) {
            notifySaved(0);
            return;
        }

        // Both lists are built while the arguments are evaluated, so the photos are already
        // flagged for sync before either write is subscribed. Zip emits one merged result per pair
        // of write emissions.
        Observable
            .zip(
                equipmentDataStore.saveEquipments(buildEquipmentChecks(equipments, photosByEquipmentId)),
                equipmentDataStore.savePhotos(collectPhotosToSync()),
                SaveEquipmentUseCaseImpl::mergePutResults)
            .subscribe(this::onSaveResults, Throwable::printStackTrace);
    }

    public final List<EquipmentCheck> buildEquipmentChecks(final List<Equipment> equipments, final Map<String, List<Photo>> photosByEquipmentId) {
        List<EquipmentCheck> checks = new ArrayList<>();

        for (Equipment equipment : equipments) {
            final EquipmentCheck check = new EquipmentCheck();

            // Each call creates a fresh random ID, so saving the same equipment twice produces two
            // separate checks; both sync flags start as false.
            check.setId(String.valueOf(UUID.randomUUID()));
            check.setEquipmentId(equipment.getId());
            check.setName(equipment.getName());
            check.setTradeOutletId(equipment.getTradeOutletId());
            // The counted amount goes into count, while the equipment's own count becomes the
            // plan.
            check.setCount(equipment.getCountFact());
            check.setComment(equipment.getComment());
            check.setDateFromUtc(equipment.getDateFromUtc());
            check.setVendorId(equipment.getVendorId());
            check.setRelationshipId(equipment.getRelationshipId());
            check.setPlan(equipment.getCount());
            check.setSerialNumber(equipment.getSerialNumber());
            check.setCreatedTimestamp(System.currentTimeMillis());
            check.setSynced(false);
            check.setPhotoSynced(false);

            // Equipment with no entry in the photo map gets no photo IDs set on its check.
            if (photosByEquipmentId.containsKey(equipment.getId()))
                check.setPhotoIds(collectPhotoIds(photosByEquipmentId.get(equipment.getId())));

            check.convertInnerModelsToJSON();

            checks.add(check);
        }

        return checks;
    }

    public final List<String> collectPhotoIds(final List<Photo> photos) {
        List<String> ids = new ArrayList<>();
        for (Photo photo : photos)
            ids.add(photo.getId());
        return ids;
    }

    /**
     * The sync flag is set on the Photo objects themselves, so the lists inside
     * photosByEquipmentId change too. Example: with keys {E1, E9} and only E1 in the equipment
     * list, E1's photos are returned and flagged, while E9's stay untouched.
     */
    public final List<Photo> collectPhotosToSync() {
        List<Photo> photos = filterPhotosForEquipments(photosByEquipmentId);

        for (Photo photo : photos)
            photo.setSync(true);

        return photos;
    }

    public final List<Photo> filterPhotosForEquipments(Map<String, List<Photo>> photosByEquipmentId) {
        List<Photo> photos = new ArrayList<>();

        for (String equipmentId : photosByEquipmentId.keySet())
            if (containsEquipmentId(equipmentId))
                photos.addAll(photosByEquipmentId.get(equipmentId));

        return photos;
    }

    /**
     * A linear scan of the equipment list; with k map keys and n equipments, the filter makes up
     * to k × n comparisons.
     */
    public final boolean containsEquipmentId(final String equipmentId) {
        for (Equipment equipment : equipments)
            if (equipment.getId().equals(equipmentId))
                return true;
        return false;
    }

    // Only the equipment check results are passed on; the photo results are ignored.
    public static PutResults mergePutResults(final PutResults equipmentCheckPutResults, final PutResults photoResultsObservable)
    {
        return equipmentCheckPutResults;
    }

    /**
     * The count is the size of the equipment list, not a figure read from the put results; three
     * items always report 3.
     */
    private void onSaveResults(PutResults result) {
        notifySaved(equipments.size());
    }

    public final void notifySaved(final int count) {
        if (savedListener != null) {
            savedListener.onEquipmentSaved(count);
        }
    }

    public interface OnEquipmentSaved {
        void onEquipmentSaved(int count);
    }
}
