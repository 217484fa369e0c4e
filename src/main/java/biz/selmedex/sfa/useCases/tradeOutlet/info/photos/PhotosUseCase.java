/*
 * Declares photo operations for a trade outlet: deleting a photo by id and loading the outlet's
 * photos as adapter-ready models.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.photos;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.List;

public interface PhotosUseCase {
    Observable<DeleteResult> deletePhoto(String photoId);
    Observable<List<AdapterModel>> getPhotos(String tradeOutletId);
}
