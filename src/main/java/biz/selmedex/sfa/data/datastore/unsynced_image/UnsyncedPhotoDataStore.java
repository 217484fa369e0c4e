/*
 * Declares counting the stored unsynced photos and removing one of them, both as blocking calls.
 */
package biz.selmedex.sfa.data.datastore.unsynced_image;

import biz.selmedex.sfa.data.models.models.UnsyncedPhoto;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

public interface UnsyncedPhotoDataStore {
    int getUnsyncedCount();

    DeleteResult delete(UnsyncedPhoto unsyncedPhoto);
}
