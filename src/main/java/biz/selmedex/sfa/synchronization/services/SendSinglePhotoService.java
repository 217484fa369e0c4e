/*
 * Uploads one photo passed in an intent and reports its progress. onHandleIntent reads the Photo
 * extra, marks it in progress in PhotosSyncStatusHandler, broadcasts that state, converts it with
 * toPhotoSync and sends it to the server. A response first marks the camera_photos row as synced;
 * then the subscriber clears the flag, broadcasts success and changes the photo counter by one. A
 * failure clears the flag and broadcasts an error. Every broadcast goes through
 * LocalBroadcastManager with the photo id under SyncConstants.ITEM_ID.
 */
package biz.selmedex.sfa.synchronization.services;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import biz.selmedex.sfa.core.utils.DateUtils;
import biz.selmedex.sfa.core.utils.ImageUtils;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.api.Communicator;
import biz.selmedex.sfa.data.models.models.GeoCoordinate;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.UpdateResponse;
import biz.selmedex.sfa.network.AccessTokenInterceptor;
import biz.selmedex.sfa.network.DefaultErrorHandler;
import biz.selmedex.sfa.rxutils.RxTransformers;
import biz.selmedex.sfa.synchronization.models.PhotoSync;
import biz.selmedex.sfa.synchronization.utils.SyncConstants;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class SendSinglePhotoService extends IntentService {
    public static final String PHOTO_KEY = "photo";

    public SendSinglePhotoService() {
        super("SendSinglePhotoService");
    }

    @Override
    public void onHandleIntent(Intent photoIntent) {
        // An intent with no extras, or with no Photo under PHOTO_KEY, is dropped before any flag
        // is set or broadcast sent.
        if (photoIntent == null || photoIntent.getExtras() == null) {
            return;
        }

        Photo photo = photoIntent.getExtras().getParcelable(PHOTO_KEY);
        if (photo == null) {
            return;
        }

        // The flag is set before the request so that isPhotoSyncInProgress reports true for the
        // whole upload; each terminal callback below sets it back to false.
        PhotosSyncStatusHandler.getInstance().setPhotoSyncInProgress(photo.getId(), true);
        broadcastPhotoAction(SyncConstants.ACTION_PHOTO_UPLOADING_IN_PROGRESS, photo.getId());

        PhotoSync photoSync = toPhotoSync(photo);
        // doOnNext runs before the onNext consumer, so the row already has sync = 1 when success
        // is broadcast. The completion callback clears the flag again, repeating what
        // onPhotoSynced did.
        Communicator.getAppServerWithCustomInterceptor(new AccessTokenInterceptor(this))
                .sendPhoto(photoSync.getTradeOutletId(), photoSync)
                .compose(RxTransformers.applyErrorHandling(new DefaultErrorHandler(getBaseContext(), false), getBaseContext()))
                .doOnNext(photoUpdateResponse -> onPhotoUploadResponse(photo, photoUpdateResponse))
                .subscribe(
                        photoUpdate -> onPhotoSynced(photo, photoUpdate),
                        throwable -> onPhotoUploadFailed(photo, throwable),
                        () -> PhotosSyncStatusHandler.getInstance().setPhotoSyncInProgress(photo.getId(), false)
                );

    }


    private void onPhotoUploadResponse(Photo photo, UpdateResponse photoUpdateResponse) {
        markPhotoSynced(photo.getId());
    }

    private void onPhotoSynced(Photo photo, UpdateResponse photoUpdateResponse) {
        PhotosSyncStatusHandler.getInstance().setPhotoSyncInProgress(photo.getId(), false);
        broadcastPhotoAction(SyncConstants.ACTION_PHOTO_SYNCED, photo.getId());
        UnsyncedItemsHandler unsyncedItemsHandler = new UnsyncedItemsHandler(getBaseContext());
        unsyncedItemsHandler.changePhotosCount(1);
    }

    private void onPhotoUploadFailed(Photo photo, Throwable throwable) {
        throwable.printStackTrace();
        PhotosSyncStatusHandler.getInstance().setPhotoSyncInProgress(photo.getId(), false);
        broadcastPhotoAction(SyncConstants.ACTION_PHOTO_UPLOAD_ERROR, photo.getId());
    }

    @NonNull
    public final PhotoSync toPhotoSync(Photo photo) {
        PhotoSync photoSync = new PhotoSync();
        photoSync.setId(photo.getId());
        photoSync.setTradeOutletId(photo.getTradeOutletId());
        GeoCoordinate geoCoordinate = new GeoCoordinate();
        geoCoordinate.setLatitude(photo.getLatitude());
        geoCoordinate.setLongitude(photo.getLongitude());
        photoSync.setGeoCoordinate(geoCoordinate);
        // The photo's numeric time is passed as a timestamp and stored as an ISO 8601 string.
        photoSync.setCreatedDate(DateUtils.fromTimestampToIso8601(photo.getTime()));
        photoSync.setTypeId(photo.getCategory());
        ImageUtils.BitmapDecoder bitmapDecoder = new ImageUtils.BitmapDecoder(photo.getPath());
        // If the file at the photo's path cannot be decoded, the PhotoSync is returned without
        // content.
        if (bitmapDecoder.getBitmap() != null) {
            photoSync.setContent(ImageUtils.getBase64Photo(bitmapDecoder.getBitmap()));
        }
        // The decoder is recycled after the content is read, on both branches, so the decoded
        // image is released before returning.
        bitmapDecoder.recycle();
        return photoSync;
    }

    public final void broadcastPhotoAction(final String action, String itemId) {
        Intent intent = new Intent(action);
        intent.putExtra(SyncConstants.ITEM_ID, itemId);
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent);
    }

    public final void markPhotoSynced(String photoId) {
        ContentValues contentValues = new ContentValues();
        // Setting sync to 1 on the matching id takes the row out of the sync = 0 count that
        // UnsyncedItemCounterUpdater.countPhotosSql runs over camera_photos; an unknown id updates
        // no rows.
        contentValues.put("sync", 1);
        StorIOSQLite storIOSQLite = DataSource.getInstance().getStorIOSQLite();
        storIOSQLite.lowLevel().update(
                UpdateQuery.builder()
                        .table("camera_photos")
                        .where("id = ?")
                        .whereArgs(photoId)
                        .build(), contentValues);
    }
}
