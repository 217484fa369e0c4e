/*
 * Shows a dialog where the user completes a task, optionally adding a comment and camera photos.
 * The task arrives in the fragment arguments. onCreateView binds the views, injects the Action,
 * builds the photo grid and registers the dialog as the Action's view. The confirm button hands
 * the task, the comment text and the adapter's photos to the Action, which calls back
 * onTaskPerforming and then either onTaskPerformed or showError. Camera access needs a runtime
 * permission request (code 342). Returned image URIs go into the adapter, and the adapter's count
 * sets the grid height and the prompt text.
 */
package biz.selmedex.sfa.ui.tradeOutlet.perform;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.App;
import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.camera.CameraActivityRefactor;
import biz.selmedex.sfa.camera.PhotoResult;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.core.utils.permissions.PermissionsUtils;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.di.modules.task.TaskModule;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.rxutils.RxBus;
import biz.selmedex.sfa.ui.tradeOutlet.createTask.adapters.CreateTaskPhotoAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.android.core.PermissionUtils;

import io.reactivex.Observable;

import java.util.ArrayList;

import javax.inject.Inject;

public class TaskPerformDialog extends AppCompatDialogFragment implements
        TaskPerformPresenter.TaskPerformView {

    public static final String TAG = "TaskPerformDialog";
    /**
     * Permissions requested below TIRAMISU; ensureCameraPermission chooses between this set and
     * the media set by SDK level.
     */
    public static final String[] legacyCameraPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    /**
     * Only read when SDK_INT is at least TIRAMISU, where READ_MEDIA_IMAGES takes the place of
     * storage access.
     */
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    public static final String[] mediaCameraPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };

    @BindView(R.id.comment_EditText)
    public EditText commentEditText;
    @BindView(R.id.make_photo_EditText)
    public TextView makePhotoEditText;
    @BindView(R.id.add_photo_icon)
    public ImageView addPhotoIcon;
    @BindView(R.id.photos_RecyclerView)
    public RecyclerView photosRecyclerView;
    @BindView(R.id.leave_explanation_Button)
    public Button leaveexplanationButton;
    /**
     * Read from the arguments in onCreateView; while null, confirmation is disabled and
     * openCameraActivity does nothing.
     */
    public Task task;
    public Unbinder unbinder;
    @Inject
    public TaskPerformContract.Action action;
    public CreateTaskPhotoAdapter photoAdapter;

    /**
     * Created with the dialog, so callers can subscribe through getOnTaskPerformed before the view
     * exists; it emits each task once it has been saved.
     */
    public final RxBus<Task> taskBus = new RxBus<>();

    /**
     * Stores the task under the key that onCreateView reads back, so the task survives fragment
     * recreation through the arguments Bundle.
     */
    public static TaskPerformDialog newInstance(Task task) {
        Bundle args = new Bundle();
        args.putSerializable("taskKey", task);

        TaskPerformDialog fragmentDemo = new TaskPerformDialog();
        fragmentDemo.setArguments(args);
        return fragmentDemo;
    }

    public Observable<Task> getOnTaskPerformed() {
        return taskBus.toObservable();
    }

    @OnClick(R.id.leave_explanation_Button)
    public void leaveExplanation() {
        // Passes the raw text; trimming and all validation happen in the Action, which reports
        // failures through showError.
        action.completeTask(task, commentEditText.getText().toString(), photoAdapter.getPhotos());
    }

    @OnClick(R.id.make_photo_EditText)
    public void makePhoto() {
        ensureCameraPermission();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 1 matches openCameraActivity; a cancelled or empty result leaves the photos
        // as they are. The camera screen returns URIs under key_uris, and the grid is resized from
        // the new total.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK && data != null) {
            ArrayList imageUris = data.getParcelableArrayListExtra("key_uris");
            photoAdapter.addPhotos(imageUris);
            updatePhotoSection(photoAdapter.getItemCount());
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.popup_leave_explanation_for_task, container, false);
        // Binding comes first because the setup below reads the bound views. The Action is
        // injected from the host BaseActivity's component, so the cast fails in any other
        // activity.
        unbinder = ButterKnife.bind(this, v);
        ((BaseActivity) getActivity()).baseActivityComponent.plusTaskComponent(new TaskModule())
                .plusTaskScreenComponent(new TaskScreenModule())
                .inject(this);

        task = (Task) getArguments().getSerializable("taskKey");
        if (task == null) {
            leaveexplanationButton.setEnabled(false);
        }

        // Removing a photo from the grid goes through removePhotoAndRefresh, which also calls
        // Utils.removeImage on the photo's URL.
        photoAdapter = new CreateTaskPhotoAdapter(getActivity(), this::removePhotoAndRefresh);
        photosRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        photosRecyclerView.setAdapter(photoAdapter);
        // When a confirmation photo is required, the prompt becomes the take-a-photo title
        // followed by the required note in parentheses, and the icon is tinted the same green.
        if (task != null && task.isConfirmImageRequired()) {
            String takePhotoTitle = getString(R.string.take_a_photo);
            String photoIsRequired = getString(R.string.photo_is_required);
            String str = takePhotoTitle + " (" + photoIsRequired + ")";

            SpannableString spannableString = new SpannableString(str);
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(App.getInstance(), R.color.color_royal_green));
            // The span runs from the end of the title to the end of the string, so only " (" plus
            // the note turns green; a 10-character title colours indexes 10 onward.
            spannableString.setSpan(foregroundColorSpan, takePhotoTitle.length(), spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            addPhotoIcon.setColorFilter(getContext().getResources().getColor(R.color.color_royal_green));
            makePhotoEditText.setText(spannableString);
        }
        // Registered after the views and adapter exist, because the Action's callbacks touch them.
        action.setView(this);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound views to null; callbacks that arrive later find null views, so
        // onTaskPerforming and showError check the button first.
        unbinder.unbind();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            // Same code that ensureCameraPermission requests with; the camera opens only if
            // verifyPermissions accepts the grant results, and otherwise an explanation dialog is
            // shown.
            case 342:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    openCameraActivity();
                } else {
                    showNoPermissionsDialog();
                }
                break;
        }
    }

    @Override
    public void onTaskPerformed(Task task) {
        // Announces the task's id as updated through a local broadcast, passes the task to taskBus
        // subscribers, then closes the dialog; once the dialog is detached and has no context,
        // none of this happens.
        Intent intent = new Intent("action_update_item");
        intent.putExtra("key_old_entity_id", task.getId());
        if (getContext() == null) {
            return;
        }

        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
        taskBus.send(task);
        dismiss();
    }

    @Override
    public void onTaskPerforming() {
        // Stops a second tap from starting another completion while the save runs.
        if (leaveexplanationButton != null) {
            leaveexplanationButton.setEnabled(false);
        }
    }

    public void openCameraActivity() {
        if (task == null) {
            return;
        }
        // The camera screen returns URIs for the task's trade outlet, delivered to
        // onActivityResult with request code 1.
        Intent goCameraIntent = CameraActivityRefactor.Companion.newIntent(getActivity(), PhotoResult.RETURN_URIS, false, task.getTradeOutletId());
        startActivityForResult(goCameraIntent, 1);
    }

    public void show(FragmentManager fragmentManager) {
        show(fragmentManager, TaskPerformDialog.class.getCanonicalName());
    }

    @Override
    public void showError(int stringResId) {
        // A failed save reports here too, possibly after the dialog has closed. The confirm button
        // that onTaskPerforming disabled is usable again, unless there is no task.
        if (getContext() == null) {
            return;
        }
        if (leaveexplanationButton != null) {
            leaveexplanationButton.setEnabled(task != null);
        }
        Toast.makeText(getActivity(), stringResId, Toast.LENGTH_SHORT).show();
    }

    public void showNoPermissionsDialog() {
        PermissionsUtils.showNoPermissionsDialog(getActivity(), getString(R.string.camera_storage_location_permission_alert));
    }

    public final void ensureCameraPermission() {
        // Opens the camera at once if the permissions are already granted; otherwise the outcome
        // returns through onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), mediaCameraPermissions)) {
                openCameraActivity();
            } else {
                requestPermissions(mediaCameraPermissions, 342);
            }
        } else {
            if (PermissionUtils.hasSelfPermissions(requireActivity(), legacyCameraPermissions)) {
                openCameraActivity();
            } else {
                requestPermissions(legacyCameraPermissions, 342);
            }
        }
    }

    public final void updatePhotoSection(int photosCount) {
        // Both branches replace the green required-photo prompt set in onCreateView.
        if (photosCount == 0) {
            photosRecyclerView.setVisibility(View.GONE);
            makePhotoEditText.setText(R.string.add_photo);
        } else {
            photosRecyclerView.setVisibility(View.VISIBLE);

            int maxCountInOneRow = 3;
            // Height is 140 pixels per row, three photos per row, capped at two rows: 2 photos
            // give 140, while 4 or any larger count give 280.
            int linesCount = photosCount > maxCountInOneRow ? 2 : 1;
            int photoSize = 140;
            int recyclerViewHeight = photoSize * linesCount;
            makePhotoEditText.setText(R.string.add_more_photo);

            ViewGroup.LayoutParams layoutParams = photosRecyclerView.getLayoutParams();
            layoutParams.height = recyclerViewHeight;
            photosRecyclerView.setLayoutParams(layoutParams);
        }
    }

    public final void removePhotoAndRefresh(Photo photo) {
        // Removing from the adapter first makes getItemCount below already reflect the removal.
        photoAdapter.removePhoto(photo);
        Utils.removeImage(photo.getUrl());
        updatePhotoSection(photoAdapter.getItemCount());
    }
}
