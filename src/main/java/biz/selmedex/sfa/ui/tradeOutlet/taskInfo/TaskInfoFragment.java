/*
 * Shows one task and lets an open task be marked done. initViews binds the layout. inject builds
 * the task screen component from the activity. initPresenter hands this fragment to both
 * presenters and asks for the task whose id newInstance put in the arguments. Results come back
 * through onTaskLoaded, onCommentsLoaded and onTradeOutletLoaded, and onTaskLoaded starts the
 * photo load that returns in onPhotosLoaded. The task field, used by the click handlers, stays
 * null until the first load, and binding is null after onDestroyView, so each callback checks it
 * first.
 */
package biz.selmedex.sfa.ui.tradeOutlet.taskInfo;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.core.utils.Constants;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.data.publishers.CurrentTradeOutletPublisher;
import biz.selmedex.sfa.databinding.FragmentTaskInfoBinding;
import biz.selmedex.sfa.di.modules.task.TaskModule;
import biz.selmedex.sfa.di.modules.task.TaskScreenModule;
import biz.selmedex.sfa.fragments.trade_outlet.BaseRxFragment;
import biz.selmedex.sfa.manager.Router;
import biz.selmedex.sfa.ui.tradeOutlet.info.photos.PhotoViewFragment;
import biz.selmedex.sfa.ui.tradeOutlet.perform.TaskPerformDialog;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.TaskInfoCommentsAdapter;
import biz.selmedex.sfa.ui.tradeOutlet.taskInfo.adapters.TaskInfoPhotoAdapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * Shows one task: name, description, author, outlet, photos and comments; an open task can be
 * completed from here.
 */
public class TaskInfoFragment extends BaseRxFragment implements TaskInfoContract.View, TaskInfoContract.View.ViewPhoto {

    /**
     * Argument key that newInstance writes and initPresenter reads back, so both must use this one
     * key.
     */
    private static final String KEY_TASK_ID = "key_task_id";

    @Inject
    public TaskInfoContract.Action presenter;
    @Inject
    public TaskInfoContract.Action.Photo photoPresenter;
    @Inject
    public Router mRouter;
    @Inject
    public SimpleDateFormat mSimpleDateFormat;
    @Inject
    public CurrentTradeOutletPublisher mCurrentTradeOutletPublisher;

    /**
     * Set in initViews and nulled in onDestroyView; initListeners and every callback depend on it.
     */
    public FragmentTaskInfoBinding binding;
    /**
     * Null until onTaskLoaded, so the mark-as-done and outlet clicks do nothing before then.
     */
    public Task task;
    /**
     * Rebuilt on every onTaskLoaded, so photos from an earlier load go away with the old adapter.
     */
    public TaskInfoPhotoAdapter photoAdapter;
    public TaskInfoCommentsAdapter commentsAdapter;

    /**
     * The task id travels in the fragment arguments, which Android keeps when it recreates the
     * fragment.
     */
    public static TaskInfoFragment newInstance(String taskId) {
        Bundle args = new Bundle();
        args.putString(KEY_TASK_ID, taskId);
        TaskInfoFragment fragment = new TaskInfoFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_task_info;
    }

    @Override
    public void initViews(View view) {
        super.initViews(view);
        // Binds to the view that is already inflated instead of inflating a second one.
        binding = FragmentTaskInfoBinding.bind(view);
    }

    @Override
    public void inject() {
        super.inject();
        ((BaseActivity) getActivity()).baseActivityComponent.plusTaskComponent(new TaskModule())
                .plusTaskScreenComponent(new TaskScreenModule())
                .inject(this);
    }

    @Override
    public void initListeners(View view) {
        super.initListeners(view);
        binding.btnTaskMarkAsDone.setOnClickListener(v -> showPerformTaskDialog());
        binding.tradeOutlet.setOnClickListener(v -> openTradeOutlet());
    }

    @Override
    public void initPresenter() {
        super.initPresenter();
        // Both presenters get the view before the load starts, so the first results have a view to
        // reach.
        presenter.setView(this);
        photoPresenter.setView(this);
        presenter.getTask(getArguments().getString(KEY_TASK_ID));
    }

    @Override
    public void onDestroyView() {
        // Once the presenter's view is cleared, results that arrive later are dropped and never
        // touch a destroyed layout.
        presenter.setView(null);
        super.onDestroyView();
        // Nulled after super, so late callbacks see null and return.
        binding = null;
    }

