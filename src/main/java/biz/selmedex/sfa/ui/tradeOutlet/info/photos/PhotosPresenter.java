/*
 * Drives the photos tab. The fragment sets the outlet, and onViewReady calls loadPhotos. Each list
 * the use case emits rebuilds a PhotoAdapter on a three-column GridLayoutManager and hands both to
 * the view. Adapter clicks come back as positions. showPhoto and confirmDeletePhoto look the item
 * up in the current adapter and cast it to Photo. All subscriptions go into the base class's
 * compositeDisposable.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.photos;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.GridLayoutManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.PhotoAdapter;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.ui.base.BasePresenterImpl;
import biz.selmedex.sfa.useCases.tradeOutlet.info.photos.PhotosUseCase;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the outlet's photos under their category headers; a photo opens full screen or is deleted
 * after confirmation.
 */
public class PhotosPresenter<V extends PhotosContract.View> extends BasePresenterImpl<V> implements PhotosContract.Presenter<V> {

    public final PhotosUseCase useCase;
    public final Context context;
    public final FragmentManager fragmentManager;

    /**
     * Must be set before onViewReady, because loadPhotos reads its id.
     */
    public TradeOutlet tradeOutlet;
    /**
     * Replaced on every load; click handlers always read from whichever adapter is current.
     */
    public PhotoAdapter adapter;

    @Inject
    public PhotosPresenter(PhotosUseCase useCase, Context context, FragmentManager fragmentManager) {
        this.useCase = useCase;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    @Override
    public void onViewReady(V view) {
        super.onViewReady(view);
        loadPhotos();
    }

    @Override
    public void setTradeOutlet(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    public final void loadPhotos() {
        compositeDisposable.add(useCase.getPhotos(tradeOutlet.getId())
                .subscribe(this::setUpPhotos, Throwable::printStackTrace));
    }

    public final void setUpPhotos(List<AdapterModel> photos) {
        // A new three-column grid is built each time, because the adapter is handed this same
        // manager.
        GridLayoutManager layoutManager = new GridLayoutManager(context, 3);
        adapter = new PhotoAdapter(photos, context, layoutManager);
        adapter.setShowPhotoClickListener(this::showPhoto);
        adapter.setDeletePhotoClickListener(this::confirmDeletePhoto);
        // getView is called when the list arrives, so the view must still be attached at that
        // point.
        getView().setUpPhotosAdapter(adapter, layoutManager);
    }

    public final void showPhoto(int position) {
        // The cast requires the clicked position to hold a Photo and not a category header.
        Photo photo = (Photo) adapter.getItems().get(position);
        // Version 0 is passed for every photo, so the viewer never tells cached versions of one
        // URL apart.
        DialogFragment dialog = PhotoViewFragment.newInstance(photo.getPath(), 0L);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        dialog.show(fragmentManager, PhotoViewFragment.class.getSimpleName());
    }

    public final void confirmDeletePhoto(int position) {
        // The photo is captured at click time, so confirming still deletes that photo even if a
        // reload changes the positions meanwhile.
        Photo photo = (Photo) adapter.getItems().get(position);
        new AlertDialog.Builder(context)
                .setMessage(R.string.are_you_sure_do_you_want_to_delete)
                .setPositiveButton(R.string.delete, (dialog, which) -> deletePhoto(photo))
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    /**
     * The list is reloaded after the delete so that emptied category headers go too.
     */
    public final void deletePhoto(Photo photo) {
        compositeDisposable.add(useCase.deletePhoto(photo.getId())
                .subscribe(result -> loadPhotos(), Throwable::printStackTrace));
    }
}
