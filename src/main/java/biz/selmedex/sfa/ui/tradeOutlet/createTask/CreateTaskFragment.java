/*
 * Screen for creating a task at one trade outlet: the user enters a name and description, picks a
 * due date and attaches photos from the camera or gallery, then the presenter saves it. The outlet
 * id arrives in the arguments from newInstance; initPresenter injects the presenter through the
 * host activity's component and registers this view, and initContent then asks it for the outlet.
 * Photo actions run through a chooser dialog, a permission check and startActivityForResult, and
 * results land in onActivityResult, which feeds the grid adapter. cameraPhotos remembers which
 * photos came from the camera.
 */
package biz.selmedex.sfa.ui.tradeOutlet.createTask;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.UriUtils;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.permissions.PermissionsUtils;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.di.modules.task.TaskModule;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.fragments.invoices.InvoicesState;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.adapters.CreateTaskPhotoAdapter;

import butterknife.BindView;
import butterknife.OnClick;

import com.android.core.PermissionUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class CreateTaskFragment extends BaseRxFragment implements CreateTaskContract.View {

    public static final String TAG = "CreateTaskFragment";

    /**
     * Request codes: 942 and 542 route permission results, 1 and 0 route activity results, so
     * values must stay distinct within each group.
     */
    private static final int TAKE_PHOTO_REQUEST_CODE = 942;
    private static final int CHOOSE_PHOTO_REQUEST_CODE = 0;
    private static final int CAMERA_REQUEST_CODE = 1;
    private static final int CHOOSE_PHOTO_REQUEST_CODE_LEGACY = 542;

    /**
     * Checked before opening the camera below API 33.
     */
    public static final String[] legacyCameraPermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };

    /**
     * Camera-path set on API 33 and later, where READ_MEDIA_IMAGES takes the place of storage
     * write.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String[] mediaCameraPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA,
    };

    /**
     * Checked before opening the gallery below API 33.
     */
    public static final String[] legacyGalleryPermissions = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    /**
     * Gallery-path set on API 33 and later.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String[] mediaGalleryPermissions = {
            Manifest.permission.READ_MEDIA_IMAGES,
    };



    /**
     * Bound views and the injected presenter are public so the view binder and members injector
     * can assign them from outside the class.
     */
    @BindView(R.id.et_task_name)
    public EditText etTaskName;

    @BindView(R.id.et_task_description)
    public EditText etTaskDescription;

    @BindView(R.id.rv_task_photos)
    public RecyclerView photosRecyclerView;

    @BindView(R.id.tv_add_photo)
    public TextView tvAddPhoto;

    @BindView(R.id.tv_task_date)
    public TextView tvTaskDate;

    /**
     * Set during initPresenter; null until then.
     */
    @Inject
    public CreateTaskContract.Action presenter;

    /**
     * Filled by onTradeOutletInited once the presenter has loaded the outlet.
     */
    public TradeOutlet tradeOutlet;
    /**
     * Read from the arguments in initContent; used for saving, for the camera intent and as the
     * outlet id of gallery photos.
     */
    public String tradeOutletId;
    /**
     * Rebuilt on each add-photo click; both chooser options dismiss the latest one.
     */
    public AlertDialog photoChooserDialog;
    /**
     * Read from a view tag in initContent and stamped on every gallery photo by createPhoto.
     */
    public String taskTag;

    public CreateTaskPhotoAdapter photoAdapter;

    /**
     * Only photos in this list have their files deleted when removed from the grid; gallery picks
     * never enter it.
     */
    private final List<Photo> cameraPhotos = new ArrayList<>();

    /**
     * Due date in epoch milliseconds; defaults to a week ahead and changes only through the date
     * picker.
     */
    public long selectedDate;

    /**
     * initContent reads the id back under the same key, so both strings must match.
     */
    public static CreateTaskFragment newInstance(final String tradeOutletId) {
        final Bundle args = new Bundle();
        args.putString("tradeOutletId_key", tradeOutletId);
        final CreateTaskFragment fragment = new CreateTaskFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Dismisses the chooser first, since the permission flow may open a system dialog or the
     * camera.
     */
    private void onTakePhotoClick(final android.view.View v) {
        photoChooserDialog.dismiss();
        checkCameraPermissions();
    }

    private void onChoosePhotoClick(final android.view.View v) {
        photoChooserDialog.dismiss();
        checkGalleryPermissions();
    }

    /**
     * DatePicker months are zero-based like Calendar's, so month passes straight through; hour,
     * minute and second are set to zero before the value is stored and shown.
     */
    private void onDateSet(final DatePicker datePicker, final int year, final int month, final int dayOfMonth) {
        final Calendar calendar = Calendar.getInstance();
        calendar.set(year, month, dayOfMonth, 0, 0, 0);
        selectedDate = calendar.getTime().getTime();
        tvTaskDate.setText(Utils.longToDateString(selectedDate));
    }

    @Override
    public void initAdapters() {
        // The removal callback also deletes camera image files; see onPhotoRemoved.
        photoAdapter = new CreateTaskPhotoAdapter(getActivity(), this::onPhotoRemoved);
        // Three columns, which is why updatePhotosLayout counts rows of three.
        photosRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photosRecyclerView.setAdapter(photoAdapter);
    }

    @Override
    public void initContent() {
        // Default due date is now plus 7 × 86,400,000 = 604,800,000 ms, shown before any pick.
        selectedDate = System.currentTimeMillis() + TimeUnit.DAYS.toMillis(7);
        tvTaskDate.setText(Utils.longToDateString(selectedDate));

        // Needs the arguments set by newInstance; getArguments() returns null on a fragment built
        // another way.
        tradeOutletId = getArguments().getString("tradeOutletId_key");
        // Relies on presenter already being injected; the outlet comes back later through
        // onTradeOutletInited.
        presenter.initTradeOutlet(tradeOutletId);

        // null if no tag was stored on the date view under camera_tag.
        taskTag = (String) tvTaskDate.getTag(R.integer.camera_tag);
    }

    /**
     * Assumes the host activity is a BaseActivity, or the cast fails; each call builds new task
     * and task-screen subcomponents and injects presenter, and only then calls setView, which
     * would hit a null presenter if run first.
     */
    @Override
    public void initPresenter() {
        ((BaseActivity)getActivity()).baseActivityComponent
                .plusTaskComponent(new TaskModule())
                .plusTaskScreenComponent(new TaskScreenModule())
                .inject(this);
        presenter.setView(this);
    }

    /**
     * On API 33+ asks for READ_MEDIA_IMAGES plus CAMERA, before that for storage write plus
     * CAMERA. Both branches request through the fragment, so onRequestPermissionsResult here
     * sees the result.
     */
    public final void checkCameraPermissions() {
        // Both branches use TAKE_PHOTO_REQUEST_CODE, so onRequestPermissionsResult handles them
        // through one case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), mediaCameraPermissions)) {
                openCameraActivity();
            } else {
                requestPermissions(mediaCameraPermissions, TAKE_PHOTO_REQUEST_CODE);
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), legacyCameraPermissions)) {
                openCameraActivity();
            } else {
                requestPermissions(legacyCameraPermissions, TAKE_PHOTO_REQUEST_CODE);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null intents leave the grid untouched.
        if (resultCode == Activity.RESULT_OK && data != null) {
            final List pList = new ArrayList<>();
            if (requestCode == CAMERA_REQUEST_CODE) {
                // The camera returns its Photo list under "key_uris", and it is passed on unchanged.
                final List<Photo> takenPhotos = data.getParcelableArrayListExtra("key_uris");
                if (takenPhotos != null) {
                    // Kept in cameraPhotos as well as the batch so a later removal also deletes
                    // the file.
                    cameraPhotos.addAll(takenPhotos);
                    pList.addAll(takenPhotos);
                }
            } else if (requestCode == CHOOSE_PHOTO_REQUEST_CODE) {
                if (data.getData() != null) {
                    pList.add(createPhoto(data.getData()));
                } else {
                    final ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        final ClipData.Item item = clipData.getItemAt(i);
                        pList.add(createPhoto(item.getUri()));
                    }
                }
            }
            // Runs for any OK result with data, even when pList stayed empty for an unmatched
            // request code.
            photoAdapter.addPhotos(pList);
            updatePhotosLayout();
        }
    }

    @OnClick(R.id.tv_add_photo)
    public void onAddPhotoClick() {
        final android.view.View dialogView = getActivity().getLayoutInflater().inflate(R.layout.dialog_choose_photo, null);
        final LinearLayout llTakePhoto = (LinearLayout) dialogView.findViewById(R.id.ll_task_take_photo);
        final LinearLayout llChoosePhoto = (LinearLayout) dialogView.findViewById(R.id.ll_task_choose_photo);

        // A new dialog per click; the field keeps the latest so the option handlers can dismiss
        // it.
        final AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        photoChooserDialog = builder.create();
        photoChooserDialog.setView(dialogView);
        llTakePhoto.setOnClickListener(this::onTakePhotoClick);
        llChoosePhoto.setOnClickListener(this::onChoosePhotoClick);

        photoChooserDialog.show();
    }

    @OnClick(R.id.tv_task_date)
    public void onDateClick() {
        final Calendar c = Calendar.getInstance();
        c.setTimeInMillis(selectedDate);
        final DatePickerDialog datePickerDialog = new DatePickerDialog(
                getActivity(),
                this::onDateSet,
                c.get(Calendar.YEAR),
                c.get(Calendar.MONTH),
                c.get(Calendar.DAY_OF_MONTH));
        // The picker opens on selectedDate, and the minimum is the current moment, so earlier days
        // cannot be chosen.
        datePickerDialog.getDatePicker().setMinDate(System.currentTimeMillis());
        datePickerDialog.show();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_create;
    }

    @Override
    public void onFieldsWithSpaces() {
        Toast.makeText(getActivity(), R.string.error_fields_can_not_be_empty, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions, @NonNull final  int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Codes match those passed to requestPermissions: 942 leads to the camera, 542 to the
        // gallery, and a denial in either shows the same dialog.
        switch (requestCode) {
            case TAKE_PHOTO_REQUEST_CODE :
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    openCameraActivity();
                } else {
                    showNoPermissionsDialog();
                }
                break;
            case CHOOSE_PHOTO_REQUEST_CODE_LEGACY :
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    openGallery();
                } else {
                    showNoPermissionsDialog();
                }
                break;
            default:
                //do nothing
        }
    }

    @Override
    public void onStop() {
        // Hides the keyboard tied to the name field before the fragment stops.
        Utils.hideKeyboard(requireContext(), etTaskName);
        super.onStop();
    }

    @OnClick(R.id.btn_task_save)
    public void onTaskSaveClick() {
        // An empty name stops the save and marks the field; the description may be empty.
        if (TextUtils.isEmpty(etTaskName.getText())) {
            etTaskName.setError(getString(R.string.fill_task_name));
        } else {
            // The outlet id goes into the first parameter, and the photo list is the adapter's
            // current content, camera and gallery photos alike.
            presenter.saveTask(
                    tradeOutletId,
                    etTaskName.getText().toString(),
                    etTaskDescription.getText().toString(),
                    selectedDate,
                    photoAdapter.getPhotos()
            );
        }
    }

    @Override
    public void onTaskSaved(Task task) {
        // Flags the shared invoice state for an update before leaving the screen.
        InvoicesState.getInstance().setHasToUpdate(true);
        try {
            getParentFragmentManager().popBackStack();
        } catch (Exception e) {
            //ignored
        }
    }

    @Override
    public void onTradeOutletInited(TradeOutlet tradeOutlet) {
        this.tradeOutlet = tradeOutlet;
    }

    /**
     * The result returns to onActivityResult under CAMERA_REQUEST_CODE, where its photo list is
     * read.
     */
    public void openCameraActivity() {
        startActivityForResult(
                CameraActivityRefactor.Companion.newIntent(getActivity(), PhotoResult.RETURN_URIS, false, tradeOutletId),
                CAMERA_REQUEST_CODE);
    }

    /**
     * ACTION_GET_CONTENT for any image type with multi-select allowed, which is why results may
     * come back as ClipData.
     */
    public void openGallery() {
        final Intent chooseFromGallery = new Intent();
        chooseFromGallery.setType("image/*");
        chooseFromGallery.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        chooseFromGallery.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(chooseFromGallery, CHOOSE_PHOTO_REQUEST_CODE);
    }

    /**
     * Each call gets a fresh random id and the current time, carries taskTag and the outlet id,
     * and resolves the file path from the content Uri.
     */
    public final Photo createPhoto(final Uri uri) {
        return new Photo(
                UUID.randomUUID().toString(),
                taskTag,
                UriUtils.getPathFromUri(getActivity(), uri),
                false,
                0d,
                0d,
                tradeOutletId,
                System.currentTimeMillis()
        );
    }

    /**
     * Hides the grid when empty. Otherwise the height is 140 px per row, at most two rows: 3
     * photos give 140, 4 give 280, and 9 still give 280.
     */
    public final void updatePhotosLayout() {
        final int itemCount = photoAdapter.getItemCount();
        if (itemCount == 0) {
            photosRecyclerView.setVisibility(android.view.View.GONE);
            tvAddPhoto.setText(R.string.add_photo);
        } else {
            photosRecyclerView.setVisibility(android.view.View.VISIBLE);
            tvAddPhoto.setText(R.string.add_more_photo);
            final int rowMaxHeight = 140;
            final int rowsCount = itemCount > 3 ? 2 : 1;
            final int height = rowsCount * rowMaxHeight;
            final android.view.ViewGroup.LayoutParams layoutParams = photosRecyclerView.getLayoutParams();
            layoutParams.height = height;
            photosRecyclerView.setLayoutParams(layoutParams);
        }
    }

    /**
     * One message text serves both camera and gallery denials.
     */
    public void showNoPermissionsDialog() {
        PermissionsUtils.showNoPermissionsDialog(getActivity(), getString(R.string.camera_storage_location_permission_alert));
    }

    public final void checkGalleryPermissions() {
        // Both branches use CHOOSE_PHOTO_REQUEST_CODE_LEGACY, so on every API level a grant
        // reaches openGallery through the same case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), mediaGalleryPermissions)) {
                openGallery();
            } else {
                requestPermissions(mediaGalleryPermissions, CHOOSE_PHOTO_REQUEST_CODE_LEGACY);
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), legacyGalleryPermissions)) {
                openGallery();
            } else {
                requestPermissions(legacyGalleryPermissions, CHOOSE_PHOTO_REQUEST_CODE_LEGACY);
            }
        }
    }

    /**
     * Removes the photo from the list, deletes its file at getUrl() if taken by the camera, then
     * resizes the grid.
     */
    public final void onPhotoRemoved(final Photo photo) {
        photoAdapter.removePhoto(photo);
        if (cameraPhotos.remove(photo)) {
            Utils.removeImage(photo.getUrl());
        }
        // Resizing last lets the grid shrink or hide once the count drops, e.g. going from 4 to 3
        // photos cuts the height from 280 to 140.
        updatePhotosLayout();
    }
}
