/*
 * Keeps one lazily created, process-wide map from photo id to an upload-in-progress flag, which
 * SendSinglePhotoService sets before each upload and clears on each outcome.
 */
package biz.selmedex.sfa.synchronization.services;

import java.util.HashMap;
import java.util.Map;

public class PhotosSyncStatusHandler {
    public static PhotosSyncStatusHandler instance;
    public Map<String, Boolean> syncInProgressMap = new HashMap<>();

    public static PhotosSyncStatusHandler getInstance() {
        if (instance == null) {
            instance = new PhotosSyncStatusHandler();
        }
        return instance;
    }


    public boolean isPhotoSyncInProgress(String photoId) {
        // Checking containsKey first makes an unknown id read as false instead of unboxing a null
        // Boolean.
        return syncInProgressMap.containsKey(photoId) && syncInProgressMap.get(photoId);
    }

    /**
     * After release, the next getInstance builds a fresh instance with an empty map, while any
     * reference still held to the old one has a null map.
     */
    public void release(){
        syncInProgressMap = null;
        instance = null;
    }

    public void setPhotoSyncInProgress(String photoId, boolean isInProgress){
        syncInProgressMap.put(photoId, isInProgress);
    }
}
