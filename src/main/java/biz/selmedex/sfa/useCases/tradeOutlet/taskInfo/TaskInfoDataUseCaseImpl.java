/*
 * Loads a task screen's data as one chain. The task is reported first, then its trade outlet's
 * name and address, and then its comments sorted by creation time. Each result goes to its own
 * DataProvider as it arrives. Histories are loaded separately, turned into a draw list by
 * TaskStatuses, and sorted by timestamp. Errors in either chain are only printed.
 */
package biz.selmedex.sfa.useCases.tradeOutlet.taskInfo;

import biz.selmedex.sfa.core.utils.CollectionsUtils;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.history.HistoryDataStore;
import biz.selmedex.sfa.data.datastore.task.taskInfo.TaskDataStore;
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl;
import biz.selmedex.sfa.data.models.models.History;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.models.task.Task;
import biz.selmedex.sfa.data.models.models.task.TaskComment;
import biz.selmedex.sfa.fragments.info.statuses.TaskStatuses;
import biz.selmedex.sfa.useCases.survey.DataProvider;

import com.pushtorefresh.storio3.Optional;

import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TaskInfoDataUseCaseImpl implements TaskInfoDataUseCase {

    public final TradeOutletDataStoreImpl tradeOutletDataStore;
    public final TaskDataStore taskDataStore;

    public TaskInfoDataUseCaseImpl(TaskDataStore taskDataStore) {
        this.taskDataStore = taskDataStore;
        // The trade outlet store is built from the DataSource singleton's StorIOSQLite rather than
        // passed in.
        tradeOutletDataStore = new TradeOutletDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
    }

    @Override
    public void getTask(String taskId,
                        DataProvider<Task> onTaskLoaded,
                        DataProvider<List<TaskComment>> onTaskCommentsLoaded,
                        DataProvider<String> onTradeOutletLoaded) {
        // The order of steps is: report the task, fetch its outlet, report the outlet label, then
        // fetch the comments. Comments are reported only after the outlet lookup emits.
        taskDataStore.getTask(taskId)
                .map(new TaskDataNotifier(onTaskLoaded))
                .flatMap(this::loadAddresses)
                .doOnNext(outlets -> {
                    // Only the first outlet is used. A null or empty list skips the label but
                    // still lets the chain go on to the comments.
                    if (CollectionsUtils.notNullAndNotEmpty(outlets)) {
                        TradeOutlet outlet = outlets.get(0);
                        // The location must be parsed from JSON before getLocation is read for the
                        // address line.
                        outlet.getLocationObjectFromJson();
                        String outletName = outlet.getName() + " " + outlet.getLocation().getAddressLine();
                        onTradeOutletLoaded.onDataReceived(outletName);
                    }
                })
                .flatMap((outlets) -> loadComments(taskId, outlets))
                .map(comments -> {
                    // The comments are copied before sorting, so the list emitted by the store is
                    // left unchanged.
                    List<TaskComment> taskComments = new ArrayList<>(comments);
                    // Comments are sorted by creation time in ascending order, so timestamps 200
                    // and 100 come out as 100, 200.
                    Collections.sort(taskComments, (c1, c2) -> Long.compare(c1.getCreatedTimestamp(), c2.getCreatedTimestamp()));
                    return taskComments;
                })
                .subscribe(onTaskCommentsLoaded::onDataReceived, Throwable::printStackTrace);
    }


    @Override
    public void getHistories(String taskId, HistoryDataStore historyDataStore, DataProvider<List<History>> onTaskHistoriesLoaded) {
        // observeOn comes before map, so the TaskStatuses conversion and the sort both run on the
        // main thread.
        historyDataStore.getHistories(taskId)
                .observeOn(AndroidSchedulers.mainThread())
                .map(histories -> new TaskStatuses(histories).getListToDraw())
                .doOnNext(histories -> new ArrayList<>(histories))
                .doOnNext(histories -> Collections.sort(histories, (h1, h2) -> Long.compare(h1.getTimestamp(), h2.getTimestamp())))
                .subscribe(
                        histories -> {
                            // A null provider is allowed. The histories are then loaded and sorted
                            // but not delivered.
                            if(onTaskHistoriesLoaded != null) onTaskHistoriesLoaded.onDataReceived(histories);
                        },
                        Throwable::printStackTrace
                );
    }

    /**
     * Static so that TaskDataNotifier can call it. It has a side effect only when the optional
     * holds a task.
     */
    public static Optional<Task> notifyTaskReceived(DataProvider<Task> provider, Optional<Task> optional) {
        if (optional.isPresent()) {
            provider.onDataReceived(optional.get());
        }
        return optional;
    }

    private ObservableSource<List<TradeOutlet>> loadAddresses(Optional<Task> task) {
        // Exactly one id is looked up: the task's trade outlet id.
        return tradeOutletDataStore.getAddresses(Collections.singletonList(task.get().getTradeOutletId()))
                .observeOn(AndroidSchedulers.mainThread());
    }

    private ObservableSource<List<TaskComment>> loadComments(String taskId, List<TradeOutlet> outlets) {
        return taskDataStore.getComments(taskId)
                .observeOn(AndroidSchedulers.mainThread());
    }
}