    @Override
    public void onTaskLoaded(Task task) {
        if (binding == null) return;
        this.task = task;
        binding.tvTaskName.setText(task.getName());
        binding.tvTaskDescription.setText(task.getDescription());
        // The creation timestamp goes through java.util.Date, so it is read as milliseconds, then
        // formatted with the injected pattern.
        String date = mSimpleDateFormat.format(new Date(task.getCreatedTimestamp()));
        // With an author the label is the full name, a space and the date; without one it is the
        // date alone.
        binding.tvTaskAuthor.setText(task.getCreatedByUser() != null
                ? task.getCreatedByUser().getFullName() + " " + date : date);
        // Only a status id equal to COMPLETED hides the button; any other status, null included,
        // shows it.
        binding.btnTaskMarkAsDone.setVisibility(Constants.TaskStatuses.COMPLETED.equals(task.getStatusId()) ? View.GONE : View.VISIBLE);

        // The adapter starts empty and onPhotosLoaded fills it; its clicks go to onPhotoClick.
        photoAdapter = new TaskInfoPhotoAdapter(getContext(), task, null, this::onPhotoClick);
        binding.rvTaskPhotos.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvTaskPhotos.setAdapter(photoAdapter);
        List<String> imageIds = task.getImageIds();
        // A null id list and an empty one both hide the photo block and skip the photo request.
        if (imageIds != null && !imageIds.isEmpty()) {
            binding.llTaskImages.setVisibility(View.VISIBLE);
            photoPresenter.loadPhotos(imageIds);
        } else {
            binding.llTaskImages.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTradeOutletLoaded(String tradeOutlet) {
        if (binding != null) binding.tradeOutlet.setText(tradeOutlet);
    }

    /**
     * The comments list is filled only when the layout holds one.
     */
    @Override
    public void onCommentsLoaded(List<TaskComment> comments) {
        if (binding == null) return;
        // Found by id at run time rather than through the binding, so a layout without these views
        // just skips the comments.
        RecyclerView rvComments = binding.getRoot().findViewById(R.id.rv_comments);
        if (rvComments == null) return;
        commentsAdapter = new TaskInfoCommentsAdapter(getContext(), task, this::onPhotoClick);
        rvComments.setLayoutManager(new LinearLayoutManager(getContext()));
        rvComments.setAdapter(commentsAdapter);
        commentsAdapter.setItems(comments);
        TextView tvCommentsNumber = binding.getRoot().findViewById(R.id.tv_task_comments_number);
        // The label shows comments.size(); for example, 3 comments give the text 3.
        if (tvCommentsNumber != null) tvCommentsNumber.setText(String.valueOf(comments.size()));
    }

    @Override
    public void onPhotosLoaded(List<Photo> photos) {
        // Photos that arrive before any onTaskLoaded has built an adapter are ignored.
        if (photoAdapter != null) photoAdapter.setItems(photos);
    }

    /**
     * A photo still on the device opens from its file, any other one from its large remote URL.
     */
    public final void onPhotoClick(List<Photo> photos, int position, @Nullable String commentId) {
        Photo photo = photos.get(position);
        String url;
        // A path that exists on the device wins over any remote URL.
        if (Utils.isFileExist(photo.getPath())) {
            url = photo.getPath();
        } else if (commentId == null) {
            url = Utils.getPhotoTaskUrl(Constants.File.PhotoSize.BIG, task.getTradeOutletId(), task.getId(), photo.getId());
        } else {
            // A comment photo's URL also carries the comment id, between the task id and the photo
            // id.
            url = Utils.getPhotoTaskUrl(Constants.File.PhotoSize.BIG, task.getTradeOutletId(), task.getId(), commentId, photo.getId());
        }
        DialogFragment dialog = PhotoViewFragment.newInstance(url, 0L);
        dialog.setStyle(DialogFragment.STYLE_NO_TITLE, R.style.Dialog_NoTitle);
        dialog.show(getParentFragmentManager(), PhotoViewFragment.class.getSimpleName());
    }

    public final void showPerformTaskDialog() {
        // Shows no dialog while the task hasn't loaded or while allowFragmentCommit returns false.
        if (task == null || !allowFragmentCommit()) return;
        TaskPerformDialog dialog = TaskPerformDialog.newInstance(task);
        // When the dialog reports the task performed, only the button is hidden and the task is
        // not reloaded; errors are just printed.
        dialog.getOnTaskPerformed().subscribe(performedTask -> {
            if (binding != null) binding.btnTaskMarkAsDone.setVisibility(View.GONE);
        }, Throwable::printStackTrace);
        dialog.show(getParentFragmentManager(), TaskPerformDialog.TAG);
    }

    public final void openTradeOutlet() {
        if (task == null) return;
        // The outlet goes to the publisher first; the navigation call itself carries no bundle.
        mCurrentTradeOutletPublisher.selectTradeOutlet(task.getTradeOutletId(), null);
        mRouter.navigateToTradeOutlet((Bundle) null);
    }
}
