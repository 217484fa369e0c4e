/*
 * Contract for photo storage. It deletes a photo by id, lists photos of a trade outlet or those
 * created before a given time, and lists trade outlet photo types, each delivered as an Rx
 * Observable.
 */
package biz.selmedex.sfa.data.datastore.photo;

import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface PhotoDataStore {

    Observable<DeleteResult> deletePhoto(String id);

    Observable<List<Photo>> getPhotos(String tradeOutletId);

    Observable<List<Photo>> getPhotosCreatedBeforeTimestamp(long timestamp);

    Observable<List<TradeOutletPhotoType>> getTradeOutletPhotoTypes();

}
