/*
 * Builds the trade outlet photo list for display by zipping the outlet's photos with the photo
 * type catalogue and interleaving category header models between runs of photos; deletion passes
 * straight through to the photo data store.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.info.photos;

import biz.selmedex.sfa.data.datastore.photo.PhotoDataStore;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.models.Category;
import biz.selmedex.sfa.rxutils.RxTransformers;

import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotosUseCaseImpl implements PhotosUseCase {

    public final PhotoDataStore photoDataStore;

    public PhotosUseCaseImpl(PhotoDataStore photoDataStore) {
        this.photoDataStore = photoDataStore;
    }

    @Override
    public Observable<DeleteResult> deletePhoto(String photoId) {
        return photoDataStore.deletePhoto(photoId).compose(RxTransformers.applySchedulers());
    }

    @Override
    public Observable<List<AdapterModel>> getPhotos(String tradeOutletId) {
        // zip pairs the Nth emission of each source, so it emits only as many lists as the shorter
        // source provides.
        return Observable.zip(photoDataStore.getPhotos(tradeOutletId),
                photoDataStore.getTradeOutletPhotoTypes(), this::insertCategoryHeaders)
                .compose(RxTransformers.applySchedulers());
    }


    public final List<AdapterModel> insertCategoryHeaders(List<Photo> photos, List<TradeOutletPhotoType> photoTypes) {
        List<AdapterModel> models = new ArrayList<>();
        Map<String, String> categoryNames = buildPhotoTypeNames(photoTypes);

        for (Photo photo : photos) {
            Photo previousPhoto = null;
            if (photos.indexOf(photo) != 0) {
                previousPhoto = photos.get(photos.indexOf(photo) - 1);
            }
            String previousCategory = previousPhoto != null && previousPhoto.getCategory() != null
                    ? previousPhoto.getCategory() : "";


            // A header is added only for a category id present in the name map and only where a
            // new run starts, at the first photo or after a photo of another category. Photos
            // typed A, A, B give header A, photo, photo, header B, photo; A, B, A gives three
            // headers, since grouping depends on the incoming order.
            if (categoryNames.containsKey(photo.getCategory())
                    && (photos.indexOf(photo) == 0 || !previousCategory.equals(photo.getCategory()))) {
                models.add(new Category(categoryNames.get(photo.getCategory())));
            }

            models.add(photo);

        }
        return models;
    }


    /**
     * Later entries with a duplicate id overwrite earlier names.
     */
    public final Map<String, String> buildPhotoTypeNames(List<TradeOutletPhotoType> photoTypes) {
        Map<String, String> categoryNames = new HashMap<>();
        for (TradeOutletPhotoType photoType : photoTypes) {
            categoryNames.put(photoType.getId(), photoType.getName());
        }
        return categoryNames;
    }
}
