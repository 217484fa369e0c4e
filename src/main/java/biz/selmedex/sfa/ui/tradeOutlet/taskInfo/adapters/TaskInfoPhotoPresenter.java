/*
 * Loads photo records by id from the local camera_photos table and hands them to a ViewPhoto view
 * on the Android main thread. setView must be called before the query completes, because the
 * result goes straight to that view.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLiteGetResolver;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.TaskInfoContract;

import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class TaskInfoPhotoPresenter implements TaskInfoContract.Action.Photo {

    public TaskInfoContract.View.ViewPhoto view;

    @Override
    public void loadPhotos(List<String> photoIds) {
        DataSource.getInstance().getStorIOSQLite().get().listOfObjects(Photo.class)
                .withQuery(RawQuery.builder().query(
                        "SELECT * FROM camera_photos"
                                + QueryHelper.getQuery("id", photoIds)
                ).build()).withGetResolver(new PhotoStorIOSQLiteGetResolver())
                .prepare().asRxSingle().toObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(photos -> deliverPhotos(photoIds, photos), Throwable::printStackTrace);
    }

    private void deliverPhotos(List photoIds, List photos) {
        List finalPhotos;
        // If no row matched, one bare Photo per requested id is sent instead. For example, ids [a,
        // b] with no rows give two items, while one matching row gives just that one.
        if (photos.isEmpty()) {
            finalPhotos = new ArrayList<>();
            for (String photoId : (List<String>) photoIds)
                finalPhotos.add(new Photo(photoId));
        } else {
            finalPhotos = photos;
        }
        view.onPhotosLoaded(finalPhotos);
    }

    @Override
    public void setView(TaskInfoContract.View.ViewPhoto view) {
        this.view = view;
    }
}
