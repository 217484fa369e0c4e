/*
 * Holds, in one process-wide shared instance, the equipment whose counts were changed and the
 * photos attached to each equipment id. onCountChanged stores an equipment under its id, then
 * drops it again if nothing is recorded on it, so the map keeps only meaningful entries. Photo
 * lists grow per id across calls. release clears the shared instance, so the next getInstance
 * starts from empty maps.
 */
package biz.selmedex.sfa.useCases.equipment.main.utils;

import android.text.TextUtils;

import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.Photo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CountHandler {

    public Map<String, Equipment> addedEquipments = new HashMap<>();
    public Map<String, List<Photo>> equipmentPhotos = new HashMap<>();

    public static CountHandler instance;

    public static CountHandler getInstance() {
        if (instance == null) {
            instance = new CountHandler();
        }
        return instance;
    }

    public void release() {
        instance = null;
    }

    public Equipment getEquipmentById(String id) {
        return addedEquipments.get(id);
    }

    public void onCountChanged(Equipment equipment) {
        String id = equipment.getId();
        addedEquipments.put(id, equipment);
        validate(id, addedEquipments.get(id));
    }

    /**
     * Removes the entry under query when item has a zero fact count and a null or empty comment;
     * for example, count 0 with comment "" is removed, while count 0 with a comment is kept.
     */
    public void validate(String query, Equipment item) {
        if (item.getCountFact() == 0
                && TextUtils.isEmpty(item.getComment())) {
            if (addedEquipments.get(query) != null) {
                addedEquipments.remove(query);
            }
        }
    }

    public void onPhotosAdded(String id, List<Photo> photos) {
        List<Photo> currentPhotos = equipmentPhotos.get(id);
        if (currentPhotos == null) {
            currentPhotos = new ArrayList<>();
        }
        currentPhotos.addAll(photos);
        equipmentPhotos.put(id, currentPhotos);
    }

    public List<Equipment> getAdded() {
        return new ArrayList<>(addedEquipments.values());
    }

    public boolean isEquipmentContainsPhotos(String id) {
        return equipmentPhotos.containsKey(id);
    }

    public Map<String, List<Photo>> getEquipmentPhotosMap() {
        return equipmentPhotos;
    }

    /**
     * Expects the id to have photos; check isEquipmentContainsPhotos first, since an absent id has
     * no list.
     */
    public int getPhotosCountById(String id) {
        return equipmentPhotos.get(id).size();
    }

    public boolean isEmpty() {
        return addedEquipments.values().size() > 0 ? false : true;
    }
}
