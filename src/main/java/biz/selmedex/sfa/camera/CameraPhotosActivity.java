/*
 * Shows the photos just taken in a grid, lets the user delete them or open one full size, and on
 * the done button hands them back according to the PhotoResult mode from the launching intent. The
 * photo list travels under the "key_uris" extra on the way in, on the way out and across
 * recreation, and the grid adapter, the deletion handler and the gallery fragment all work from
 * that one list. In the save mode the photos are stored in the database, the current outlet is
 * flagged as having photos and the unsynced photo counter grows before the screen closes.
 */
package biz.selmedex.sfa.camera;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.adapters.CameraPhotosAdapter;
import biz.selmedex.sfa.core.utils.DividerSpaceItemDecoration;
import biz.selmedex.sfa.core.utils.UnsyncedItemsHandler;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators;
import biz.selmedex.sfa.fragments.PhotoGalleryFragment;
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

public class CameraPhotosActivity extends BaseActivity
        implements CameraPhotosAdapter.OnPhotoItemClick {

    public static final String PHOTO_RESULT_KEY = "photoResultKey";

    @BindView(R.id.rv_photos)
    public RecyclerView rvPhotos;
    @BindView(R.id.fab_done)
    public FloatingActionButton fabDone;
    @BindView(R.id.fl_expanded_image_container)
    public FrameLayout flExpandedImageContainer;

    @Inject
    public UpdateTradeOutletIndicatorsUseCase updateTradeOutletIndicatorsUseCase;

    /**
     * Passed to the adapter and the gallery fragment; deletions remove from it directly, and what
     * remains is what the done button returns.
     */
    public ArrayList<Photo> photos;
    public CameraPhotosAdapter photosAdapter;
    public ProgressDialog progressDialog;
    public GridLayoutManager gridLayoutManager;
    public PhotoGalleryFragment photoGalleryFragment;

    /**
     * True while the gallery fragment covers the grid; a back press then closes the gallery
     * instead of asking to leave.
     */
    public boolean galleryShown;
    public boolean exitPending;

    /**
     * Photos go under "key_uris", the same key loadPhotosFromIntent reads and the result intents
     * use; the mode extra must be supplied, since onDoneClick switches on it.
     */
    public static Intent newInstance(Context context, ArrayList<Photo> photos, PhotoResult photoResult) {
        Intent intent = new Intent(context, CameraPhotosActivity.class);
        intent.putParcelableArrayListExtra("key_uris", photos);
        intent.putExtra(PHOTO_RESULT_KEY, photoResult);

        return intent;
    }

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_camera_photos;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: the use case and views must be set before the done button can save, and
        // setupRecyclerView needs rvPhotos bound and photos loaded.
        baseActivityComponent.inject(this);
        ButterKnife.bind(this);
        loadPhotosFromIntent();
        setupRecyclerView();
    }

    public final void loadPhotosFromIntent() {
        // Requires extras: if the activity is started without them, getExtras() returns null here.
        photos = getIntent().getExtras().getParcelableArrayList("key_uris");
    }

    @OnClick(R.id.fab_done)
    public void onDoneClick() {
        // An empty list makes the button do nothing.
        if (photos.size() > 0) {
            // Blocks repeated taps while a save runs; onSavePhotosError turns it back on.
            fabDone.setClickable(false);
            PhotoResult photoResult = (PhotoResult) getIntent().getSerializableExtra(PHOTO_RESULT_KEY);
            switch (photoResult) {
                case SAVE_TO_BD:
                    FirebaseAnalytics.getInstance(CameraPhotosActivity.this).logEvent("make_photo_in_TT", null);
                    // saved photos are returned to the caller as well; the screen closes once the save completes
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("key_uris", photos));
                    savePhotosToDatabase();
                    break;
                case RETURN_URIS:
                    setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("key_uris", photos));
                    finish();
                    break;
                case RETURN_SINGLE_PHOTO_URI:
                    // Only the first photo is returned, under "key_uri" rather than the list key.
                    setResult(RESULT_OK, new Intent().putExtra("key_uri", photos.get(0)));
                    finish();
                    break;
            }
        }
    }

    public final void savePhotosToDatabase() {
        showProgress();

        // All photos are written in one put. After that, the outlet's photo flag is updated. Each
        // item the update emits reaches notifyPhotosSaved on the main thread, and completion
        // closes the dialog and the screen. An error keeps the screen open so the user can retry.
        DataSource.getInstance().getStorIOSQLite()
                .put()
                .objects(photos)
                .prepare()
                .asRxSingle()
                .toObservable()
                .flatMap(this::updateTradeOutletHavePhoto)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::notifyPhotosSaved, this::onSavePhotosError, this::dismissProgressAndFinish);
    }

    /**
     * Replaces the OK result set in onDoneClick with RESULT_CANCELED, so leaving after a failure
     * reports it to the caller.
     */
    private void onSavePhotosError(Throwable throwable) {
        throwable.printStackTrace();
        setResult(RESULT_CANCELED);
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        Toast.makeText(this, "Photos could not be saved", Toast.LENGTH_LONG).show();
        fabDone.setClickable(true);
    }

    /**
     * The put results are ignored; a fresh indicators object with only havePhoto set is sent for
     * the current outlet's id and date string, and whatever the use case emits drives the rest of
     * the chain.
     */
    private ObservableSource<Object> updateTradeOutletHavePhoto(PutResults results) {
        TradeOutletIndicators tradeOutletIndicators = new TradeOutletIndicators();
        tradeOutletIndicators.setHavePhoto(true);
        return updateTradeOutletIndicatorsUseCase.update(tradeOutletIndicators, DataSource.getInstance().getCurrentTradeOutlet().getId(), DataSource.getInstance().getCurrentTradeOutlet().getDateInStringFormat());
    }

    /**
     * Runs once for each item the indicator update emits, each time adding the whole list size to
     * the counter (3 photos add 3) and setting the OK result with the saved list again.
     */
    private void notifyPhotosSaved(Object objects) {
        UnsyncedItemsHandler unsyncedItemsHandler = new UnsyncedItemsHandler(this);
        unsyncedItemsHandler.addToPhotosCount(photos.size());
        unsyncedItemsHandler.changePhotosCounter();

        setResult(RESULT_OK, new Intent().putParcelableArrayListExtra("key_uris", photos));
    }

    private void dismissProgressAndFinish() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        finish();
    }

    public final void setupRecyclerView() {
        photosAdapter = new CameraPhotosAdapter(this, photos, this);

        // Items are spaced 4 dp apart, converted to pixels for the screen's density.
        DividerSpaceItemDecoration dividerSpaceItemDecoration = new DividerSpaceItemDecoration((int) Utils.convertDpToPixel(4, this));
        dividerSpaceItemDecoration.setNeedLeftMargin(true);
        dividerSpaceItemDecoration.setNeedBottomMargin(true);

        // Two columns in portrait, three in any other orientation.
        if (Utils.getOrientation(this) == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(this, 2);
        } else {
            gridLayoutManager = new GridLayoutManager(this, 3);
        }

        rvPhotos.setLayoutManager(gridLayoutManager);
        rvPhotos.addItemDecoration(dividerSpaceItemDecoration);
        rvPhotos.setAdapter(photosAdapter);
    }

    public final void showProgress() {
        // Not cancelable, so it stays up for the whole save and closes only on completion or
        // error.
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.saving));
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public void onDeletePhotoClick(int photoPosition) {
        try {
            // An out-of-range position throws before the adapter is told, and the catch leaves
            // both list and grid unchanged.
            photos.remove(photoPosition);
            photosAdapter.update(photoPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Closes a dialog still on screen when the activity goes away, for example if it is
        // recreated mid-save.
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Runs after onCreate, so the saved list replaces the intent's list and deletions survive
        // recreation; the grid is then rebuilt around it.
        photos = savedInstanceState.getParcelableArrayList("key_uris");
        setupRecyclerView();
    }

    @Override
    public void onSaveInstanceState(@NotNull Bundle outState) {
        // Same key as the intent extra, which onRestoreInstanceState reads back.
        outState.putParcelableArrayList("key_uris", photos);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onBackPressed() {
        // With no photos left, or no gallery open, back asks before leaving; otherwise it only
        // closes the gallery and brings the done button back.
        if (photos.size() == 0 || !galleryShown) {
            exitPending = true;
            showConfirmDialog("Current photos will be lost. Continue?");
        } else {
            getSupportFragmentManager()
                .beginTransaction()
                .remove(photoGalleryFragment)
                .commit();
            galleryShown = false;
            fabDone.setVisibility(View.VISIBLE);
        }
    }

    public final void showConfirmDialog(String message) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(message);
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "NO",
                (dialog, which) -> {
                    alertDialog.dismiss();
                });
        // Confirming finishes without setting a result here, so the caller gets whatever result
        // was last set, or the default cancelled one.
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "YES",
                this::finishOnConfirm);
        alertDialog.show();
    }

    private void finishOnConfirm(DialogInterface dialog, int which) {
        finish();
    }

    @Override
    public void onShowPhotoClick(int position) {
        // The done button is hidden while the gallery is open; onBackPressed shows it again.
        fabDone.setVisibility(View.GONE);
        galleryShown = true;
        // Opens at the tapped position over the grid; replace keeps at most one gallery in the
        // container.
        photoGalleryFragment = PhotoGalleryFragment.newInstance(photos, position);
        getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.fl_expanded_image_container, photoGalleryFragment)
                .commit();
    }
}
